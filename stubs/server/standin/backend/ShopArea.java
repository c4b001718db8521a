// Part of the backend stand-in (see BackendServer): the paths of the parts shop and its orders.
// Products, suppliers (each with one store) and a few orders come from seed-shop.json; carts,
// recommended stock, order previews, orders, their timelines and appeals live in memory.
// Order status: 0 unpaid, 1 to confirm, 2 freight unpaid, 3 awaiting a driver, 4 being delivered,
// 5 awaiting receipt, 6 done, 7 cancelled, 8 refunded, 9 rejected, 10 refund under review,
// 11 refund refused. Nothing here ever marks an order paid: the payment paths only hand out a
// payment request.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class ShopArea implements BackendServer.Area {

    static final String[] STATUS = {"待支付", "待确认", "待支付运费", "待接单", "待送达", "待收货", "已完成",
            "已取消", "已退款", "已拒收", "退款审核中", "退款已拒绝"};

    private BackendServer server;
    private JsonArray suppliers;
    private JsonArray products;
    /** Cart lines and recommended-stock lines: dataId, userId, userRole, specsId, num. */
    private final List<JsonObject> cart = new ArrayList<>();
    private final List<JsonObject> stock = new ArrayList<>();
    /** Previews by psNo, not yet committed. */
    private final Map<String, JsonObject> previews = new LinkedHashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    /** payNo -> psNo of the payment requests handed out. */
    private final Map<String, String> payments = new LinkedHashMap<>();
    private int nextId = 1000;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        JsonObject seed = BackendServer.seed("seed-shop.json");
        suppliers = seed.getAsJsonArray("suppliers");
        products = seed.getAsJsonArray("products");
        for (JsonElement order : seed.getAsJsonArray("orders")) {
            JsonObject o = order.getAsJsonObject();
            o.add("stores", stores(o.getAsJsonArray("items")));
            o.add("wl", new JsonArray());
            o.add("appeals", new JsonArray());
            orders.add(o);
        }
        server.route("product/getProductList", this::productList);
        server.route("product/getHotProductList", r -> BackendServer.page(r, goods(p -> p.get("hot").getAsBoolean())));
        server.route("product/getRecomProductList", r -> BackendServer.page(r, goods(p -> p.get("recom").getAsBoolean()
                && (r.get("supplierId") == null || r.get("supplierId").equals(p.get("supplierId").getAsString())))));
        server.route("product/getSupplierList", this::supplierList);
        server.route("product/getHotSupplierList", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement s : suppliers) {
                list.add(supplierInfo(s.getAsJsonObject()));
            }
            return BackendServer.ok("获取成功", list);
        });
        server.route("product/getTypeHeadList", r -> {
            Map<String, JsonObject> types = new LinkedHashMap<>();
            for (JsonElement p : products) {
                JsonObject t = new JsonObject();
                t.add("id", p.getAsJsonObject().get("typeId"));
                t.add("name", p.getAsJsonObject().get("typeName"));
                t.addProperty("picPath", "type/" + p.getAsJsonObject().get("typeId").getAsString() + ".png");
                types.putIfAbsent(t.get("id").getAsString(), t);
            }
            JsonArray list = new JsonArray();
            types.values().forEach(list::add);
            return BackendServer.ok("获取成功", list);
        });
        server.route("product/getSupplierById", r -> {
            JsonObject s = supplier(r.getInt("supplierId", 0));
            return s == null ? BackendServer.fail("供应商不存在") : BackendServer.ok("获取成功", supplierInfo(s));
        });
        server.route("product/getServicePhone", r -> {
            JsonObject s = supplier(r.getInt("supplierId", 0));
            return s == null ? BackendServer.fail("供应商不存在") : BackendServer.ok("获取成功", s.get("phones"));
        });
        server.route("product/getProductById", this::productById);
        server.route("product/getProductSpecs", r -> specsChoice(r, false));
        server.route("product/getProductSpecsBySizeAndColor", r -> specsChoice(r, true));
        server.route("product/getProductBySpecs", this::productBySpecs);
        server.signedInRoute("orderSc/insertMyShopCar", r -> addLine(r, cart, "已加入购物车"));
        server.signedInRoute("order/addMyStock", r -> addLine(r, stock, "推荐成功"));
        server.signedInRoute("orderSc/getMyShopCarList", r -> BackendServer.ok("获取成功", lines(r, cart)));
        server.signedInRoute("order/getMyStockList", r -> BackendServer.ok("获取成功", lines(r, stock)));
        server.signedInRoute("orderSc/delMyShopCar", r -> deleteLines(r, cart));
        server.signedInRoute("order/deleteMyStock", r -> deleteLines(r, stock));
        server.signedInRoute("orderSc/updateMyShopCar", r -> updateLines(r, cart, "lists"));
        server.signedInRoute("order/updateMyStock", r -> updateLines(r, stock, "datas"));
        server.signedInRoute("orderSc/preOrderPs", this::preOrder);
        server.signedInRoute("orderSc/commitOrderPs", this::commitOrder);
        server.signedInRoute("orderSc/getOrderMovePay", this::movePay);
        server.signedInRoute("pay/wxPayAPP", r -> payRequest(r, true));
        server.signedInRoute("pay/aliPayAPP", r -> payRequest(r, false));
        server.signedInRoute("orderSc/getMyPsOrderList", r -> BackendServer.page(r, orderList(
                o -> o.get("userId").getAsInt() == userId(r) && role(r, o) && status(r, "orderStatus", o))));
        server.signedInRoute("orderSc/getPsOrderDetail", r -> detail(r, o -> o.get("userId").getAsInt() == userId(r)));
        server.signedInRoute("orderSc/cancelOrderPs", r -> change(r, "orderNo", 7, "订单已取消", 0));
        server.signedInRoute("orderSc/rejectionOrderPs", r -> change(r, "psNo", 9, "已拒收", 4, 5));
        server.signedInRoute("orderSc/refundOrderPs", this::refund);
        server.signedInRoute("orderSc/insertOrderRefundAppeal", this::appeal);
        server.signedInRoute("orderSc/getOrderRefundAppealList", r -> {
            JsonObject o = order("psNo", r.get("orderNo"));
            return o == null ? BackendServer.fail("订单不存在") : BackendServer.ok("获取成功", o.get("appeals"));
        });
        server.signedInRoute("orderSc/updateOrderPs", this::updateOrder);
        server.signedInRoute("orderSc/getProductFromStore", this::pickup);
        server.signedInRoute("orderSc/getGysOrderList", r -> BackendServer.page(r, salesList(r)));
        server.signedInRoute("orderSc/getGysOrderMoney", this::salesMoney);
        server.signedInRoute("orderSc/getPsOrderDetailForGys", this::salesDetail);
        server.signedInRoute("orderSc/updateStoreWlPrice", this::setFreight);
        server.signedInRoute("orderSc/getDriverPsOrderList", r -> BackendServer.page(r, sendList(r, false)));
        server.signedInRoute("orderSc/getPsOrderDetailSend", r -> detail(r, o -> true));
        server.signedInRoute("orderSc/receivePsOrder", this::receive);
        server.signedInRoute("orderSc/getPsOrderWlList", this::track);
    }

    // Catalogue

    /** The products with their specs: the one catalogue, which CatalogueArea's stock paths read too. */
    JsonArray catalogue() {
        return products;
    }

    private JsonObject supplier(int supplierId) {
        for (JsonElement s : suppliers) {
            if (s.getAsJsonObject().get("supplierId").getAsInt() == supplierId) {
                return s.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject product(int id) {
        for (JsonElement p : products) {
            if (p.getAsJsonObject().get("id").getAsInt() == id) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    /** The product of a spec (its "product") and the spec itself, or null. */
    private JsonObject spec(int specsId) {
        for (JsonElement p : products) {
            for (JsonElement s : p.getAsJsonObject().getAsJsonArray("specs")) {
                if (s.getAsJsonObject().get("specsId").getAsInt() == specsId) {
                    JsonObject spec = s.getAsJsonObject();
                    spec.add("productId", p.getAsJsonObject().get("id"));
                    return spec;
                }
            }
        }
        return null;
    }

    private static BigDecimal min(JsonObject product, String field, boolean max) {
        BigDecimal best = null;
        for (JsonElement s : product.getAsJsonArray("specs")) {
            BigDecimal v = new BigDecimal(s.getAsJsonObject().get(field).getAsString());
            if (best == null || (max ? v.compareTo(best) > 0 : v.compareTo(best) < 0)) {
                best = v;
            }
        }
        return best;
    }

    /** "800" or "800~1250": the range of a price over the product's specs. */
    private static String range(JsonObject product, String field) {
        BigDecimal low = min(product, field, false);
        BigDecimal high = min(product, field, true);
        return low.compareTo(high) == 0 ? low.toPlainString() : low.toPlainString() + "~" + high.toPlainString();
    }

    private static int surplus(JsonObject product) {
        int sum = 0;
        for (JsonElement s : product.getAsJsonArray("specs")) {
            sum += s.getAsJsonObject().get("countSurplus").getAsInt();
        }
        return sum;
    }

    private JsonObject goodsInfo(JsonObject p) {
        JsonObject g = new JsonObject();
        for (String f : new String[] {"id", "name", "model", "encode", "sncode", "countCell", "isRefund", "labels"}) {
            g.add(f, p.get(f));
        }
        g.addProperty("picPath", p.getAsJsonArray("picPathList").get(0).getAsString());
        g.addProperty("priceDiscount", range(p, "priceDiscount"));
        g.addProperty("countSurplus", surplus(p));
        return g;
    }

    private List<JsonObject> products(Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement p : products) {
            if (filter.test(p.getAsJsonObject())) {
                list.add(p.getAsJsonObject());
            }
        }
        return list;
    }

    private List<JsonElement> goods(Predicate<JsonObject> filter) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonObject p : products(filter)) {
            list.add(goodsInfo(p));
        }
        return list;
    }

    /** Filters by name (part of), typeId and supplierId; searchFlag 1 by sales, 2 newest, 3 price (searchSort 1 up, 2 down). */
    private JsonObject productList(BackendServer.Request r) {
        String name = r.get("name");
        int typeId = r.getInt("typeId", 0);
        int supplierId = r.getInt("supplierId", 0);
        List<JsonObject> list = products(p -> (name == null || p.get("name").getAsString().contains(name))
                && (typeId == 0 || p.get("typeId").getAsInt() == typeId)
                && (supplierId == 0 || p.get("supplierId").getAsInt() == supplierId));
        int flag = r.getInt("searchFlag", 0);
        if (flag == 1) {
            list.sort(Comparator.comparingInt((JsonObject p) -> p.get("countCell").getAsInt()).reversed());
        } else if (flag == 2) {
            list.sort(Comparator.comparingInt((JsonObject p) -> p.get("created").getAsInt()).reversed());
        } else if (flag == 3) {
            Comparator<JsonObject> byPrice = Comparator.comparing(p -> min(p, "priceDiscount", false));
            list.sort(r.getInt("searchSort", 1) == 2 ? byPrice.reversed() : byPrice);
        }
        List<JsonElement> goods = new ArrayList<>();
        for (JsonObject p : list) {
            goods.add(goodsInfo(p));
        }
        return BackendServer.page(r, goods);
    }

    private JsonObject supplierInfo(JsonObject s) {
        JsonObject info = new JsonObject();
        for (String f : new String[] {"supplierId", "name", "picPath", "typeName"}) {
            info.add(f, s.get(f));
        }
        info.addProperty("countCell", String.valueOf(products(p -> p.get("supplierId").equals(s.get("supplierId"))).size()));
        return info;
    }

    private JsonObject supplierList(BackendServer.Request r) {
        String name = r.get("name");
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement s : suppliers) {
            if (name == null || s.getAsJsonObject().get("name").getAsString().contains(name)) {
                list.add(supplierInfo(s.getAsJsonObject()));
            }
        }
        return BackendServer.page(r, list);
    }

    /** The distinct non-empty values of one spec field, over the specs that pass the filter. */
    private static JsonArray choices(JsonObject p, String field, Predicate<JsonObject> filter) {
        Map<String, Integer> values = new LinkedHashMap<>();
        for (JsonElement e : p.getAsJsonArray("specs")) {
            JsonObject s = e.getAsJsonObject();
            String v = s.get(field).getAsString();
            if (!v.isEmpty() && filter.test(s)) {
                values.merge(v, s.get("countSurplus").getAsInt(), Integer::sum);
            }
        }
        JsonArray list = new JsonArray();
        values.forEach((v, count) -> {
            JsonObject c = new JsonObject();
            c.addProperty("specs", v);
            c.addProperty("countSurplus", count);
            c.addProperty("selected", 0);
            list.add(c);
        });
        return list;
    }

    private JsonObject productById(BackendServer.Request r) {
        JsonObject p = product(r.getInt("id", 0));
        if (p == null) {
            return BackendServer.fail("商品不存在");
        }
        JsonObject d = new JsonObject();
        for (String f : new String[] {"id", "encode", "sncode", "name", "typeId", "content", "isRefund", "sendMode",
                "supplierId", "model", "typeName", "labels", "picPathList"}) {
            d.add(f, p.get(f));
        }
        d.addProperty("price", range(p, "price"));
        d.addProperty("priceDiscount", range(p, "priceDiscount"));
        d.addProperty("supplierName", supplier(p.get("supplierId").getAsInt()).get("name").getAsString());
        d.addProperty("countCell", p.get("countCell").getAsString());
        d.addProperty("countSurplus", String.valueOf(surplus(p)));
        d.add("specsSizeList", choices(p, "size", s -> true));
        d.add("specsColourList", choices(p, "colour", s -> true));
        d.add("specsOtherList", choices(p, "other", s -> true));
        return BackendServer.ok("获取成功", d);
    }

    private static boolean matches(JsonObject spec, String field, String value) {
        return (value == null ? "" : value).equals(spec.get(field).getAsString());
    }

    /**
     * The choices left once a size (and, with colour, a colour) is picked. boolSize / boolColour say
     * that the choice so far already names one spec.
     */
    private JsonObject specsChoice(BackendServer.Request r, boolean withColour) {
        JsonObject p = product(r.getInt("productId", 0));
        if (p == null) {
            return BackendServer.fail("商品不存在");
        }
        String size = r.get("size");
        String colour = r.get("colour");
        Predicate<JsonObject> picked = s -> matches(s, "size", size) && (!withColour || matches(s, "colour", colour));
        JsonObject t = new JsonObject();
        JsonArray colours = withColour ? new JsonArray() : choices(p, "colour", picked);
        JsonArray others = choices(p, "other", picked);
        t.add("specsColourList", colours);
        t.add("specsOtherList", others);
        boolean named = colours.isEmpty() && others.isEmpty();
        t.addProperty(withColour ? "boolColour" : "boolSize", named);
        return BackendServer.ok("获取成功", t);
    }

    private JsonObject productBySpecs(BackendServer.Request r) {
        JsonObject p = product(r.getInt("productId", 0));
        if (p != null) {
            for (JsonElement e : p.getAsJsonArray("specs")) {
                JsonObject s = e.getAsJsonObject();
                if (matches(s, "size", r.get("size")) && matches(s, "colour", r.get("colour"))
                        && matches(s, "other", r.get("other"))) {
                    JsonObject m = new JsonObject();
                    for (String f : new String[] {"price", "priceBatch", "priceDiscount", "picPath", "batchCount",
                            "specsId", "countSurplus"}) {
                        m.add(f, s.get(f));
                    }
                    m.add("countCell", p.get("countCell"));
                    return BackendServer.ok("获取成功", m);
                }
            }
        }
        return BackendServer.fail("该规格不存在");
    }

    // Cart and recommended stock

    private int userId(BackendServer.Request r) {
        return server.currentUser(r).get("userId").getAsInt();
    }

    private boolean role(BackendServer.Request r, JsonObject line) {
        return r.get("userRole") == null || line.get("userRole").getAsString().equals(r.get("userRole"));
    }

    private JsonObject addLine(BackendServer.Request r, List<JsonObject> lines, String done) {
        JsonObject spec = spec(r.getInt("specsId", 0));
        int num = r.getInt("num", 0);
        if (spec == null) {
            return BackendServer.fail("该规格不存在");
        }
        if (num < 1) {
            return BackendServer.fail("数量不能小于1");
        }
        String userRole = r.get("userRole") == null ? server.currentUser(r).get("userRole").getAsString() : r.get("userRole");
        for (JsonObject line : lines) {
            if (line.get("userId").getAsInt() == userId(r) && line.get("userRole").getAsString().equals(userRole)
                    && line.get("specsId").equals(spec.get("specsId"))) {
                line.addProperty("num", line.get("num").getAsInt() + num);
                return BackendServer.ok(done, null);
            }
        }
        JsonObject line = new JsonObject();
        line.addProperty("dataId", nextId++);
        line.addProperty("userId", userId(r));
        line.addProperty("userRole", userRole);
        line.add("specsId", spec.get("specsId"));
        line.addProperty("num", num);
        lines.add(line);
        return BackendServer.ok(done, null);
    }

    /** The user's lines grouped by store, as GoodsFirst nodes holding GoodsSecond children. */
    private JsonArray lines(BackendServer.Request r, List<JsonObject> lines) {
        Map<Integer, JsonObject> byStore = new LinkedHashMap<>();
        for (JsonObject line : lines) {
            if (line.get("userId").getAsInt() != userId(r) || !role(r, line)) {
                continue;
            }
            JsonObject spec = spec(line.get("specsId").getAsInt());
            JsonObject p = product(spec.get("productId").getAsInt());
            JsonObject s = supplier(p.get("supplierId").getAsInt());
            JsonObject first = byStore.computeIfAbsent(s.get("storeId").getAsInt(), id -> {
                JsonObject f = new JsonObject();
                f.addProperty("storeId", id);
                f.add("storeName", s.get("storeName"));
                f.addProperty("check", false);
                f.add("child", new JsonArray());
                return f;
            });
            JsonObject second = new JsonObject();
            second.add("dataId", line.get("dataId"));
            second.add("productId", p.get("id"));
            second.add("productName", p.get("name"));
            for (String f : new String[] {"sku", "picPath", "priceBatch", "batchCount"}) {
                second.add(f, spec.get(f));
            }
            second.add("price", spec.get("priceDiscount"));
            second.add("num", line.get("num"));
            second.add("isRefund", p.get("isRefund"));
            second.addProperty("isUp", 0);
            second.addProperty("check", false);
            first.getAsJsonArray("child").add(second);
        }
        JsonArray list = new JsonArray();
        byStore.values().forEach(list::add);
        return list;
    }

    private JsonObject deleteLines(BackendServer.Request r, List<JsonObject> lines) {
        Set<String> ids = new LinkedHashSet<>(Arrays.asList(String.valueOf(r.get("ids")).split(",")));
        boolean removed = lines.removeIf(l -> l.get("userId").getAsInt() == userId(r) && ids.contains(l.get("dataId").getAsString()));
        return removed ? BackendServer.ok("删除成功", null) : BackendServer.fail("请选择要删除的商品");
    }

    /** The field holds a JSON list of {id, num}. */
    private JsonObject updateLines(BackendServer.Request r, List<JsonObject> lines, String field) {
        if (r.get(field) == null) {
            return BackendServer.fail("参数错误");
        }
        int changed = 0;
        for (JsonElement e : JsonParser.parseString(r.get(field)).getAsJsonArray()) {
            JsonObject change = e.getAsJsonObject();
            if (change.get("num").getAsInt() < 1) {
                return BackendServer.fail("数量不能小于1");
            }
            for (JsonObject line : lines) {
                if (line.get("userId").getAsInt() == userId(r) && line.get("dataId").equals(change.get("id"))) {
                    line.add("num", change.get("num"));
                    changed++;
                }
            }
        }
        return changed > 0 ? BackendServer.ok("修改成功", null) : BackendServer.fail("商品不存在");
    }

    // Orders

    private static String money(BigDecimal value) {
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** Order items ({specsId, num}) grouped by store, with prices, product lines and freight. */
    private JsonArray stores(JsonArray items) {
        Map<Integer, JsonObject> byStore = new LinkedHashMap<>();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject spec = spec(item.get("specsId").getAsInt());
            JsonObject p = product(spec.get("productId").getAsInt());
            JsonObject s = supplier(p.get("supplierId").getAsInt());
            JsonObject store = byStore.computeIfAbsent(s.get("storeId").getAsInt(), id -> {
                JsonObject st = new JsonObject();
                st.addProperty("storeId", id);
                for (String f : new String[] {"storeName", "address", "lxUser", "lxPhone", "lat", "lon"}) {
                    st.add(f, s.get(f));
                }
                st.addProperty("storePrice", "0");
                st.addProperty("storeWlPrice", "0");
                st.addProperty("wlPriced", false);
                st.addProperty("qhStatus", 0);
                st.add("productList", new JsonArray());
                return st;
            });
            int num = item.get("num").getAsInt();
            String price = num >= spec.get("batchCount").getAsInt() ? spec.get("priceBatch").getAsString()
                    : spec.get("priceDiscount").getAsString();
            JsonObject line = new JsonObject();
            line.add("productId", p.get("id"));
            line.add("specsId", spec.get("specsId"));
            line.add("productName", p.get("name"));
            line.add("sku", spec.get("sku"));
            line.add("model", spec.get("size"));
            line.addProperty("price", price);
            line.addProperty("num", num);
            line.add("isRefund", p.get("isRefund"));
            line.addProperty("psType", p.get("sendMode").getAsInt());
            line.add("picPath", spec.get("picPath"));
            line.addProperty("statusRefund", 0);
            store.getAsJsonArray("productList").add(line);
            BigDecimal sum = new BigDecimal(store.get("storePrice").getAsString()).add(new BigDecimal(price).multiply(BigDecimal.valueOf(num)));
            store.addProperty("storePrice", money(sum));
        }
        JsonArray list = new JsonArray();
        byStore.values().forEach(list::add);
        return list;
    }

    private static BigDecimal sum(JsonObject order, String field) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement st : order.getAsJsonArray("stores")) {
            total = total.add(new BigDecimal(st.getAsJsonObject().get(field).getAsString()));
        }
        return total;
    }

    private static boolean platformDelivered(JsonObject store) {
        for (JsonElement l : store.getAsJsonArray("productList")) {
            if (l.getAsJsonObject().get("psType").getAsInt() == 1) {
                return true;
            }
        }
        return false;
    }

    /** Prices the cart lines (shopCarIds, xdSource 2) or one spec (specsId, num, xdSource 1) into a preview to commit. */
    private JsonObject preOrder(BackendServer.Request r) {
        JsonArray items = new JsonArray();
        JsonArray cartIds = new JsonArray();
        if ("2".equals(r.get("xdSource"))) {
            Set<String> ids = new LinkedHashSet<>(Arrays.asList(String.valueOf(r.get("shopCarIds")).split(",")));
            for (JsonObject line : cart) {
                if (line.get("userId").getAsInt() == userId(r) && ids.contains(line.get("dataId").getAsString())) {
                    JsonObject item = new JsonObject();
                    item.add("specsId", line.get("specsId"));
                    item.add("num", line.get("num"));
                    items.add(item);
                    cartIds.add(line.get("dataId"));
                }
            }
        } else if (spec(r.getInt("specsId", 0)) != null && r.getInt("num", 0) > 0) {
            JsonObject item = new JsonObject();
            item.addProperty("specsId", r.getInt("specsId", 0));
            item.addProperty("num", r.getInt("num", 0));
            items.add(item);
        }
        if (items.isEmpty()) {
            return BackendServer.fail("请选择商品");
        }
        // The picked address, or the user's default one when none is picked (AccountArea keeps them).
        JsonObject address = server.area(AccountArea.class).receiveAddress(userId(r), r.getInt("receiveAddressId", 0));
        if (address == null && r.getInt("receiveAddressId", 0) != 0) {
            return BackendServer.fail("收货地址不存在");
        }
        JsonObject order = new JsonObject();
        order.addProperty("psNo", "PS" + (nextId++));
        order.addProperty("userId", userId(r));
        order.addProperty("userRole", r.getInt("userRole", server.currentUser(r).get("userRole").getAsInt()));
        order.addProperty("wlType", r.getInt("wlType", 2));
        order.addProperty("receiveAddressId", address == null ? 0 : address.get("receiveAddressId").getAsInt());
        order.add("items", items);
        order.add("cartIds", cartIds);
        order.add("stores", stores(items));
        previews.put(order.get("psNo").getAsString(), order);

        JsonObject info = new JsonObject();
        info.add("psNo", order.get("psNo"));
        info.addProperty("actTotal", money(sum(order, "storePrice")));
        info.addProperty("actWl", "0.00");
        if (address != null) {
            info.add("receiveAddress", address);
        }
        JsonArray detail = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("stores")) {
            JsonObject st = e.getAsJsonObject();
            JsonObject first = new JsonObject();
            for (String f : new String[] {"storeId", "storeName", "address", "lxPhone", "lxUser"}) {
                first.add(f, st.get(f));
            }
            first.addProperty("distance", "");
            first.add("hjPrice", st.get("storePrice"));
            JsonArray children = new JsonArray();
            for (JsonElement l : st.getAsJsonArray("productList")) {
                JsonObject c = l.getAsJsonObject().deepCopy();
                c.addProperty("wlPrice", "0");
                children.add(c);
            }
            first.add("childProduct", children);
            detail.add(first);
        }
        info.add("detailList", detail);
        return BackendServer.ok("获取成功", info);
    }

    /** Turns a preview into an unpaid order: takes the stock and the cart lines. Delivery needs an address. */
    private JsonObject commitOrder(BackendServer.Request r) {
        JsonObject order = previews.get(String.valueOf(r.get("psNo")));
        if (order == null || order.get("userId").getAsInt() != userId(r)) {
            return BackendServer.fail("订单不存在");
        }
        if (order.get("wlType").getAsInt() == 2 && order.get("receiveAddressId").getAsInt() == 0) {
            return BackendServer.fail("请选择收货地址");
        }
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject spec = spec(e.getAsJsonObject().get("specsId").getAsInt());
            if (spec.get("countSurplus").getAsInt() < e.getAsJsonObject().get("num").getAsInt()) {
                return BackendServer.fail("库存不足");
            }
        }
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject spec = spec(e.getAsJsonObject().get("specsId").getAsInt());
            spec.addProperty("countSurplus", spec.get("countSurplus").getAsInt() - e.getAsJsonObject().get("num").getAsInt());
        }
        for (JsonElement id : order.getAsJsonArray("cartIds")) {
            cart.removeIf(l -> l.get("dataId").equals(id));
        }
        previews.remove(order.get("psNo").getAsString());
        order.addProperty("orderId", nextId++);
        order.addProperty("status", 0);
        order.addProperty("orderTime", "2026-12-16 12:00");
        order.add("wl", new JsonArray());
        order.add("appeals", new JsonArray());
        orders.add(order);
        return BackendServer.ok("提交成功", null);
    }

    private JsonObject order(String field, String value) {
        for (JsonObject o : orders) {
            if (o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    private static String statusName(JsonObject o) {
        return STATUS[o.get("status").getAsInt()];
    }

    /** The payment request for the goods (type 1, unpaid order) or the freight (type 2). */
    private JsonObject movePay(BackendServer.Request r) {
        JsonObject o = order("psNo", String.valueOf(r.get("orderNo")));
        int type = r.getInt("type", 1);
        if (o == null || o.get("userId").getAsInt() != userId(r)) {
            return BackendServer.fail("订单不存在");
        }
        if (o.get("status").getAsInt() != (type == 2 ? 2 : 0)) {
            return BackendServer.fail("订单状态为" + statusName(o) + "，无需支付");
        }
        JsonObject info = new JsonObject();
        String payNo = "PAY" + (nextId++);
        payments.put(payNo, o.get("psNo").getAsString());
        info.addProperty("payNo", payNo);
        JsonArray stores = o.getAsJsonArray("stores");
        info.addProperty("title", stores.get(0).getAsJsonObject().getAsJsonArray("productList").get(0)
                .getAsJsonObject().get("productName").getAsString());
        info.addProperty("total", money(sum(o, type == 2 ? "storeWlPrice" : "storePrice")));
        info.add("wlType", o.get("wlType"));
        JsonArray list = new JsonArray();
        for (JsonElement e : stores) {
            JsonObject st = e.getAsJsonObject().deepCopy();
            st.add("storeTotal", st.get("storePrice"));
            list.add(st);
        }
        info.add("storeListMap", list);
        return BackendServer.ok("获取成功", info);
    }

    /** Hands out a payment request for a known payNo; the stand-in never learns of a payment. */
    private JsonObject payRequest(BackendServer.Request r, boolean weChat) {
        String billNo = r.get("billNo");
        if (billNo == null || !payments.containsKey(billNo)) {
            return BackendServer.fail("支付单不存在");
        }
        // A real Alipay app payment is started with a full order string signed by the backend, but
        // this stub returns only out_trade_no set to the payNo, with no other order fields and no
        // signature.
        if (!weChat) {
            return BackendServer.ok("获取成功", new com.google.gson.JsonPrimitive("out_trade_no=" + billNo));
        }
        // The fields are those of a WeChat Pay app request, but each one is fixed or just the
        // payNo. A real request carries the merchant's app and partner ids, a prepay id issued by
        // WeChat Pay, a fresh nonce, the current time and a computed signature.
        JsonObject req = new JsonObject();
        req.addProperty("appId", "standin");
        req.addProperty("partnerId", "standin");
        req.addProperty("prepayId", billNo);
        req.addProperty("nonceStr", billNo);
        req.addProperty("timeStamp", "0");
        req.addProperty("sign", "unsigned");
        return BackendServer.ok("获取成功", req);
    }

    private boolean status(BackendServer.Request r, String field, JsonObject o) {
        return r.get(field) == null || r.get(field).equals(o.get("status").getAsString());
    }

    private JsonArray productLines(JsonObject o) {
        JsonArray list = new JsonArray();
        for (JsonElement st : o.getAsJsonArray("stores")) {
            for (JsonElement l : st.getAsJsonObject().getAsJsonArray("productList")) {
                JsonObject line = l.getAsJsonObject().deepCopy();
                line.addProperty("num", line.get("num").getAsString());
                list.add(line);
            }
        }
        return list;
    }

    private JsonObject salesInfo(JsonObject o, JsonArray stores) {
        JsonObject s = new JsonObject();
        s.add("orderId", o.get("orderId"));
        s.add("psNo", o.get("psNo"));
        s.add("status", o.get("status"));
        s.addProperty("statusName", statusName(o));
        JsonObject part = o.deepCopy();
        part.add("stores", stores);
        JsonArray lines = productLines(part);
        int num = 0;
        for (JsonElement l : lines) {
            num += l.getAsJsonObject().get("num").getAsInt();
        }
        s.addProperty("num", num);
        BigDecimal goods = sum(part, "storePrice");
        BigDecimal freight = sum(part, "storeWlPrice");
        s.addProperty("hjPrice", money(goods));
        if (freightSet(o, stores)) {
            s.addProperty("wlPrice", money(freight));
        }
        s.addProperty("total", money(goods.add(freight)));
        s.add("wlType", o.get("wlType"));
        s.addProperty("refundAmount", o.has("refundReason") ? money(goods) : "0.00");
        s.addProperty("cancelFlag", o.get("status").getAsInt() <= 1);
        s.add("proList", lines);
        s.add("child", lines);
        return s;
    }

    /** Whether the order's freight is known: one of these stores has set it, or the order is past confirming. */
    private static boolean freightSet(JsonObject o, JsonArray stores) {
        boolean priced = o.get("status").getAsInt() != 1;
        for (JsonElement st : stores) {
            priced |= st.getAsJsonObject().get("wlPriced").getAsBoolean();
        }
        return priced;
    }

    private List<JsonElement> orderList(Predicate<JsonObject> filter) {
        List<JsonElement> list = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (filter.test(orders.get(i))) {
                list.add(salesInfo(orders.get(i), orders.get(i).getAsJsonArray("stores")));
            }
        }
        return list;
    }

    private JsonObject detail(BackendServer.Request r, Predicate<JsonObject> mayRead) {
        JsonObject o = order("orderId", String.valueOf(r.get("orderId")));
        if (o == null || !mayRead.test(o)) {
            return BackendServer.fail("订单不存在");
        }
        JsonObject buyer = server.userBy("userId", o.get("userId").getAsString());
        JsonObject d = new JsonObject();
        d.add("psNo", o.get("psNo"));
        d.add("status", o.get("status"));
        d.addProperty("statusStr", statusName(o));
        d.addProperty("qhStatus", allPicked(o) ? 1 : 0);
        d.addProperty("qhStatusStr", allPicked(o) ? "已取货" : "待取货");
        d.addProperty("totalPrice", money(sum(o, "storePrice")));
        d.addProperty("totalWlPrice", money(sum(o, "storeWlPrice")));
        d.add("fwsName", buyer.get("wdName"));
        d.add("fwsPhone", buyer.get("wdTel"));
        d.add("fwsUser", buyer.get("wdUser"));
        d.add("khUser", buyer.get("tname"));
        d.add("khPhone", buyer.get("uname"));
        d.add("shUser", buyer.get("tname"));
        d.add("shPhone", buyer.get("uname"));
        d.addProperty("shAddress", buyer.get("address").getAsString() + buyer.get("detailAddress").getAsString());
        d.add("khAddress", d.get("shAddress"));
        d.add("khLat", buyer.get("lat"));
        d.add("khLon", buyer.get("lon"));
        d.add("orderTime", o.get("orderTime"));
        d.add("refundReason", o.get("refundReason"));
        d.addProperty("refundAmount", o.has("refundReason") ? money(sum(o, "storePrice")) : "0.00");
        d.addProperty("cancelFlag", o.get("status").getAsInt() <= 1);
        d.addProperty("orderType", 1);
        d.add("wlType", o.get("wlType"));
        if (o.has("driverId")) {
            JsonObject driver = server.userBy("userId", o.get("driverId").getAsString());
            d.add("sendUser", driver.get("tname"));
            d.add("sendUserPhone", driver.get("uname"));
            d.add("sendUserLat", driver.get("lat"));
            d.add("sendUserLon", driver.get("lon"));
        }
        JsonArray stores = storeViews(o.getAsJsonArray("stores"));
        d.add("detailList", stores);
        d.add("mapList", stores);
        return BackendServer.ok("获取成功", d);
    }

    /** The stores of an order as the screens read them: store status 1 waits for pickup, 2 picked up. */
    private static JsonArray storeViews(JsonArray of) {
        JsonArray stores = new JsonArray();
        for (JsonElement e : of) {
            JsonObject st = e.getAsJsonObject().deepCopy();
            st.add("storeTotal", st.get("storePrice"));
            st.add("name", st.get("storeName"));
            st.addProperty("status", st.get("qhStatus").getAsInt() == 1 ? 2 : 1);
            st.addProperty("statusStr", st.get("qhStatus").getAsInt() == 1 ? "已取货" : "待取货");
            JsonArray lines = new JsonArray();
            for (JsonElement l : st.getAsJsonArray("productList")) {
                JsonObject line = l.getAsJsonObject().deepCopy();
                line.addProperty("num", line.get("num").getAsString());
                lines.add(line);
            }
            st.add("productList", lines);
            stores.add(st);
        }
        return stores;
    }

    private static boolean allPicked(JsonObject o) {
        for (JsonElement st : o.getAsJsonArray("stores")) {
            if (st.getAsJsonObject().get("qhStatus").getAsInt() == 0) {
                return false;
            }
        }
        return true;
    }

    private static void log(JsonObject o, String title) {
        JsonObject entry = new JsonObject();
        entry.addProperty("title", title);
        entry.addProperty("timeStr", "2026-12-16 12:" + String.format("%02d", o.getAsJsonArray("wl").size()));
        o.getAsJsonArray("wl").add(entry);
    }

    /** The buyer's own order by its number (param), in one of the statuses from, moves to status to. */
    private JsonObject change(BackendServer.Request r, String param, int to, String done, int... from) {
        JsonObject o = order("psNo", String.valueOf(r.get(param)));
        if (o == null || o.get("userId").getAsInt() != userId(r)) {
            return BackendServer.fail("订单不存在");
        }
        for (int f : from) {
            if (o.get("status").getAsInt() == f) {
                o.addProperty("status", to);
                log(o, done);
                return BackendServer.ok(done, null);
            }
        }
        return BackendServer.fail("订单" + statusName(o) + "，不能操作");
    }

    private JsonObject refund(BackendServer.Request r) {
        String mark = r.get("mark");
        if (mark == null || mark.trim().isEmpty()) {
            return BackendServer.fail("请输入退款原因");
        }
        JsonObject reply = change(r, "orderNo", 10, "退款申请已提交", 1, 2, 3);
        if (reply.get("code").getAsInt() == 1) {
            order("psNo", r.get("orderNo")).addProperty("refundReason", mark);
        }
        return reply;
    }

    private JsonObject appeal(BackendServer.Request r) {
        String reason = r.get("reasonContent");
        if (reason == null || reason.trim().isEmpty()) {
            return BackendServer.fail("请输入申诉原因");
        }
        JsonObject reply = change(r, "orderNo", 10, "申诉已提交", 11);
        if (reply.get("code").getAsInt() == 1) {
            JsonObject a = new JsonObject();
            a.addProperty("reasonContent", reason);
            a.addProperty("reasonTimeStr", "2026-12-16 12:00");
            order("psNo", r.get("orderNo")).getAsJsonArray("appeals").add(a);
        }
        return reply;
    }

    /** status 6: the buyer confirms receipt (from 5); status 5: the driver has delivered (from 4, all picked up). */
    private JsonObject updateOrder(BackendServer.Request r) {
        JsonObject o = order("orderId", String.valueOf(r.get("id")));
        int to = r.getInt("status", 0);
        if (o == null) {
            return BackendServer.fail("订单不存在");
        }
        if (to == 6 && o.get("userId").getAsInt() == userId(r) && o.get("status").getAsInt() == 5) {
            o.addProperty("status", 6);
            log(o, "已收货");
            return BackendServer.ok("确认收货成功", null);
        }
        if (to == 5 && o.has("driverId") && o.get("driverId").getAsInt() == userId(r)
                && o.get("status").getAsInt() == 4 && allPicked(o)) {
            o.addProperty("status", 5);
            log(o, "已送达");
            return BackendServer.ok("已送达", null);
        }
        return BackendServer.fail("订单" + statusName(o) + "，不能操作");
    }

    /**
     * Goods taken from a store (storeId; without it, every store): by the driver of a delivery, or
     * by the buyer of a pickup order, which is then done once every store is picked up.
     */
    private JsonObject pickup(BackendServer.Request r) {
        JsonObject o = order("orderId", String.valueOf(r.get("id")));
        if (o == null) {
            return BackendServer.fail("订单不存在");
        }
        boolean driver = o.has("driverId") && o.get("driverId").getAsInt() == userId(r) && o.get("status").getAsInt() == 4;
        boolean buyer = o.get("userId").getAsInt() == userId(r) && o.get("wlType").getAsInt() == 1
                && o.get("status").getAsInt() == 5;
        if (!driver && !buyer) {
            return BackendServer.fail("订单" + statusName(o) + "，不能取货");
        }
        int picked = 0;
        for (JsonElement e : o.getAsJsonArray("stores")) {
            JsonObject st = e.getAsJsonObject();
            if ((r.get("storeId") == null || r.get("storeId").equals(st.get("storeId").getAsString()))
                    && st.get("qhStatus").getAsInt() == 0) {
                st.addProperty("qhStatus", 1);
                log(o, "已从" + st.get("storeName").getAsString() + "取货");
                picked++;
            }
        }
        if (picked == 0) {
            return BackendServer.fail("没有待取货的门店");
        }
        if (buyer && allPicked(o)) {
            o.addProperty("status", 6);
        }
        return BackendServer.ok("取货成功", null);
    }

    // Supplier's sales

    private JsonArray storesOf(JsonObject o, int storeId) {
        JsonArray mine = new JsonArray();
        for (JsonElement st : o.getAsJsonArray("stores")) {
            if (st.getAsJsonObject().get("storeId").getAsInt() == storeId) {
                mine.add(st);
            }
        }
        return mine;
    }

    private List<JsonElement> salesList(BackendServer.Request r) {
        int storeId = r.getInt("storeId", 0);
        List<JsonElement> list = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i);
            if (!storesOf(o, storeId).isEmpty() && status(r, "orderStatus", o)) {
                list.add(salesInfo(o, storesOf(o, storeId)));
            }
        }
        return list;
    }

    /** The store's takings from finished orders; nothing has been withdrawn here. */
    private JsonObject salesMoney(BackendServer.Request r) {
        int storeId = r.getInt("storeId", 0);
        BigDecimal sale = BigDecimal.ZERO;
        for (JsonObject o : orders) {
            if (o.get("status").getAsInt() == 6) {
                for (JsonElement st : storesOf(o, storeId)) {
                    sale = sale.add(new BigDecimal(st.getAsJsonObject().get("storePrice").getAsString()));
                }
            }
        }
        JsonObject m = new JsonObject();
        m.addProperty("saleMoney", money(sale));
        m.addProperty("txMoney", "0.00");
        m.addProperty("surplusMoney", money(sale));
        return BackendServer.ok("获取成功", m);
    }

    private JsonObject salesDetail(BackendServer.Request r) {
        JsonObject o = order("orderId", String.valueOf(r.get("orderId")));
        int storeId = r.getInt("wdId", 0);
        if (o == null || storesOf(o, storeId).isEmpty()) {
            return BackendServer.fail("订单不存在");
        }
        JsonObject part = o.deepCopy();
        part.add("stores", storesOf(o, storeId));
        JsonObject buyer = server.userBy("userId", o.get("userId").getAsString());
        JsonObject d = new JsonObject();
        d.add("psNo", o.get("psNo"));
        d.add("status", o.get("status"));
        d.addProperty("statusStr", statusName(o));
        d.add("orderTime", o.get("orderTime"));
        d.addProperty("total", money(sum(part, "storePrice")));
        if (freightSet(o, part.getAsJsonArray("stores"))) {
            d.addProperty("wlPrice", money(sum(part, "storeWlPrice")));
        }
        d.add("wlType", o.get("wlType"));
        d.add("refundReason", o.get("refundReason"));
        d.add("shUser", buyer.get("tname"));
        d.add("shPhone", buyer.get("uname"));
        d.addProperty("shAddress", buyer.get("address").getAsString() + buyer.get("detailAddress").getAsString());
        JsonArray lines = productLines(part);
        for (JsonElement l : lines) {
            l.getAsJsonObject().add("productPsType", l.getAsJsonObject().get("psType"));
        }
        d.add("detailList", lines);
        return BackendServer.ok("获取成功", d);
    }

    /** The store sets its freight on an order to confirm; once every platform-delivered store has, the buyer owes the freight. */
    private JsonObject setFreight(BackendServer.Request r) {
        String wlPrice = r.get("wlPrice");
        if (wlPrice == null || !wlPrice.trim().matches("\\d+(\\.\\d{1,2})?")) {
            return BackendServer.fail("请输入正确的运费");
        }
        JsonObject o = order("orderId", String.valueOf(r.get("orderId")));
        if (o == null || storesOf(o, r.getInt("storeId", 0)).isEmpty()) {
            return BackendServer.fail("订单不存在");
        }
        if (o.get("status").getAsInt() != 1) {
            return BackendServer.fail("订单" + statusName(o) + "，不能设置运费");
        }
        for (JsonElement st : storesOf(o, r.getInt("storeId", 0))) {
            st.getAsJsonObject().addProperty("storeWlPrice", money(new BigDecimal(wlPrice.trim())));
            st.getAsJsonObject().addProperty("wlPriced", true);
        }
        boolean all = true;
        for (JsonElement st : o.getAsJsonArray("stores")) {
            all &= !platformDelivered(st.getAsJsonObject()) || st.getAsJsonObject().get("wlPriced").getAsBoolean();
        }
        if (all) {
            o.addProperty("status", 2);
        }
        log(o, "商家已确认运费");
        return BackendServer.ok("运费设置成功", null);
    }

    // Deliveries

    /**
     * The shop's home badges (bean RedPoint) for [user], each the size of the list its icon opens:
     * his own orders unpaid (0), awaiting a driver (3) and awaiting receipt (5); deliveries any driver
     * can take (3) and his own under way (4); his store's sales awaiting a driver (3) and under way (4).
     */
    void tipCounts(JsonObject user, JsonObject counts) {
        int me = user.get("userId").getAsInt();
        int store = user.has("wdId") && !user.get("wdId").isJsonNull() ? user.get("wdId").getAsInt() : 0;
        int[] own = new int[STATUS.length];
        int[] sales = new int[STATUS.length];
        int free = 0;
        int driving = 0;
        for (JsonObject o : orders) {
            int status = o.get("status").getAsInt();
            if (o.get("userId").getAsInt() == me) {
                own[status]++;
            }
            if (!storesOf(o, store).isEmpty()) {
                sales[status]++;
            }
            free += status == 3 && o.get("wlType").getAsInt() == 2 ? 1 : 0;
            driving += status == 4 && o.has("driverId") && o.get("driverId").getAsInt() == me ? 1 : 0;
        }
        counts.addProperty("scDfkNum", own[0]);
        counts.addProperty("scDfhNum", own[3]);
        counts.addProperty("scDshNum", own[5]);
        counts.addProperty("psDshNUm", free);
        counts.addProperty("psDsdNUm", driving);
        counts.addProperty("xsDjd", sales[3]);
        counts.addProperty("xsDsd", sales[4]);
    }

    /** The page of deliveries waiting for the signed-in driver (WorkArea's getJgAcceptList type 2). */
    JsonObject deliveriesWaiting(BackendServer.Request r) {
        return BackendServer.page(r, sendList(r, true));
    }

    /**
     * Orders waiting for a driver (status 3), and the ones this driver has taken (if [waiting],
     * only those he still has to deliver, status 4).
     */
    private List<JsonElement> sendList(BackendServer.Request r, boolean waiting) {
        int me = userId(r);
        List<JsonElement> list = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i);
            boolean mine = o.has("driverId") && o.get("driverId").getAsInt() == me
                    && (!waiting || o.get("status").getAsInt() == 4);
            if ((o.get("status").getAsInt() == 3 || mine) && o.get("wlType").getAsInt() == 2 && status(r, "status", o)) {
                JsonObject s = new JsonObject();
                s.add("orderId", o.get("orderId"));
                s.addProperty("orderType", 1);
                s.addProperty("title", o.get("psNo").getAsString());
                s.addProperty("statusStr", statusName(o));
                s.add("orderTime", o.get("orderTime"));
                s.addProperty("wlPrice", money(sum(o, "storeWlPrice")));
                s.addProperty("productNum", productLines(o).size());
                s.addProperty("storeNum", o.getAsJsonArray("stores").size());
                list.add(s);
            }
        }
        return list;
    }

    private JsonObject receive(BackendServer.Request r) {
        JsonObject o = order("orderId", String.valueOf(r.get("id")));
        if (o == null) {
            return BackendServer.fail("订单不存在");
        }
        if (o.get("status").getAsInt() != 3) {
            return BackendServer.fail("订单" + statusName(o) + "，不能接单");
        }
        o.addProperty("driverId", userId(r));
        o.addProperty("status", 4);
        log(o, "司机已接单");
        return BackendServer.ok("接单成功", null);
    }

    private JsonObject track(BackendServer.Request r) {
        JsonObject o = order("orderId", String.valueOf(r.get("orderId")));
        if (o == null) {
            return BackendServer.fail("订单不存在");
        }
        JsonObject p = new JsonObject();
        p.add("psNo", o.get("psNo"));
        p.addProperty("statusName", statusName(o));
        if (o.has("driverId")) {
            JsonObject driver = server.userBy("userId", o.get("driverId").getAsString());
            p.add("sendUserLat", driver.get("lat"));
            p.add("sendUserLon", driver.get("lon"));
        }
        JsonArray wl = new JsonArray();
        JsonArray all = o.getAsJsonArray("wl");
        for (int i = all.size() - 1; i >= 0; i--) {
            wl.add(all.get(i));
        }
        p.add("wlList", wl);
        p.add("mapList", storeViews(r.get("wdId") == null ? o.getAsJsonArray("stores") : storesOf(o, r.getInt("wdId", 0))));
        return BackendServer.ok("获取成功", p);
    }
}
