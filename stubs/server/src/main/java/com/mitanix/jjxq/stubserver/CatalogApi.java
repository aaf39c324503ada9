package com.mitanix.jjxq.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mitanix.jjxq.stubserver.StubServer.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static com.mitanix.jjxq.stubserver.Json.*;

/** Start-up config, home page, categories, goods, shops, search, flash sales, group buys, reviews, coupons on show, regions. */
final class CatalogApi {
    private final Store st;

    CatalogApi(StubServer srv, Store st) {
        this.st = st;
        srv.pub("demo/auth/getAccessToken", r -> {
            String id = r.need("app_id"), secret = r.need("app_secret");
            if (list(ar(st.cfg, "appCredentials")).stream().noneMatch(c -> s(c, "app_id").equals(id) && s(c, "app_secret").equals(secret)))
                throw err(2000012, "应用凭证无效");
            return o("access_token", st.issueAccessToken(), "expires_in", Store.ACCESS_TOKEN_TTL);
        });
        srv.pub("app/index/getSwitchStatus", r -> el(i(st.cfg, "settleSwitch")));
        srv.pub("app/Index/getStartupConfig", r -> o("LaunchConfig", o("name", s(obj(st.cfg, "startup"), "name"), "SourcesUrl", st.url(s(obj(st.cfg, "startup"), "SourcesUrl")))));
        srv.pub("app/Index/getHomePageConfig", r -> o("BackgroundImage", st.url(s(obj(st.cfg, "home"), "BackgroundImage")), "BoutiqueNumber", i(obj(st.cfg, "home"), "BoutiqueNumber")));
        srv.pub("app/Index/getOnlineCall", r -> obj(st.cfg, "onlineCall"));
        srv.pub("app/Index/getAppVersion", this::appVersion);
        srv.pub("app/Index/getAppIndexInfo", r -> o("ad_pic", withUrls(obj(st.cfg, "banners")), "BoutiqueNumber", i(obj(st.cfg, "home"), "BoutiqueNumber"), "menu", menu()));
        srv.pub("app/Boutique/getBoutiqueList", r -> menu());
        srv.pub("app/ProductClass/getFirstClass", r -> a(st.categories));
        srv.pub("app/Search/getSearchHotWords", this::hotWords);
        srv.pub("app/Stock/GetStockList", r -> ar(st.cfg, "stockCities"));
        srv.pub("app/TeamManage/getTeamManage", r -> o("teamText", s(st.cfg, "teamText"), "teamUrl", s(st.cfg, "teamUrl")));
        srv.pub("app/TeamManage/getNewcomerBenefits", r -> o("newcomerBenefitsText", s(st.cfg, "newcomerText")));
        srv.pub("app/Region/getChinaRegionList", this::regions);
        srv.pub("app/MyOrder/getCancelReason", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : list(ar(st.cfg, "cancelReasons"))) out.add(o("code", i(c, "code"), "name", s(c, "name"), "select", false));
            return out;
        });
        srv.pub("app/OrderAfterSaleApply/getOrderAfterSaleConfig", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : list(ar(st.cfg, "afterSaleReasons"))) {
                JsonObject x = c.deepCopy();
                for (JsonObject rr : list(ar(x, "reason"))) rr.addProperty("select", false);
                out.add(x);
            }
            return out;
        });
        srv.pub("app/OrderAfterSaleApply/getExpressCompany", r -> ar(st.cfg, "expressCompanies"));

        srv.pub("app/ProductActivity/getHomeIndexFlashList", this::homeFlash);
        srv.pub("app/ProductActivity/getLimitedTimeFlashPurchaseActivity", this::flashActivities);
        srv.pub("app/ProductActivity/getLimitedTimeFlashPurchaseProductPageList", this::flashProducts);
        srv.pub("app/Product/getBaseSpuInfo", this::spu);
        srv.pub("app/Product/getSpuDescriptions", r -> {
            JsonObject g = st.good(r.needInt("ProductId"));
            List<String> attrs = new ArrayList<>();
            for (JsonObject at : list(ar(g, "attrs"))) attrs.add(s(at, "name"));
            return o("_id", i(g, "id"), "Descriptions", s(g, "desc").replace("src=\"img/", "src=\"" + st.url("img/")), "SalesUnitType", s(g, "unit"),
                    "ProductAttributes", String.join(",", attrs));
        });
        srv.pub("app/Product/getCategoryPageList", this::categoryPage);
        srv.pub("app/Product/getRelatedProducts", r -> {
            JsonObject g = st.good(r.needInt("ProductId"));
            List<JsonObject> l = filter(onShelf(), x -> i(x, "id") != i(g, "id"));
            l.sort(Comparator.comparingInt((JsonObject x) -> first(x) == first(g) ? 0 : 1).thenComparingInt(x -> -i(x, "sales")));
            return cards(r, l, r.i("Page", 1), r.i("PageSize", 10));
        });
        srv.pub("app/Product/getNewUserProducts", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject g : onShelf()) if (i(g, "newUser") == 1) out.add(card(r.user, g));
            return out;
        });
        srv.pub("app/Search/searchByType", this::search);
        srv.pub("app/Shop/getShopBase", this::shopBase);
        srv.pub("app/shop/getShopProductCount", r -> {
            int store = i(st.shop(r.needInt("StoreId")), "id");
            return el(filter(onShelf(), g -> i(g, "store") == store).size());
        });
        srv.pub("app/Shop/getShopProductList", this::shopProducts);
        srv.pub("app/Shop/getShopProductBySearch", this::shopProducts);
        srv.pub("app/Shop/getFirstGroupListWithProduct", this::shopGroups);
        srv.pub("app/GroupBuying/getGroupBuyingLeaderPageList", r -> page(groupList(r), r.i("Page", 1), r.i("PageSize", 10)));
        srv.pub("app/GroupBuying/getGroupBuyingLeaderList", r -> {
            List<JsonObject> l = groupList(r);
            int limit = r.i("Limit", l.size());
            return a(l.subList(0, Math.min(limit, l.size())));
        });
        srv.pub("app/Review/getDefaultReview", r -> {
            List<JsonObject> l = productReviews(r.needInt("ProductId"));
            JsonArray out = new JsonArray();
            for (JsonObject rv : l.subList(0, Math.min(2, l.size()))) out.add(twoEvaluation(r.user, rv));
            return out;
        });
        srv.pub("app/Review/getProductReviewList", this::reviewList);
        srv.auth("app/Review/clickReviewPro", r -> {
            int rid = r.needInt("ReviewId");
            JsonObject rv = null;
            for (JsonObject x : st.reviews) if (i(x, "review_id") == rid) rv = x;
            if (rv == null) throw err(404, "评论不存在");
            JsonObject like = null;
            for (JsonObject x : st.likes) if (i(x, "uid") == r.uid() && i(x, "review_id") == rid) like = x;
            if (like == null) {
                st.likes.add(o("uid", r.uid(), "review_id", rid));
                rv.addProperty("likes", i(rv, "likes") + 1);
                r.msg = "点赞成功";
                return el(1);
            }
            st.likes.remove(like);
            rv.addProperty("likes", Math.max(0, i(rv, "likes") - 1));
            r.msg = "已取消点赞";
            return el(0);
        });
        srv.pub("app/Coupon/getCouponList", this::detailCoupons);
        srv.pub("app/Coupon/getCouponProductPageList", r -> {
            JsonObject c = st.coupons.get(r.needInt("CouponId"));
            if (c == null) throw err(404, "优惠券不存在");
            return cards(r, filter(onShelf(), g -> i(c, "store") == 0 || i(g, "store") == i(c, "store")), r.i("Page", 1), r.i("PageSize", 10));
        });
        srv.pub("app/Coupon/getCustomerCouponCenterPageList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : st.coupons.values()) if (st.couponValid(c)) l.add(couponView(c, r.user));
            return page(l, r.i("Page", 1), r.i("PageSize", 10));
        });
        srv.pub("app/Shop/getPointsShopProduct", r -> {
            List<JsonObject> l = new ArrayList<>();
            int rate = i(st.cfg, "pointsPerYuan");
            for (JsonObject g : onShelf()) {
                if (i(g, "points") <= 0) continue;
                JsonObject c = card(r.user, g);
                JsonObject k = defaultSku(g);
                c.addProperty("Points", String.valueOf(i(g, "points")));
                c.addProperty("AvgRating", (int) Math.round(d(c, "AvgRating")));
                c.addProperty("AfterPointsDeductPrice", money(d(k, "price") - i(g, "points") / (double) rate));
                c.addProperty("AfterPointsDeductVipPrice", money(d(k, "vip") - i(g, "points") / (double) rate));
                l.add(c);
            }
            JsonObject pg = page(l, r.i("Page", 1), r.i("PageSize", 10));
            pg.addProperty("per_page", String.valueOf(i(pg, "per_page")));
            int pts = r.user == null ? 0 : st.pointsBalance(r.uid());
            return o("points", String.valueOf(pts), "pointsDeductionAmount", money(pts / (double) rate), "pointsRulesText", s(st.cfg, "pointsRules"), "product", pg);
        });
        srv.pub("app/Customer/getShareCodeImgUrl", r -> {
            String type = r.s("shareType");
            String inv = r.user == null ? "" : s(r.user, "InvitationCode");
            String link = switch (type) {
                case "2" -> { st.good(r.needInt("productId")); yield st.baseUrl + "share/product?productId=" + r.s("productId") + (inv.isEmpty() ? "" : "&c=" + inv); }
                case "3" -> { st.shop(r.needInt("storeId")); yield st.baseUrl + "share/shop?storeId=" + r.s("storeId"); }
                case "1" -> { if (r.user == null) throw err(100103, "用户登录已失效，请重新登录"); yield st.baseUrl + "share/user?c=" + inv; }
                default -> throw err(400, "缺少参数shareType");
            };
            return o("shareCodeUrl", link, "shareType", type, "isShare", r.user != null && i(r.user, "DistributionStatus") == 1 ? 1 : 0);
        });
    }

    // ---------------------------------------------------------------- config

    private JsonElement appVersion(Req r) {
        JsonObject v = obj(st.cfg, "version");
        boolean newer = compareVersion(s(v, "Version"), r.s("VersionCode")) > 0;
        return o("UpgradeVersionStatus", newer && b(v, "force"), "PopupStatus", newer, "Version", s(v, "Version"), "VersionHtml", s(v, "VersionHtml"),
                "DownUrl", st.url(s(v, "DownUrl")), "IconUrl", st.url(s(v, "IconUrl")), "versionCode", i(v, "versionCode"));
    }

    static int compareVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.isEmpty() ? new String[0] : b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int p = k < x.length ? parse(x[k]) : 0, q = k < y.length ? parse(y[k]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) { try { return Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return 0; } }

    private JsonObject withUrls(JsonObject banners) {
        JsonObject out = new JsonObject();
        for (String k : banners.keySet()) {
            JsonArray l = new JsonArray();
            for (JsonObject b : list(banners.getAsJsonArray(k))) l.add(o("id", i(b, "id"), "ImageUrl", st.url(s(b, "ImageUrl")), "LinkUrl", s(b, "LinkUrl")));
            out.add(k, l);
        }
        return out;
    }

    private JsonArray menu() {
        JsonArray out = new JsonArray();
        for (JsonObject m : list(ar(st.cfg, "menu"))) out.add(o("Name", s(m, "Name"), "LinkUrl", s(m, "LinkUrl"), "ImageUrl", st.url(s(m, "ImageUrl"))));
        return out;
    }

    private JsonElement hotWords(Req r) {
        int store = r.i("StoreId", 0);
        JsonArray out = new JsonArray();
        for (JsonObject h : list(ar(st.cfg, "hotWords"))) if (i(h, "store") == store) for (String w : strings(ar(h, "words"))) out.add(o("KeyWords", w));
        return out;
    }

    private JsonElement regions(Req r) {
        List<JsonObject> level;
        if (r.s("Level").equals("1") || (!r.has("ParentId") && !r.has("Level"))) level = st.regions;
        else {
            JsonObject parent = st.region(r.need("ParentId"));
            if (parent == null) throw err(404, "地区不存在");
            level = list(ar(parent, "c"));
        }
        JsonArray out = new JsonArray();
        for (JsonObject x : level) out.add(o("id", l(x, "id"), "name", s(x, "name")));
        return out;
    }

    // ---------------------------------------------------------------- goods

    List<JsonObject> onShelf() { return filter(st.goods.values(), g -> i(g, "status") == 1); }

    static int first(JsonObject g) { return ar(g, "cat").size() > 0 ? ar(g, "cat").get(0).getAsInt() : 0; }

    static JsonObject defaultSku(JsonObject g) {
        List<JsonObject> ks = list(ar(g, "skus"));
        for (JsonObject k : ks) if (i(k, "default") == 1) return k;
        return ks.get(0);
    }

    private double[] range(JsonObject g, String key) {
        double lo = Double.MAX_VALUE, hi = 0;
        for (JsonObject k : list(ar(g, "skus"))) { lo = Math.min(lo, d(k, key)); hi = Math.max(hi, d(k, key)); }
        return new double[]{lo, hi};
    }

    private double[] discountRange(JsonObject u, JsonObject g) {
        double lo = Double.MAX_VALUE, hi = 0;
        boolean group = st.groupActOf(i(g, "id")) != null;
        for (JsonObject k : list(ar(g, "skus"))) { double p = st.unitPrice(u, k, group); lo = Math.min(lo, p); hi = Math.max(hi, p); }
        return new double[]{lo, hi};
    }

    double favorable(int productId) {
        List<JsonObject> l = productReviews(productId);
        if (l.isEmpty()) return 100;
        return Math.round(100.0 * filter(l, x -> i(x, "sku_star") >= 4).size() / l.size());
    }

    double avgRating(int productId) {
        List<JsonObject> l = productReviews(productId);
        if (l.isEmpty()) return 5;
        double sum = 0;
        for (JsonObject x : l) sum += i(x, "sku_star");
        return money(sum / l.size());
    }

    /** One goods card, under every name the list beans use (ClassificationGoodsBean, SearchGoodsBean, ShopGoodsBean, PointShopProduct). */
    JsonObject card(JsonObject u, JsonObject g) {
        int id = i(g, "id");
        JsonArray cat = ar(g, "cat");
        double[] pr = range(g, "price"), vip = range(g, "vip"), disc = discountRange(u, g), market = range(g, "market");
        JsonObject sh = st.shops.get(i(g, "store"));
        int act = st.activityType(id);
        JsonObject ga = st.groupActOf(id);
        JsonObject fa = st.flashActivityOf(id);
        int reviews = productReviews(id).size();
        return o("Id", id, "ID", id, "StoreID", i(g, "store"), "StoreName", s(sh, "name"), "BrandId", ar(g, "brand").get(0).getAsInt(),
                "BrandName", ar(g, "brand").get(1).getAsString(), "FirstProductImage", st.img(g), "Title", s(g, "title"), "ProductSubTitle", s(g, "sub"),
                "StoreBoutique", i(g, "boutique"), "IsActivityId", act == 0 ? 0 : (fa != null ? i(fa, "id") : i(ga, "activity")), "ActivityType", act,
                "IsActivity", act == 0 ? 0 : 1, "ActivityTitle", fa != null ? s(fa, "title") : ga != null ? s(ga, "title") : "",
                "Discount", act == 0 ? "" : m2(disc[0] / pr[0] * 10), "LowPrice", pr[0], "HighPrice", pr[1], "LowVipPrice", vip[0], "HighVipPrice", vip[1],
                "DiscountLowPrice", disc[0], "DiscountHighPrice", disc[1], "MarketPrice", market[0],
                "FirstCategory", first(g), "SecondCategory", cat.size() > 1 ? cat.get(1).getAsInt() : 0, "ThirdCategory", 0, "FourthCategory", 0,
                "FifthCategory", 0, "FirstClassId", first(g), "SalesCounts", i(g, "sales"), "SalesCount", i(g, "sales"), "ColorCount", ar(g, "skus").size(),
                "AvgRating", avgRating(id), "ReviewCount", reviews, "VideoUrl", st.url(s(g, "video")), "ProductStatus", i(g, "status"),
                "IsNewUserShow", i(g, "newUser"), "IsVipShow", i(g, "vip"), "DefaultSkuId", i(defaultSku(g), "id"), "Keywords", ar(g, "keywords"),
                "TagName", s(g, "tag"), "SR", i(g, "sales"), "ShippingFee", 0, "LinkUrl", "", "GroupBuyingNumber", ga == null ? 0 : i(ga, "need"));
    }

    JsonObject cards(Req r, List<JsonObject> l, int page, int size) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : l) out.add(card(r.user, g));
        return Json.page(out, page, size);
    }

    private JsonElement categoryPage(Req r) {
        String cat = r.s("LastCategory");
        List<JsonObject> l = onShelf();
        if (!cat.isEmpty() && !cat.equals("recommend_class")) {
            if (st.categories.stream().noneMatch(c -> s(c, "id").equals(cat)) && l.stream().noneMatch(g -> strings(ar(g, "cat")).contains(cat)))
                throw err(404, "分类不存在");
            l = filter(l, g -> strings(ar(g, "cat")).contains(cat));
        }
        l.sort(Comparator.comparingInt(g -> -i(g, "sales")));
        return cards(r, l, r.i("Page", 1), r.i("PageSize", 10));
    }

    private JsonElement spu(Req r) {
        JsonObject g = st.good(r.needInt("ProductId"));
        int id = i(g, "id");
        JsonObject u = r.user;
        if (u != null) {
            st.history.removeIf(h -> i(h, "uid") == r.uid() && i(h, "product") == id);
            st.history.add(o("uid", r.uid(), "product", id, "at", now()));
        }
        JsonObject c = card(u, g);
        int act = st.activityType(id);
        JsonObject fa = st.flashActivityOf(id), ga = st.groupActOf(id);
        long end = fa != null ? l(fa, "endAt") - now() : ga != null ? l(ga, "endAt") - now() : 0;
        JsonArray skus = new JsonArray();
        int total = 0;
        for (JsonObject k : list(ar(g, "skus"))) {
            total += i(k, "stock");
            JsonArray attrs = new JsonArray();
            for (JsonObject at : list(ar(g, "attrs")))
                for (JsonObject op : list(ar(at, "options")))
                    if (strings(ar(k, "opts")).contains(s(op, "id")))
                        attrs.add(o("_id", s(at, "id"), "Name", s(at, "name"), "OptionId", s(op, "id"), "Value", s(op, "v"), "CustomValue", "",
                                "DefaultValue", s(op, "v"), "realValue", s(op, "v"), "Image", ""));
            JsonObject fl = st.flashFor(i(k, "id"));
            JsonObject info = null;
            if (fl != null) info = o("SalesLimit", i(fl, "limit"), "InventoryActivitySales", i(fl, "sold"), "DiscountPrice", d(fl, "price"));
            else if (ga != null && i(ga, "sku") == i(k, "id")) info = o("SalesLimit", 0, "InventoryActivitySales", 0, "DiscountPrice", d(ga, "price"));
            double sale = st.unitPrice(u, k, false);
            skus.add(o("_id", i(k, "id"), "Code", s(k, "code"), "IsDefault", i(k, "default"), "Inventory", i(k, "stock"), "VipPrice", d(k, "vip"),
                    "OriginalPrice", d(k, "price"), "MarketPrice", d(k, "market"), "SalesPrice", sale, "VipReductPrice", money(d(k, "price") - d(k, "vip")),
                    "type", act == 0 ? "" : String.valueOf(act), "ImgUrl", st.img(g), "SalesAttrs", attrs, "ActivityInfo", info));
        }
        JsonArray attrList = new JsonArray();
        for (JsonObject at : list(ar(g, "attrs"))) attrList.add(o("_id", s(at, "id"), "Name", s(at, "name")));
        JsonArray imgs = new JsonArray();
        for (int k = 1; k <= Math.max(1, i(g, "imgs")); k++) imgs.add(k == 1 ? st.img(g) : st.url("img/g" + id + "_" + k));
        int wishCount = filter(st.wishes, w -> i(w, "product") == id).size();
        double[] pr = range(g, "price");
        JsonArray cat = ar(g, "cat");
        c.addProperty("IsActivity", act == 0 ? 0 : 1);
        c.addProperty("SalesUnitType", s(g, "unit"));
        c.addProperty("LastCategory", cat.get(cat.size() - 1).getAsInt());
        c.addProperty("WishCount", wishCount);
        c.addProperty("FavorableRate", favorable(id));
        c.addProperty("ActivityImg", act == 0 ? null : st.url("img/activity" + act));
        c.add("ActivityActivityStartTimeImg", null);
        c.add("ActivityEndTime", act == 0 ? null : el(Math.max(0, end)));
        c.addProperty("Discount", act == 0 ? 0.0 : money(d(c, "DiscountLowPrice") / pr[0] * 10));
        c.addProperty("HighDiscount", act == 0 ? 0.0 : money(d(c, "DiscountHighPrice") / pr[1] * 10));
        c.addProperty("DistributionType", "快递配送");
        c.addProperty("CategoryPath", strings(cat).toString().replaceAll("[\\[\\] ]", ""));
        c.addProperty("OriginalLowPrice", range(g, "market")[0]);
        c.addProperty("OriginalHeightPrice", range(g, "market")[1]);
        c.addProperty("TotalInventory", total);
        c.add("ProductImg", imgs);
        c.add("Skus", skus);
        c.add("AttrList", attrList);
        c.addProperty("StoreBoutique", i(g, "boutique"));
        c.addProperty("IsWish", u != null && st.wishes.stream().anyMatch(w -> i(w, "uid") == r.uid() && i(w, "product") == id));
        return c;
    }

    // ---------------------------------------------------------------- search

    private boolean matches(JsonObject g, String kw) {
        if (kw.isEmpty()) return true;
        String k = kw.toLowerCase(Locale.ROOT);
        if (s(g, "title").toLowerCase(Locale.ROOT).contains(k) || s(g, "sub").toLowerCase(Locale.ROOT).contains(k)) return true;
        if (ar(g, "brand").get(1).getAsString().contains(kw) || s(st.shops.get(i(g, "store")), "name").contains(kw)) return true;
        for (String w : strings(ar(g, "keywords"))) if (w.contains(kw) || kw.contains(w)) return true;
        return false;
    }

    private void sortGoods(List<JsonObject> l, String sort, JsonObject u) {
        switch (sort) {
            case "2", "ODF" -> l.sort(Comparator.comparingInt(g -> i(g, "sales")));
            case "3", "ODT" -> l.sort(Comparator.comparingInt(g -> -i(g, "sales")));
            case "4", "ASC" -> l.sort(Comparator.comparingDouble(g -> discountRange(u, g)[0]));
            case "5", "DES" -> l.sort(Comparator.comparingDouble(g -> -discountRange(u, g)[0]));
            default -> l.sort(Comparator.comparingInt((JsonObject g) -> -i(g, "boutique")).thenComparingInt(g -> -i(g, "sales")));
        }
    }

    private JsonElement search(Req r) {
        String kw = r.s("Keyword");
        int type = r.i("SearchType", 1);
        int page = r.i("Page", 1), size = r.i("PageSize", 10);
        String cat = r.s("FilterCategoryId");
        if (type == 4) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sh : st.shops.values()) {
                List<JsonObject> gs = filter(onShelf(), g -> i(g, "store") == i(sh, "id"));
                if (!kw.isEmpty() && !s(sh, "name").contains(kw) && gs.stream().noneMatch(g -> matches(g, kw))) continue;
                JsonObject x = shopInfo(sh);
                JsonArray pl = new JsonArray();
                for (JsonObject g : gs.subList(0, Math.min(3, gs.size()))) pl.add(card(r.user, g));
                x.add("ProductList", pl);
                out.add(x);
            }
            return page(out, page, size);
        }
        List<JsonObject> l = filter(onShelf(), g -> matches(g, kw));
        if (!cat.isEmpty() && !cat.equals("0")) l = filter(l, g -> strings(ar(g, "cat")).contains(cat));
        switch (type) {
            case 2 -> l = filter(l, g -> i(g, "newArrival") == 1);
            case 3 -> l = filter(l, g -> !productReviews(i(g, "id")).isEmpty());
            case 5 -> l = filter(l, g -> i(g, "newUser") == 1);
            case 6 -> l = filter(l, g -> i(g, "vip") == 1);
            default -> { }
        }
        if (type == 2 && r.s("SortType").equals("1")) l.sort(Comparator.comparingLong(g -> -l(g, "createdAt")));
        else sortGoods(l, r.s("SortType"), r.user);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : l) {
            JsonObject c = card(r.user, g);
            List<JsonObject> rv = productReviews(i(g, "id"));
            c.add("ReviewData", rv.isEmpty() ? null : praise(r.user, rv.get(0)));
            out.add(c);
        }
        return page(out, page, size);
    }

    // ---------------------------------------------------------------- shops

    JsonObject shopInfo(JsonObject sh) {
        int followers = i(sh, "followers") + filter(st.follows, f -> i(f, "store") == i(sh, "id")).size();
        return o("ShopId", i(sh, "id"), "SellerId", i(sh, "id"), "ShopName", s(sh, "name"), "ShopLogoPath", st.url(s(sh, "logo")),
                "ShopBannerPath", st.url(s(sh, "banner")), "Remark", s(sh, "remark"), "ShopAbout", s(sh, "about"), "SubscriptionCount", followers,
                "Rating", i(sh, "rating"));
    }

    private JsonElement shopBase(Req r) {
        JsonObject sh = st.shop(r.needInt("StoreId"));
        JsonObject x = shopInfo(sh);
        x.addProperty("IsWish", r.user != null && st.follows.stream().anyMatch(f -> i(f, "uid") == r.uid() && i(f, "store") == i(sh, "id")));
        List<JsonObject> gs = filter(onShelf(), g -> i(g, "store") == i(sh, "id"));
        gs.sort(Comparator.comparingInt(g -> -i(g, "sales")));
        int limit = r.i("Limit", 0);
        JsonArray pl = new JsonArray();
        for (JsonObject g : gs.subList(0, Math.min(limit, gs.size()))) pl.add(card(r.user, g));
        x.add("ProductList", pl);
        return x;
    }

    private JsonElement shopProducts(Req r) {
        JsonObject sh = st.shop(r.needInt("StoreId"));
        String kw = r.s("Keyword"), group = r.s("GroupId");
        List<JsonObject> l = filter(onShelf(), g -> i(g, "store") == i(sh, "id") && matches(g, kw));
        if (!group.isEmpty() && !group.equals("0")) l = filter(l, g -> s(g, "group").equals(group));
        if (r.s("IsStoreBoutique").equals("1")) l = filter(l, g -> i(g, "boutique") == 1);
        if (r.s("IsActivity").equals("1")) l = filter(l, g -> st.activityType(i(g, "id")) != 0);
        if (r.s("IsNewArrival").equals("1")) l = filter(l, g -> i(g, "newArrival") == 1);
        sortGoods(l, r.s("SortBy"), r.user);
        return cards(r, l, r.i("Page", 1), r.i("PageSize", 10));
    }

    private JsonElement shopGroups(Req r) {
        JsonObject sh = st.shop(r.needInt("StoreId"));
        int limit = r.i("Limit", 4);
        JsonArray out = new JsonArray();
        for (JsonObject gr : list(ar(sh, "groups"))) {
            JsonArray pl = new JsonArray();
            for (JsonObject g : onShelf())
                if (i(g, "store") == i(sh, "id") && s(g, "group").equals(s(gr, "id")) && pl.size() < limit) pl.add(card(r.user, g));
            out.add(o("_id", s(gr, "id"), "user_id", String.valueOf(i(sh, "seller")), "group_name", s(gr, "name"), "parent_id", "0", "product", pl));
        }
        return out;
    }

    // ---------------------------------------------------------------- flash sales and groups

    private JsonElement homeFlash(Req r) {
        long n = now();
        JsonObject cur = null;
        for (JsonObject f : st.flashSales) if (l(f, "startAt") <= n && n < l(f, "endAt")) cur = f;
        if (cur == null) return o("Product", new JsonArray(), "Time", 0, "StartTime", 0, "EndTime", 0, "AtivityTitle", "", "AtivityID", 0);
        JsonArray ps = new JsonArray();
        for (JsonObject it : list(ar(cur, "items"))) {
            JsonObject g = st.goods.get(i(it, "product"));
            if (g == null || i(g, "status") != 1) continue;
            ps.add(o("Id", i(g, "id"), "FirstProductImage", st.img(g), "Title", s(g, "title"), "ProductSubTitle", s(g, "sub"),
                    "SalesPrice", d(it, "price"), "OriginalPrice", d(st.skus.get(i(it, "sku")), "price"), "ReviewCount", productReviews(i(g, "id")).size()));
        }
        return o("Product", ps, "Time", l(cur, "endAt") - n, "StartTime", l(cur, "startAt"), "EndTime", l(cur, "endAt"), "AtivityTitle", s(cur, "title"), "AtivityID", i(cur, "id"));
    }

    private JsonElement flashActivities(Req r) {
        long n = now();
        JsonArray out = new JsonArray();
        for (JsonObject f : st.flashSales) {
            if (l(f, "endAt") <= n) continue;
            boolean running = l(f, "startAt") <= n;
            out.add(o("_id", i(f, "id"), "type", running ? 1 : 0, "activity_start_time", l(f, "startAt"), "activity_end_time", l(f, "endAt"),
                    "status", running ? 1 : 0, "is_default", running ? 1 : 0, "remaining_time_seconds", running ? l(f, "endAt") - n : l(f, "startAt") - n));
        }
        return out;
    }

    private JsonElement flashProducts(Req r) {
        int id = r.needInt("ActivityId");
        JsonObject f = null;
        for (JsonObject x : st.flashSales) if (i(x, "id") == id) f = x;
        if (f == null) throw err(404, "活动不存在");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject it : list(ar(f, "items"))) {
            JsonObject g = st.goods.get(i(it, "product"));
            JsonObject sh = st.shops.get(i(g, "store"));
            out.add(o("Id", i(g, "id"), "DefaultSkuId", i(it, "sku"), "FirstProductImage", st.img(g), "Title", s(g, "title"), "ProductSubTitle", s(g, "sub"),
                    "BrandId", ar(g, "brand").get(0).getAsInt(), "BrandName", ar(g, "brand").get(1).getAsString(), "StoreID", i(g, "store"),
                    "StoreName", s(sh, "name"), "StoreBoutique", String.valueOf(i(g, "boutique")), "ReviewCount", productReviews(i(g, "id")).size(),
                    "InventoryActivity", i(it, "limit") - i(it, "sold"), "SalesCounts", i(it, "sold"),
                    "SalesPercentage", (int) Math.round(100.0 * i(it, "sold") / Math.max(1, i(it, "limit"))), "SalesPrice", d(it, "price"),
                    "OriginalPrice", d(st.skus.get(i(it, "sku")), "price")));
        }
        return page(out, r.i("Page", 1), r.i("PageSize", 10));
    }

    private List<JsonObject> groupList(Req r) {
        int pid = r.needInt("ProductId");
        st.good(pid);
        long n = now();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject gr : st.groups) {
            if (i(gr, "product") != pid || i(gr, "status") != 0 || l(gr, "endAt") <= n || !strings(ar(gr, "paid")).contains(s(gr, "leader"))) continue;
            JsonObject leader = st.user(i(gr, "leader"));
            JsonObject g = st.goods.get(pid);
            JsonObject ga = st.groupActOf(pid);
            out.add(o("id", i(gr, "id"), "order_id", 0, "order_number", s(gr, "order"), "customer_id", i(gr, "leader"),
                    "customer_name", leader == null ? "" : s(leader, "NickName"), "customer_avatar", leader == null ? "" : st.url(s(leader, "PhotoPath")),
                    "create_time", fmt(l(gr, "createdAt")), "end_time", l(gr, "endAt"), "remaining_time_seconds", l(gr, "endAt") - n,
                    "title", ga == null ? "" : s(ga, "title"), "group_customer_number", i(gr, "need"), "activity_id", i(gr, "activity"), "group_status", 0,
                    "is_join_group", r.user != null && strings(ar(gr, "members")).contains(String.valueOf(r.uid())) ? 1 : 0, "spu_id", pid,
                    "sku_code", s(st.skus.get(i(gr, "sku")), "code"), "sku_id", i(gr, "sku"), "product_name", s(g, "title"), "group_sn", s(gr, "sn"),
                    "store_id", i(g, "store"), "store_name", s(st.shops.get(i(g, "store")), "name"), "group_wait_number", Math.max(0, i(gr, "need") - ar(gr, "paid").size())));
        }
        return out;
    }

    // ---------------------------------------------------------------- reviews

    List<JsonObject> productReviews(int productId) {
        List<JsonObject> l = filter(st.reviews, x -> i(x, "product_id") == productId && i(x, "parent_id") == 0);
        l.sort(Comparator.comparingLong(x -> -l(x, "at")));
        return l;
    }

    private JsonObject appendOf(JsonObject rv) {
        for (JsonObject x : st.reviews) if (i(x, "parent_id") == i(rv, "review_id")) return x;
        return null;
    }

    private boolean liked(JsonObject u, JsonObject rv) {
        return u != null && st.likes.stream().anyMatch(x -> i(x, "uid") == i(u, "ID") && i(x, "review_id") == i(rv, "review_id"));
    }

    private String reviewer(JsonObject rv, String key) {
        JsonObject u = st.user(i(rv, "uid"));
        if (u == null) return "";
        if (key.equals("photo")) return st.url(s(u, "PhotoPath"));
        String n = s(u, "NickName").isEmpty() ? s(u, "UserName") : s(u, "NickName");
        return n.length() > 1 ? n.charAt(0) + "***" + n.charAt(n.length() - 1) : n;
    }

    private String attrOf(JsonObject rv) { JsonObject k = st.skus.get(i(rv, "sku_id")); return k == null ? "" : st.attrDesc(k); }

    JsonObject productReview(JsonObject u, JsonObject rv) {
        JsonArray imgs = new JsonArray();
        for (String p : strings(ar(rv, "images"))) imgs.add(o("file_url", st.url(p), "thumb_url", st.url(p), "file_id", String.valueOf(p.hashCode() & 0xffff)));
        String video = s(rv, "video");
        JsonObject ap = appendOf(rv);
        JsonObject author = st.user(i(rv, "uid"));
        return o("review_id", s(rv, "review_id"), "customer_id", s(rv, "uid"), "order_id", s(rv, "order_id"), "order_number", s(rv, "order_number"),
                "content", s(rv, "content"), "product_attr_desc", attrOf(rv), "overall_star", i(rv, "sku_star"), "pro_number", i(rv, "likes"),
                "pro_status", liked(u, rv) ? 1 : 0, "is_append", ap == null ? 0 : 1, "static_images", imgs.size(), "static_videos", video.isEmpty() ? 0 : 1,
                "create_time", fmt(l(rv, "at")), "customer_name", reviewer(rv, "name"), "customer_photo", reviewer(rv, "photo"), "images", imgs,
                "videos", video.isEmpty() ? null : o("file_url", st.url(video), "thumb_url", st.url("img/video_thumb"), "file_id", "v" + i(rv, "review_id")),
                "vip_type", st.isVip(author) ? 1 : 0, "append_review", ap == null ? null : productReview(u, ap));
    }

    private JsonObject twoEvaluation(JsonObject u, JsonObject rv) {
        JsonArray imgs = new JsonArray();
        int n = 0;
        for (String p : strings(ar(rv, "images")))
            imgs.add(o("file_id", ++n, "review_id", i(rv, "review_id"), "type", 1, "thumb_url", st.url(p), "file_url", st.url(p), "create_time", fmt(l(rv, "at"))));
        String video = s(rv, "video");
        JsonObject author = st.user(i(rv, "uid"));
        return o("review_id", i(rv, "review_id"), "customer_id", i(rv, "uid"), "order_id", i(rv, "order_id"), "product_id", i(rv, "product_id"),
                "sku_id", i(rv, "sku_id"), "sku_star", i(rv, "sku_star"), "service_star", i(rv, "service_star"), "logistic_star", i(rv, "logistic_star"),
                "overall_star", i(rv, "sku_star"), "file_type", video.isEmpty() ? (imgs.isEmpty() ? 0 : 1) : 2, "pro_number", i(rv, "likes"), "approved", 2,
                "is_append", appendOf(rv) == null ? 0 : 1, "parent_id", i(rv, "parent_id"), "static_images", imgs.size(), "static_videos", video.isEmpty() ? 0 : 1,
                "review_source", 1, "vip_type", st.isVip(author) ? 1 : 0, "pro_status", liked(u, rv) ? 1 : 0, "reply_surplus_time", 0,
                "order_number", s(rv, "order_number"), "sku_num", s(st.skus.get(i(rv, "sku_id")), "code"), "product_attr_ids", "", "product_attr_desc", attrOf(rv),
                "approval_staff", "", "reviews_label", "", "content", s(rv, "content"), "shipping_model", "1", "create_time", day(l(rv, "at")),
                "update_time", null, "reply", null, "customer_name", reviewer(rv, "name"), "customer_photo", reviewer(rv, "photo"),
                "create_time_original", fmt(l(rv, "at")), "images", imgs,
                "videos", video.isEmpty() ? null : o("file_url", st.url(video), "thumb_url", st.url("img/video_thumb")));
    }

    private JsonObject praise(JsonObject u, JsonObject rv) {
        JsonObject t = twoEvaluation(u, rv);
        JsonArray image = new JsonArray(), video = new JsonArray();
        for (String p : strings(ar(rv, "images"))) image.add(o("review_id", i(rv, "review_id"), "thumb_url", st.url(p), "file_url", st.url(p)));
        if (!s(rv, "video").isEmpty()) video.add(o("review_id", i(rv, "review_id"), "thumb_url", st.url("img/video_thumb"), "file_url", st.url(s(rv, "video"))));
        t.remove("images");
        t.remove("videos");
        t.addProperty("vip_type", String.valueOf(i(t, "vip_type")));
        t.add("image", image);
        t.add("video", video);
        return t;
    }

    private JsonElement reviewList(Req r) {
        int pid = r.needInt("ProductId");
        st.good(pid);
        List<JsonObject> all = productReviews(pid);
        int filterType = r.i("FilterType", 0);
        List<JsonObject> l = switch (filterType) {
            case 1 -> filter(all, x -> ar(x, "images").size() > 0 || !s(x, "video").isEmpty());
            case 3 -> filter(all, x -> i(x, "sku_star") >= 4);
            case 4 -> filter(all, x -> i(x, "sku_star") == 3);
            case 5 -> filter(all, x -> i(x, "sku_star") <= 2);
            default -> all;
        };
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rv : l) out.add(productReview(r.user, rv));
        JsonObject pg = page(out, r.i("Page", 1), r.i("PageSize", 10));
        pg.addProperty("total", all.size());
        pg.addProperty("pic_and_video", filter(all, x -> ar(x, "images").size() > 0 || !s(x, "video").isEmpty()).size());
        pg.addProperty("praise", filter(all, x -> i(x, "sku_star") >= 4).size());
        pg.addProperty("middle", filter(all, x -> i(x, "sku_star") == 3).size());
        pg.addProperty("negative", filter(all, x -> i(x, "sku_star") <= 2).size());
        return pg;
    }

    // ---------------------------------------------------------------- coupons on show

    /** A coupon as CouponCenterBean / DetailCouponBean / CartCouponBean / UserCouponBean name it. */
    JsonObject couponView(JsonObject c, JsonObject u) {
        boolean received = u != null && st.userCoupons.stream().anyMatch(uc -> i(uc, "uid") == i(u, "ID") && i(uc, "coupon_id") == i(c, "id"));
        JsonObject sh = st.shops.get(i(c, "store"));
        double min = d(c, "min");
        return o("coupon_id", i(c, "id"), "is_receive", received ? 1 : 0, "receive_limit", received ? "已领取" : "每人限领1张",
                "coupon_img", "", "store_id", i(c, "store"), "store_name", sh == null ? "酱酒星球平台" : s(sh, "name"), "title", s(c, "title"),
                "coupon_sn", "C" + i(c, "id"), "is_use_default_img", 1, "brief", s(c, "brief"), "coupon_discount_text", m2(d(c, "amount")),
                "coupon_rule_type", min > 0 ? 1 : 2, "origin_coupon_start_time", l(c, "startAt"), "coupon_start_time", day(l(c, "startAt")),
                "origin_coupon_end_time", l(c, "endAt"), "coupon_end_time", day(l(c, "endAt")), "coupon_type", i(c, "store") == 0 ? 2 : 1,
                "estimate_coupon_price", (int) d(c, "amount"), "coupon_type_text", i(c, "store") == 0 ? "平台券" : "店铺券",
                "coupon_amount", m2(d(c, "amount")), "coupon_keyword", s(c, "keyword"),
                "coupon_price_limit_text", min > 0 ? "满" + m2(min) + "元可用" : "无门槛");
    }

    private JsonElement detailCoupons(Req r) {
        JsonObject g = st.good(r.needInt("ProductId"));
        JsonObject k = r.has("SkuId") && !r.s("SkuId").equals("0") ? st.sku(r.needInt("SkuId")) : defaultSku(g);
        double price = st.unitPrice(r.user, k, false);
        JsonArray manual = new JsonArray(), banner = new JsonArray();
        JsonObject best = null;
        for (JsonObject c : st.coupons.values()) {
            if (!st.couponValid(c) || (i(c, "store") != 0 && i(c, "store") != i(g, "store"))) continue;
            JsonObject v = couponView(c, r.user);
            int qty = (int) Math.max(1, Math.ceil(d(c, "min") / price));
            v.addProperty("cart_selected_goods_num", qty);
            v.addProperty("cart_selected_goods_total_price", money(price * qty));
            v.addProperty("use_coupon_price_diff", money(Math.max(0, d(c, "min") - price)));
            v.addProperty("coupon_id", String.valueOf(i(c, "id")));
            v.addProperty("estimate_coupon_price", money(d(c, "amount") / qty));
            v.addProperty("coupon_amount", d(c, "amount"));
            manual.add(v);
            banner.add(o("coupon_id", i(c, "id"), "title", s(c, "title"), "content", s(c, "brief")));
            if (price >= d(c, "min") && (best == null || d(c, "amount") > d(best, "amount"))) best = c;
        }
        // the app reads the estimate whenever the banner has coupons: none usable yet leaves the price as it is
        JsonObject est = banner.size() == 0 ? null : o("estimate_price", money(Math.max(0, price - (best == null ? 0 : d(best, "amount")))), "estimate_coupon_id", best == null ? 0 : i(best, "id"), "estimate_sale_price", price);
        return o("manual", manual, "estimate", est, "coupon_banner", banner);
    }
}
