package com.mitanix.jjxq.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mitanix.jjxq.stubserver.StubServer.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.mitanix.jjxq.stubserver.Json.*;

/** Accounts and login, profile, addresses, favourites, follows, history, points, red packets, coupons held, VIP rights, bank cards, income, withdrawals, team. */
final class UserApi {
    private static final String PHONE = "^1[3-9]\\d{9}$";
    private final Store st;
    private final CatalogApi catalog;

    UserApi(StubServer srv, Store st, CatalogApi catalog) {
        this.st = st;
        this.catalog = catalog;
        // ---- account access
        srv.pub("app/Customer/sendSms", r -> {
            String phone = r.need("Telephone");
            if (!phone.matches(PHONE)) throw err(400, "手机号格式不正确");
            st.sendSms(phone);
            r.msg = "验证码已发送";
            return null;
        });
        srv.pub("app/Customer/registerCustomer", this::registerCustomer);
        srv.pub("app/Customer/getWechatUserInfoByCode", this::wechatInfo);
        srv.auth("app/Customer/getCustomerByToken", r -> st.customer(r.user));
        srv.auth("app/Customer/saveCustomerInfo", this::saveCustomerInfo);
        srv.auth("app/Customer/checkPhoneNumber", r -> {
            String origin = r.need("OriginTelephone");
            if (!origin.equals(s(r.user, "Telephone"))) throw err(4010, "原手机号不正确");
            st.checkSms(origin, r.need("Code"));
            st.smsCodes.put("verified:" + r.uid(), origin);
            r.msg = "验证成功";
            return null;
        });
        srv.auth("app/Customer/changePhoneNumber", r -> {
            String origin = r.need("OriginTelephone"), phone = r.need("Telephone");
            if (!origin.equals(s(r.user, "Telephone"))) throw err(4010, "原手机号不正确");
            if (!origin.equals(st.smsCodes.get("verified:" + r.uid()))) throw err(4011, "请先验证原手机号");
            if (!phone.matches(PHONE)) throw err(400, "手机号格式不正确");
            if (phone.equals(origin)) throw err(4012, "请更换手机号");
            if (st.userByPhone(phone) != null) throw err(4013, "该手机号已被其他账号绑定");
            st.checkSms(phone, r.need("Code"));
            st.smsCodes.remove("verified:" + r.uid());
            r.user.addProperty("Telephone", phone);
            r.user.addProperty("updatedAt", now());
            st.dropUserTokens(r.uid());
            r.msg = "手机号修改成功，请重新登录";
            return null;
        });
        srv.auth("app/Customer/changePassword", r -> {
            String old = r.s("OldPassword"), nw = r.need("NewPassword"), re = r.need("ReNewPassword");
            if (!s(r.user, "Password").isEmpty() && !s(r.user, "Password").equals(old)) throw err(4014, "原密码错误");
            if (nw.length() < 6 || nw.length() > 20) throw err(400, "密码长度为6-20位");
            if (!nw.equals(re)) throw err(400, "两次密码输入不一样");
            r.user.addProperty("Password", nw);
            r.user.addProperty("updatedAt", now());
            r.msg = "修改密码成功";
            return null;
        });
        srv.auth("app/Customer/accountCancel", r -> {
            if (st.orders.stream().anyMatch(o -> i(o, "uid") == r.uid() && (i(o, "status") == 300 || i(o, "status") == 700)))
                throw err(4015, "您有未完成的订单，暂不能注销");
            r.user.addProperty("Status", 0);
            r.user.addProperty("Telephone", "");
            r.user.addProperty("UnionId", "");
            st.dropUserTokens(r.uid());
            r.msg = "账号已注销";
            return null;
        });
        // ---- me
        srv.auth("app/Customer/countAccountByCustomerId", r -> o("usable_count_points", String.valueOf(st.pointsBalance(r.uid())),
                "usable_coupon_count", String.valueOf(st.usableCoupons(r.uid()).size()),
                "usable_red_packet_amount", m2(usableRedPackets(r.uid()).stream().mapToDouble(x -> d(x, "amount")).sum()),
                "usable_customer_cash_amount", m2(cash(r.uid())[2])));
        srv.auth("app/Customer/getUserRights", this::rights);
        srv.auth("app/Customer/getVipUserRights", this::rights);
        // ---- addresses
        srv.auth("app/Address/getAddress", r -> {
            List<JsonObject> l = Store.mine(st.addresses, r.uid());
            l.sort(Comparator.comparing((JsonObject a) -> s(a, "IsDefault")).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject a : l) out.add(addressView(a));
            return out;
        });
        srv.auth("app/Address/getDefaultAddress", r -> {
            JsonObject a = st.defaultAddress(r.uid());
            // no address yet: an empty address (the order confirmation tests its AddressID)
            if (a == null) return new JsonObject();
            return addressView(a);
        });
        srv.auth("app/Address/getAddressByAddressId", r -> addressView(address(r, r.has("AddressId") ? r.s("AddressId") : r.need("AddressID"))));
        srv.auth("app/Address/addAddress", r -> saveAddress(r, null));
        srv.auth("app/Address/editAddress", r -> saveAddress(r, address(r, r.need("AddressID"))));
        srv.auth("app/Address/delAddress", r -> {
            JsonObject a = address(r, r.need("AddressID"));
            st.addresses.remove(a);
            if ("1".equals(s(a, "IsDefault"))) { JsonObject n = st.defaultAddress(r.uid()); if (n != null) n.addProperty("IsDefault", "1"); }
            r.msg = "删除成功";
            return new JsonArray();
        });
        srv.auth("app/Address/setDefault", r -> {
            JsonObject a = address(r, r.need("AddressID"));
            for (JsonObject x : Store.mine(st.addresses, r.uid())) x.addProperty("IsDefault", "0");
            a.addProperty("IsDefault", "1");
            r.msg = "设置成功";
            return new JsonArray();
        });
        // ---- favourites, follows, history
        srv.auth("app/MyWish/isWish", r -> {
            int p = r.needInt("ProductId"), k = r.i("SkuId", 0);
            return el(String.valueOf(st.wishes.stream().anyMatch(w -> i(w, "uid") == r.uid() && i(w, "product") == p && (k == 0 || i(w, "sku") == k))));
        });
        srv.auth("app/MyWish/addWish", r -> {
            JsonObject g = st.good(r.needInt("ProductId"));
            JsonObject k = r.has("SkuId") ? st.sku(r.needInt("SkuId")) : CatalogApi.defaultSku(g);
            addWish(r, g, k);
            r.msg = "收藏成功";
            return null;
        });
        srv.auth("app/MyWish/delWish", r -> {
            int p = r.needInt("ProductId"), k = r.i("SkuId", 0);
            if (!st.wishes.removeIf(w -> i(w, "uid") == r.uid() && i(w, "product") == p && (k == 0 || i(w, "sku") == k))) throw err(404, "未收藏该商品");
            r.msg = "取消收藏成功";
            return null;
        });
        srv.auth("app/MyWish/getWishProductListNew", r -> {
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> l = Store.mine(st.wishes, r.uid());
            l.sort(Comparator.comparingLong(w -> -l(w, "at")));
            for (JsonObject w : l) {
                JsonObject g = st.goods.get(i(w, "product")), k = st.skus.get(i(w, "sku"));
                JsonObject c = catalog.card(r.user, g);
                out.add(o("ID", i(w, "ID"), "ProductID", i(g, "id"), "SkuID", i(k, "id"), "ActivityType", i(c, "ActivityType"),
                        "PriceWhenAdded", m2(d(w, "price")), "ShippingWhenAdded", "0.00", "CreateTime", fmt(l(w, "at")),
                        "SkuSalesPrice", st.unitPrice(r.user, k, false), "SkuCollectPrice", d(w, "price"), "MarketPrice", d(k, "market"),
                        "LowPrice", d(c, "LowPrice"), "LowVipPrice", d(c, "LowVipPrice"), "SkuSalesVipPrice", d(k, "vip"), "AttrDesc", st.attrDesc(k),
                        "IsNewUserShow", i(g, "newUser"), "Title", s(g, "title"), "ProductSubTitle", s(g, "sub"), "FirstProductImage", st.img(g),
                        "ProductStatus", i(g, "status"), "SalesUnitType", s(g, "unit")));
            }
            return page(out, r.i("Page", 1), r.i("PageSize", 10));
        });
        srv.auth("app/shop/shopFollow", r -> {
            JsonObject sh = st.shop(r.needInt("StoreId"));
            String status = r.need("Status");
            boolean following = st.follows.stream().anyMatch(f -> i(f, "uid") == r.uid() && i(f, "store") == i(sh, "id"));
            if (status.equals("1")) {
                if (following) throw err(4020, "已关注该店铺");
                st.follows.add(o("uid", r.uid(), "id", st.next(), "store", i(sh, "id"), "at", now()));
                r.msg = "关注成功";
                return el(1);
            }
            if (!status.equals("2")) throw err(400, "参数Status不正确");
            if (!following) throw err(4021, "未关注该店铺");
            st.follows.removeIf(f -> i(f, "uid") == r.uid() && i(f, "store") == i(sh, "id"));
            r.msg = "已取消关注";
            return el(2);
        });
        srv.auth("app/Shop/shopCollectList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : Store.mine(st.follows, r.uid()))
                out.add(o("id", i(f, "id"), "store_id", i(f, "store"), "create_time", fmt(l(f, "at")), "shopInfo", arr(catalog.shopInfo(st.shops.get(i(f, "store"))))));
            return page(out, r.i("Page", 1), r.i("PageSize", 10));
        });
        srv.auth("app/History/getHistoryList", r -> {
            List<JsonObject> l = Store.mine(st.history, r.uid());
            l.sort(Comparator.comparingLong(h -> -l(h, "at")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : l) {
                JsonObject g = st.goods.get(i(h, "product"));
                JsonObject k = CatalogApi.defaultSku(g);
                out.add(o("_id", String.valueOf(i(g, "id")), "Title", s(g, "title"), "ActivityType", st.activityType(i(g, "id")), "FirstProductImage", st.img(g),
                        "LowPrice", d(k, "price"), "LowVipPrice", d(k, "vip"), "MarketPrice", d(k, "market"), "AddTime", String.valueOf(l(h, "at")), // seconds: the list formats it
                        "SkuAttrValue", st.attrDesc(k), "ProductStatus", i(g, "status"), "IsNewUserShow", i(g, "newUser"), "DefaultSkuId", String.valueOf(i(k, "id"))));
            }
            return page(out, r.i("page", 1), r.i("PageSize", 10));
        });
        srv.auth("app/History/deleteHistory", r -> {
            int p = r.needInt("ProductId");
            if (!st.history.removeIf(h -> i(h, "uid") == r.uid() && i(h, "product") == p)) throw err(404, "浏览记录不存在");
            r.msg = "删除成功";
            return null;
        });
        // ---- points, red packets, coupons held
        srv.auth("app/Points/getPointsBasicInfo", r -> {
            int uid = r.uid();
            long n = now();
            int total = 0, used = 0, inactive = 0, soon = 0;
            for (JsonObject p : Store.mine(st.points, uid)) {
                int c = i(p, "count");
                if (c < 0) used -= c;
                else { total += c; if (p.has("expireAt") && l(p, "expireAt") <= n) inactive += c; else if (p.has("expireAt") && l(p, "expireAt") <= n + 7 * 86400) soon += c; }
            }
            return o("TotalCount", String.valueOf(total), "UsedCount", String.valueOf(used), "UsableCount", String.valueOf(st.pointsBalance(uid)),
                    "InactiveCount", String.valueOf(inactive), "7DayExpire", soon > 0 ? 0 : 1); // the app's flag: 1 none expiring within 7 days
        });
        srv.auth("app/Points/getPointsDetailsList", r -> {
            long n = now();
            boolean soon = r.s("7_day_expire").equals("1");
            List<JsonObject> l = Store.mine(st.points, r.uid());
            if (soon) l = filter(l, p -> p.has("expireAt") && l(p, "expireAt") > n && l(p, "expireAt") <= n + 7 * 86400);
            l.sort(Comparator.comparingLong(p -> -l(p, "at")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : l)
                out.add(o("CreateTime", fmt(l(p, "at")), "CustomerID", r.uid(), "HadThaw", 1, "ID", i(p, "ID"),
                        "Memo", p.has("expireAt") ? fmt(l(p, "expireAt")) + "过期" : "", "OperateReason", i(p, "count") >= 0 ? 1 : 2,
                        "OperateType", i(p, "count") >= 0 ? 1 : 2, "OrderNumber", s(p, "order"), "PointsCount", String.valueOf(Math.abs(i(p, "count"))),
                        "ReasonDetail", s(p, "reason"), "VipType", st.isVip(r.user) ? 1 : 0));
            return page(out, r.i("page", 1), r.i("page_size", 10));
        });
        srv.auth("app/RedPacket/getUserRedPacketPageList", r -> {
            int want = r.i("Status", 1);
            long n = now();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : Store.mine(st.redPackets, r.uid())) {
                // the app's codes (tabs and rows alike): 1 received, 2 used, 3 expired
                int code = i(x, "status") == 3 ? 2 : (i(x, "status") == 2 || l(x, "expireAt") <= n) ? 3 : 1;
                int tab = code;
                if (tab != want) continue;
                out.add(o("ID", i(x, "ID"), "RedPacketAmount", d(x, "amount"), "CreateTime", l(x, "createdAt"), "Status", code, "ExpireTime", l(x, "expireAt"),
                        "UsedTime", l(x, "usedAt") > 0 ? fmt(l(x, "usedAt")) : "", "RedPacketUseText", "下单立减，不与积分叠加外的其他红包同用"));
            }
            return page(out, r.i("page", 1), r.i("pageSize", 10));
        });
        srv.auth("app/RedPacket/getUserRedPacketList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject x : usableRedPackets(r.uid())) out.add(redPacketView(x));
            return out;
        });
        srv.auth("app/Coupon/addCoupon", r -> {
            JsonObject c = st.coupons.get(r.needInt("CouponId"));
            if (c == null) throw err(404, "优惠券不存在");
            if (!st.couponValid(c)) throw err(4030, "优惠券已过期");
            if (st.userCoupons.stream().anyMatch(uc -> i(uc, "uid") == r.uid() && i(uc, "coupon_id") == i(c, "id"))) throw err(4031, "您已领取过该优惠券");
            st.userCoupons.add(o("uid", r.uid(), "user_coupon_id", st.next(), "coupon_id", i(c, "id"), "used", false, "at", now()));
            r.msg = "领取成功";
            return el("1");
        });
        srv.auth("app/Coupon/getUserCouponPageList", r -> {
            int want = r.i("is_used", 1);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject uc : Store.mine(st.userCoupons, r.uid())) {
                JsonObject c = st.coupons.get(i(uc, "coupon_id"));
                int code = b(uc, "used") ? 2 : st.couponValid(c) ? 1 : 3;
                if (code != want) continue;
                JsonObject v = catalog.couponView(c, r.user);
                v.addProperty("user_coupon_id", i(uc, "user_coupon_id"));
                v.addProperty("is_used", code);
                v.addProperty("estimate_coupon_price", d(c, "amount"));
                JsonObject sh = st.shops.get(i(c, "store"));
                v.add("shop_base", sh == null ? o("ShopId", 0, "SellerId", 0, "ShopName", "酱酒星球平台", "ShopLogoPath", "", "ShopBannerPath", "", "Remark", "",
                        "ShopAbout", "", "SubscriptionCount", 0, "Rating", 5) : catalog.shopInfo(sh));
                out.add(v);
            }
            return page(out, r.i("Page", 1), r.i("PageSize", 10));
        });
        // ---- team
        srv.auth("app/Customer/getApplyAffiliateStatus", r -> {
            JsonObject af = Store.first(st.affiliates, r.uid());
            if (af == null) return o("ID", null, "CustomerID", String.valueOf(r.uid()), "Status", -1, "StatusValue", "未申请", "Gender", 0, "IsTeam", 0, "WorkingTime", 0);
            int status = i(af, "Status");
            return o("ID", s(af, "ID"), "CustomerID", String.valueOf(r.uid()), "UserName", s(af, "UserName"),
                    "StatusValue", status == 0 ? "审核中" : status == 1 ? "审核通过" : "审核未通过", "Gender", i(af, "Gender"),
                    "GenderValue", i(af, "Gender") == 1 ? "男" : "女", "Telephone", s(r.user, "Telephone"), "Advantage", s(af, "Advantage"),
                    "Industry", s(af, "Industry"), "AuditRemark", s(af, "AuditRemark"), "Status", status, "IsTeam", i(af, "IsTeam"), "WorkingTime", i(af, "WorkingTime"));
        });
        srv.auth("app/Customer/applyAffiliate", r -> {
            if (i(r.user, "DistributionStatus") == 1) throw err(4040, "您已是团队成员");
            if (s(r.user, "Telephone").isEmpty()) throw err(4041, "请先绑定手机号");
            String name = r.need("UserName"), industry = r.need("Industry");
            int gender = r.needInt("Gender"), years = r.needInt("WorkingTime"), team = r.needInt("IsTeam");
            if (gender != 1 && gender != 2) throw err(400, "参数Gender不正确");
            if (years > 100) throw err(400, "年份不能大于100");
            JsonObject af = Store.first(st.affiliates, r.uid());
            if (af == null) { af = o("uid", r.uid(), "ID", st.next()); st.affiliates.add(af); }
            af.addProperty("UserName", name);
            af.addProperty("Gender", gender);
            af.addProperty("Industry", industry);
            af.addProperty("WorkingTime", years);
            af.addProperty("IsTeam", team);
            af.addProperty("Advantage", r.s("Advantage"));
            af.addProperty("Status", 0);
            af.addProperty("AuditRemark", "");
            r.user.addProperty("DistributionStatus", 0);
            r.msg = "提交成功，请等待审核";
            return null;
        });
        srv.auth("app/Customer/getParentCustomerInfoById", r -> {
            JsonObject p = st.user(i(r.user, "ParentCustomerID"));
            if (p == null) return o("ID", 0); // no referrer: the app hides the card when ID <= 0
            JsonObject c = st.customer(p);
            c.addProperty("ParentCustomerID", String.valueOf(i(p, "ParentCustomerID")));
            c.addProperty("InvitationPicUrl", st.baseUrl + "share/user?c=" + s(p, "InvitationCode"));
            c.addProperty("Telephone_origin", s(p, "Telephone"));
            return c;
        });
        srv.auth("app/TeamManage/getDirectSunUserList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : st.users)
                if (i(u, "ParentCustomerID") == r.uid())
                    out.add(o("ID", i(u, "ID"), "ParentCustomerID", String.valueOf(r.uid()), "UserName", s(u, "UserName"), "NickName", s(u, "NickName"),
                            "Telephone", Store.mask(s(u, "Telephone")), "RegisterDateTime", fmt(l(u, "registeredAt")),
                            "BindDateTime", fmt(u.has("boundAt") ? l(u, "boundAt") : l(u, "registeredAt")), "PhotoPath", st.url(s(u, "PhotoPath"))));
            return page(out, r.i("Page", 1), r.i("PageSize", 20));
        });
        srv.auth("app/TeamManage/getUserTeamStatistics", r -> {
            long today = startOfDay(now()), yesterday = today - 86400;
            int all = 0, todayNew = 0;
            for (JsonObject u : st.users) if (i(u, "ParentCustomerID") == r.uid()) { all++; if (l(u, "registeredAt") >= today) todayNew++; }
            double ti = 0, yi = 0;
            int to = 0, yo = 0;
            for (JsonObject t : Store.mine(st.transactions, r.uid())) {
                if (l(t, "at") >= today) { ti += d(t, "commission"); to++; } else if (l(t, "at") >= yesterday) { yi += d(t, "commission"); yo++; }
            }
            return o("TodayNewUserNum", todayNew, "AllUserNum", all, "TodayIncome", money(ti), "YesterdayIncome", money(yi),
                    "TodayOrderNum", o("sum", to), "YesterdayOrderNum", o("sum", yo));
        });
        srv.auth("app/TeamManage/getUserEstimatedIncomeCount", r -> {
            long month = startOfMonth(now());
            double est = 0, withdrawn = 0;
            for (JsonObject t : Store.mine(st.transactions, r.uid())) if (l(t, "at") >= month) est += d(t, "commission");
            for (JsonObject w : Store.mine(st.withdrawals, r.uid())) if (l(w, "at") >= month && i(w, "status") == 4) withdrawn += d(w, "amount");
            return o("CurrentMouthEstimateWithdrawAmount", m2(est), "CurrentMouthEstimateWithdrawAmountTime", "次月25日后可提现",
                    "CurrentMouthWithdrawAmount", m2(withdrawn), "CurrentMouthCanWithdrawAmount", m2(cash(r.uid())[2]));
        });
        srv.auth("app/TeamManage/getUserTransactionList", r -> {
            List<JsonObject> l = Store.mine(st.transactions, r.uid());
            l.sort(Comparator.comparingLong(t -> -l(t, "at")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : l) {
                JsonObject from = st.user(i(t, "from"));
                out.add(o("ID", i(t, "ID"), "CustomerID", r.uid(), "OrderID", 0, "OrderNumber", s(t, "order"), "OrderAmount", m2(d(t, "orderAmount")),
                        "TransactionTime", fmt(l(t, "at")), "CurrencyType", "CNY", "TransactionAmount", m2(d(t, "commission")), "CreateTime", fmt(l(t, "at")),
                        "FromCustomerID", i(t, "from"), "UserName", from == null ? "" : Store.mask(s(from, "Telephone").isEmpty() ? s(from, "UserName") : s(from, "Telephone")),
                        "ParentCustomerID", r.uid(), "CreateTimeFormat", fmt(l(t, "at"))));
            }
            return page(out, r.i("page", 1), r.i("page_size", 10));
        });
        // ---- cash, bank cards, withdrawals
        srv.auth("app/Withdraw/getCustomerCash", r -> {
            double[] c = cash(r.uid());
            return o("CurrencyType", "CNY", "TotalAmount", m2(c[0]), "UsedAmount", m2(c[1]), "UsableAmount", m2(c[2]), "FreezeAmount", m2(c[3]));
        });
        srv.auth("app/Withdraw/addApplyWithdraw", r -> {
            double amount = r.dbl("amount", 0);
            if (!r.has("amount")) throw err(400, "请输入提现金额");
            if (amount < 100) throw err(4050, "抱歉,可用余额大于100方可提现");
            if (amount % 100 != 0) throw err(4051, "只能提现100的倍数");
            if (amount > cash(r.uid())[2]) throw err(4052, "可提现余额不足");
            JsonObject card = bankCard(r, r.need("bank_card_id"));
            st.withdrawals.add(o("uid", r.uid(), "id", st.next(), "sn", "W" + st.next(), "amount", amount, "status", 1, "card", i(card, "id"),
                    "at", now(), "remark", r.s("remark"), "reject", ""));
            r.msg = "提现申请已提交";
            return null;
        });
        srv.auth("app/Withdraw/getWithdrawList", r -> {
            int status = r.i("status", 0);
            List<JsonObject> l = filter(Store.mine(st.withdrawals, r.uid()), w -> status == 0 || i(w, "status") == status);
            l.sort(Comparator.comparingLong(w -> -l(w, "at")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject w : l) {
                JsonObject card = null;
                for (JsonObject c : st.bankCards) if (i(c, "id") == i(w, "card")) card = c;
                out.add(o("id", i(w, "id"), "apply_sn", s(w, "sn"), "apply_type", 1, "customer_id", r.uid(), "customer_name", s(r.user, "UserName"),
                        "bank_card_id", String.valueOf(i(w, "card")), "create_time", fmt(l(w, "at")), "user_name", card == null ? "" : s(card, "user_name"),
                        "bank_name", card == null ? "" : s(card, "bank_name"), "card_number", card == null ? "" : maskCard(s(card, "card_number")),
                        "branch_bank_name", card == null ? "" : s(card, "branch_bank_name"), "status", i(w, "status"), "tax_amount", "0.00",
                        "amount", m2(d(w, "amount")), "amount_type", 1, "pay_type", 1, "reject", s(w, "reject"), "remark", s(w, "remark"),
                        "StatusName", withdrawName(i(w, "status"))));
            }
            return page(out, r.i("page", 1), r.i("page_size", 10));
        });
        srv.auth("app/Withdraw/cancelApplyWithdrawById", r -> {
            int id = r.needInt("id");
            JsonObject w = null;
            for (JsonObject x : Store.mine(st.withdrawals, r.uid())) if (i(x, "id") == id) w = x;
            if (w == null) throw err(404, "提现申请不存在");
            if (i(w, "status") != 1) throw err(4053, "该申请已处理，不能取消");
            String reason = r.need("cancel_reason");
            w.addProperty("status", 5);
            w.addProperty("cancelReason", reason); // the user's remark stays
            r.msg = "取消成功";
            return null;
        });
        srv.auth("app/BankCard/getCustomerBankCardList", r -> {
            List<JsonObject> l = Store.mine(st.bankCards, r.uid());
            l.sort(Comparator.comparingInt(c -> -i(c, "is_default")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : l) {
                JsonObject v = cardView(c);
                for (String k : new String[]{"AreaID", "CityID", "ProvinceID", "TownShipID"})
                    v.addProperty(k, s(c, k).isEmpty() ? 0L : Long.parseLong(s(c, k)));
                v.addProperty("is_default", i(c, "is_default"));
                v.addProperty("card_number_text", maskCard(s(c, "card_number")));
                v.addProperty("mobile_number_text", Store.mask(s(c, "mobile_number")));
                v.addProperty("create_time", l(c, "createdAt"));
                v.addProperty("update_time", l(c, "updatedAt"));
                v.addProperty("status", 1);
                v.add("delete_time", null);
                out.add(v);
            }
            return page(out, r.i("page", 1), r.i("page_size", 10));
        });
        srv.auth("app/BankCard/getBankCardOne", r -> cardView(bankCard(r, r.need("id"))));
        srv.auth("app/BankCard/saveBankCard", this::saveBankCard);
        srv.auth("app/BankCard/setDefaultBankCard", r -> {
            JsonObject c = bankCard(r, r.need("id"));
            for (JsonObject x : Store.mine(st.bankCards, r.uid())) x.addProperty("is_default", 0);
            c.addProperty("is_default", 1);
            r.msg = "设置成功";
            return null;
        });
        srv.auth("app/BankCard/delCustomerBankCard", r -> {
            JsonObject c = bankCard(r, r.need("id"));
            if (st.withdrawals.stream().anyMatch(w -> i(w, "card") == i(c, "id") && i(w, "status") == 1)) throw err(4054, "该银行卡有处理中的提现，不能删除");
            st.bankCards.remove(c);
            r.msg = "删除成功";
            return null;
        });
    }

    // ---------------------------------------------------------------- login

    private JsonElement registerCustomer(Req r) {
        if (r.has("OpenId") || r.has("UnionId")) {
            String union = r.has("UnionId") ? r.s("UnionId") : r.need("OpenId");
            JsonObject u = null;
            for (JsonObject x : st.users) if (i(x, "Status") == 1 && union.equals(s(x, "UnionId"))) u = x;
            if (u == null) {
                u = st.register("wx_" + Integer.toHexString(union.hashCode()), "", "");
                u.addProperty("UnionId", union);
                u.addProperty("OpenId", r.s("OpenId"));
                u.addProperty("NickName", r.s("NickName"));
                u.addProperty("PhotoPath", r.s("PhotoPath"));
            }
            r.msg = "登录成功";
            return st.login(u);
        }
        String account = r.need("Telephone");
        String op = r.s("OperateType");
        if (op.equals("1")) {
            String pw = r.need("Password"), re = r.need("RePassword");
            if (pw.length() < 6) throw err(400, "密码不能少于6位");
            if (!pw.equals(re)) throw err(400, "两次密码输入不一样");
            if (st.userByAccount(account) != null) throw err(4060, "该账号已注册");
            JsonObject u = st.register(account, account.matches(PHONE) ? account : "", pw);
            r.msg = "注册成功";
            return st.login(u);
        }
        if (op.equals("2")) {
            String pw = r.need("Password");
            JsonObject u = st.userByAccount(account);
            if (u == null) throw err(4061, "账号不存在");
            if (s(u, "Password").isEmpty() || !s(u, "Password").equals(pw)) throw err(4062, "账号或密码错误");
            r.msg = "登录成功";
            return st.login(u);
        }
        if (!account.matches(PHONE)) throw err(400, "手机号格式不正确");
        st.checkSms(account, r.need("Code"));
        JsonObject u = st.userByPhone(account);
        if (u == null) u = st.register(account, account, "");
        r.msg = "登录成功";
        return st.login(u);
    }

    private JsonElement wechatInfo(Req r) {
        String code = r.need("code");
        JsonObject wx = null;
        // The code is looked up only among the wechat entries in the stub's configuration, with no
        // call out to WeChat, and the same code matches again on every request. In WeChat, a web
        // authorization code is exchanged through WeChat's OAuth endpoint, can be used once only
        // and expires within minutes.
        for (JsonObject x : list(ar(st.cfg, "wechat"))) if (s(x, "code").equals(code)) wx = x;
        if (wx == null) throw err(40029, "微信授权码无效");
        JsonObject u = null;
        for (JsonObject x : st.users) if (i(x, "Status") == 1 && s(wx, "unionid").equals(s(x, "UnionId"))) u = x;
        JsonObject info = o("id", s(wx, "openid"), "unionid", s(wx, "unionid"), "app_openid", s(wx, "openid"), "openid", s(wx, "openid"),
                "wechat_avatar", st.url(s(wx, "headimgurl")), "headimgurl", st.url(s(wx, "headimgurl")), "nickname", s(wx, "nickname"), "client_source", 3,
                "customer_id", u == null ? 0 : i(u, "ID"), "create_time", fmt(now()), "IsRegistered", u == null ? 0 : 1);
        return o("customer_info", info, "login_info", u == null ? null : st.login(u));
    }

    private JsonElement saveCustomerInfo(Req r) {
        JsonObject u = r.user;
        if (r.p.containsKey("NickName") && r.s("NickName").isEmpty()) throw err(400, "昵称不能为空");
        if (r.has("Gender") && !r.s("Gender").equals("1") && !r.s("Gender").equals("2")) throw err(400, "参数Gender不正确");
        String phone = r.s("Telephone");
        if (!phone.isEmpty() && !phone.equals(s(u, "Telephone")) && !phone.equals(Store.mask(s(u, "Telephone")))) {
            if (!s(u, "Telephone").isEmpty()) throw err(4063, "已绑定手机号，请在账号安全中修改");
            if (!phone.matches(PHONE)) throw err(400, "手机号格式不正确");
            if (st.userByPhone(phone) != null) throw err(4013, "该手机号已被其他账号绑定");
            st.checkSms(phone, r.need("Code"));
            u.addProperty("Telephone", phone);
        }
        if (r.p.containsKey("NickName")) u.addProperty("NickName", r.s("NickName"));
        if (r.has("Gender")) u.addProperty("Gender", r.s("Gender"));
        if (r.has("Birthday")) u.addProperty("Birthday", r.s("Birthday"));
        if (r.has("PhotoPath")) u.addProperty("PhotoPath", r.s("PhotoPath").replace(st.baseUrl, ""));
        u.addProperty("updatedAt", now());
        r.msg = "修改个人信息成功";
        return st.customer(u);
    }

    private JsonElement rights(Req r) {
        boolean vip = st.isVip(r.user);
        int idx = 0;
        JsonArray out = new JsonArray();
        for (JsonObject x : list(st.vipRights)) {
            String key = s(x, "key");
            out.add(o("name", s(x, "name"), "imgUrlIsVip", st.url("img/" + key + "_on"), "imgUrlIsNotVip", st.url("img/" + key + "_off"),
                    "imgUrlDesc", st.url("img/" + key + "_desc"), "tip", s(x, "tip"), "vipLevel", i(x, "vipLevel"), "status", vip ? 1 : 0,
                    "data", o("textBold", s(x, "textBold"), "textNormal", ar(x, "textNormal"), "condition", s(x, "condition")), "index", idx++));
        }
        double saved = 0;
        for (JsonObject o : Store.mine(st.orders, r.uid()))
            if (i(o, "status") != 100 && i(o, "status") != 1400)
                for (JsonObject ln : list(ar(o, "lines"))) saved += (d(ln, "list_price") - d(ln, "price")) * i(ln, "qty");
        return o("statistics", o("sum", (int) Math.round(saved), "count", out.size()), "data", out);
    }

    // ---------------------------------------------------------------- addresses

    private JsonObject address(Req r, String id) {
        for (JsonObject a : Store.mine(st.addresses, r.uid())) if (s(a, "AddressID").equals(id)) return a;
        throw err(404, "收货地址不存在");
    }

    JsonObject addressView(JsonObject a) {
        JsonObject v = a.deepCopy();
        v.remove("uid");
        v.addProperty("isSeletc", false);
        v.addProperty("isLongClick", false);
        return v;
    }

    private String[] regionChain(Req r) {
        String p = r.need("ProvinceID"), c = r.need("CityID"), a = r.need("AreaID"), t = r.s("TownshipID");
        if (t.equals("0")) t = "";
        if (st.region(p) == null || !childOf(c, p) || !childOf(a, c) || (!t.isEmpty() && !childOf(t, a))) throw err(400, "所在地区不正确");
        return new String[]{p, c, a, t};
    }

    private boolean childOf(String child, String parent) {
        JsonObject x = st.region(child);
        return x != null && st.regionParent.get(l(x, "id")) == Long.parseLong(parent);
    }

    private JsonElement saveAddress(Req r, JsonObject existing) {
        String name = r.need("ContactName"), mobile = r.need("Mobile"), street = r.need("Street1");
        if (!mobile.matches(PHONE)) throw err(400, "请输入正确的手机号");
        if (street.length() < 5) throw err(400, "详细地址不能低于5个字");
        String[] ids;
        ids = regionChain(r);
        boolean def = r.s("IsDefault").equals("1") || Store.mine(st.addresses, r.uid()).isEmpty();
        JsonArray regions = arr(ids[0], ids[1], ids[2], ids[3]);
        JsonObject fresh = st.address(r.uid(), o("ContactName", name, "Mobile", mobile, "regions", regions, "Street1", street, "IsDefault", def ? 1 : 0),
                existing == null ? st.next() : Integer.parseInt(s(existing, "AddressID")));
        if (def) for (JsonObject x : Store.mine(st.addresses, r.uid())) x.addProperty("IsDefault", "0");
        if (existing != null) {
            if (!def && "1".equals(s(existing, "IsDefault"))) fresh.addProperty("IsDefault", "1");
            st.addresses.set(st.addresses.indexOf(existing), fresh);
        } else st.addresses.add(fresh);
        r.msg = existing == null ? "添加成功" : "修改成功";
        return o("address_id", s(fresh, "AddressID"));
    }

    // ---------------------------------------------------------------- wishes, red packets

    void addWish(Req r, JsonObject g, JsonObject k) {
        if (i(k, "product") != i(g, "id")) throw err(400, "商品与规格不匹配");
        if (st.wishes.stream().anyMatch(w -> i(w, "uid") == r.uid() && i(w, "product") == i(g, "id") && i(w, "sku") == i(k, "id"))) return;
        st.wishes.add(o("uid", r.uid(), "ID", st.next(), "product", i(g, "id"), "sku", i(k, "id"), "at", now(), "price", st.unitPrice(r.user, k, false)));
    }

    List<JsonObject> usableRedPackets(int uid) {
        long n = now();
        return filter(Store.mine(st.redPackets, uid), x -> i(x, "status") == 1 && l(x, "expireAt") > n);
    }

    static JsonObject redPacketView(JsonObject x) {
        return o("RedPacketAmount", d(x, "amount"), "CreateTime", day(l(x, "createdAt")), "ExpireTime", day(l(x, "expireAt")),
                "RedPacketUseText", "下单立减", "Select", false, "ID", i(x, "ID"));
    }

    // ---------------------------------------------------------------- cash and cards

    /** total earned, withdrawn, usable, frozen */
    double[] cash(int uid) {
        double total = 0, used = 0, frozen = 0;
        for (JsonObject t : Store.mine(st.transactions, uid)) total += d(t, "commission");
        for (JsonObject w : Store.mine(st.withdrawals, uid)) {
            if (i(w, "status") == 4) used += d(w, "amount");
            else if (i(w, "status") == 1 || i(w, "status") == 2) frozen += d(w, "amount");
        }
        return new double[]{money(total), money(used), money(total - used - frozen), money(frozen)};
    }

    static String withdrawName(int s) { return switch (s) { case 1 -> "申请中"; case 2 -> "审核通过"; case 3 -> "已驳回"; case 4 -> "已到账"; case 5 -> "已取消"; default -> ""; }; }

    static String maskCard(String n) { return n.length() > 8 ? n.substring(0, 4) + " **** **** " + n.substring(n.length() - 4) : n; }

    private JsonObject bankCard(Req r, String id) {
        for (JsonObject c : Store.mine(st.bankCards, r.uid())) if (String.valueOf(i(c, "id")).equals(id)) return c;
        throw err(404, "银行卡不存在");
    }

    private JsonObject cardView(JsonObject c) {
        JsonObject v = c.deepCopy();
        v.remove("uid");
        v.remove("createdAt");
        v.remove("updatedAt");
        v.addProperty("customer_id", i(c, "uid"));
        v.addProperty("create_time_text", fmt(l(c, "createdAt")));
        v.addProperty("StatusName", "正常");
        v.addProperty("is_default", String.valueOf(i(c, "is_default")));
        return v;
    }

    private JsonElement saveBankCard(Req r) {
        String holder = r.need("user_name"), mobile = r.need("mobile_number"), bank = r.need("bank_name"), branch = r.need("branch_bank_name"),
                number = r.need("card_number").replace(" ", "");
        if (!mobile.matches(PHONE)) throw err(400, "请输入正确的手机号");
        if (number.length() < 16 || number.length() > 20 || !number.matches("\\d+")) throw err(400, "请输入真实的银行卡号");
        String[] ids;
        ids = regionChain(r);
        JsonObject existing = r.has("id") ? bankCard(r, r.s("id")) : null;
        if (st.bankCards.stream().anyMatch(c -> i(c, "uid") == r.uid() && s(c, "card_number").equals(number) && c != existing))
            throw err(4055, "该银行卡已添加");
        boolean def = r.s("is_default").equals("1") || Store.mine(st.bankCards, r.uid()).isEmpty();
        JsonObject fresh = st.bankCard(r.uid(), o("user_name", holder, "mobile_number", mobile, "bank_name", bank, "branch_bank_name", branch,
                "card_number", number, "regions", arr(ids[0], ids[1], ids[2], ids[3]), "is_default", def ? 1 : 0), existing == null ? st.next() : i(existing, "id"));
        if (def) for (JsonObject x : Store.mine(st.bankCards, r.uid())) x.addProperty("is_default", 0);
        if (existing != null) { fresh.addProperty("createdAt", l(existing, "createdAt")); st.bankCards.set(st.bankCards.indexOf(existing), fresh); }
        else st.bankCards.add(fresh);
        r.msg = existing == null ? "添加成功" : "修改成功";
        return o("id", i(fresh, "id"));
    }

    static long startOfDay(long t) {
        java.time.ZoneId z = java.time.ZoneId.systemDefault();
        return java.time.Instant.ofEpochSecond(t).atZone(z).toLocalDate().atStartOfDay(z).toEpochSecond();
    }

    static long startOfMonth(long t) {
        java.time.ZoneId z = java.time.ZoneId.systemDefault();
        return java.time.Instant.ofEpochSecond(t).atZone(z).toLocalDate().withDayOfMonth(1).atStartOfDay(z).toEpochSecond();
    }
}
