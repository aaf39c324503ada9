package com.mitanix.jjxq.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** JSON helpers of the backend stand-in: building objects, reading fields, paging, dates. */
final class Json {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {}

    /** An error answered to the app as {code, msg, message, data:null}. */
    static final class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    static ApiError err(int code, String msg) { return new ApiError(code, msg); }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) { JsonArray a = new JsonArray(); for (Object x : c) a.add(el(x)); return a; }
        if (v instanceof Map<?, ?> m) { JsonObject o = new JsonObject(); m.forEach((k, x) -> o.add(String.valueOf(k), el(x))); return o; }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** o("k1", v1, "k2", v2, ...) */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonArray a(Collection<?> c) { return (JsonArray) el(c); }

    static JsonArray arr(Object... items) { JsonArray a = new JsonArray(); for (Object x : items) a.add(el(x)); return a; }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return 0;
        try { return e.getAsInt(); } catch (RuntimeException x) { return (int) Math.round(e.getAsDouble()); }
    }

    static long l(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0L : e.getAsLong();
    }

    static double d(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0.0 : e.getAsDouble();
    }

    static boolean b(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return false;
        if (e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean();
        String v = e.getAsString();
        return "1".equals(v) || "true".equalsIgnoreCase(v);
    }

    static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray ar(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || !e.isJsonArray()) { JsonArray a = new JsonArray(); if (o != null) o.add(k, a); return a; }
        return e.getAsJsonArray();
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> r = new ArrayList<>();
        if (a != null) for (JsonElement e : a) if (e.isJsonObject()) r.add(e.getAsJsonObject());
        return r;
    }

    static List<String> strings(JsonArray a) {
        List<String> r = new ArrayList<>();
        if (a != null) for (JsonElement e : a) r.add(e.getAsString());
        return r;
    }

    static <T> List<T> filter(Collection<T> c, Predicate<T> p) {
        List<T> r = new ArrayList<>();
        for (T t : c) if (p.test(t)) r.add(t);
        return r;
    }

    /** Laravel-style page: total, per_page, current_page, last_page, data. */
    static JsonObject page(List<?> all, int page, int size) {
        // Only total, per_page, current_page, last_page and data are sent, whereas Laravel's
        // length-aware paginator also returns from, to, path, first_page_url, last_page_url,
        // next_page_url and prev_page_url.
        if (page < 1) page = 1;
        if (size < 1) size = 10;
        int total = all.size();
        int last = Math.max(1, (total + size - 1) / size);
        int from = Math.min(total, (page - 1) * size), to = Math.min(total, from + size);
        return o("total", total, "per_page", size, "current_page", page, "last_page", last, "data", all.subList(from, to));
    }

    static double money(double v) { return Math.round(v * 100.0) / 100.0; }

    static String m2(double v) { return String.format("%.2f", money(v)); }

    static long now() { return System.currentTimeMillis() / 1000; }

    static String fmt(long epochSec) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(epochSec * 1000)); }

    static String day(long epochSec) { return new SimpleDateFormat("yyyy-MM-dd").format(new Date(epochSec * 1000)); }

    static JsonObject copy(JsonObject o) { return o.deepCopy(); }
}
