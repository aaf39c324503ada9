package com.mitanix.jjxq.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mitanix.jjxq.stubserver.StubServer.Req;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.mitanix.jjxq.stubserver.Json.*;

/** Cart, checkout, orders and payment requests, logistics, reviews, after-sales, uploads. */
final class OrderApi {
    private final Store st;
    private final CatalogApi catalog;
    private final UserApi users;

    OrderApi(StubServer srv, Store st, CatalogApi catalog, UserApi users) {
        this.st = st;
        this.catalog = catalog;
        this.users = users;
        // ---- cart
        srv.auth("app/Cart/add", r -> {
            JsonObject g = st.good(r.needInt("ProductId")), k = st.sku(r.needInt("SkuId"));
            int qty = r.needInt("Qty");
            check(g, k, qty);
            JsonObject line = cartLine(r.uid(), i(g, "id"), i(k, "id"));
            int total = qty + (line == null ? 0 : i(line, "qty"));
            if (total > i(k, "stock")) throw err(4101, "商品数量不可超过库存");
            if (line == null) st.cart.add(o("uid", r.uid(), "product", i(g, "id"), "sku", i(k, "id"), "qty", qty, "checked", true, "at", now()));
            else line.addProperty("qty", total);
            r.msg = "加入购物车成功";
            return null;
        });
        srv.auth("app/Cart/addToCartBuyNow", r -> {
            JsonObject g = st.good(r.needInt("ProductId")), k = st.sku(r.needInt("SkuId"));
            int qty = r.needInt("Qty");
            check(g, k, qty);
            boolean group = r.s("IsGroupBuying").equals("1");
            if (group && st.groupActOf(i(g, "id")) == null) throw err(4102, "该商品没有进行中的拼团");
            if (r.s("IsPointsBuying").equals("1") && i(g, "points") <= 0) throw err(4103, "该商品不支持积分购买");
            int leader = 0;
            if (group && r.has("LeaderId")) leader = groupOf(r.needInt("LeaderId"), i(g, "id"));
            st.checkout.put(r.uid(), o("lines", arr(o("product", i(g, "id"), "sku", i(k, "id"), "qty", qty)), "buyNow", true, "group", group,
                    "leader", leader, "redPacketId", 0, "usePoints", false));
            r.msg = "操作成功";
            return null;
        });
        srv.auth("app/Coupon/autoUseCartCoupon", r -> {
            JsonObject co = checkoutOf(r, r.s("SkuId"));
            r.msg = st.pickCoupons(r.uid(), storeSubtotals(r.user, co)).isEmpty() ? "暂无可用优惠券" : "已为您选择最优优惠券";
            return null;
        });
        srv.auth("app/Cart/getCart", r -> cartView(r));
        srv.auth("app/Cart/changeProductNums", r -> {
            JsonObject line = cartLine(r.uid(), r.needInt("ProductId"), r.needInt("SkuId"));
            if (line == null) throw err(404, "购物车中没有该商品");
            int qty = r.needInt("Qty");
            if (qty < 1) throw err(4104, "已是最低商品数量");
            if (qty > i(st.skus.get(i(line, "sku")), "stock")) throw err(4101, "商品数量不可超过库存");
            line.addProperty("qty", qty);
            return cartView(r);
        });
        srv.auth("app/Cart/removeFromCart", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (String pair : r.need("SkuInfo").split(",")) {
                String[] x = pair.trim().split("-");
                JsonObject line;
                try { line = cartLine(r.uid(), Integer.parseInt(x[0].trim()), Integer.parseInt(x[1].trim())); }
                catch (RuntimeException e) { throw err(400, "参数SkuInfo格式错误"); }
                if (line != null) found.add(line);
            }
            if (found.isEmpty()) throw err(404, "购物车中没有这些商品");
            st.cart.removeAll(found);
            r.msg = "删除成功";
            return cartView(r);
        });
        srv.auth("app/Cart/moveProductToCollect", r -> {
            JsonObject line = cartLine(r.uid(), r.needInt("ProductId"), r.needInt("SkuId"));
            if (line == null) throw err(404, "购物车中没有该商品");
            users.addWish(r, st.goods.get(i(line, "product")), st.skus.get(i(line, "sku")));
            st.cart.remove(line);
            r.msg = "已移入收藏";
            return cartView(r);
        });
        srv.auth("app/Cart/checkedCartList", r -> {
            Map<JsonObject, Boolean> changes = new LinkedHashMap<>();
            for (JsonObject x : linesOf(r)) {
                JsonObject line = cartLine(r.uid(), i(x, "ProductId"), i(x, "SkuId"));
                if (line == null) throw err(404, "购物车中没有该商品");
                changes.put(line, b(x, "IsCheck"));
            }
            changes.forEach((line, v) -> line.addProperty("checked", v));
            return cartView(r);
        });
        srv.auth("app/Cart/clearCartList", r -> {
            int n = Store.mine(st.cart, r.uid()).size();
            st.cart.removeIf(c -> i(c, "uid") == r.uid());
            r.msg = "购物车已清空";
            return el(n);
        });
        srv.auth("app/Cart/goToCheckOut", r -> {
            JsonArray lines = new JsonArray();
            for (JsonObject x : linesOf(r)) {
                JsonObject line = cartLine(r.uid(), i(x, "ProductId"), i(x, "SkuId"));
                if (line == null) throw err(404, "购物车中没有该商品");
                JsonObject g = st.goods.get(i(line, "product")), k = st.skus.get(i(line, "sku"));
                int qty = x.has("Qty") ? i(x, "Qty") : i(line, "qty");
                check(g, k, qty);
                lines.add(o("product", i(g, "id"), "sku", i(k, "id"), "qty", qty));
            }
            if (lines.isEmpty()) throw err(4001, "请勾选商品");
            st.checkout.put(r.uid(), o("lines", lines, "buyNow", false, "group", false, "leader", 0, "redPacketId", 0, "usePoints", false));
            return null;
        });
        srv.auth("app/Coupon/getCartAllCouponList", r -> {
            int store = i(st.shop(r.needInt("StoreId")), "id");
            JsonArray not = new JsonArray(), have = new JsonArray();
            for (JsonObject c : st.coupons.values()) {
                if (!st.couponValid(c) || (i(c, "store") != store && i(c, "store") != 0)) continue;
                JsonObject v = catalog.couponView(c, r.user);
                JsonObject uc = null;
                for (JsonObject x : Store.mine(st.userCoupons, r.uid())) if (i(x, "coupon_id") == i(c, "id")) uc = x;
                if (uc != null && b(uc, "used")) continue;
                JsonArray products = new JsonArray();
                double sel = 0;
                int selNum = 0;
                for (JsonObject line : Store.mine(st.cart, r.uid())) {
                    JsonObject g = st.goods.get(i(line, "product")), k = st.skus.get(i(line, "sku"));
                    if (i(c, "store") != 0 && i(g, "store") != i(c, "store")) continue;
                    double p = st.unitPrice(r.user, k, false);
                    if (b(line, "checked")) { sel += p * i(line, "qty"); selNum += i(line, "qty"); }
                    products.add(o("store_id", i(g, "store"), "product_id", i(g, "id"), "sku_id", i(k, "id"), "sku_code", s(k, "code"),
                            "brand_id", ar(g, "brand").get(0).getAsInt(), "category_path", strings(ar(g, "cat")).toString(), "sku_number", i(line, "qty"),
                            "product_img", st.img(g), "is_check", b(line, "checked") ? 1 : 0, "single_sku_price", p, "coupon_id", i(c, "id"),
                            "estimate_coupon_id", i(c, "id"), "estimate_coupon_price", d(c, "amount"), "estimated_hand_price", money(Math.max(0, p - d(c, "amount"))),
                            "coupon_selected", 0));
                }
                v.addProperty("user_coupon_id", uc == null ? 0 : i(uc, "user_coupon_id"));
                v.addProperty("cart_selected_goods_num", selNum);
                v.addProperty("cart_selected_goods_total_price", money(sel));
                v.addProperty("use_coupon_price_diff", money(Math.max(0, d(c, "min") - sel)));
                v.addProperty("estimate_coupon_price", d(c, "amount"));
                v.addProperty("coupon_amount", d(c, "amount"));
                v.add("coupon_product_list", products);
                (uc == null ? not : have).add(v);
            }
            return o("not_receive", not, "have_receive", have);
        });
        // ---- checkout
        srv.auth("app/Checkout/get", this::settle);
        srv.auth("app/Checkout/getCustomerOrderSettleCouponList", r -> {
            JsonObject co = checkoutOf(r, r.s("SkuId"));
            Map<Integer, Double> subs = storeSubtotals(r.user, co);
            Map<Integer, Double> picked = b(co, "group") ? Map.of() : st.pickCoupons(r.uid(), subs);
            JsonArray use = new JsonArray(), notUse = new JsonArray();
            double sum = 0;
            for (JsonObject uc : st.usableCoupons(r.uid())) {
                JsonObject c = st.coupons.get(i(uc, "coupon_id"));
                JsonObject v = catalog.couponView(c, r.user);
                if (picked.containsKey(i(uc, "user_coupon_id"))) { use.add(v); sum += picked.get(i(uc, "user_coupon_id")); } else notUse.add(v);
            }
            return o("coupon_selected_num", use.size(), "coupon_selected_total_price", money(sum), "couponUseList", use, "couponNotUseList", notUse);
        });
        srv.auth("app/Checkout/getPayRedPacket", r -> {
            checkoutOf(r, r.s("SkuId"));
            JsonArray out = new JsonArray();
            for (JsonObject x : users.usableRedPackets(r.uid())) out.add(UserApi.redPacketView(x));
            return out;
        });
        srv.auth("app/Checkout/getPayPoints", r -> {
            JsonObject co = checkoutOf(r, "");
            JsonObject q = st.quote(r.user, lines(co), b(co, "group"), i(co, "redPacketId"), false);
            return o("changeMoney", m2(d(q, "pointsWorth")), "point", String.valueOf(i(q, "pointsAvailable")));
        });
        srv.auth("app/Checkout/useCancelCash", r -> {
            JsonObject co = checkoutOf(r, r.s("sku_id"));
            String usedRp = r.s("IsUsedRedPacket");
            if (usedRp.equals("1")) {
                int id = r.i("RedPacketId", 0);
                if (id > 0 && users.usableRedPackets(r.uid()).stream().noneMatch(x -> i(x, "ID") == id)) throw err(4003, "红包不可用");
                co.addProperty("redPacketId", id);
            }
            String usePts = r.s("IsUsePoints");
            if (usePts.equals("1")) {
                if (b(co, "group")) throw err(4105, "拼团商品不可使用积分");
                co.addProperty("usePoints", true);
            } else if (usePts.equals("2")) co.addProperty("usePoints", false);
            JsonObject q = st.quote(r.user, lines(co), b(co, "group"), i(co, "redPacketId"), b(co, "usePoints"));
            if (b(co, "usePoints") && d(q, "pointsMoney") < 0.01) { co.addProperty("usePoints", false); throw err(4106, "可抵扣的金额小于0.01元不能使用积分"); }
            return st.orderAmount(q);
        });
        srv.auth("app/Order/placeOrder", this::placeOrder);
        srv.auth("app/Pay/payOrder", r -> {
            JsonObject order = st.order(r.need("OrderNumber"), r.uid());
            int payType = r.needInt("PayType");
            if (payType != 1 && payType != 2) throw err(400, "参数PayType不正确");
            if (i(order, "status") == 1400) throw err(4201, "订单已取消");
            if (i(order, "status") != 100) throw err(4202, "订单已支付");
            order.addProperty("payType", payType);
            return o("is_pay", 0, "order_number", s(order, "order_number"), "pay_data", payData(order, payType));
        });
        // ---- orders
        srv.auth("app/MyOrder/getOrderListByCode", r -> {
            String type = r.s("type").isEmpty() ? "1" : r.s("type");
            List<JsonObject> l = filter(Store.mine(st.orders, r.uid()), o -> switch (type) {
                case "2" -> i(o, "status") == 100;
                case "3" -> i(o, "status") == 300 || i(o, "status") == 700;
                case "4" -> i(o, "status") == 900;
                case "5" -> st.afterSales.stream().anyMatch(a -> i(a, "order_id") == i(o, "order_id"));
                default -> true;
            });
            l.sort(Comparator.comparingLong(o -> -l(o, "createdAt")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : l) out.add(orderItem(o));
            return page(out, r.i("page", 1), r.i("page_size", 10));
        });
        srv.auth("app/MyOrder/getMyOrderStatusNum", r -> {
            List<JsonObject> l = Store.mine(st.orders, r.uid());
            return o("wait_pay_count", filter(l, o -> i(o, "status") == 100).size(),
                    "wait_delivery_count", filter(l, o -> i(o, "status") == 300 || i(o, "status") == 700).size(),
                    "wait_review_count", filter(l, o -> i(o, "status") == 900).size(),
                    "return_count", filter(Store.mine(st.afterSales, r.uid()), a -> i(a, "status") <= 3).size());
        });
        srv.auth("app/MyOrder/getMyOrderDetail", r -> orderDetail(st.order(r.need("order_number"), r.uid())));
        srv.auth("app/MyOrder/cancelOrder", r -> {
            JsonObject order = st.order(r.need("order_number"), r.uid());
            int reason = r.needInt("change_reason_id");
            if (list(ar(st.cfg, "cancelReasons")).stream().noneMatch(c -> i(c, "code") == reason)) throw err(400, "取消原因不正确");
            if (i(order, "status") != 100) throw err(4203, "该订单不能取消");
            st.cancel(order, reason);
            r.msg = "取消成功";
            return null;
        });
        srv.auth("app/MyOrder/confirmReceiveOrder", r -> {
            JsonObject order = st.order(r.need("order_number"), r.uid());
            if (i(order, "status") != 700) throw err(4204, "该订单不能确认收货");
            st.receive(order, now());
            r.msg = "确认收货成功";
            return null;
        });
        srv.auth("app/MyOrder/getOrderLogisticDetail", this::logistics);
        srv.auth("app/Review/getOrderSkuWaitReviewByOrderId", r -> {
            JsonObject order = st.orderById(r.needInt("order_id"), r.uid());
            JsonObject x = orderItem(order);
            x.add("order_item", x.remove("item"));
            x.remove("pay_type");
            return x;
        });
        srv.auth("app/Review/addReview", this::addReview);
        // ---- after-sales
        srv.auth("app/OrderAfterSaleApply/getSaleApplyPageBtnState", r -> {
            JsonObject order = orderOf(r);
            JsonObject line = lineOf(order, r.needInt("sku_id"));
            boolean open = canApply(order, line);
            return o("isRefund", open, "isReturnGoods", open && i(order, "status") >= 700);
        });
        srv.auth("app/OrderAfterSaleApply/getOrderAfterSaleApplyPageData", r -> {
            JsonObject order = orderOf(r);
            JsonObject line = lineOf(order, r.needInt("sku_id"));
            JsonObject as = r.has("after_sale_id") ? st.afterSale(r.s("after_sale_id"), r.uid()) : null;
            int max = i(line, "qty") - i(line, "refunded");
            JsonObject addr = as == null ? obj(order, "address") : obj(as, "address");
            JsonObject g = st.goods.get(i(line, "product_id"));
            JsonObject q = obj(order, "q");
            double share = d(line, "price") * i(line, "qty") / Math.max(0.01, d(q, "goods"));
            double paidLine = money(Math.max(0, d(line, "price") * i(line, "qty") - (d(q, "coupon") + d(q, "redPacket") + d(q, "pointsMoney")) * share));
            return o("product_name", s(line, "name"), "store_id", s(line, "store_id"), "store_name", s(st.shops.get(i(line, "store_id")), "name"),
                    "product_img", st.img(g), "product_nums", i(line, "qty"), "max_refund_nums", max, "refund_nums", as == null ? i(line, "refunded") : i(as, "nums"),
                    "product_id", s(line, "product_id"), "sku_id", s(line, "sku_id"), "refunded_fee", as == null ? money(paidLine / i(line, "qty") * max) : d(as, "refunded_fee"),
                    "discount_total", money((d(line, "list_price") - d(line, "price")) * i(line, "qty")), "coupon_price", money(d(q, "coupon") * share),
                    "red_packet_price", money(d(q, "redPacket") * share), "points_price", money(d(q, "pointsMoney") * share),
                    "captured_price", d(line, "price"), "product_price", d(line, "list_price"), "grand_total", d(q, "pay"), "pay_fee", d(q, "pay"),
                    "total_captured_price", money(paidLine / i(line, "qty") * max), "contact_name", s(addr, "ContactName"), "address_id", s(addr, "AddressID"),
                    "mobile", s(addr, "Mobile"), "province", s(addr, "Province"), "city", s(addr, "City"), "area", s(addr, "Area"),
                    "township", s(addr, "Township"), "street1", s(addr, "Street1"), "remarks", as == null ? null : s(as, "remarks"),
                    "type", as == null ? 0 : i(as, "type"), "after_sale_reason", as == null ? 0 : i(as, "reason"), "imgs", as == null ? null : urls(ar(as, "imgs")));
        });
        srv.auth("app/OrderAfterSaleApply/submitOrderAfterSaleApply", this::submitAfterSale);
        srv.auth("app/OrderAfterSaleApply/cancelOrderAfterSaleApply", r -> {
            JsonObject a = st.afterSale(r.need("after_sale_id"), r.uid());
            if (i(a, "status") != 1 && i(a, "status") != 2) throw err(4301, "该售后单不能撤销");
            a.addProperty("status", 5);
            st.afterSaleLog(a, 1, "撤销申请", "买家撤销了售后申请");
            r.msg = "撤销成功";
            return null;
        });
        srv.auth("app/OrderAfterSaleApply/afterSaleApplyDetails", r -> afterSaleDetail(st.afterSale(r.need("after_sale_id"), r.uid())));
        srv.auth("app/OrderAfterSaleApply/getExpressItem", r -> {
            JsonObject a = st.afterSale(r.need("after_sale_id"), r.uid());
            JsonObject e = obj(a, "express");
            if (e == null) throw err(404, "尚未填写退货物流");
            return o("expressage_id", i(e, "expressage_id"), "expressage_company_id", i(e, "company_id"), "after_sale_id", Integer.parseInt(s(a, "after_sale_id")),
                    "expressage_company", s(e, "company"), "expressage_num", s(e, "num"), "explain", s(e, "explain"), "package_id", s(e, "expressage_id"),
                    "imgs", urls(ar(e, "imgs")));
        });
        srv.auth("app/OrderAfterSaleApply/addReturnProductExpressage", r -> {
            JsonObject a = st.afterSale(r.need("after_sale_id"), r.uid());
            if (i(a, "type") != 2 || (i(a, "status") != 2 && i(a, "status") != 3)) throw err(4302, "当前状态不能填写退货物流");
            String companyId = r.need("expressage_company_id"), num = r.need("expressage_num");
            JsonObject company = null;
            for (JsonObject c : list(ar(st.cfg, "expressCompanies"))) if (s(c, "id").equals(companyId)) company = c;
            if (company == null) throw err(404, "物流公司不存在");
            JsonObject old = obj(a, "express");
            a.add("express", o("expressage_id", old == null ? st.next() : i(old, "expressage_id"), "company_id", Integer.parseInt(companyId),
                    "company", s(company, "express_name"), "num", num, "explain", r.s("explain"), "imgs", paths(r.s("imgs")), "at", now()));
            boolean modify = i(a, "status") == 3;
            a.addProperty("status", 3);
            st.afterSaleLog(a, 1, modify ? "修改退货物流" : "买家已寄回", s(company, "express_name") + " " + num);
            r.msg = "填写成功";
            return null;
        });
        srv.pub("app/OrderAfterSaleApply/localUpload", r -> {
            if (r.files.isEmpty()) throw err(400, "缺少上传文件file");
            JsonArray paths = new JsonArray();
            for (StubServer.Part p : r.files) {
                if (p.bytes().length == 0) throw err(400, "上传文件为空");
                String ext = p.filename().contains(".") ? p.filename().substring(p.filename().lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "bin";
                String name = Integer.toHexString(st.next()) + st.token().substring(0, 8) + "." + ext;
                st.uploads.put(name, new Store.Upload(p.contentType(), p.bytes()));
                paths.add("upload/" + name);
            }
            r.msg = "上传成功";
            return o("image_url", paths, "image_domain", st.baseUrl, "local_url", r.files.get(0).filename(), "position", 0);
        });
    }

    // ---------------------------------------------------------------- cart

    private void check(JsonObject g, JsonObject k, int qty) {
        if (i(k, "product") != i(g, "id")) throw err(400, "商品与规格不匹配");
        if (i(g, "status") != 1) throw err(4002, "商品已下架");
        if (qty < 1) throw err(400, "商品数量不正确");
        if (i(k, "stock") < qty) throw err(4101, "没有足够的库存");
    }

    private JsonObject cartLine(int uid, int product, int sku) {
        for (JsonObject c : st.cart) if (i(c, "uid") == uid && i(c, "product") == product && i(c, "sku") == sku) return c;
        return null;
    }

    /** The "data" of a JSON body: an array, or an array written as a JSON string. */
    private List<JsonObject> linesOf(Req r) {
        if (r.json == null || !r.json.has("data")) throw err(400, "缺少参数data");
        JsonElement d = r.json.get("data");
        try {
            if (d.isJsonPrimitive()) d = JsonParser.parseString(d.getAsString());
        } catch (RuntimeException e) { throw err(400, "参数data格式错误"); }
        if (!d.isJsonArray()) throw err(400, "参数data格式错误");
        return list(d.getAsJsonArray());
    }

    private JsonObject cartView(Req r) {
        List<JsonObject> mine = Store.mine(st.cart, r.uid());
        mine.sort(Comparator.comparingLong(c -> -l(c, "at")));
        Map<Integer, List<JsonObject>> byStore = new LinkedHashMap<>();
        for (JsonObject c : mine) byStore.computeIfAbsent(i(st.goods.get(i(c, "product")), "store"), k -> new ArrayList<>()).add(c);
        Map<Integer, Double> subs = new LinkedHashMap<>();
        double total = 0, original = 0;
        int count = 0;
        boolean all = !mine.isEmpty();
        for (JsonObject c : mine) {
            JsonObject g = st.goods.get(i(c, "product")), k = st.skus.get(i(c, "sku"));
            boolean valid = i(g, "status") == 1 && i(k, "stock") >= i(c, "qty");
            if (!valid) continue;
            if (!b(c, "checked")) { all = false; continue; }
            double p = st.unitPrice(r.user, k, false);
            subs.merge(i(g, "store"), p * i(c, "qty"), Double::sum);
            total += p * i(c, "qty");
            original += d(k, "price") * i(c, "qty");
            count += i(c, "qty");
        }
        Map<Integer, Double> picked = st.pickCoupons(r.uid(), subs);
        double couponOff = picked.values().stream().mapToDouble(Double::doubleValue).sum();
        Map<Integer, JsonObject> storeCoupon = new LinkedHashMap<>();
        for (int ucId : picked.keySet()) { JsonObject c = st.coupons.get(i(st.userCoupon(ucId), "coupon_id")); storeCoupon.put(i(c, "store"), c); }
        JsonArray shops = new JsonArray();
        for (Map.Entry<Integer, List<JsonObject>> e : byStore.entrySet()) {
            JsonArray items = new JsonArray();
            boolean storeAll = true;
            for (JsonObject c : e.getValue()) {
                JsonObject g = st.goods.get(i(c, "product")), k = st.skus.get(i(c, "sku"));
                boolean onShelf = i(g, "status") == 1, inStock = i(k, "stock") >= i(c, "qty");
                double p = st.unitPrice(r.user, k, false);
                int pt = st.flashFor(i(k, "id")) != null ? 3 : i(g, "newUser") == 1 ? 4 : st.isVip(r.user) ? 2 : 1;
                JsonObject cp = storeCoupon.get(e.getKey());
                double sub = subs.getOrDefault(e.getKey(), 0.0);
                double share = cp == null || sub <= 0 || !b(c, "checked") ? 0 : d(cp, "amount") * p / sub;
                if (onShelf && inStock && !b(c, "checked")) storeAll = false;
                JsonArray cat = ar(g, "cat");
                items.add(o("product_id", i(g, "id"), "sku_id", i(k, "id"), "sku_code", s(k, "code"), "qty", i(c, "qty"), "first_category", cat.get(0).getAsInt(),
                        "second_category", cat.size() > 1 ? cat.get(1).getAsInt() : 0, "third_category", 0, "brand_id", ar(g, "brand").get(0).getAsInt(),
                        "is_check", b(c, "checked") && onShelf && inStock, "price", p, "is_vip_show", i(g, "vip"), "is_new_user_show", i(g, "newUser"),
                        "is_activity", st.activityType(i(g, "id")) == 0 ? 0 : 1, "coupon_channels", cp == null ? 0 : 1, "coupon_code", cp == null ? null : "C" + i(cp, "id"),
                        "coupon_end_time", cp == null ? 0 : l(cp, "endAt"), "coupon_id", cp == null ? 0 : i(cp, "id"), "coupon_keyword", cp == null ? "" : s(cp, "keyword"),
                        "coupon_name", cp == null ? "" : s(cp, "title"), "brand_name", ar(g, "brand").get(1).getAsString(), "coupon_selected", cp == null ? 0 : 1,
                        "estimate_coupon_id", cp == null ? 0 : i(cp, "id"), "estimate_coupon_price", money(share), "estimated_hand_price", money(p - share),
                        "IsNewUserShow", i(g, "newUser"), "product_title", s(g, "title"), "product_sub_title", s(g, "sub"),
                        "error_message", !onShelf ? "商品已下架" : !inStock ? "库存不足" : "", "store_id", i(g, "store"), "stock_state", onShelf && inStock,
                        "price_type", pt, "price_type_text", switch (pt) { case 2 -> "会员价"; case 3 -> "秒杀价"; case 4 -> "新人价"; default -> "售价"; },
                        "Inventory", i(k, "stock"), "old_price", d(k, "market"), "product_img", st.img(g), "coupon_reduce_amount", money(share),
                        "attr_desc", st.attrList(k)));
            }
            shops.add(o("store_id", e.getKey(), "store_name", s(st.shops.get(e.getKey()), "name"), "store_checked", storeAll, "items", items));
        }
        return o("cart", shops, "amount", o("total_price", money(total), "pay_price", money(total - couponOff), "reduce_price", money(original - total),
                "coupon_reduce_price", money(couponOff), "total_reduce_price", money(original - total + couponOff)), "select_count", count, "select_all", all);
    }

    // ---------------------------------------------------------------- checkout

    private JsonObject checkoutOf(Req r, String skuId) {
        JsonObject co = st.checkout.get(r.uid());
        if (co == null) throw err(4001, "没有待结算的商品，请重新选择");
        if (!skuId.isEmpty() && !skuId.equals("0") && list(ar(co, "lines")).stream().noneMatch(x -> s(x, "sku").equals(skuId)))
            throw err(4001, "结算商品已变化，请重新选择");
        return co;
    }

    private List<JsonObject> lines(JsonObject co) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : list(ar(co, "lines"))) l.add(x.deepCopy());
        return l;
    }

    private Map<Integer, Double> storeSubtotals(JsonObject u, JsonObject co) {
        Map<Integer, Double> subs = new LinkedHashMap<>();
        for (JsonObject x : list(ar(co, "lines"))) {
            JsonObject k = st.sku(i(x, "sku"));
            subs.merge(i(st.goods.get(i(x, "product")), "store"), st.unitPrice(u, k, b(co, "group")) * i(x, "qty"), Double::sum);
        }
        return subs;
    }

    private JsonElement settle(Req r) {
        JsonObject co = checkoutOf(r, r.s("SkuId"));
        List<JsonObject> ls = lines(co);
        JsonObject q = st.quote(r.user, ls, b(co, "group"), i(co, "redPacketId"), b(co, "usePoints"));
        Map<Integer, List<JsonObject>> byStore = new LinkedHashMap<>();
        for (JsonObject x : ls) byStore.computeIfAbsent(i(x, "store"), k -> new ArrayList<>()).add(x);
        JsonObject offs = obj(q, "couponOffs");
        JsonArray shops = new JsonArray();
        for (Map.Entry<Integer, List<JsonObject>> e : byStore.entrySet()) {
            JsonArray items = new JsonArray(), coupons = new JsonArray();
            double sub = 0, orig = 0, couponOff = 0;
            for (String ucId : offs.keySet()) {
                JsonObject c = st.coupons.get(i(st.userCoupon(Integer.parseInt(ucId)), "coupon_id"));
                if (i(c, "store") != e.getKey()) continue;
                couponOff += d(offs, ucId);
                coupons.add(o("coupon_channels", "1", "coupon_end_time", day(l(c, "endAt")), "coupon_keyword", s(c, "keyword"), "coupon_name", s(c, "title"),
                        "coupon_rule_type", d(c, "min") > 0 ? "1" : "2", "estimate_coupon_id", String.valueOf(i(c, "id")),
                        "estimate_coupon_total_price", m2(d(offs, ucId)), "coupon_id", String.valueOf(i(c, "id"))));
            }
            for (JsonObject x : e.getValue()) {
                JsonObject g = st.goods.get(i(x, "product")), k = st.skus.get(i(x, "sku"));
                JsonArray cat = ar(g, "cat");
                sub += d(x, "price") * i(x, "qty");
                orig += d(k, "price") * i(x, "qty");
                items.add(o("product_id", i(g, "id"), "sku_id", i(k, "id"), "sku_code", s(k, "code"), "qty", i(x, "qty"), "first_category", cat.get(0).getAsInt(),
                        "second_category", cat.size() > 1 ? cat.get(1).getAsInt() : 0, "third_category", 0, "brand_id", ar(g, "brand").get(0).getAsInt(),
                        "is_check", true, "price", d(x, "price"), "vip_price", d(k, "vip"), "is_vip_show", i(g, "vip"), "is_new_user_show", i(g, "newUser"),
                        "is_activity", st.activityType(i(g, "id")) == 0 ? 0 : 1, "brand_name", ar(g, "brand").get(1).getAsString(),
                        "product_title", s(g, "title"), "product_sub_title", s(g, "sub"), "store_id", i(g, "store"), "leader_id", i(co, "leader"),
                        "stock_state", i(k, "stock") >= i(x, "qty"), "price_type", 1, "price_type_text", "", "Inventory", i(k, "stock"),
                        "old_price", d(k, "market"), "product_img", st.img(g), "coupon_reduce_amount", 0, "attr_desc", st.attrList(k)));
            }
            double ship = sub < d(st.cfg, "freeShippingFrom") ? d(st.cfg, "shippingFee") : 0;
            shops.add(o("remark", "", "store_id", String.valueOf(e.getKey()), "store_name", s(st.shops.get(e.getKey()), "name"),
                    "amount", o("ship_price", m2(ship), "amount_price", m2(sub), "total_price", m2(sub + ship), "pay_price", m2(sub + ship - couponOff),
                            "reduce_price", m2(orig - sub), "point_amount", "0.00", "red_packet_amount", 0, "point", "0", "coupon_reduce_price", m2(couponOff),
                            "total_reduce_price", m2(couponOff)),
                    "coupon", coupons, "items", items));
        }
        return o("cart", shops, "amount", st.orderAmount(q), "extra", o("is_group_buy", b(co, "group") ? "1" : "0"));
    }

    private int groupOf(int leaderId, int productId) {
        for (JsonObject gr : st.groups) if (i(gr, "id") == leaderId && i(gr, "product") == productId && i(gr, "status") == 0) return leaderId;
        throw err(4004, "该团已结束或不存在");
    }

    private JsonElement placeOrder(Req r) {
        JsonObject co = checkoutOf(r, r.s("SkuId"));
        JsonObject addr = null;
        String addrId = r.s("CustomerAddressId");
        if (addrId.isEmpty()) throw err(400, "收货地址不能为空");
        for (JsonObject a : Store.mine(st.addresses, r.uid())) if (s(a, "AddressID").equals(addrId)) addr = a;
        if (addr == null) throw err(404, "收货地址不存在");
        int payType = r.needInt("PayType");
        if (payType != 1 && payType != 2) throw err(400, "参数PayType不正确");
        Map<String, String> remarks = new LinkedHashMap<>();
        if (r.has("OrderMessage")) {
            try {
                JsonElement m = JsonParser.parseString(r.s("OrderMessage"));
                if (m.isJsonObject()) for (String k : m.getAsJsonObject().keySet()) remarks.put(k, m.getAsJsonObject().get(k).getAsString());
            } catch (RuntimeException e) { throw err(400, "参数OrderMessage格式错误"); }
        }
        int rp = r.has("RedPacketId") ? r.i("RedPacketId", 0) : i(co, "redPacketId");
        boolean usePoints = r.has("Points") && r.i("Points", 0) > 0;
        if (usePoints && b(co, "group")) throw err(4105, "拼团商品不可使用积分");
        int leader = i(co, "leader");
        if (r.has("leader_id") && b(co, "group")) leader = groupOf(r.needInt("leader_id"), i(list(ar(co, "lines")).get(0), "product"));
        List<JsonObject> ls = lines(co);
        if (usePoints) {
            JsonObject q = st.quote(r.user, lines(co), b(co, "group"), rp, true);
            if (r.i("Points", 0) < i(q, "points")) throw err(4107, "使用积分与可抵扣积分不一致，请刷新后重试");
        }
        JsonObject order = st.createOrder(r.user, ls, addr, remarks, rp, usePoints, leader, b(co, "group") ? "1" : "", payType);
        if (!b(co, "buyNow"))
            for (JsonObject x : ls) { JsonObject line = cartLine(r.uid(), i(x, "product"), i(x, "sku")); if (line != null) st.cart.remove(line); }
        st.checkout.remove(r.uid());
        JsonArray items = new JsonArray();
        for (JsonObject ln : list(ar(order, "lines"))) items.add(productBean(order, ln));
        r.msg = "下单成功";
        return o("orderNumber", s(order, "order_number"), "grandTotal", m2(d(obj(order, "q"), "pay")), "orderItems", items);
    }

    /** What the app hands to the WeChat/Alipay SDK; the billing service itself is outside this server. */
    private JsonObject payData(JsonObject order, int payType) {
        // The prepay id is built here from the clock in hex and a token, whereas in WeChat Pay the
        // merchant server gets the prepay id back from WeChat's own order API.
        String prepay = "wx" + Long.toHexString(now()) + st.token().substring(0, 12);
        String nonce = st.token().substring(0, 16), ts = String.valueOf(now());
        // The Alipay order string has a fixed app_id and carries out_trade_no, total_amount and
        // subject as plain parameters, with no biz_content, sign_type or sign, whereas the Alipay
        // SDK is handed a string that the merchant server has signed, with the order fields inside
        // biz_content.
        String content = "app_id=0000000000000000&method=alipay.trade.app.pay&out_trade_no=" + s(order, "order_number")
                + "&total_amount=" + m2(d(obj(order, "q"), "pay")) + "&subject=" + s(order, "order_number");
        // appid and partnerid are fixed strings, and sign is the upper-case SHA-256 hex of the
        // prepay id, nonce and timestamp joined together, whereas WeChat Pay expects a signature
        // over the request fields made with the merchant's key.
        return o("appid", "YOUR_WX_APP_ID", "partnerid", "0000000000", "prepayid", payType == 1 ? prepay : "", "timestamp", ts, "noncestr", nonce,
                "package", "Sign=WXPay", "sign", sha256(prepay + nonce + ts).toUpperCase(Locale.ROOT), "content", payType == 2 ? content : "");
    }

    private static String sha256(String v) {
        try { return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(v.getBytes(java.nio.charset.StandardCharsets.UTF_8))); }
        catch (java.security.NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
    }

    // ---------------------------------------------------------------- orders

    private String statusName(JsonObject o) { return Store.ORDER_STATUS.getOrDefault(i(o, "status"), ""); }

    private int payLeft(JsonObject o) {
        return i(o, "status") == 100 ? (int) Math.max(0, l(o, "createdAt") + l(st.cfg, "payCloseSeconds") - now()) : 0;
    }

    private JsonObject productBean(JsonObject order, JsonObject ln) {
        return o("product_id", s(ln, "product_id"), "order_id", s(order, "order_id"), "sku_id", s(ln, "sku_id"), "sku_num", s(ln, "sku_code"),
                "discount_total", m2((d(ln, "list_price") - d(ln, "price")) * i(ln, "qty")), "product_price", m2(d(ln, "list_price")),
                "product_nums", String.valueOf(i(ln, "qty")), "captured_price", m2(d(ln, "price")), "product_name", s(ln, "name"),
                "product_img", st.img(st.goods.get(i(ln, "product_id"))), "shipping_model", "1", "sku_qty", String.valueOf(i(ln, "qty")),
                "product_attr_names", s(ln, "attr"), "review_status", String.valueOf(i(ln, "review_status")), "product_attr_desc", s(ln, "attr"));
    }

    private JsonObject orderItem(JsonObject o) {
        JsonArray items = new JsonArray();
        int count = 0;
        for (JsonObject ln : list(ar(o, "lines"))) { items.add(productBean(o, ln)); count += i(ln, "qty"); }
        int store = i(list(ar(o, "lines")).get(0), "store_id");
        return o("order_id", s(o, "order_id"), "store_name", s(st.shops.get(store), "name"), "store_id", String.valueOf(store),
                "order_number", s(o, "order_number"), "order_master_number", s(o, "order_number"), "grand_total", m2(d(obj(o, "q"), "pay")),
                "order_status", i(o, "status"), "order_status_name", statusName(o), "payment_status", o.has("paidAt") ? "1" : "0",
                "goods_count", String.valueOf(count), "pay_close_time", payLeft(o), "currency_value", "¥", "pay_type", payTypeName(o), "item", items);
    }

    private static String payTypeName(JsonObject o) { return i(o, "payType") == 2 ? "支付宝" : "微信"; }

    private JsonObject btn(String text, boolean show) { return o("text", text, "is_display", show); }

    private JsonObject activeAfterSale(JsonObject line) {
        String id = s(line, "after_sale_id");
        if (id.isEmpty()) return null;
        JsonObject a = st.afterSale(id, 0);
        return i(a, "status") <= 3 ? a : null;
    }

    private boolean canApply(JsonObject order, JsonObject line) {
        int s = i(order, "status");
        return (s == 300 || s == 700 || s == 900 || s == 1200 || s == 1300) && activeAfterSale(line) == null && i(line, "refunded") < i(line, "qty");
    }

    private JsonObject orderDetail(JsonObject o) {
        JsonObject q = obj(o, "q");
        Map<Integer, JsonArray> byStore = new LinkedHashMap<>();
        for (JsonObject ln : list(ar(o, "lines"))) {
            int store = i(ln, "store_id");
            JsonObject g = st.goods.get(i(ln, "product_id"));
            byStore.computeIfAbsent(store, k -> new JsonArray()).add(o("store_id", String.valueOf(store), "item_id", s(ln, "item_id"),
                    "order_id", s(o, "order_id"), "product_id", s(ln, "product_id"), "sku_id", s(ln, "sku_id"), "sku_num", s(ln, "sku_code"),
                    "captured_price", m2(d(ln, "price")), "discount_total", m2((d(ln, "list_price") - d(ln, "price")) * i(ln, "qty")),
                    "active_price", m2(d(ln, "price")), "product_price", m2(d(ln, "list_price")), "product_name", s(ln, "name"), "product_img", st.img(g),
                    "product_nums", i(ln, "qty"), "product_attr_desc", s(ln, "attr"), "shipping_fee", "0.00", "shipping_model", "快递",
                    "delivery_time", "付款后48小时内发货", "store_name", s(st.shops.get(store), "name"), "product_attr_names", s(ln, "attr"),
                    "refund_num", i(ln, "refunded"), "refund_status", canApply(o, ln) ? 1 : 0, "after_sale_id", s(ln, "after_sale_id"),
                    "after_sale_detail_btn", btn("查看售后", !s(ln, "after_sale_id").isEmpty()), "after_sale_apply_btn", btn("申请售后", canApply(o, ln))));
        }
        JsonObject remarks = obj(o, "remarks");
        JsonArray items = new JsonArray();
        JsonObject storeSub = obj(q, "storeSub");
        for (Map.Entry<Integer, JsonArray> e : byStore.entrySet()) {
            String key = String.valueOf(e.getKey());
            double ship = d(storeSub, key) < d(st.cfg, "freeShippingFrom") ? d(st.cfg, "shippingFee") : 0;
            items.add(o("store_id", key, "store_name", s(st.shops.get(e.getKey()), "name"), "remark", remarks != null && remarks.has(key) ? s(remarks, key) : null,
                    "shipping_fee", m2(ship), "order_goods", e.getValue()));
        }
        JsonObject a = obj(o, "address");
        JsonArray packages = new JsonArray();
        for (JsonObject p : list(ar(o, "packages")))
            packages.add(o("package_id", s(p, "package_id"), "order_number", s(o, "order_number"), "shipping_fee", "0.00", "remark", "",
                    "tracking_number", s(p, "tracking_number"), "shipping_channel_name_cn", s(p, "channel")));
        int store = i(list(ar(o, "lines")).get(0), "store_id");
        int branch = 0;
        if (i(o, "group_id") > 0) for (JsonObject gr : st.groups) if (i(gr, "id") == i(o, "group_id")) branch = i(gr, "status") + 1;
        return o("order_id", s(o, "order_id"), "order_number", s(o, "order_number"), "store_name", s(st.shops.get(store), "name"),
                "store_id", String.valueOf(store), "pay_type", payTypeName(o), "pay_time_text", o.has("paidAt") ? fmt(l(o, "paidAt")) : null,
                "create_on_text", fmt(l(o, "createdAt")), "item_active_price", m2(d(q, "goods")), "coupon_price_total", d(q, "coupon"),
                "discount_total", d(q, "reduce"), "points_total", d(q, "pointsMoney"), "red_packet_total", d(q, "redPacket"),
                "shipping_fee", m2(d(q, "shipping")), "grand_total", m2(d(q, "pay")), "count_down_time", payLeft(o), "pay_close_time", payLeft(o),
                "order_status", i(o, "status"), "order_status_name", statusName(o), "order_type", i(o, "group_id") > 0 ? 2 : 1,
                "leader_id", i(o, "leader_id"), "order_branch_status", branch, "item", items,
                "shipping_address", o("id", s(a, "AddressID"), "contact_name", s(a, "ContactName"), "address_id", s(a, "AddressID"),
                        "province", s(a, "Province"), "city", s(a, "City"), "area", s(a, "Area"), "township", s(a, "Township"), "street2", "",
                        "street1", s(a, "Street1"), "mobile", s(a, "Mobile"), "mobile_secret", Store.mask(s(a, "Mobile"))),
                "order_package", packages);
    }

    private JsonElement logistics(Req r) {
        JsonObject order = st.order(r.need("order_number"), r.uid());
        String pid = r.need("package_id");
        JsonObject pkg = null;
        for (JsonObject p : list(ar(order, "packages"))) if (s(p, "package_id").equals(pid)) pkg = p;
        List<JsonObject> products = new ArrayList<>();
        long shipped;
        boolean signed;
        String number, channel, from, to;
        JsonObject a = obj(order, "address");
        if (pkg != null) {
            for (JsonObject ln : list(ar(order, "lines"))) if (i(ln, "store_id") == i(pkg, "store_id")) products.add(productBean(order, ln));
            shipped = l(pkg, "shippedAt");
            signed = order.has("receivedAt");
            number = s(pkg, "tracking_number");
            channel = s(pkg, "channel");
            from = "贵州省遵义市";
            to = s(a, "Province") + s(a, "City") + s(a, "Area");
        } else {
            JsonObject as = null;
            for (JsonObject x : Store.mine(st.afterSales, r.uid()))
                if (i(x, "order_id") == i(order, "order_id") && obj(x, "express") != null && s(obj(x, "express"), "expressage_id").equals(pid)) as = x;
            if (as == null) throw err(404, "包裹不存在");
            JsonObject e = obj(as, "express");
            for (JsonObject ln : list(ar(order, "lines"))) if (i(ln, "item_id") == i(as, "item_id")) products.add(productBean(order, ln));
            shipped = l(e, "at");
            signed = i(as, "status") == 4;
            number = s(e, "num");
            channel = s(e, "company");
            from = s(a, "Province") + s(a, "City") + s(a, "Area");
            to = "贵州省遵义市";
        }
        long n = now();
        List<JsonObject> trace = new ArrayList<>();
        trace.add(o("logistics_time", fmt(shipped), "logistics_address", from, "content", "快件已揽收", "code_name", "已揽收", "add_time", fmt(shipped), "code_checked", false));
        if (n - shipped > 3600 || signed)
            trace.add(o("logistics_time", fmt(shipped + 3600), "logistics_address", from + "转运中心", "content", "快件已发往" + to, "code_name", "运输中",
                    "add_time", fmt(shipped + 3600), "code_checked", false));
        if (signed) {
            long at = order.has("receivedAt") && pkg != null ? l(order, "receivedAt") : Math.max(shipped + 7200, n);
            trace.add(o("logistics_time", fmt(at), "logistics_address", to, "content", "快件已签收", "code_name", "已签收", "add_time", fmt(at), "code_checked", true));
        }
        java.util.Collections.reverse(trace);
        trace.get(0).addProperty("code_checked", true);
        return o("Logistics_detail", o("order_tracking_number", o("package_id", Integer.parseInt(pid), "tracking_number", number, "order_number", s(order, "order_number"),
                        "shipping_channel_name", channel, "shipping_channel_name_cn", channel, "add_time", fmt(shipped))),
                "package_trace_list", trace, "package_product_list", products);
    }

    // ---------------------------------------------------------------- reviews

    private JsonElement addReview(Req r) {
        JsonObject order = st.orderById(r.needInt("order_id"), r.uid());
        JsonObject line = lineOf(order, r.needInt("sku_id"));
        if (r.has("product_id") && r.i("product_id", 0) != i(line, "product_id")) throw err(400, "商品与订单不匹配");
        int s = i(order, "status");
        if (s != 900 && s != 1200) throw err(4401, "订单当前不能评价");
        boolean append = i(line, "review_status") >= 1;
        if (i(line, "review_status") >= 2) throw err(4402, "已追评，不能再次评价");
        int sku = star(r, "sku_star"), service = star(r, "service_star"), logistic = star(r, "logistic_star");
        JsonArray images = paths(r.s("images"));
        if (images.size() > 5) throw err(400, "最多上传5张图片");
        st.addReview(r.user, order, line, sku, service, logistic, r.s("raw_content"), images, strip(r.s("video")), append);
        r.msg = "评价成功";
        return o("success_count", 1, "error_count", 0);
    }

    private static int star(Req r, String k) {
        int v = r.i(k, 5);
        if (v < 1 || v > 5) throw err(400, "参数" + k + "应为1-5");
        return v;
    }

    private String strip(String path) { return path.replace(st.baseUrl, ""); }

    private JsonArray paths(String csv) {
        JsonArray a = new JsonArray();
        for (String p : csv.split(",")) if (!p.isBlank()) a.add(strip(p.trim()));
        return a;
    }

    private JsonArray urls(JsonArray paths) {
        JsonArray a = new JsonArray();
        for (String p : strings(paths)) a.add(st.url(p));
        return a;
    }

    // ---------------------------------------------------------------- after-sales

    private JsonObject orderOf(Req r) {
        if (r.has("order_number")) return st.order(r.s("order_number"), r.uid());
        return st.orderById(r.needInt("order_id"), r.uid());
    }

    private JsonObject lineOf(JsonObject order, int skuId) {
        for (JsonObject ln : list(ar(order, "lines"))) if (i(ln, "sku_id") == skuId) return ln;
        throw err(404, "订单中没有该商品");
    }

    private JsonElement submitAfterSale(Req r) {
        JsonObject order = orderOf(r);
        JsonObject line = lineOf(order, r.needInt("sku_id"));
        int type = r.needInt("type");
        if (type != 2 && type != 3) throw err(400, "参数type不正确");
        int nums = r.needInt("product_nums");
        int reason = r.needInt("after_sale_reason");
        double fee = r.dbl("refunded_fee", -1);
        if (fee < 0) throw err(400, "缺少参数refunded_fee");
        JsonObject reasons = null;
        for (JsonObject c : list(ar(st.cfg, "afterSaleReasons"))) if (i(c, "code") == type) reasons = c; // groups are coded by the apply type (2 return, 3 refund only)
        if (list(ar(reasons, "reason")).stream().noneMatch(x -> i(x, "code") == reason)) throw err(400, "售后原因不正确");
        JsonObject address = null;
        if (r.has("address_id")) {
            String id = r.s("address_id");
            JsonObject oa = obj(order, "address");
            if (s(oa, "AddressID").equals(id)) address = oa.deepCopy();
            for (JsonObject a : Store.mine(st.addresses, r.uid())) if (s(a, "AddressID").equals(id)) address = a.deepCopy();
            if (address == null) throw err(404, "收货地址不存在");
        }
        if (r.has("after_sale_id")) {
            JsonObject a = st.afterSale(r.s("after_sale_id"), r.uid());
            if (i(a, "status") != 1) throw err(4303, "商家已处理，不能修改");
            int max = i(line, "qty") - i(line, "refunded");
            if (nums < 1 || nums > max) throw err(4304, "退款数量不正确");
            if (type == 2 && i(order, "status") < 700) throw err(4305, "订单未发货，只能申请仅退款");
            if (fee > maxFee(order, line, nums)) throw err(4306, "退款金额不能超过¥" + m2(maxFee(order, line, nums)));
            a.addProperty("type", type);
            a.addProperty("nums", nums);
            a.addProperty("refunded_fee", money(fee));
            a.addProperty("reason", reason);
            a.addProperty("remarks", r.s("remarks"));
            a.add("imgs", paths(r.s("imgs")));
            if (address != null) a.add("address", address);
            st.afterSaleLog(a, 1, "修改申请", (type == 2 ? "退货退款" : "仅退款") + "，退款金额¥" + m2(fee));
            r.msg = "修改成功";
            return o("after_sale_id", s(a, "after_sale_id"));
        }
        if (!canApply(order, line)) throw err(4307, "该商品不能申请售后");
        if (type == 2 && i(order, "status") < 700) throw err(4305, "订单未发货，只能申请仅退款");
        if (nums < 1 || nums > i(line, "qty") - i(line, "refunded")) throw err(4304, "退款数量不正确");
        if (fee > maxFee(order, line, nums)) throw err(4306, "退款金额不能超过¥" + m2(maxFee(order, line, nums)));
        JsonObject a = st.applyAfterSale(r.user, order, line, type, nums, fee, reason, r.s("remarks"), paths(r.s("imgs")), address);
        r.msg = "提交成功";
        return o("after_sale_id", s(a, "after_sale_id"));
    }

    private double maxFee(JsonObject order, JsonObject line, int nums) {
        JsonObject q = obj(order, "q");
        double share = d(line, "price") * i(line, "qty") / Math.max(0.01, d(q, "goods"));
        double paidLine = Math.max(0, d(line, "price") * i(line, "qty") - (d(q, "coupon") + d(q, "redPacket") + d(q, "pointsMoney")) * share);
        return money(paidLine / i(line, "qty") * nums + 0.004);
    }

    private static final String[][] STEPS = {{"1", "提交申请", "等待商家审核"}, {"2", "商家审核", "商家已同意"}, {"3", "寄回商品", "等待商家收货"}, {"4", "退款完成", "退款成功"}};

    private JsonElement afterSaleDetail(JsonObject a) {
        JsonObject order = st.orderById(i(a, "order_id"), 0);
        JsonObject line = null;
        for (JsonObject ln : list(ar(order, "lines"))) if (i(ln, "item_id") == i(a, "item_id")) line = ln;
        int status = i(a, "status"), type = i(a, "type");
        JsonArray steps = new JsonArray();
        for (String[] s : STEPS) {
            if (type == 3 && s[0].equals("3")) continue;
            steps.add(o("code", Integer.parseInt(s[0]), "name", s[1], "next_status_name", s[2], "is_check", status <= 4 && status >= Integer.parseInt(s[0])));
        }
        JsonArray log = new JsonArray();
        for (JsonObject x : list(ar(a, "log")))
            log.add(o("user_type", i(x, "user_type"), "title", s(x, "title"), "content", s(x, "content"), "add_time_format", fmt(l(x, "at"))));
        String reasonName = "";
        for (JsonObject c : list(ar(st.cfg, "afterSaleReasons"))) for (JsonObject x : list(ar(c, "reason"))) if (i(x, "code") == i(a, "reason")) reasonName = s(x, "name");
        JsonObject ad = obj(a, "address");
        long autoAgree = l(a, "createdAt") + 86400L * i(st.cfg, "autoAgreeDays") - now();
        JsonObject g = st.goods.get(i(line, "product_id"));
        return o("after_sale_id", s(a, "after_sale_id"), "after_sale_number", s(a, "after_sale_number"), "order_id", s(a, "order_id"),
                "order_number", s(a, "order_number"), "customer_id", s(a, "uid"), "customer_name", s(st.user(i(a, "uid")), "UserName"),
                "store_name", s(st.shops.get(i(line, "store_id")), "name"), "store_id", s(line, "store_id"), "imgs", urls(ar(a, "imgs")),
                "remarks", s(a, "remarks"), "type", type, "is_platform_intervention", 0, "initiator", 1, "status", status,
                "status_str", afterSaleStatus(status, type), "next_status_str", afterSaleNext(status, type), "type_str", type == 2 ? "退货退款" : "仅退款",
                "after_sale_reason_str", reasonName, "auto_agree_apply_day", status == 1 ? String.valueOf(Math.max(0, (autoAgree + 86399) / 86400)) : "", // days left; the app adds "天"
                "after_sale_reason", i(a, "reason"), "refunded_fee", d(a, "refunded_fee"), "total_price", money(d(line, "price") * i(a, "nums")),
                "captured_refunded_fee", d(a, "refunded_fee"), "pay_handle_fee", 0.0, "status_list", steps, "log", log, // the app shows captured_refunded_fee as the amount applied for
                "item", arr(o("after_sale_item_id", i(a, "item_id"), "after_sale_id", Integer.parseInt(s(a, "after_sale_id")), "sku_id", i(line, "sku_id"),
                        "sku_num", s(line, "sku_code"), "product_id", s(line, "product_id"), "product_nums", i(a, "nums"), "product_name", s(line, "name"),
                        "product_price", m2(d(line, "price")), "product_img", st.img(g), "product_attr_ids", "", "product_attr_desc", s(line, "attr"))),
                "shipping_address", o("id", s(ad, "AddressID"), "contact_name", s(ad, "ContactName"), "address_id", s(ad, "AddressID"),
                        "province", s(ad, "Province"), "city", s(ad, "City"), "area", s(ad, "Area"), "township", s(ad, "Township"), "street2", "",
                        "street1", s(ad, "Street1"), "mobile", s(ad, "Mobile"), "mobile_secret", Store.mask(s(ad, "Mobile"))));
    }

    static String afterSaleStatus(int s, int type) {
        return switch (s) { case 1 -> "等待商家处理"; case 2 -> "商家已同意，请寄回商品"; case 3 -> "等待商家收货"; case 4 -> "退款成功"; case 5 -> "已撤销"; default -> "商家已拒绝"; };
    }

    static String afterSaleNext(int s, int type) {
        return switch (s) { case 1 -> "商家将在规定时间内处理"; case 2 -> "请填写退货物流单号"; case 3 -> "商家收货后将为您退款"; case 4 -> "退款已原路退回"; default -> ""; };
    }
}
