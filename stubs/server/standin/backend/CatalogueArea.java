// Part of the backend stand-in (see BackendServer): the paths of catalogue, stock, information and assisted orders.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class CatalogueArea implements BackendServer.Area {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private BackendServer server;
    private JsonObject seed;
    /** supplierId/specsId -> count in stock. */
    private final Map<String, Integer> stock = new LinkedHashMap<>();
    /** Stock-in (type 0) and stock-out (type 1) slips, oldest first. */
    private final List<JsonObject> slips = new ArrayList<>();
    /** Orders placed for customers through order/insertOrderHelp. */
    private final List<JsonObject> helpOrders = new ArrayList<>();

    @Override
    public void register(BackendServer server) {
        this.server = server;
        seed = BackendServer.seed("seed-catalogue.json");
        for (JsonElement each : seed.getAsJsonArray("stock")) {
            JsonObject row = each.getAsJsonObject();
            stock.put(row.get("supplierId").getAsInt() + "/" + row.get("specsId").getAsInt(), row.get("count").getAsInt());
        }
        server.route("product/getTypeList", this::getTypeList);
        server.signedInRoute("getDictMapList", this::getDictMapList);
        server.signedInRoute("stock/getStockList", this::getStockList);
        server.signedInRoute("stock/getStockSpecsList", this::getStockSpecsList);
        server.signedInRoute("stock/getStockSpecsById", this::getStockSpecsById);
        server.signedInRoute("stock/insertStockIn", request -> insertStock(request, 0));
        server.signedInRoute("stock/insertStockOut", request -> insertStock(request, 1));
        server.signedInRoute("stock/getStockInList", request -> getStockSlipList(request, 0));
        server.signedInRoute("stock/getStockOutList", request -> getStockSlipList(request, 1));
        server.signedInRoute("stock/getStockInById", request -> getStockSlip(request, 0));
        server.signedInRoute("stock/getStockOutById", request -> getStockSlip(request, 1));
        server.route("knowledge/getTypeList", request -> BackendServer.ok("获取成功", seed.getAsJsonArray("knowledgeTypes")));
        server.route("knowledge/getList", request -> titledList(request, "knowledge"));
        server.route("getNoticeType", request -> BackendServer.ok("获取成功", seed.getAsJsonArray("noticeTypes")));
        server.route("getNoticeList", request -> titledList(request, "notices"));
        server.signedInRoute("visit/getVisitList", this::getVisitList);
        server.signedInRoute("visit/getVisitDetail", this::getVisitDetail);
        server.signedInRoute("visit/updateAnswer", this::updateAnswer);
        server.signedInRoute("device/getList", request -> deviceList(request, device -> true));
        server.signedInRoute("device/getCustomerDeviceList", request -> deviceList(request,
                device -> device.get("userId").getAsString().equals(request.get("userId"))));
        server.signedInRoute("device/getById", request -> deviceBy("id", request.get("id")));
        server.signedInRoute("device/getBySncode", request -> deviceBy("sncode", request.get("sncode")));
        server.signedInRoute("device/getApiWorkList", this::getApiWorkList);
        server.signedInRoute("getCustomerByPhone", this::getCustomerByPhone);
        server.signedInRoute("order/insertOrderHelp", this::insertOrderHelp);
    }

    // Helpers

    private List<JsonObject> rows(String name, Predicate<JsonObject> keep) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement each : seed.getAsJsonArray(name)) {
            if (keep.test(each.getAsJsonObject())) {
                rows.add(each.getAsJsonObject());
            }
        }
        return rows;
    }

    private JsonObject find(String name, String field, String value) {
        List<JsonObject> rows = rows(name, row -> row.has(field) && row.get(field).getAsString().equals(value));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * The catalogue's products, which are the shop's (ShopArea): one catalogue for the shop and the
     * stock paths. Each as the stock screens read it, with the supplier's lower stock limit.
     */
    private List<JsonObject> products(Predicate<JsonObject> keep) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement each : server.area(ShopArea.class).catalogue()) {
            JsonObject product = each.getAsJsonObject();
            JsonObject row = new JsonObject();
            for (String field : new String[] {"id", "typeId", "name", "encode", "sncode", "model"}) {
                row.add(field, product.get(field));
            }
            row.add("picPath", product.getAsJsonArray("picPathList").get(0));
            row.addProperty("priceDiscount", product.getAsJsonArray("specs").get(0).getAsJsonObject().get("priceDiscount").getAsString());
            JsonElement limit = seed.getAsJsonObject("lowerLimits").get(product.get("id").getAsString());
            row.addProperty("lowerLimit", limit == null ? 0 : limit.getAsInt());
            if (keep.test(row)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The specs of the shop's products, each with its productId; the model is its size and colour. */
    private List<JsonObject> specs(Predicate<JsonObject> keep) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement each : server.area(ShopArea.class).catalogue()) {
            for (JsonElement s : each.getAsJsonObject().getAsJsonArray("specs")) {
                JsonObject spec = s.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("specsId", spec.get("specsId"));
                row.add("productId", each.getAsJsonObject().get("id"));
                row.addProperty("model", (spec.get("size").getAsString() + " " + spec.get("colour").getAsString()).trim());
                row.add("sku", spec.get("sku"));
                row.add("priceDiscount", spec.get("priceDiscount"));
                if (keep.test(row)) {
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    private JsonObject spec(String specsId) {
        List<JsonObject> rows = specs(s -> s.get("specsId").getAsString().equals(specsId));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    // Catalogue

    /** The three-level category tree; type 1 is the product tree, the only one there is. */
    private JsonObject getTypeList(BackendServer.Request request) {
        return BackendServer.ok("获取成功", request.getInt("type", 1) == 1 ? seed.getAsJsonArray("productTypes") : new JsonArray());
    }

    // Stock

    private int supplierOf(BackendServer.Request request) {
        String given = request.get("supplierId");
        return given != null && !given.isEmpty() ? Integer.parseInt(given) : server.currentUser(request).get("wdId").getAsInt();
    }

    private int count(int supplierId, int specsId) {
        return stock.getOrDefault(supplierId + "/" + specsId, 0);
    }

    /** A spec as the app reads it: the product's name, code and picture with the spec's model, sku, price and stock. */
    private JsonObject specView(JsonObject spec, int supplierId) {
        JsonObject view = products(p -> p.get("id").equals(spec.get("productId"))).get(0);
        view.remove("typeId");
        for (String field : new String[] {"specsId", "model", "sku", "priceDiscount"}) {
            view.add(field, spec.get(field));
        }
        view.addProperty("countSurplus", count(supplierId, spec.get("specsId").getAsInt()));
        return view;
    }

    /** The supplier's products in a category (or all), each with its stock summed over its specs. */
    private JsonObject getStockList(BackendServer.Request request) {
        int supplierId = supplierOf(request);
        String typeId = request.get("typeId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject product : products(p -> (typeId == null || typeId.equals("0") || p.get("typeId").getAsString().equals(typeId))
                && BackendServer.contains(p, "name", request.get("name")))) {
            int total = 0;
            boolean stocked = false;
            for (JsonObject spec : specs(s -> s.get("productId").getAsInt() == product.get("id").getAsInt())) {
                stocked |= stock.containsKey(supplierId + "/" + spec.get("specsId").getAsInt());
                total += count(supplierId, spec.get("specsId").getAsInt());
            }
            if (stocked) {
                JsonObject row = product.deepCopy();
                row.addProperty("countSurplus", total);
                rows.add(row);
            }
        }
        return BackendServer.page(request, rows);
    }

    /** A product's specs with the signed-in supplier's stock, filtered by model ("spescs"). */
    private JsonObject getStockSpecsList(BackendServer.Request request) {
        int supplierId = supplierOf(request);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject spec : specs(s -> s.get("productId").getAsString().equals(request.get("productId"))
                && BackendServer.contains(s, "model", request.get("spescs")))) {
            rows.add(specView(spec, supplierId));
        }
        return BackendServer.page(request, rows);
    }

    private JsonObject getStockSpecsById(BackendServer.Request request) {
        JsonObject spec = spec(request.get("specsId"));
        return spec == null ? BackendServer.fail("规格不存在") : BackendServer.ok("获取成功", specView(spec, supplierOf(request)));
    }

    private JsonObject getDictMapList(BackendServer.Request request) {
        JsonArray dict = seed.getAsJsonObject("dict").getAsJsonArray(request.get("dictType"));
        return dict == null ? BackendServer.fail("字典不存在") : BackendServer.ok("获取成功", dict);
    }

    /** Adds (type 0) or takes (type 1) the listed specs' counts to the supplier's stock and keeps the slip. */
    private JsonObject insertStock(BackendServer.Request request, int type) {
        if (request.get("typeId") == null || request.get("typeId").isEmpty()) {
            return BackendServer.fail(type == 0 ? "请选择入库原因" : "请选择出库原因");
        }
        int supplierId = supplierOf(request);
        JsonArray ids = JsonParser.parseString(request.get("productIdArray")).getAsJsonArray();
        JsonArray counts = JsonParser.parseString(request.get("productCountArray")).getAsJsonArray();
        if (ids.isEmpty() || ids.size() != counts.size()) {
            return BackendServer.fail("请添加产品");
        }
        JsonArray products = new JsonArray();
        BigDecimal price = BigDecimal.ZERO;
        for (int i = 0; i < ids.size(); i++) {
            JsonObject spec = spec(ids.get(i).getAsString());
            int number = counts.get(i).getAsInt();
            if (spec == null || number < 1) {
                return BackendServer.fail("产品或数量有误");
            }
            if (type == 1 && count(supplierId, spec.get("specsId").getAsInt()) < number) {
                return BackendServer.fail("库存不足");
            }
            JsonObject view = specView(spec, supplierId);
            JsonObject line = new JsonObject();
            line.add("specsId", spec.get("specsId"));
            line.add("sku", view.get("sku"));
            line.add("encode", view.get("encode"));
            line.add("productName", view.get("name"));
            line.add("model", view.get("model"));
            line.addProperty("productCount", number);
            line.add("productPrice", view.get("priceDiscount"));
            line.add("picPath", view.get("picPath"));
            products.add(line);
            price = price.add(new BigDecimal(view.get("priceDiscount").getAsString()).multiply(BigDecimal.valueOf(number)));
        }
        for (JsonElement each : products) {
            JsonObject line = each.getAsJsonObject();
            String key = supplierId + "/" + line.get("specsId").getAsInt();
            int change = line.get("productCount").getAsInt();
            stock.put(key, stock.getOrDefault(key, 0) + (type == 0 ? change : -change));
        }
        JsonObject slip = new JsonObject();
        slip.addProperty("id", slips.size() + 1);
        slip.addProperty("type", type);
        slip.addProperty("supplierId", supplierId);
        slip.addProperty("typeId", request.get("typeId"));
        slip.addProperty("typeName", request.get("typeName"));
        slip.addProperty("time", now());
        slip.addProperty("price", price.setScale(2).toPlainString());
        slip.add("productList", products);
        slips.add(slip);
        return BackendServer.ok("提交成功", slip.get("id"));
    }

    /** The supplier's slips of one kind grouped by day, newest first: in/out time, the day's total and its slips. */
    private JsonObject getStockSlipList(BackendServer.Request request, int type) {
        int supplierId = supplierOf(request);
        String side = type == 0 ? "in" : "out";
        Map<String, JsonObject> days = new LinkedHashMap<>();
        for (int i = slips.size() - 1; i >= 0; i--) {
            JsonObject slip = slips.get(i);
            if (slip.get("type").getAsInt() != type || slip.get("supplierId").getAsInt() != supplierId) {
                continue;
            }
            String day = slip.get("time").getAsString().substring(0, 10);
            JsonObject group = days.computeIfAbsent(day, d -> {
                JsonObject g = new JsonObject();
                g.addProperty(side + "Time", d);
                g.addProperty(side + "Price", "0.00");
                g.add(side + "TimeList", new JsonArray());
                return g;
            });
            JsonObject row = new JsonObject();
            row.add("id", slip.get("id"));
            row.add("typeName", slip.get("typeName"));
            row.add(side + "Price", slip.get("price"));
            group.getAsJsonArray(side + "TimeList").add(row);
            group.addProperty(side + "Price", new BigDecimal(group.get(side + "Price").getAsString())
                    .add(new BigDecimal(slip.get("price").getAsString())).toPlainString());
        }
        return BackendServer.page(request, new ArrayList<>(days.values()));
    }

    private JsonObject getStockSlip(BackendServer.Request request, int type) {
        for (JsonObject slip : slips) {
            if (slip.get("id").getAsString().equals(request.get("id")) && slip.get("type").getAsInt() == type) {
                return BackendServer.ok("获取成功", slip);
            }
        }
        return BackendServer.fail(type == 0 ? "入库单不存在" : "出库单不存在");
    }

    // Knowledge and notices

    /** Rows of a type (typeId, when given) whose title holds the keyword ("title"), newest first. */
    private JsonObject titledList(BackendServer.Request request, String name) {
        String typeId = request.get("typeId");
        List<JsonObject> rows = rows(name, row -> (typeId == null || typeId.isEmpty() || row.get("typeId").getAsString().equals(typeId))
                && BackendServer.contains(row, "title", request.get("title")));
        java.util.Collections.reverse(rows);
        return BackendServer.page(request, rows);
    }

    // Questionnaires and visits

    private JsonObject getVisitList(BackendServer.Request request) {
        String userId = request.get("userId");
        String type = request.get("type");
        List<JsonObject> rows = rows("visits", v -> v.get("userId").getAsString().equals(userId) && v.get("type").getAsString().equals(type));
        return BackendServer.page(request, rows);
    }

    private JsonObject getVisitDetail(BackendServer.Request request) {
        JsonObject visit = find("visits", "id", request.get("id"));
        return visit == null ? BackendServer.fail("问卷不存在") : BackendServer.ok("获取成功", visit);
    }

    /** Keeps one answer per subject ([{id: subjectId, answer}]) and marks the visit answered (status 2). */
    private JsonObject updateAnswer(BackendServer.Request request) {
        JsonObject visit = find("visits", "id", request.get("visitId"));
        if (visit == null) {
            return BackendServer.fail("问卷不存在");
        }
        if (visit.get("status").getAsInt() != 1) {
            return BackendServer.fail("该问卷已提交");
        }
        Map<String, String> answers = new LinkedHashMap<>();
        for (JsonElement each : JsonParser.parseString(request.get("answerJson")).getAsJsonArray()) {
            answers.put(each.getAsJsonObject().get("id").getAsString(), each.getAsJsonObject().get("answer").getAsString());
        }
        for (JsonElement subject : visit.getAsJsonArray("subjectListMap")) {
            String answer = answers.get(subject.getAsJsonObject().get("subjectId").getAsString());
            if (answer == null || answer.isEmpty()) {
                return BackendServer.fail(subject.getAsJsonObject().get("title").getAsString() + "未选择/填写答案");
            }
        }
        for (JsonElement subject : visit.getAsJsonArray("subjectListMap")) {
            subject.getAsJsonObject().addProperty("answer", answers.get(subject.getAsJsonObject().get("subjectId").getAsString()));
        }
        visit.addProperty("status", 2);
        return BackendServer.ok("提交成功", visit.get("id"));
    }

    // Devices

    private JsonObject deviceList(BackendServer.Request request, Predicate<JsonObject> keep) {
        return BackendServer.page(request, rows("devices", d -> keep.test(d) && BackendServer.contains(d, "name", request.get("name"))));
    }

    private JsonObject deviceBy(String field, String value) {
        JsonObject device = value == null ? null : find("devices", field, value);
        return device == null ? BackendServer.fail("设备不存在") : BackendServer.ok("获取成功", device);
    }

    /** The work orders made on the device with that SN code. */
    private JsonObject getApiWorkList(BackendServer.Request request) {
        String sncode = request.get("sncode");
        return BackendServer.page(request, rows("deviceOrders", o -> o.get("sncode").getAsString().equals(sncode)));
    }

    // Assisted orders

    /** The customer with that full phone number; no such customer answers no data. */
    private JsonObject getCustomerByPhone(BackendServer.Request request) {
        return BackendServer.ok("获取成功", find("customers", "phone", request.get("phone") == null ? "" : request.get("phone").trim()));
    }

    /** Places an order for a known customer; answers the new order's number. */
    private JsonObject insertOrderHelp(BackendServer.Request request) {
        if (find("customers", "id", String.valueOf(request.get("userId"))) == null) {
            return BackendServer.fail("请选择客户");
        }
        for (String field : new String[] {"orderType", "title", "userName", "userPhone", "address", "detailAddress"}) {
            if (request.get(field) == null || request.get(field).trim().isEmpty()) {
                return BackendServer.fail("缺少参数：" + field);
            }
        }
        if (request.get("picPath") == null && request.get("videoPath") == null) {
            return BackendServer.fail("请添加图片/视频");
        }
        JsonObject order = new JsonObject();
        request.params.forEach(order::addProperty);
        order.addProperty("orderNo", "HO" + (helpOrders.size() + 1));
        order.addProperty("createTime", now());
        order.addProperty("createdBy", server.currentUser(request).get("userId").getAsInt());
        helpOrders.add(order);
        // The work order it becomes, which the work lists (MyWorkActivity, the order tabs) show.
        order.addProperty("workOrderNo", server.area(WorkArea.class).placeHelpOrder(order, server.currentUser(request)));
        return BackendServer.ok("下单成功", order.get("orderNo"));
    }
}
