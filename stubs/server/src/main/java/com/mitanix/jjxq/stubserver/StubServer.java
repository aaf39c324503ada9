/*
 * A stand-in for the shop's backend server, which can't be had.
 *
 * It answers, on 127.0.0.1 only, every path the app's CommonApi and UploadApi name plus the
 * access-token refresh path that MyTokenInterceptor calls (demo/auth/getAccessToken), in the app's
 * encodings (form fields, query maps, JSON bodies, multipart) and with the app's envelope
 * {code, msg, data} (code 200 = success). State is kept in memory (Store), seeded from
 * src/main/resources/stub-data.json. Payment is a billing service outside this server: orders stay
 * unpaid until a test calls Store.markPaid(orderNumber).
 *
 * Run:   java -cp server-stub.jar:gson.jar com.mitanix.jjxq.stubserver.StubServer [port]
 * Tests: StubServer s = StubServer.start(0); s.url(); s.store().smsCode(phone); s.stop();
 */
package com.mitanix.jjxq.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    /** Default port when run on its own. */
    public static final int DEFAULT_PORT = 8089;

    interface Handler { JsonElement handle(Req r); }

    private record Route(boolean login, Handler h) {}

    /** One request as the handlers see it: all fields of query, form, JSON top level and multipart text. */
    static final class Req {
        final String method, path;
        final Map<String, String> p = new LinkedHashMap<>();
        final Map<String, String> headers = new HashMap<>();
        JsonObject json;
        final List<Part> files = new ArrayList<>();
        JsonObject user;
        String msg = "请求成功";

        Req(String method, String path) { this.method = method; this.path = path; }

        /** The field, or "" when absent. */
        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }

        boolean has(String k) { return !s(k).isEmpty(); }

        /** A field the endpoint can't do without: missing gives a 400 answer. */
        String need(String k) {
            String v = s(k);
            if (v.isEmpty()) throw Json.err(400, "缺少参数" + k);
            return v;
        }

        int i(String k, int def) {
            String v = s(k);
            if (v.isEmpty()) return def;
            try { return (int) Double.parseDouble(v); } catch (NumberFormatException e) { throw Json.err(400, "参数" + k + "格式错误"); }
        }

        int needInt(String k) { need(k); return i(k, 0); }

        double dbl(String k, double def) {
            String v = s(k).replace("¥", "").replace("￥", "").trim();
            if (v.isEmpty()) return def;
            try { return Double.parseDouble(v); } catch (NumberFormatException e) { throw Json.err(400, "参数" + k + "格式错误"); }
        }

        int uid() { return Json.i(user, "ID"); }
    }

    record Part(String name, String filename, String contentType, byte[] bytes) {}

    private final Store store;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Route> routes = new HashMap<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), port), 0);
        store = new Store();
        store.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        CatalogApi catalog = new CatalogApi(this, store);
        UserApi users = new UserApi(this, store, catalog);
        new OrderApi(this, store, catalog, users);
        pool = Executors.newFixedThreadPool(8, r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on 127.0.0.1 (port 0 = a free port) with fresh state from the data file. */
    public static StubServer start(int port) {
        try { return new StubServer(port); } catch (IOException e) { throw new IllegalStateException(e); }
    }

    /** Base URL ending in '/', e.g. http://127.0.0.1:8089/ (the app's RetrofitClient.baseUrl). */
    public String url() { return store.baseUrl; }

    public int port() { return http.getAddress().getPort(); }

    /** The in-memory state, for tests (markPaid, smsCode, shipOrder, ...). */
    public Store store() { return store; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer s = start(port);
        System.out.println("Shop backend stand-in listening on " + s.url());
    }

    /** Registers a path that needs a logged-in user (user_token). */
    void auth(String path, Handler h) { routes.put(path.toLowerCase(Locale.ROOT), new Route(true, h)); }

    /** Registers a path open to guests (the user is still resolved when a user_token is valid). */
    void pub(String path, Handler h) { routes.put(path.toLowerCase(Locale.ROOT), new Route(false, h)); }

    // ------------------------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            String method = ex.getRequestMethod();
            if ("GET".equals(method) && serveStatic(ex, path)) return;
            Req r = new Req(method, path);
            ex.getRequestHeaders().forEach((k, v) -> { if (!v.isEmpty()) r.headers.put(k.toLowerCase(Locale.ROOT), v.get(0)); });
            parseQuery(ex.getRequestURI().getRawQuery(), r.p);
            byte[] body = readAll(ex.getRequestBody());
            parseBody(r, ex.getRequestHeaders().getFirst("Content-Type"), body);
            JsonObject answer = dispatch(r);
            String text = Json.GSON.toJson(answer);
            Store.log(method + " /" + path + " -> " + Json.i(answer, "code") + " " + Json.s(answer, "msg"));
            send(ex, 200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    Json.GSON.toJson(Json.o("code", 500, "msg", "服务器内部错误", "message", "服务器内部错误", "data", null)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject dispatch(Req r) {
        Route route = routes.get(r.path.toLowerCase(Locale.ROOT));
        if (route == null) return envelope(404, "接口不存在: /" + r.path, null);
        synchronized (store) {
            try {
                store.sweep();
                boolean refresh = r.path.equalsIgnoreCase("demo/auth/getAccessToken");
                boolean upload = r.path.equalsIgnoreCase("app/OrderAfterSaleApply/localUpload");
                if (!refresh && !upload) {
                    String at = r.headers.getOrDefault("access_token", r.s("access_token"));
                    if (at.isEmpty() || !store.accessTokenValid(at)) at = r.s("access_token");
                    if (!store.accessTokenValid(at)) return envelope(2000011, "AccessToken不存在或已失效", null);
                }
                String ut = r.s("user_token");
                if (ut.isEmpty() && !store.accessTokenValid(r.headers.getOrDefault("user_token", ""))) ut = r.headers.getOrDefault("user_token", "");
                r.user = store.userByToken(ut);
                if (route.login && r.user == null) return envelope(100103, "用户登录已失效，请重新登录", null);
                JsonElement data = route.h.handle(r);
                return envelope(200, r.msg, data == null ? new JsonObject() : data);
            } catch (Json.ApiError e) {
                return envelope(e.code, e.getMessage(), null);
            }
        }
    }

    static JsonObject envelope(int code, String msg, JsonElement data) {
        return Json.o("code", code, "msg", msg, "message", msg, "data", data);
    }

    private boolean serveStatic(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("img/")) {
            send(ex, 200, "image/png", Images.png(path.substring(4)));
            return true;
        }
        if (path.startsWith("upload/")) {
            Store.Upload u;
            synchronized (store) { u = store.uploads.get(path.substring(7)); }
            if (u == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, u.contentType(), u.bytes());
            return true;
        }
        if (path.startsWith("download/")) {
            byte[] apk;
            synchronized (store) { apk = store.apk(path); }
            if (apk == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, "application/vnd.android.package-archive", apk);
            return true;
        }
        String page = null;
        Map<String, String> q = new HashMap<>();
        parseQuery(ex.getRequestURI().getRawQuery(), q);
        synchronized (store) {
            if (path.equalsIgnoreCase("userAgree")) page = store.articleHtml(q.getOrDefault("article_id", ""));
            else if (path.equalsIgnoreCase("AboutUs")) page = store.articleHtml("76");
            else if (path.equalsIgnoreCase("Service")) page = store.articleHtml("80");
            else if (path.equalsIgnoreCase("Settled")) page = store.articleHtml("79");
            else if (path.startsWith("share/")) page = store.sharePage(path.substring(6), q);
        }
        if (page == null) return false;
        send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        return true;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            String k = dec(eq < 0 ? kv : kv.substring(0, eq)), v = eq < 0 ? "" : dec(kv.substring(eq + 1));
            into.put(k, v);
        }
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private static void parseBody(Req r, String contentType, byte[] body) {
        if (body.length == 0) return;
        String ct = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (ct.startsWith("multipart/")) {
            parseMultipart(r, contentType, body);
        } else if (text.startsWith("{")) {
            try {
                r.json = JsonParser.parseString(text).getAsJsonObject();
                flatten(r.json, r.p);
            } catch (RuntimeException e) {
                throw Json.err(400, "请求体不是合法的JSON");
            }
        } else {
            parseQuery(new String(body, StandardCharsets.UTF_8), r.p);
        }
    }

    private static void flatten(JsonObject o, Map<String, String> into) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive()) into.put(e.getKey(), v.getAsString());
            else if (!v.isJsonNull()) into.put(e.getKey(), v.toString());
        }
    }

    private static void parseMultipart(Req r, String contentType, byte[] body) {
        String boundary = null;
        for (String part : contentType.split(";")) {
            part = part.trim();
            if (part.toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = part.substring(9).replace("\"", "");
        }
        if (boundary == null) throw Json.err(400, "multipart缺少boundary");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next - 2; // CRLF before the delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > end) { pos = next; continue; }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
            String name = null, filename = null, type = "application/octet-stream";
            for (String line : head.split("\r\n")) {
                String low = line.toLowerCase(Locale.ROOT);
                if (low.startsWith("content-disposition:")) {
                    name = attr(line, "name");
                    filename = attr(line, "filename");
                } else if (low.startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            if (filename != null) r.files.add(new Part(name, filename, type, content));
            else if (name != null) {
                String v = new String(content, StandardCharsets.UTF_8);
                r.p.put(name, v);
                if (v.trim().startsWith("{")) {
                    try { flatten(JsonParser.parseString(v).getAsJsonObject(), r.p); } catch (RuntimeException ignored) { }
                }
            }
            pos = next;
        }
    }

    private static String attr(String line, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(line);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
