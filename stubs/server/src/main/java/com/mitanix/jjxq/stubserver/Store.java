/*
 * Keeps an imitation of the whole backend in memory. The constructor reads the bundled JSON seed,
 * and load turns its relative time offsets into absolute times around t0. It then rebuilds each
 * seeded user's records and replays every seeded order through createOrder, pay, ship, receive and
 * addReview. sweep applies the changes that come with time: unpaid orders close, pending
 * after-sales are agreed, and group buys expire. The public synchronized methods play the payment
 * notice, the warehouse, the merchant and the platform, and nothing in this file calls them.
 */
package com.mitanix.jjxq.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.mitanix.jjxq.stubserver.Json.*;

/**
 * The backend's state, in memory, seeded from stub-data.json. Handlers call it under the server's
 * lock; the public methods below are for tests (they lock on their own).
 */
public final class Store {
    static final String DATA = "/stub-data.json";
    static final long ACCESS_TOKEN_TTL = 7200, USER_TOKEN_TTL = 30L * 86400, SMS_TTL = 300;

    record Upload(String contentType, byte[] bytes) {}

    final SecureRandom random = new SecureRandom();
    final long t0 = now();
    String baseUrl = "http://127.0.0.1/";

    JsonObject cfg, articles;
    JsonArray vipRights;
    final List<JsonObject> regions = new ArrayList<>(), categories = new ArrayList<>();
    final Map<Long, JsonObject> regionById = new HashMap<>();
    final Map<Long, Long> regionParent = new HashMap<>();
    final Map<Integer, JsonObject> shops = new LinkedHashMap<>(), goods = new LinkedHashMap<>(), skus = new HashMap<>(), coupons = new LinkedHashMap<>();
    final List<JsonObject> flashSales = new ArrayList<>(), groupActs = new ArrayList<>(), groups = new ArrayList<>();
    final List<JsonObject> users = new ArrayList<>();
    // per-user records, each carrying "uid"
    final List<JsonObject> addresses = new ArrayList<>(), cart = new ArrayList<>(), wishes = new ArrayList<>(), follows = new ArrayList<>(),
            history = new ArrayList<>(), userCoupons = new ArrayList<>(), redPackets = new ArrayList<>(), points = new ArrayList<>(),
            bankCards = new ArrayList<>(), withdrawals = new ArrayList<>(), transactions = new ArrayList<>(), orders = new ArrayList<>(),
            afterSales = new ArrayList<>(), reviews = new ArrayList<>(), likes = new ArrayList<>(), affiliates = new ArrayList<>();
    final Map<Integer, JsonObject> checkout = new HashMap<>();
    final Map<String, Integer> userTokens = new HashMap<>();
    final Map<String, Long> userTokenExpiry = new HashMap<>(), accessTokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Long> smsExpiry = new HashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    private int seq = 1000;
    private boolean seeding;

    Store() {
        JsonObject seed;
        try (InputStream in = Store.class.getResourceAsStream(DATA)) {
            if (in == null) throw new IllegalStateException("missing " + DATA);
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        load(seed);
    }

    static void log(String line) { System.out.println("[stub-server] " + line); }

    int next() { return ++seq; }

    String token() {
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < 32; k++) sb.append("0123456789abcdef".charAt(random.nextInt(16)));
        return sb.toString();
    }

    /** A relative image/upload path as a URL on this server; absolute URLs pass unchanged. */
    String url(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) return path == null ? "" : path;
        return baseUrl + (path.startsWith("/") ? path.substring(1) : path);
    }

    // ---------------------------------------------------------------- seed

    private void load(JsonObject seed) {
        cfg = obj(seed, "config");
        articles = obj(seed, "articles");
        vipRights = ar(seed, "vipRights");
        for (JsonObject r : list(ar(seed, "regions"))) addRegion(r, 0L, 1);
        regions.addAll(list(ar(seed, "regions")));
        categories.addAll(list(ar(seed, "categories")));
        for (JsonObject s : list(ar(seed, "shops"))) shops.put(i(s, "id"), s);
        for (JsonObject g : list(ar(seed, "goods"))) {
            g.addProperty("createdAt", t0 + l(g, "created"));
            goods.put(i(g, "id"), g);
            for (JsonObject k : list(ar(g, "skus"))) { k.addProperty("product", i(g, "id")); skus.put(i(k, "id"), k); }
        }
        for (JsonObject f : list(ar(seed, "flashSales"))) { f.addProperty("startAt", t0 + l(f, "start")); f.addProperty("endAt", t0 + l(f, "end")); flashSales.add(f); }
        for (JsonObject a : list(ar(seed, "groupBuys"))) { a.addProperty("startAt", t0 + l(a, "start")); a.addProperty("endAt", t0 + l(a, "end")); groupActs.add(a); }
        for (JsonObject c : list(ar(seed, "coupons"))) { c.addProperty("startAt", t0 + l(c, "start")); c.addProperty("endAt", t0 + l(c, "end")); coupons.put(i(c, "id"), c); }
        List<JsonObject> seedUsers = list(ar(seed, "users"));
        for (JsonObject su : seedUsers) users.add(newUser(su));
        seeding = true;
        for (JsonObject su : seedUsers) seedUser(su);
        seeding = false;
    }

    /** What time does on its own: unpaid orders close, pending after-sales are agreed automatically. */
    void sweep() {
        long n = now();
        for (JsonObject o : orders)
            if (i(o, "status") == 100 && l(o, "createdAt") + l(cfg, "payCloseSeconds") <= n) { cancel(o, 0); log("order " + s(o, "order_number") + " closed unpaid"); }
        for (JsonObject a : afterSales)
            if (i(a, "status") == 1 && l(a, "createdAt") + 86400L * i(cfg, "autoAgreeDays") <= n) approve(a);
        for (JsonObject g : groups) if (i(g, "status") == 0 && l(g, "endAt") <= n) g.addProperty("status", 2);
    }

    private void addRegion(JsonObject r, long parent, int level) {
        long id = l(r, "id");
        r.addProperty("level", level);
        regionById.put(id, r);
        regionParent.put(id, parent);
        for (JsonObject c : list(ar(r, "c"))) addRegion(c, id, level + 1);
    }

    private JsonObject newUser(JsonObject su) {
        int id = i(su, "ID");
        seq = Math.max(seq, id);
        long reg = t0 + l(su, "registered");
        JsonObject u = o("ID", id, "UserName", s(su, "UserName"), "Password", s(su, "Password"), "Telephone", s(su, "Telephone"),
                "NickName", s(su, "NickName"), "Gender", s(su, "Gender"), "Birthday", s(su, "Birthday"), "PhotoPath", s(su, "PhotoPath"),
                "VipType", i(su, "VipType"), "ParentCustomerID", i(su, "ParentCustomerID"), "InvitationCode", s(su, "InvitationCode"),
                "IsNewUser", i(su, "IsNewUser"), "DistributionStatus", i(su, "DistributionStatus"), "Status", 1, "CustomerType", 1,
                "registeredAt", reg, "updatedAt", reg, "OpenId", "", "UnionId", "");
        if (i(su, "VipType") > 0) { u.addProperty("vipStart", reg); u.addProperty("vipEnd", t0 + 86400L * i(su, "vipDays")); }
        if (su.has("boundToParent")) u.addProperty("boundAt", t0 + l(su, "boundToParent"));
        return u;
    }

    private void seedUser(JsonObject su) {
        int uid = i(su, "ID");
        for (JsonObject p : list(ar(su, "points"))) {
            long at = t0 - l(p, "ago");
            JsonObject rec = o("uid", uid, "ID", next(), "count", i(p, "count"), "reason", s(p, "reason"), "at", at, "order", "");
            if (p.has("expireIn")) rec.addProperty("expireAt", t0 + l(p, "expireIn"));
            points.add(rec);
        }
        for (JsonObject a : list(ar(su, "addresses"))) addresses.add(address(uid, a, next()));
        for (JsonObject c : list(ar(su, "coupons"))) {
            JsonObject uc = o("uid", uid, "user_coupon_id", next(), "coupon_id", i(c, "coupon"), "used", b(c, "used"), "at", t0 - 86400);
            userCoupons.add(uc);
        }
        for (JsonObject r : list(ar(su, "redPackets")))
            redPackets.add(o("uid", uid, "ID", next(), "amount", d(r, "amount"), "createdAt", t0 - l(r, "ago"), "expireAt", t0 + l(r, "expireIn"),
                    "status", i(r, "status"), "usedAt", i(r, "status") == 3 ? t0 - 86400 : 0));
        for (JsonElement w : ar(su, "wishes")) {
            JsonArray x = w.getAsJsonArray();
            wishes.add(o("uid", uid, "ID", next(), "product", x.get(0).getAsInt(), "sku", x.get(1).getAsInt(), "at", t0 - 3600, "price", d(skus.get(x.get(1).getAsInt()), "price")));
        }
        for (JsonElement f : ar(su, "follows")) follows.add(o("uid", uid, "id", next(), "store", f.getAsInt(), "at", t0 - 7200));
        long h = 0;
        for (JsonElement p : ar(su, "history")) history.add(o("uid", uid, "product", p.getAsInt(), "at", t0 - 600 - (h += 60)));
        for (JsonObject c : list(ar(su, "bankCards"))) bankCards.add(bankCard(uid, c, next()));
        for (JsonObject t : list(ar(su, "transactions")))
            transactions.add(o("uid", uid, "ID", next(), "from", i(t, "from"), "order", s(t, "order"), "orderAmount", d(t, "amount"),
                    "commission", d(t, "commission"), "at", t0 - l(t, "ago")));
        for (JsonObject w : list(ar(su, "withdrawals"))) {
            JsonObject card = first(bankCards, uid);
            withdrawals.add(o("uid", uid, "id", next(), "sn", "W" + next(), "amount", d(w, "amount"), "status", i(w, "status"),
                    "card", card == null ? 0 : i(card, "id"), "at", t0 - l(w, "ago"), "remark", "", "reject", ""));
        }
        JsonObject af = obj(su, "affiliate");
        if (af != null) { af = af.deepCopy(); af.addProperty("uid", uid); af.addProperty("ID", next()); af.addProperty("AuditRemark", ""); affiliates.add(af); }
        for (JsonObject r : list(ar(su, "reviews"))) {
            int rid = next();
            JsonArray imgs = new JsonArray();
            for (int k = 1; k <= i(r, "imgs"); k++) imgs.add("img/review" + rid + "_" + k);
            reviews.add(o("review_id", rid, "uid", uid, "order_id", 0, "order_number", "", "product_id", i(r, "product"), "sku_id", i(r, "sku"),
                    "sku_star", i(r, "stars"), "service_star", 5, "logistic_star", 5, "content", s(r, "content"), "images", imgs, "video", "",
                    "at", t0 - l(r, "ago"), "likes", i(r, "likes"), "parent_id", 0));
        }
        JsonObject user = user(uid);
        for (JsonObject os : list(ar(su, "orders"))) seedOrder(user, os);
    }

    private void seedOrder(JsonObject user, JsonObject os) {
        int uid = i(user, "ID");
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement e : ar(os, "items")) {
            JsonArray x = e.getAsJsonArray();
            lines.add(o("product", x.get(0).getAsInt(), "sku", x.get(1).getAsInt(), "qty", x.get(2).getAsInt()));
        }
        JsonObject addr = defaultAddress(uid);
        JsonObject order = createOrder(user, lines, addr, null, 0, false, 0, "", 1);
        long at = t0 - l(os, "ago");
        order.addProperty("createdAt", at);
        String state = s(os, "state");
        if (!state.equals("unpaid")) { pay(order, at + 60); }
        if (state.equals("shipped") || state.equals("received") || state.equals("reviewed")) ship(order, at + 3600);
        if (state.equals("received") || state.equals("reviewed")) receive(order, at + 86400 * 2);
        if (state.equals("reviewed")) {
            for (JsonObject line : list(ar(order, "lines"))) {
                addReview(user, order, line, 5, 5, 5, "很好喝，下次还会回购。", new JsonArray(), "", false);
            }
        }
        JsonObject as = obj(os, "afterSale");
        if (as != null) {
            JsonObject line = list(ar(order, "lines")).get(0);
            JsonObject a = applyAfterSale(user, order, line, i(as, "type"), i(as, "nums"), d(line, "price") * i(as, "nums"), i(as, "reason"), s(as, "remarks"), new JsonArray(), null);
            a.addProperty("createdAt", at + 86400 * 3);
            if (i(as, "status") >= 2) approve(a);
            for (JsonObject x : list(ar(a, "log"))) x.addProperty("at", at + 86400 * 3);
        }
    }

    // ---------------------------------------------------------------- lookups

    JsonObject user(int id) { for (JsonObject u : users) if (i(u, "ID") == id) return u; return null; }

    JsonObject userByPhone(String phone) {
        if (phone.isEmpty()) return null;
        for (JsonObject u : users) if (i(u, "Status") == 1 && phone.equals(s(u, "Telephone"))) return u;
        return null;
    }

    JsonObject userByAccount(String account) {
        for (JsonObject u : users) if (i(u, "Status") == 1 && (account.equals(s(u, "UserName")) || (!account.isEmpty() && account.equals(s(u, "Telephone"))))) return u;
        return null;
    }

    static JsonObject first(List<JsonObject> l, int uid) { for (JsonObject o : l) if (i(o, "uid") == uid) return o; return null; }

    static List<JsonObject> mine(List<JsonObject> l, int uid) { return filter(l, o -> i(o, "uid") == uid); }

    JsonObject good(int id) {
        JsonObject g = goods.get(id);
        if (g == null) throw err(404, "商品不存在");
        return g;
    }

    JsonObject sku(int id) {
        JsonObject k = skus.get(id);
        if (k == null) throw err(404, "商品规格不存在");
        return k;
    }

    JsonObject shop(int id) {
        JsonObject s = shops.get(id);
        if (s == null) throw err(404, "店铺不存在");
        return s;
    }

    JsonObject region(String id) {
        if (id.isEmpty()) return null;
        try { return regionById.get(Long.parseLong(id)); } catch (NumberFormatException e) { return null; }
    }

    String regionName(String id) { JsonObject r = region(id); return r == null ? "" : s(r, "name"); }

    String articleHtml(String id) {
        JsonObject a = obj(articles, id);
        if (a == null) return null;
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + s(a, "title") + "</title></head><body><h2>"
                + s(a, "title") + "</h2>" + s(a, "body") + "</body></html>";
    }

    /** The page a shared QR code opens: the goods, the shop or the inviter. */
    String sharePage(String kind, Map<String, String> q) {
        String title;
        try {
            title = switch (kind) {
                case "product" -> s(good(Integer.parseInt(q.getOrDefault("productId", "0"))), "title");
                case "shop" -> s(shop(Integer.parseInt(q.getOrDefault("storeId", "0"))), "name");
                case "user" -> "酱酒星球邀请码 " + q.getOrDefault("c", "");
                default -> null;
            };
        } catch (RuntimeException e) { return null; }
        if (title == null) return null;
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h2>" + title
                + "</h2><p>请在酱酒星球App中打开</p></body></html>";
    }

    // ---------------------------------------------------------------- tokens and SMS

    String issueAccessToken() {
        String t = token();
        accessTokens.put(t, now() + ACCESS_TOKEN_TTL);
        return t;
    }

    boolean accessTokenValid(String t) {
        Long exp = accessTokens.get(t);
        return exp != null && exp > now();
    }

    String issueUserToken(JsonObject u) {
        String t = token();
        userTokens.put(t, i(u, "ID"));
        userTokenExpiry.put(t, now() + USER_TOKEN_TTL);
        return t;
    }

    JsonObject userByToken(String t) {
        Integer id = userTokens.get(t);
        if (id == null) return null;
        if (userTokenExpiry.getOrDefault(t, 0L) <= now()) { userTokens.remove(t); return null; }
        JsonObject u = user(id);
        return u == null || i(u, "Status") != 1 ? null : u;
    }

    void dropUserTokens(int uid) { userTokens.values().removeIf(v -> v == uid); }

    /** Sends (logs) a fresh 6-digit code to the phone, as the SMS gateway would. */
    String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        smsExpiry.put(phone, now() + SMS_TTL);
        log("SMS to " + phone + ": 【酱酒星球】您的验证码是" + code + "，5分钟内有效。");
        return code;
    }

    /** Checks and uses up the code sent to the phone. */
    void checkSms(String phone, String code) {
        String want = smsCodes.get(phone);
        if (want == null || smsExpiry.getOrDefault(phone, 0L) < now()) throw err(10010, "验证码已过期，请重新获取");
        if (!want.equals(code)) throw err(10011, "验证码错误");
        smsCodes.remove(phone);
    }

    // ---------------------------------------------------------------- users

    JsonObject register(String userName, String phone, String password) {
        int id = next();
        long n = now();
        JsonObject u = o("ID", id, "UserName", userName, "Password", password, "Telephone", phone, "NickName", "", "Gender", "",
                "Birthday", "", "PhotoPath", "", "VipType", 0, "ParentCustomerID", 0, "InvitationCode", "", "IsNewUser", 1,
                "DistributionStatus", -1, "Status", 1, "CustomerType", 1, "registeredAt", n, "updatedAt", n, "OpenId", "", "UnionId", "");
        users.add(u);
        points.add(o("uid", id, "ID", next(), "count", 100, "reason", "注册赠送", "at", n, "order", ""));
        redPackets.add(o("uid", id, "ID", next(), "amount", 10.0, "createdAt", n, "expireAt", n + 7 * 86400, "status", 1, "usedAt", 0));
        log("registered customer " + id + " (" + (phone.isEmpty() ? userName : phone) + ")");
        return u;
    }

    static String mask(String phone) { return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone; }

    boolean isVip(JsonObject u) { return u != null && i(u, "VipType") > 0 && l(u, "vipEnd") > now(); }

    String distName(int st) { return switch (st) { case 0 -> "审核中"; case 1 -> "已加入"; case 2 -> "审核未通过"; case 3 -> "已拒绝入团"; default -> "未申请"; }; }

    /** The customer as CustomerInfoResponse / UserBean name it. */
    JsonObject customer(JsonObject u) {
        String phone = s(u, "Telephone");
        return o("ID", i(u, "ID"), "ParentCustomerID", i(u, "ParentCustomerID"), "UserName", s(u, "UserName"), "NickName", s(u, "NickName"),
                "Status", i(u, "Status"), "UpdateDateTime", fmt(l(u, "updatedAt")), "RegisterDateTime", fmt(l(u, "registeredAt")),
                "Gender", s(u, "Gender"), "PhotoPath", url(s(u, "PhotoPath")), "Birthday", s(u, "Birthday"), "CustomerType", i(u, "CustomerType"),
                "InvitationCode", s(u, "InvitationCode"), "Telephone", mask(phone), "TelephoneOrigin", phone,
                "VipType", isVip(u) ? i(u, "VipType") : 0, "VipStartDateTime", u.has("vipStart") ? fmt(l(u, "vipStart")) : "",
                "VipEndDateTime", u.has("vipEnd") ? fmt(l(u, "vipEnd")) : "", "IsNewUser", i(u, "IsNewUser"),
                "isShare", i(u, "DistributionStatus") == 1 ? 1 : 0, "DistributionStatus", i(u, "DistributionStatus"),
                "DistributionStatusValue", distName(i(u, "DistributionStatus")));
    }

    JsonObject login(JsonObject u) {
        String t = issueUserToken(u);
        return o("token_info", o("token", t, "timeout", (double) USER_TOKEN_TTL), "customer_info", customer(u));
    }

    int pointsBalance(int uid) {
        int sum = 0;
        long n = now();
        for (JsonObject p : mine(points, uid)) if (!p.has("expireAt") || l(p, "expireAt") > n || i(p, "count") < 0) sum += i(p, "count");
        return Math.max(0, sum);
    }

    void addPoints(int uid, int count, String reason, String order) {
        if (count != 0) points.add(o("uid", uid, "ID", next(), "count", count, "reason", reason, "at", now(), "order", order));
    }

    // ---------------------------------------------------------------- addresses and cards

    JsonObject address(int uid, JsonObject a, int id) {
        JsonArray rg = ar(a, "regions");
        String[] ids = new String[4];
        for (int k = 0; k < 4; k++) ids[k] = k < rg.size() ? rg.get(k).getAsString() : "";
        return o("uid", uid, "AddressID", String.valueOf(id), "ContactName", s(a, "ContactName"), "Mobile", s(a, "Mobile"),
                "ProvinceID", ids[0], "Province", regionName(ids[0]), "CityID", ids[1], "City", regionName(ids[1]),
                "AreaID", ids[2], "Area", regionName(ids[2]), "TownshipID", ids[3], "Township", regionName(ids[3]),
                "Street1", s(a, "Street1"), "IsDefault", String.valueOf(i(a, "IsDefault")));
    }

    JsonObject defaultAddress(int uid) {
        List<JsonObject> l = mine(addresses, uid);
        for (JsonObject a : l) if ("1".equals(s(a, "IsDefault"))) return a;
        return l.isEmpty() ? null : l.get(0);
    }

    JsonObject bankCard(int uid, JsonObject c, int id) {
        JsonArray rg = ar(c, "regions");
        String[] ids = new String[4];
        for (int k = 0; k < 4; k++) ids[k] = k < rg.size() ? rg.get(k).getAsString() : "";
        return o("uid", uid, "id", id, "user_name", s(c, "user_name"), "mobile_number", s(c, "mobile_number"), "bank_name", s(c, "bank_name"),
                "branch_bank_name", s(c, "branch_bank_name"), "card_number", s(c, "card_number"),
                "ProvinceID", ids[0], "Province", regionName(ids[0]), "CityID", ids[1], "City", regionName(ids[1]),
                "AreaID", ids[2], "Area", regionName(ids[2]), "TownShipID", ids[3], "TownShip", regionName(ids[3]),
                "is_default", i(c, "is_default"), "status", 1, "createdAt", now(), "updatedAt", now());
    }

    // ---------------------------------------------------------------- prices, activities

    JsonObject flashFor(int skuId) {
        long n = now();
        for (JsonObject f : flashSales)
            if (l(f, "startAt") <= n && n < l(f, "endAt"))
                for (JsonObject it : list(ar(f, "items"))) if (i(it, "sku") == skuId && i(it, "sold") < i(it, "limit")) return it;
        return null;
    }

    JsonObject flashActivityOf(int productId) {
        long n = now();
        for (JsonObject f : flashSales)
            if (l(f, "startAt") <= n && n < l(f, "endAt"))
                for (JsonObject it : list(ar(f, "items"))) if (i(it, "product") == productId) return f;
        return null;
    }

    JsonObject groupActOf(int productId) {
        long n = now();
        for (JsonObject a : groupActs) if (i(a, "product") == productId && l(a, "startAt") <= n && n < l(a, "endAt")) return a;
        return null;
    }

    /** 5 = flash sale, 6 = group buy, 0 = none. */
    int activityType(int productId) {
        if (flashActivityOf(productId) != null) return 5;
        if (groupActOf(productId) != null) return 6;
        return 0;
    }

    /** What this user pays for one unit of the sku (group = buying in a group). */
    double unitPrice(JsonObject u, JsonObject sku, boolean group) {
        if (group) { JsonObject ga = groupActOf(i(sku, "product")); if (ga != null && i(ga, "sku") == i(sku, "id")) return d(ga, "price"); }
        JsonObject fl = flashFor(i(sku, "id"));
        if (fl != null) return d(fl, "price");
        // new-user goods: the app shows every user their VipPrice (新用户与会员相同), so that is what they cost
        if (i(goods.get(i(sku, "product")), "newUser") == 1) return d(sku, "vip");
        if (isVip(u)) return d(sku, "vip");
        return d(sku, "price");
    }

    String attrDesc(JsonObject sku) {
        JsonObject g = goods.get(i(sku, "product"));
        List<String> parts = new ArrayList<>();
        for (JsonObject at : list(ar(g, "attrs")))
            for (JsonObject op : list(ar(at, "options")))
                if (strings(ar(sku, "opts")).contains(s(op, "id"))) parts.add(s(op, "v"));
        return String.join(" ", parts);
    }

    List<String> attrList(JsonObject sku) {
        String d = attrDesc(sku);
        return d.isEmpty() ? List.of() : List.of(d.split(" "));
    }

    String img(JsonObject g) { return url("img/g" + i(g, "id")); }

    // ---------------------------------------------------------------- coupons

    boolean couponValid(JsonObject c) { long n = now(); return l(c, "startAt") <= n && n < l(c, "endAt"); }

    /** Unused, unexpired coupons the user holds. */
    List<JsonObject> usableCoupons(int uid) {
        return filter(mine(userCoupons, uid), uc -> !b(uc, "used") && couponValid(coupons.get(i(uc, "coupon_id"))));
    }

    /**
     * Best coupons for lines grouped by store: for each store its best store coupon, then the best
     * platform coupon on what remains. Returns userCouponId -> discount.
     */
    Map<Integer, Double> pickCoupons(int uid, Map<Integer, Double> storeSubtotals) {
        Map<Integer, Double> picked = new LinkedHashMap<>();
        List<JsonObject> mineUsable = usableCoupons(uid);
        double rest = 0;
        for (Map.Entry<Integer, Double> e : storeSubtotals.entrySet()) {
            JsonObject best = null;
            for (JsonObject uc : mineUsable) {
                JsonObject c = coupons.get(i(uc, "coupon_id"));
                if (i(c, "store") == e.getKey() && e.getValue() >= d(c, "min") && (best == null || d(c, "amount") > d(coupons.get(i(best, "coupon_id")), "amount"))) best = uc;
            }
            double off = best == null ? 0 : Math.min(d(coupons.get(i(best, "coupon_id")), "amount"), e.getValue());
            if (best != null) picked.put(i(best, "user_coupon_id"), off);
            rest += e.getValue() - off;
        }
        JsonObject best = null;
        for (JsonObject uc : mineUsable) {
            JsonObject c = coupons.get(i(uc, "coupon_id"));
            if (i(c, "store") == 0 && rest >= d(c, "min") && (best == null || d(c, "amount") > d(coupons.get(i(best, "coupon_id")), "amount"))) best = uc;
        }
        if (best != null) picked.put(i(best, "user_coupon_id"), Math.min(d(coupons.get(i(best, "coupon_id")), "amount"), rest));
        return picked;
    }

    JsonObject userCoupon(int id) { for (JsonObject uc : userCoupons) if (i(uc, "user_coupon_id") == id) return uc; return null; }

    // ---------------------------------------------------------------- orders

    static final Map<Integer, String> ORDER_STATUS = Map.of(100, "待付款", 1400, "已取消", 300, "待发货", 700, "待收货", 900, "待评价",
            1200, "已评价", 1300, "已完成");

    JsonObject order(String number, int uid) {
        for (JsonObject o : orders) if (s(o, "order_number").equals(number) && (uid == 0 || i(o, "uid") == uid)) return o;
        throw err(404, "订单不存在");
    }

    JsonObject orderById(int id, int uid) {
        for (JsonObject o : orders) if (i(o, "order_id") == id && (uid == 0 || i(o, "uid") == uid)) return o;
        throw err(404, "订单不存在");
    }

    /**
     * Computes the amounts of lines {product, sku, qty} for a user: goods, shipping, coupons, red
     * packet, points. Throws when a line can't be bought.
     */
    JsonObject quote(JsonObject u, List<JsonObject> lines, boolean group, int redPacketId, boolean usePoints) {
        int uid = i(u, "ID");
        Map<Integer, Double> storeSub = new LinkedHashMap<>();
        double total = 0, original = 0;
        for (JsonObject ln : lines) {
            JsonObject g = good(i(ln, "product")), k = sku(i(ln, "sku"));
            if (i(k, "product") != i(g, "id")) throw err(400, "商品与规格不匹配");
            double p = unitPrice(u, k, group);
            ln.addProperty("price", p);
            ln.addProperty("store", i(g, "store"));
            storeSub.merge(i(g, "store"), p * i(ln, "qty"), Double::sum);
            total += p * i(ln, "qty");
            original += d(k, "price") * i(ln, "qty");
        }
        double shipping = 0;
        for (double v : storeSub.values()) if (v < d(cfg, "freeShippingFrom")) shipping += d(cfg, "shippingFee");
        Map<Integer, Double> picked = group || seeding ? Map.of() : pickCoupons(uid, storeSub);
        double couponOff = 0;
        for (double v : picked.values()) couponOff += v;
        double payable = total + shipping - couponOff;
        double rp = 0;
        if (redPacketId > 0) {
            JsonObject r = redPacket(uid, redPacketId);
            if (r == null || i(r, "status") != 1 || l(r, "expireAt") <= now()) throw err(4003, "红包不可用");
            rp = Math.min(d(r, "amount"), Math.max(0, payable - 0.01));
        }
        payable -= rp;
        int rate = i(cfg, "pointsPerYuan");
        int usable = pointsBalance(uid);
        double pointsMoney = Math.floor(Math.min(usable / (double) rate, Math.max(0, payable - 0.01)) * 100) / 100;
        int pointsUsed = (int) Math.round(pointsMoney * rate);
        if (!usePoints) { pointsMoney = 0; pointsUsed = 0; }
        payable -= pointsMoney;
        JsonObject q = o("goods", money(total), "original", money(original), "shipping", money(shipping), "coupon", money(couponOff),
                "redPacket", money(rp), "redPacketId", redPacketId, "pointsMoney", money(pointsMoney), "points", pointsUsed,
                "pointsAvailable", usable, "pointsWorth", money(Math.min(usable / (double) rate, Math.max(0, total + shipping - couponOff - rp - 0.01))),
                "pay", money(payable), "coupons", el(picked.keySet()), "couponOffs", el(picked), "storeSub", el(storeSub), "reduce", money(original - total));
        return q;
    }

    /** OrderAmount as the app names it. */
    JsonObject orderAmount(JsonObject q) {
        return o("ship_price", m2(d(q, "shipping")), "amount_price", m2(d(q, "goods")), "total_price", m2(d(q, "goods") + d(q, "shipping")),
                "pay_price", m2(d(q, "pay")), "reduce_price", m2(d(q, "reduce")), "point_amount", m2(d(q, "pointsMoney")),
                "red_packet_amount", (int) Math.round(d(q, "redPacket")), "point", String.valueOf(i(q, "points")),
                "coupon_reduce_price", m2(d(q, "coupon")), "total_reduce_price", m2(d(q, "coupon") + d(q, "redPacket") + d(q, "pointsMoney")));
    }

    JsonObject redPacket(int uid, int id) {
        for (JsonObject r : redPackets) if (i(r, "ID") == id && i(r, "uid") == uid) return r;
        return null;
    }

    /** Places the order: takes stock, coupons, red packet and points; the order waits for payment. */
    JsonObject createOrder(JsonObject u, List<JsonObject> lines, JsonObject addr, Map<String, String> remarks, int redPacketId,
                           boolean usePoints, int leaderGroup, String groupFlag, int payType) {
        if (lines.isEmpty()) throw err(4001, "没有可结算的商品");
        if (addr == null) throw err(400, "收货地址不能为空");
        boolean group = "1".equals(groupFlag);
        for (JsonObject ln : lines) {
            JsonObject g = good(i(ln, "product")), k = sku(i(ln, "sku"));
            if (i(g, "status") != 1) throw err(4002, s(g, "title") + " 已下架");
            if (i(ln, "qty") < 1) throw err(400, "商品数量不正确");
            if (i(k, "stock") < i(ln, "qty")) throw err(4002, s(g, "title") + " 库存不足");
        }
        JsonObject q = quote(u, lines, group, redPacketId, usePoints);
        int uid = i(u, "ID");
        int id = next();
        String number = "JJ" + (t0 % 100000) + id;
        JsonArray ls = new JsonArray();
        for (JsonObject ln : lines) {
            JsonObject g = good(i(ln, "product")), k = sku(i(ln, "sku"));
            k.addProperty("stock", i(k, "stock") - i(ln, "qty"));
            JsonObject fl = flashFor(i(k, "id"));
            if (fl != null && !group) fl.addProperty("sold", i(fl, "sold") + i(ln, "qty"));
            ls.add(o("item_id", next(), "store_id", i(g, "store"), "product_id", i(g, "id"), "sku_id", i(k, "id"), "sku_code", s(k, "code"),
                    "qty", i(ln, "qty"), "price", d(ln, "price"), "list_price", d(k, "price"), "name", s(g, "title"), "attr", attrDesc(k),
                    "review_status", 0, "after_sale_id", "", "refunded", 0));
        }
        for (int ucId : Json.strings(ar(q, "coupons")).stream().map(Integer::parseInt).toList()) userCoupon(ucId).addProperty("used", true);
        if (redPacketId > 0) { JsonObject r = redPacket(uid, redPacketId); r.addProperty("status", 3); r.addProperty("usedAt", now()); }
        if (i(q, "points") > 0) addPoints(uid, -i(q, "points"), "积分抵扣", number);
        JsonObject a = addr.deepCopy();
        JsonObject order = o("order_id", id, "order_number", number, "uid", uid, "status", 100, "createdAt", now(), "payType", payType,
                "lines", ls, "address", a, "remarks", el(remarks == null ? Map.of() : remarks), "q", q, "leader_id", 0, "group_id", 0,
                "packages", new JsonArray(), "cancelReason", 0);
        if (group) {
            JsonObject ga = groupActOf(i(lines.get(0), "product"));
            JsonObject grp = null;
            if (leaderGroup > 0) {
                for (JsonObject gr : groups) if (i(gr, "id") == leaderGroup) grp = gr;
                if (grp == null || i(grp, "status") != 0) throw err(4004, "该团已结束");
                if (strings(ar(grp, "members")).contains(String.valueOf(uid))) throw err(4004, "您已在该团中");
            }
            if (ga != null) {
                if (grp == null) {
                    grp = o("id", next(), "leader", uid, "order", number, "activity", i(ga, "activity"), "product", i(ga, "product"), "sku", i(ga, "sku"),
                            "need", i(ga, "need"), "members", new JsonArray(), "paid", new JsonArray(), "status", 0, "createdAt", now(), "endAt", now() + 86400, "sn", "G" + id);
                    groups.add(grp);
                }
                ar(grp, "members").add(uid);
                order.addProperty("leader_id", i(grp, "leader"));
                order.addProperty("group_id", i(grp, "id"));
            }
        }
        orders.add(order);
        log("order " + number + " placed by customer " + uid + ", to pay " + m2(d(q, "pay")));
        return order;
    }

    void pay(JsonObject order, long at) {
        order.addProperty("status", 300);
        order.addProperty("paidAt", at);
        for (JsonObject ln : list(ar(order, "lines"))) { JsonObject g = goods.get(i(ln, "product_id")); g.addProperty("sales", i(g, "sales") + i(ln, "qty")); }
        JsonObject u = user(i(order, "uid"));
        if (u != null && i(u, "IsNewUser") == 1) u.addProperty("IsNewUser", 0);
        if (i(order, "group_id") > 0)
            for (JsonObject gr : groups) if (i(gr, "id") == i(order, "group_id")) {
                ar(gr, "paid").add(i(order, "uid"));
                if (ar(gr, "paid").size() >= i(gr, "need")) gr.addProperty("status", 1);
            }
    }

    void ship(JsonObject order, long at) {
        order.addProperty("status", 700);
        order.addProperty("shippedAt", at);
        Map<Integer, Boolean> storesDone = new LinkedHashMap<>();
        for (JsonObject ln : list(ar(order, "lines"))) storesDone.put(i(ln, "store_id"), true);
        for (int store : storesDone.keySet())
            ar(order, "packages").add(o("package_id", next(), "store_id", store, "tracking_number", "SF" + (1000000000L + random.nextInt(899999999)),
                    "channel", "顺丰速运", "shippedAt", at));
    }

    void receive(JsonObject order, long at) {
        order.addProperty("status", 900);
        order.addProperty("receivedAt", at);
        JsonObject u = user(i(order, "uid"));
        JsonObject q = obj(order, "q");
        int earned = (int) Math.floor(d(q, "pay")) * (isVip(u) ? 2 : 1);
        addPoints(i(order, "uid"), earned, "购物奖励", s(order, "order_number"));
        if (u != null && i(u, "ParentCustomerID") > 0)
            transactions.add(o("uid", i(u, "ParentCustomerID"), "ID", next(), "from", i(u, "ID"), "order", s(order, "order_number"),
                    "orderAmount", d(q, "pay"), "commission", money(d(q, "pay") * d(cfg, "commissionRate")), "at", at));
    }

    /** Gives back what a cancelled unpaid order took. */
    void cancel(JsonObject order, int reason) {
        order.addProperty("status", 1400);
        order.addProperty("cancelReason", reason);
        order.addProperty("cancelledAt", now());
        JsonObject q = obj(order, "q");
        int uid = i(order, "uid");
        for (JsonObject ln : list(ar(order, "lines"))) { JsonObject k = skus.get(i(ln, "sku_id")); k.addProperty("stock", i(k, "stock") + i(ln, "qty")); }
        for (String uc : strings(ar(q, "coupons"))) userCoupon(Integer.parseInt(uc)).addProperty("used", false);
        if (i(q, "redPacketId") > 0) { JsonObject r = redPacket(uid, i(q, "redPacketId")); if (r != null) r.addProperty("status", 1); }
        if (i(q, "points") > 0) addPoints(uid, i(q, "points"), "取消订单退回", s(order, "order_number"));
        if (i(order, "group_id") > 0)
            for (JsonObject gr : groups) if (i(gr, "id") == i(order, "group_id")) {
                JsonArray m = new JsonArray();
                for (JsonElement e : ar(gr, "members")) if (e.getAsInt() != uid) m.add(e);
                gr.add("members", m);
                if (m.isEmpty()) gr.addProperty("status", 2);
            }
    }

    // ---------------------------------------------------------------- reviews

    JsonObject addReview(JsonObject u, JsonObject order, JsonObject line, int skuStar, int serviceStar, int logisticStar, String content,
                         JsonArray images, String video, boolean append) {
        int parent = 0;
        if (append) {
            for (JsonObject r : reviews) if (i(r, "order_id") == i(order, "order_id") && i(r, "sku_id") == i(line, "sku_id") && i(r, "parent_id") == 0) parent = i(r, "review_id");
        }
        JsonObject r = o("review_id", next(), "uid", i(u, "ID"), "order_id", i(order, "order_id"), "order_number", s(order, "order_number"),
                "product_id", i(line, "product_id"), "sku_id", i(line, "sku_id"), "sku_star", skuStar, "service_star", serviceStar,
                "logistic_star", logisticStar, "content", content, "images", images, "video", video, "at", now(), "likes", 0, "parent_id", parent);
        reviews.add(r);
        line.addProperty("review_status", append ? 2 : 1);
        boolean allReviewed = true, allAppended = true;
        for (JsonObject ln : list(ar(order, "lines"))) { allReviewed &= i(ln, "review_status") >= 1; allAppended &= i(ln, "review_status") >= 2; }
        if (allAppended) order.addProperty("status", 1300);
        else if (allReviewed) order.addProperty("status", 1200);
        return r;
    }

    // ---------------------------------------------------------------- after-sales

    JsonObject afterSale(String id, int uid) {
        for (JsonObject a : afterSales) if (s(a, "after_sale_id").equals(id) && (uid == 0 || i(a, "uid") == uid)) return a;
        throw err(404, "售后单不存在");
    }

    void afterSaleLog(JsonObject a, int userType, String title, String content) {
        ar(a, "log").add(o("user_type", userType, "title", title, "content", content, "at", now()));
    }

    JsonObject applyAfterSale(JsonObject u, JsonObject order, JsonObject line, int type, int nums, double fee, int reason, String remarks,
                              JsonArray imgs, JsonObject returnAddress) {
        int id = next();
        JsonObject a = o("after_sale_id", String.valueOf(id), "after_sale_number", "AS" + id, "uid", i(u, "ID"), "order_id", i(order, "order_id"),
                "order_number", s(order, "order_number"), "item_id", i(line, "item_id"), "product_id", i(line, "product_id"), "sku_id", i(line, "sku_id"),
                "type", type, "status", 1, "nums", nums, "refunded_fee", money(fee), "reason", reason, "remarks", remarks, "imgs", imgs,
                "createdAt", now(), "address", returnAddress == null ? obj(order, "address").deepCopy() : returnAddress, "log", new JsonArray());
        afterSales.add(a);
        line.addProperty("after_sale_id", String.valueOf(id));
        afterSaleLog(a, 1, "提交申请", (type == 2 ? "退货退款" : "仅退款") + "，退款金额¥" + m2(fee));
        return a;
    }

    void approve(JsonObject a) {
        if (i(a, "type") == 3) { refund(a); return; }
        a.addProperty("status", 2);
        a.addProperty("approvedAt", now());
        afterSaleLog(a, 2, "商家同意退货", "请在7天内寄回商品并填写物流单号");
    }

    void refund(JsonObject a) {
        a.addProperty("status", 4);
        a.addProperty("refundedAt", now());
        JsonObject order = orderById(i(a, "order_id"), 0);
        for (JsonObject ln : list(ar(order, "lines"))) if (i(ln, "item_id") == i(a, "item_id")) ln.addProperty("refunded", i(ln, "refunded") + i(a, "nums"));
        afterSaleLog(a, 2, "退款成功", "¥" + m2(d(a, "refunded_fee")) + "已原路退回");
    }

    /**
     * The package at the current version's DownUrl (null for any other path): a zip that stands in
     * for the release APK, which can't be had.
     */
    byte[] apk(String path) {
        JsonObject v = obj(cfg, "version");
        if (!path.equals(s(v, "DownUrl"))) return null;
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("stand-in.txt"));
            zip.write(("Stand-in for the app's release " + s(v, "Version") + ", not an installable package.\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- for tests only

    /** The platform sets the app's launch image (a relative path or URL; "" for none). */
    public synchronized void setLaunchImage(String sourcesUrl) {
        obj(cfg, "startup").addProperty("SourcesUrl", sourcesUrl);
    }

    /** The platform publishes an app version (force: users must update); its APK is served at download/jjxq-VERSION.apk. */
    public synchronized void releaseVersion(String version, boolean force) {
        JsonObject v = obj(cfg, "version");
        v.addProperty("Version", version);
        v.addProperty("force", force);
        v.addProperty("DownUrl", "download/jjxq-" + version + ".apk");
        log("app version " + version + (force ? " released (forced update)" : " released"));
    }

    /** The SMS code last sent to the phone (null if none), as a test would read it off the gateway. */
    public synchronized String smsCode(String phone) { return smsCodes.get(phone); }

    /** The billing service's notice that an order was paid. No endpoint or setting reaches this. */
    public synchronized void markPaid(String orderNumber) {
        JsonObject o = order(orderNumber, 0);
        if (i(o, "status") != 100) throw new IllegalStateException("order " + orderNumber + " is not awaiting payment");
        pay(o, now());
        log("order " + orderNumber + " paid (billing notice)");
    }

    /** The shop's warehouse ships a paid order (adds a package with a tracking number). */
    public synchronized void shipOrder(String orderNumber) {
        JsonObject o = order(orderNumber, 0);
        if (i(o, "status") != 300) throw new IllegalStateException("order " + orderNumber + " is not awaiting shipment");
        ship(o, now());
    }

    /** The merchant agrees to an after-sale application (refund-only ones are refunded at once). */
    public synchronized void approveAfterSale(String afterSaleId) {
        JsonObject a = afterSale(afterSaleId, 0);
        if (i(a, "status") != 1) throw new IllegalStateException("after-sale " + afterSaleId + " is not pending");
        approve(a);
    }

    /** The merchant receives the returned goods and refunds. */
    public synchronized void refundAfterSale(String afterSaleId) {
        JsonObject a = afterSale(afterSaleId, 0);
        if (i(a, "status") != 2 && i(a, "status") != 3) throw new IllegalStateException("after-sale " + afterSaleId + " can't be refunded now");
        refund(a);
    }

    /** The platform approves a team (distributor) application. */
    public synchronized void approveAffiliate(int customerId) {
        JsonObject u = user(customerId);
        JsonObject af = first(affiliates, customerId);
        if (u == null || af == null) throw new IllegalStateException("no application of " + customerId);
        af.addProperty("Status", 1);
        u.addProperty("DistributionStatus", 1);
        if (s(u, "InvitationCode").isEmpty()) u.addProperty("InvitationCode", "JJ" + customerId);
    }

    /** The merchant refuses a pending after-sale application. */
    public synchronized void rejectAfterSale(String afterSaleId, String reason) {
        JsonObject a = afterSale(afterSaleId, 0);
        if (i(a, "status") != 1) throw new IllegalStateException("after-sale " + afterSaleId + " is not pending");
        a.addProperty("status", 6);
        afterSaleLog(a, 2, "商家拒绝", reason);
    }

    /** The platform refuses a team application (the applicant may modify and resubmit). */
    public synchronized void rejectAffiliate(int customerId, String remark) {
        JsonObject u = user(customerId);
        JsonObject af = first(affiliates, customerId);
        if (u == null || af == null) throw new IllegalStateException("no application of " + customerId);
        af.addProperty("Status", 2);
        af.addProperty("AuditRemark", remark);
        u.addProperty("DistributionStatus", 2);
    }

    /** Order numbers of a customer, newest first. */
    public synchronized List<String> orderNumbers(int customerId) {
        List<String> r = new ArrayList<>();
        for (JsonObject o : orders) if (i(o, "uid") == customerId) r.add(0, s(o, "order_number"));
        return r;
    }

    /** An order's status code (100 unpaid, 300 paid, 700 shipped, 900 received, 1200 reviewed, 1300 done, 1400 cancelled). */
    public synchronized int orderStatus(String orderNumber) { return i(order(orderNumber, 0), "status"); }
}
