// Part of the backend stand-in (see BackendServer): the paths of work orders.
// Orders live in memory, seeded from seed-work.json, each held in the shape of the order detail
// (bean OrderDetailInfo) plus the ids that tie it to its service network (wdId) and worker
// (jgId, a userId). Every state change (dispatch, accept, depart, arrive, diagnose,
// finish ...) changes that order, so the detail and the lists show it.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class WorkArea implements BackendServer.Area {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** The label of each status of an order. */
    private static final Map<String, String> STATUS = new HashMap<>();

    static {
        STATUS.put("1", "待派单");
        STATUS.put("4-4", "已完成");
        STATUS.put("4-3", "待收货");
        STATUS.put("3-7", "待维修");
        STATUS.put("3-4", "待诊断");
        STATUS.put("2-9", "待技工确认");
        STATUS.put("2-8", "待服务商确认收货");
        STATUS.put("2-7", "待配送员送达");
        STATUS.put("2-6", "待配送员接单");
        STATUS.put("1-3", "待付运费");
        STATUS.put("1-2", "待服务商确认");
        STATUS.put("1-1-1", "待服务商审核");
        STATUS.put("2-1", "待服务商接单");
        STATUS.put("2-2", "待技工接单");
        STATUS.put("3-1", "待技工出发");
        STATUS.put("3-2", "待技工到达");
        STATUS.put("3-3", "待技工诊断");
        STATUS.put("3-5", "待支付维修费用");
        STATUS.put("3-6", "待技工维修");
        STATUS.put("3-8", "待支付配件费用");
        STATUS.put("4", "维修完成");
        STATUS.put("5", "已评价");
        STATUS.put("6", "已取消");
    }

    private BackendServer server;
    private final JsonObject seed = BackendServer.seed("seed-work.json");
    private final JsonArray orders = seed.getAsJsonArray("orders");
    /** The parts each worker holds (bean ProductInfo plus the holder's userId). */
    private final JsonArray stock = seed.getAsJsonArray("stock");

    @Override
    public void register(BackendServer server) {
        this.server = server;
        for (JsonElement element : orders) {
            JsonObject order = element.getAsJsonObject();
            setStatus(order, order.get("status").getAsString());
            if (order.has("jgId") && !order.has("jgInfo1")) {
                order.add("jgInfo1", jgInfo(server.userBy("userId", order.get("jgId").getAsString())));
            }
        }
        server.signedInRoute("order/getOrderDetail", this::getOrderDetail);
        server.signedInRoute("order/getJgOrderList", this::getJgOrderList);
        server.signedInRoute("order/getFwsOrderList", this::getFwsOrderList);
        server.signedInRoute("order/getJgAcceptList", this::getJgAcceptList);
        server.signedInRoute("order/getFwsAcceptList", this::getFwsAcceptList);
        server.signedInRoute("order/getJgList", this::getJgList);
        server.signedInRoute("order/fwsDispatchOrder", this::fwsDispatchOrder);
        server.signedInRoute("order/fwsRefuseOrder", this::fwsRefuseOrder);
        server.signedInRoute("order/jgAcceptOrder", this::jgAcceptOrder);
        server.signedInRoute("order/jgRefuseOrder", this::jgRefuseOrder);
        server.signedInRoute("order/jgStartOrArrive", this::jgStartOrArrive);
        server.signedInRoute("order/jgZdOrder", this::jgZdOrder);
        server.signedInRoute("order/fillWxOrder", this::fillWxOrder);
        server.signedInRoute("order/getJgStockList", this::getJgStockList);
        server.signedInRoute("order/examineOrder", this::examineOrder);
        server.signedInRoute("order/updateOrderJxWlPrice", this::updateOrderJxWlPrice);
        server.signedInRoute("order/fwsQrsh", this::fwsQrsh);
        server.signedInRoute("order/jgQr", this::jgQr);
        server.signedInRoute("order/fwsZdOrder", this::fwsZdOrder);
        server.signedInRoute("order/chooseOrderThType", this::chooseOrderThType);
        server.signedInRoute("order/jgZdAddProduct", this::jgZdAddProduct);
        server.signedInRoute("order/getOrderPsProductList", this::getOrderPsProductList);
        server.signedInRoute("order/refundOrderProduct", this::refundOrderProduct);
        server.signedInRoute("board/getWorkerList", this::getWorkerList);
        server.signedInRoute("board/getWorkerOnLineList", this::getWorkerOnLineList);
        server.signedInRoute("order/getJgDetail", this::getJgDetail);
        server.signedInRoute("board/getOrderList", this::getOrderList);
        server.signedInRoute("board/getWorkOrderList", this::getWorkOrderList);
        server.signedInRoute("board/getWorkerRouteList", this::getWorkerRouteList);
        server.signedInRoute("board/getWorkerServerDateByMonth", this::getWorkerServerDateByMonth);
        server.signedInRoute("board/getWorkerServerDate", this::getWorkerServerDate);
    }

    // Orders

    private JsonObject order(String field, String value) {
        for (JsonElement order : orders) {
            JsonElement own = order.getAsJsonObject().get(field);
            if (own != null && !own.isJsonNull() && own.getAsString().equals(value)) {
                return order.getAsJsonObject();
            }
        }
        return null;
    }

    private static void setStatus(JsonObject order, String status) {
        order.addProperty("status", status);
        order.addProperty("statusStr", STATUS.getOrDefault(status, status));
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static int userId(JsonObject user) {
        return user.get("userId").getAsInt();
    }

    /** The worker part of the detail (bean MechanicInfo) for a worker user. */
    private static JsonObject jgInfo(JsonObject worker) {
        JsonObject info = new JsonObject();
        info.addProperty("orderZdId", 0);
        info.add("fwsName", worker.get("wdName"));
        info.add("jgName", worker.get("tname"));
        info.add("jgPhone", worker.get("uname"));
        return info;
    }

    /** The order, if its status is one of [statuses] and the signed-in user may act on it; else why not. */
    private Object acting(BackendServer.Request request, String idField, String... statuses) {
        JsonObject order = order(idField, request.get(idField));
        if (order == null) {
            return "订单不存在";
        }
        for (String status : statuses) {
            if (status.equals(order.get("status").getAsString())) {
                return order;
            }
        }
        return "订单状态已变更，请刷新";
    }

    private boolean isWorkerOf(JsonObject order, JsonObject user) {
        JsonElement jg = order.get("jgId");
        return jg != null && !jg.isJsonNull() && jg.getAsInt() == userId(user);
    }

    private boolean isNetworkOf(JsonObject order, JsonObject user) {
        JsonElement wd = order.get("wdId");
        return wd != null && !wd.isJsonNull() && user.get("wdId") != null && wd.getAsInt() == user.get("wdId").getAsInt();
    }

    /** A page of the rows that [keep] selects, each as bean OrderInfo; count is the total. */
    private JsonObject page(BackendServer.Request request, Predicate<JsonObject> keep) {
        List<JsonObject> rows = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i).getAsJsonObject();
            if (!keep.test(order)) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String field : new String[] {"orderId", "orderType", "orderTypeName", "title", "productName",
                    "statusStr", "addTimeStr"}) {
                row.add(field, order.get(field));
            }
            row.add("ctTime", order.get("ctStartStr"));
            row.addProperty("timeStatus", 1);
            row.add("address", order.getAsJsonObject("userMap").get("userAddress"));
            row.add("userAddress", order.getAsJsonObject("userMap").get("userAddress"));
            rows.add(row);
        }
        return BackendServer.page(request, rows);
    }

    /**
     * The list filters: orderType 1 the orders [user] serves (responsible), 2 the ones he sent in
     * (sendUserId), 3 the ones he gave (giveUserId); status (empty for all); title (part of title or product).
     */
    private static boolean listed(BackendServer.Request request, JsonObject order, JsonObject user, boolean responsible) {
        int type = request.getInt("orderType", 1);
        String status = request.get("status");
        String title = request.get("title");
        if (type == 1 ? !responsible : !user.get("userId").getAsString().equals(
                String.valueOf(order.get(type == 2 ? "sendUserId" : "giveUserId")))) {
            return false;
        }
        if (status != null && !status.isEmpty() && !status.equals(order.get("status").getAsString())) {
            return false;
        }
        return title == null || title.isEmpty() || order.get("title").getAsString().contains(title)
                || order.get("productName").getAsString().contains(title);
    }

    private JsonObject getOrderDetail(BackendServer.Request request) {
        JsonObject order = order("orderId", request.get("orderId"));
        if (order != null && order.get("orderType").getAsInt() != 1 && order.has("wdId")) {
            order.add("fwsMap", fwsMap(order.get("wdId").getAsString()));
        }
        return order == null ? BackendServer.fail("订单不存在") : BackendServer.ok("获取成功", order);
    }

    /** Where a send-in device goes (bean ServiceMap): service network wdId's name, manager, phone and address. */
    private JsonObject fwsMap(String wdId) {
        JsonObject map = new JsonObject();
        for (JsonElement element : server.users) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("userRole").getAsInt() == 4 && wdId.equals(String.valueOf(user.get("wdId")))) {
                map.add("fwsName", user.get("wdName"));
                map.add("shUser", user.get("tname"));
                map.add("shPhone", user.get("uname"));
                map.addProperty("shAddress", user.get("address").getAsString() + user.get("detailAddress").getAsString());
                map.add("shLat", user.get("lat"));
                map.add("shLon", user.get("lon"));
            }
        }
        return map;
    }

    private JsonObject getJgOrderList(BackendServer.Request request) {
        JsonObject user = server.currentUser(request);
        return page(request, order -> listed(request, order, user, isWorkerOf(order, user)));
    }

    private JsonObject getFwsOrderList(BackendServer.Request request) {
        JsonObject user = server.currentUser(request);
        return page(request, order -> listed(request, order, user, isNetworkOf(order, user)));
    }

    /**
     * Type 1: the orders waiting for the signed-in user to take them up: a worker's to accept (2-2) or
     * confirm (2-9), a service network's to dispatch (2-1), review (1-1-1) or receive (2-8).
     * Type 2: the shop's deliveries waiting for him as driver (bean SendInfo), held by ShopArea.
     */
    private JsonObject getJgAcceptList(BackendServer.Request request) {
        JsonObject user = server.currentUser(request);
        if (request.getInt("type", 1) != 1) {
            return server.area(ShopArea.class).deliveriesWaiting(request);
        }
        return page(request, order -> {
            String status = order.get("status").getAsString();
            return isWorkerOf(order, user) && (status.equals("2-2") || status.equals("2-9"))
                    || user.get("userRole").getAsInt() == 4 && isNetworkOf(order, user)
                    && (status.equals("2-1") || status.equals("1-1-1") || status.equals("2-8"));
        });
    }

    /**
     * Keeps an order placed for a customer through PlaceOrderActivity (CatalogueArea's
     * order/insertOrderHelp, its fields as sent) as a work order: type 1 a visit (上门维修) for the
     * network fwsId (its worker jgId if picked), type 2 a send-in (寄修, the placer's sendUserId, so
     * MyWorkActivity's 我发送 lists it), type 3 a bring-in (送修, giveUserId, 我赠送). Returns its orderNo.
     */
    String placeHelpOrder(JsonObject help, JsonObject placer) {
        int type = help.get("orderType").getAsInt();
        int id = orders.size() + 1;
        for (JsonElement each : orders) {
            id = Math.max(id, each.getAsJsonObject().get("orderId").getAsInt() + 1);
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderId", id);
        order.addProperty("orderNo", new String[] {"WX", "WX", "JX", "SX"}[type > 0 && type < 4 ? type : 0]
                + String.format("%04d", id));
        order.addProperty("orderType", type);
        order.addProperty("orderTypeName", new String[] {"", "上门维修", "寄修", "送修"}[type > 0 && type < 4 ? type : 0]);
        order.add("title", help.get("title"));
        order.addProperty("productName", help.has("productName") ? help.get("productName").getAsString() : "");
        for (String field : new String[] {"productSn", "picPath", "videoPath", "voicePath", "voiceSecond", "ctStartStr", "ctEndStr"}) {
            if (help.has(field)) {
                order.add(field, help.get(field));
            }
        }
        order.addProperty("addTimeStr", now());
        order.addProperty("xdfsName", "协助下单");
        if (help.has("fwsId")) {
            order.addProperty("wdId", help.get("fwsId").getAsInt());
        }
        JsonObject worker = help.has("jgId") ? server.userBy("userId", help.get("jgId").getAsString()) : null;
        if (type == 1 && worker != null) {
            order.addProperty("jgId", userId(worker));
            order.add("jgInfo1", jgInfo(worker));
        }
        if (type == 2 || type == 3) {
            order.addProperty(type == 2 ? "sendUserId" : "giveUserId", userId(placer));
        }
        JsonObject customer = new JsonObject();
        customer.add("userName", help.get("userName"));
        customer.add("userPhone", help.get("userPhone"));
        customer.addProperty("userAddress", help.get("address").getAsString() + help.get("detailAddress").getAsString());
        customer.add("userLat", help.get("lat"));
        customer.add("userLon", help.get("lon"));
        order.add("userMap", customer);
        setStatus(order, type != 1 ? "1-1-1" : order.has("jgId") ? "2-2" : "2-1");
        orders.add(order);
        return order.get("orderNo").getAsString();
    }

    /**
     * The work badges (bean RedPoint) for [user]: the orders waiting for him to take them up (a
     * worker's 2-2, a service network's 2-1) and the ones in service (3-x), a worker's or his network's.
     */
    void tipCounts(JsonObject user, JsonObject counts) {
        boolean network = user.get("userRole").getAsInt() == 4;
        int waiting = 0;
        int serving = 0;
        for (JsonElement element : orders) {
            JsonObject order = element.getAsJsonObject();
            if (network ? !isNetworkOf(order, user) : !isWorkerOf(order, user)) {
                continue;
            }
            String status = order.get("status").getAsString();
            waiting += status.equals(network ? "2-1" : "2-2") ? 1 : 0;
            serving += status.startsWith("3-") ? 1 : 0;
        }
        counts.addProperty("gdDjdNum", waiting);
        counts.addProperty("gdFwzNum", serving);
    }

    /**
     * The on-site orders (orderType 1) waiting for the signed-in service network to dispatch them (2-1);
     * its send-in orders are reviewed and received from MyWorkActivity's tabs.
     */
    private JsonObject getFwsAcceptList(BackendServer.Request request) {
        JsonObject user = server.currentUser(request);
        return page(request, order -> isNetworkOf(order, user) && order.get("orderType").getAsInt() == 1
                && order.get("status").getAsString().equals("2-1"));
    }

    /** The workers of service network wdId whose name holds tname; busy while they hold an order under way. */
    private JsonObject getJgList(BackendServer.Request request) {
        String name = request.get("tname") == null ? "" : request.get("tname");
        JsonArray data = new JsonArray();
        for (JsonElement element : server.users) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("userRole").getAsInt() != 3 || !String.valueOf(user.get("wdId")).equals(request.get("wdId"))
                    || !user.get("tname").getAsString().contains(name)) {
                continue;
            }
            int count = 0;
            boolean busy = false;
            for (JsonElement order : orders) {
                if (isWorkerOf(order.getAsJsonObject(), user)) {
                    count++;
                    String status = order.getAsJsonObject().get("status").getAsString();
                    busy |= status.equals("3-2") || status.equals("3-3");
                }
            }
            JsonObject worker = new JsonObject();
            worker.addProperty("id", userId(user));
            worker.add("name", user.get("tname"));
            worker.add("jgLevStr", user.get("jgLevName"));
            worker.addProperty("orderNum", count);
            worker.addProperty("busy", busy ? 1 : 0);
            worker.add("lat", user.get("lat"));
            worker.add("lon", user.get("lon"));
            data.add(worker);
        }
        return BackendServer.reply(1, "获取成功", data, data.size());
    }

    /** The service network gives its order to one of its workers (jgId, a userId). */
    private JsonObject fwsDispatchOrder(BackendServer.Request request) {
        Object found = acting(request, "orderNo", "2-1");
        if (found instanceof String) {
            return BackendServer.fail((String) found);
        }
        JsonObject order = (JsonObject) found;
        JsonObject user = server.currentUser(request);
        JsonObject worker = server.userBy("userId", request.get("jgId"));
        if (!isNetworkOf(order, user)) {
            return BackendServer.fail("无权操作该订单");
        }
        if (worker == null || worker.get("userRole").getAsInt() != 3 || !isNetworkOf(order, worker)) {
            return BackendServer.fail("请选择本网点技工");
        }
        order.addProperty("jgId", userId(worker));
        order.add("jgInfo1", jgInfo(worker));
        setStatus(order, "2-2");
        return BackendServer.ok("派单成功", null);
    }

    /** The service network turns the order down; it goes back to the platform. */
    private JsonObject fwsRefuseOrder(BackendServer.Request request) {
        Object found = acting(request, "orderNo", "2-1");
        if (found instanceof String) {
            return BackendServer.fail((String) found);
        }
        JsonObject order = (JsonObject) found;
        if (!isNetworkOf(order, server.currentUser(request))) {
            return BackendServer.fail("无权操作该订单");
        }
        order.addProperty("lastStatus", "2-1");
        order.remove("wdId");
        setStatus(order, "1");
        return BackendServer.ok("拒单成功", null);
    }

    private JsonObject jgAcceptOrder(BackendServer.Request request) {
        Object found = acting(request, "orderNo", "2-2");
        if (found instanceof String) {
            return BackendServer.fail((String) found);
        }
        JsonObject order = (JsonObject) found;
        if (!isWorkerOf(order, server.currentUser(request))) {
            return BackendServer.fail("无权操作该订单");
        }
        setStatus(order, "3-1");
        return BackendServer.ok("接单成功", null);
    }

    /** The worker turns the order down; it goes back to his service network to dispatch again. */
    private JsonObject jgRefuseOrder(BackendServer.Request request) {
        Object found = acting(request, "orderNo", "2-2");
        if (found instanceof String) {
            return BackendServer.fail((String) found);
        }
        JsonObject order = (JsonObject) found;
        if (!isWorkerOf(order, server.currentUser(request))) {
            return BackendServer.fail("无权操作该订单");
        }
        order.remove("jgId");
        order.remove("jgInfo1");
        order.addProperty("lastStatus", "2-2");
        setStatus(order, "2-1");
        return BackendServer.ok("拒单成功", null);
    }

    /** Type 1 departure (3-1 to 3-2), type 2 arrival (3-2 to 3-3), at lat, lon, address. */
    private JsonObject jgStartOrArrive(BackendServer.Request request) {
        int type = request.getInt("type", 0);
        if (type != 1 && type != 2) {
            return BackendServer.fail("类型错误");
        }
        Object found = acting(request, "orderNo", type == 1 ? "3-1" : "3-2");
        if (found instanceof String) {
            return BackendServer.fail((String) found);
        }
        JsonObject order = (JsonObject) found;
        JsonObject user = server.currentUser(request);
        if (!isWorkerOf(order, user)) {
            return BackendServer.fail("无权操作该订单");
        }
        String address = request.get("address");
        if (address == null || address.isEmpty()) {
            return BackendServer.fail("请获取地址");
        }
        String prefix = type == 1 ? "start" : "arrive";
        JsonObject info = order.getAsJsonObject("jgInfo1");
        info.addProperty(prefix + "TimeStr", now());
        info.addProperty(prefix + "Lat", request.get("lat"));
        info.addProperty(prefix + "Lon", request.get("lon"));
        info.addProperty(prefix + "Address", address);
        setStatus(order, type == 1 ? "3-2" : "3-3");
        return BackendServer.ok(type == 1 ? "出发成功" : "到达成功", null);
    }

    /** The worker's diagnosis: result, photos, fee; with a fee the customer pays it first (3-5), else repair (3-6). */
    private JsonObject jgZdOrder(BackendServer.Request request) {
        Object found = acting(request, "orderNo", "3-3");
        if (found instanceof String) {
            return BackendServer.fail((String) found);
        }
        JsonObject order = (JsonObject) found;
        if (!isWorkerOf(order, server.currentUser(request))) {
            return BackendServer.fail("无权操作该订单");
        }
        String result = request.get("zdResult");
        if (result == null || result.isEmpty()) {
            return BackendServer.fail("请填写诊断结果");
        }
        JsonObject info = order.getAsJsonObject("jgInfo1");
        info.addProperty("zdResult", result);
        info.addProperty("zdPrice", request.get("zdPrice"));
        JsonArray pics = new JsonArray();
        String zdPic = request.get("zdPic");
        if (zdPic != null && !zdPic.isEmpty()) {
            for (String pic : zdPic.split(",")) {
                pics.add(pic);
            }
        }
        info.add("zdPic", pics);
        info.add("orderZdId", order.get("orderId"));
        Object parts = takeParts(server.currentUser(request), request.get("orderProductString"));
        if (parts instanceof String) {
            return BackendServer.fail((String) parts);
        }
        info.add("zdProList", (JsonArray) parts);
        info.addProperty("hjPrice", total((JsonArray) parts));
        if (request.get("ctStartStr") != null) {
            order.addProperty("ctStartStr2", request.get("ctStartStr"));
            order.addProperty("ctEndStr2", request.get("ctEndStr"));
        }
        String price = request.get("zdPrice");
        boolean fee = price != null && !price.isEmpty() && Double.parseDouble(price) > 0;
        setStatus(order, fee ? "3-5" : "3-6");
        return BackendServer.ok("提交成功", null);
    }

    /** The worker (3-6) or, for a sent-in device, the service network (3-7) reports the repair done (4). */
    private JsonObject fillWxOrder(BackendServer.Request request) {
        Object found = acting(request, "orderNo", "3-6", "3-7");
        if (found instanceof String) {
            return BackendServer.fail((String) found);
        }
        JsonObject order = (JsonObject) found;
        JsonObject user = server.currentUser(request);
        if ("3-6".equals(order.get("status").getAsString()) ? !isWorkerOf(order, user) : !isNetworkOf(order, user)) {
            return BackendServer.fail("无权操作该订单");
        }
        order.addProperty("wxResult", request.get("wxResult"));
        JsonArray pics = new JsonArray();
        String wxPic = request.get("wxPicPath");
        if (wxPic != null && !wxPic.isEmpty()) {
            for (String pic : wxPic.split(",")) {
                pics.add(pic);
            }
        }
        order.add("wxPicPath", pics);
        if (request.get("jsType") != null) {
            order.addProperty("jsType", request.getInt("jsType", 0));
        }
        order.addProperty("repairCompleted", 1);
        setStatus(order, "4");
        // "0": nothing more to pay (parts are paid with the diagnosis fee here).
        return BackendServer.ok("提交成功", new JsonPrimitive("0"));
    }

    // Workers

    /** A worker user in the shape of bean WorkInfo; online while he has a session. */
    private JsonObject workInfo(JsonObject user) {
        JsonObject info = new JsonObject();
        for (String field : new String[] {"userId", "tname", "face", "wdId", "workTypeName", "vehicleStr", "hyzjPath"}) {
            info.add(field, user.get(field));
        }
        info.add("name", user.get("tname"));
        info.add("phone", user.get("uname"));
        info.add("lev", user.get("jgLevName"));
        info.add("jgLev", user.get("jgLevName"));
        AccountArea account = server.area(AccountArea.class);
        List<String> goodAt = new ArrayList<>();
        for (String value : account.goodAtOf(userId(user)).split(",")) {
            String name = account.markName("goodAt", value);
            if (name != null) {
                goodAt.add(name);
            }
        }
        info.addProperty("goodAt", String.join(",", goodAt));
        int count = 0;
        for (JsonElement order : orders) {
            count += isWorkerOf(order.getAsJsonObject(), user) ? 1 : 0;
        }
        info.addProperty("orderNum", String.valueOf(count));
        info.addProperty("online", server.sessions.containsValue(userId(user)) ? 1 : 0);
        return info;
    }

    /** A page of the workers that [keep] selects and whose name holds tname. */
    private JsonObject workers(BackendServer.Request request, Predicate<JsonObject> keep) {
        String name = request.get("tname") == null ? "" : request.get("tname");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : server.users) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("userRole").getAsInt() == 3 && user.get("tname").getAsString().contains(name) && keep.test(user)) {
                rows.add(workInfo(user));
            }
        }
        return BackendServer.page(request, rows);
    }

    private JsonObject getWorkerList(BackendServer.Request request) {
        return workers(request, user -> String.valueOf(user.get("wdId")).equals(request.get("wdId")));
    }

    private JsonObject getWorkerOnLineList(BackendServer.Request request) {
        return workers(request, user -> server.sessions.containsValue(userId(user)));
    }

    private JsonObject worker(BackendServer.Request request, String field) {
        JsonObject user = server.userBy("userId", request.get(field));
        return user == null || user.get("userRole").getAsInt() != 3 ? null : user;
    }

    /**
     * A worker with his years at work, counted from his first order, and his orders newest first as his
     * service records (listPx, bean BannerInfo).
     */
    private JsonObject getJgDetail(BackendServer.Request request) {
        JsonObject user = worker(request, "jgId");
        if (user == null) {
            return BackendServer.fail("技工不存在");
        }
        JsonObject info = workInfo(user);
        String first = now();
        JsonArray records = new JsonArray();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i).getAsJsonObject();
            if (!isWorkerOf(order, user)) {
                continue;
            }
            String added = order.get("addTimeStr").getAsString();
            first = added.compareTo(first) < 0 ? added : first;
            JsonObject record = new JsonObject();
            record.add("id", order.get("orderId"));
            record.add("title", order.get("title"));
            record.add("addTimeStr", order.get("addTimeStr"));
            record.addProperty("keyWords", order.get("productName").getAsString() + " " + order.get("statusStr").getAsString());
            records.add(record);
        }
        int years = Period.between(LocalDate.parse(first.substring(0, 10)), LocalDate.now()).getYears();
        info.addProperty("workYear", years < 1 ? "不满1年" : years + "年");
        info.add("listPx", records);
        return BackendServer.ok("获取成功", info);
    }

    /** The worker's orders he set out for, newest first, as start and arrival points (bean TrailInfo). */
    private List<JsonObject> trips(JsonObject user) {
        List<JsonObject> trips = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i).getAsJsonObject();
            JsonObject info = order.getAsJsonObject("jgInfo1");
            if (isWorkerOf(order, user) && info != null && info.has("startTimeStr")) {
                trips.add(info);
            }
        }
        return trips;
    }

    /** The trips of the last routeType days (1 today, 3, 7); a trip not yet arrived ends where it started. */
    private JsonObject getWorkerRouteList(BackendServer.Request request) {
        JsonObject user = worker(request, "userId");
        if (user == null) {
            return BackendServer.fail("技工不存在");
        }
        String from = LocalDateTime.now().minusDays(request.getInt("routeType", 1) - 1).format(TIME).substring(0, 10);
        JsonArray data = new JsonArray();
        for (JsonObject info : trips(user)) {
            if (info.get("startTimeStr").getAsString().compareTo(from) < 0) {
                continue;
            }
            JsonObject trail = new JsonObject();
            boolean arrived = info.has("arriveTimeStr");
            for (String part : new String[] {"Lat", "Lon", "Address"}) {
                trail.add("start" + part, info.get("start" + part));
                trail.add("arrive" + part, info.get((arrived ? "arrive" : "start") + part));
            }
            data.add(trail);
        }
        return BackendServer.reply(1, "获取成功", data, data.size());
    }

    /** The days (yyyy-MM-dd) of month monthStr (yyyy-MM) on which the worker set out. */
    private JsonObject getWorkerServerDateByMonth(BackendServer.Request request) {
        JsonObject user = worker(request, "userId");
        if (user == null) {
            return BackendServer.fail("技工不存在");
        }
        String month = request.get("monthStr") == null ? "" : request.get("monthStr");
        JsonArray data = new JsonArray();
        for (JsonObject info : trips(user)) {
            String day = info.get("startTimeStr").getAsString().substring(0, 10);
            if (day.startsWith(month + "-") && !data.contains(new JsonPrimitive(day))) {
                data.add(day);
            }
        }
        return BackendServer.ok("获取成功", data);
    }

    /** What the worker did on day nowDateStr (yyyy-MM-dd), one line per trip. */
    private JsonObject getWorkerServerDate(BackendServer.Request request) {
        JsonObject user = worker(request, "userId");
        if (user == null) {
            return BackendServer.fail("技工不存在");
        }
        StringBuilder text = new StringBuilder();
        for (JsonObject info : trips(user)) {
            if (info.get("startTimeStr").getAsString().startsWith(String.valueOf(request.get("nowDateStr")))) {
                text.append(info.get("startTimeStr").getAsString()).append(" 出发 ")
                        .append(info.get("startAddress").getAsString());
                if (info.has("arriveTimeStr")) {
                    text.append("，").append(info.get("arriveTimeStr").getAsString()).append(" 到达 ")
                            .append(info.get("arriveAddress").getAsString());
                }
                text.append("\n");
            }
        }
        return text.length() == 0 ? BackendServer.fail("当日暂无服务记录")
                : BackendServer.ok("获取成功", new JsonPrimitive(text.toString().trim()));
    }

    // Boards

    /** The orders of the board's scope: a service network's (fwsId, its wdId), a worker's (jgId, his userId) or all. */
    private Predicate<JsonObject> scope(BackendServer.Request request) {
        String fwsId = request.get("fwsId");
        String jgId = request.get("jgId");
        return order -> (fwsId == null || fwsId.equals(String.valueOf(order.get("wdId"))))
                && (jgId == null || jgId.equals(String.valueOf(order.get("jgId"))));
    }

    private static boolean done(String status) {
        return status.equals("4") || status.equals("5") || status.equals("6");
    }

    /** boardType 1 not done, 2 waiting for a network or worker to take it, 3 supervised: open for over 3 days. */
    private JsonObject getOrderList(BackendServer.Request request) {
        String type = String.valueOf(request.get("boardType"));
        String old = LocalDateTime.now().minusDays(3).format(TIME);
        return page(request, scope(request).and(order -> {
            String status = order.get("status").getAsString();
            switch (type) {
                case "1": return !done(status);
                case "2": return status.equals("2-1") || status.equals("2-2");
                case "3": return !done(status) && order.get("addTimeStr").getAsString().compareTo(old) < 0;
                default: return false;
            }
        }));
    }

    /** boardType 1 dispatch not taken up, 2 work under way not finished, 3 rated below 3 on any score. */
    private JsonObject getWorkOrderList(BackendServer.Request request) {
        String type = String.valueOf(request.get("boardType"));
        return page(request, scope(request).and(order -> {
            String status = order.get("status").getAsString();
            switch (type) {
                case "1": return status.equals("2-1") || status.equals("2-2");
                case "2": return status.startsWith("3-");
                case "3": return status.equals("5") && order.has("pjInfo") && lowRating(order.getAsJsonObject("pjInfo"));
                default: return false;
            }
        }));
    }

    private static boolean lowRating(JsonObject comment) {
        for (String score : new String[] {"attitude", "fwzl", "technical", "prescription"}) {
            if (comment.has(score) && Double.parseDouble(comment.get(score).getAsString()) < 3) {
                return true;
            }
        }
        return false;
    }

    // Parts

    /** The signed-in worker's parts whose name holds productName, a page of them; count is the total. */
    private JsonObject getJgStockList(BackendServer.Request request) {
        JsonObject user = server.currentUser(request);
        String name = request.get("productName") == null ? "" : request.get("productName");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : stock) {
            JsonObject part = element.getAsJsonObject();
            if (part.get("userId").getAsInt() == userId(user) && part.get("productName").getAsString().contains(name)) {
                rows.add(part);
            }
        }
        return BackendServer.page(request, rows);
    }

    /**
     * Takes the parts of orderProductString ([{specsId, num}], may be absent) out of the worker's stock;
     * answers the parts taken, each with the quantity on the order as num and selectedNumber, or why they
     * cannot be had (nothing is taken then).
     */
    private Object takeParts(JsonObject user, String wanted) {
        JsonArray taken = new JsonArray();
        if (wanted == null || wanted.isEmpty()) {
            return taken;
        }
        Map<JsonObject, Integer> take = new HashMap<>();
        for (JsonElement element : JsonParser.parseString(wanted).getAsJsonArray()) {
            int specsId = element.getAsJsonObject().get("specsId").getAsInt();
            int num = element.getAsJsonObject().get("num").getAsInt();
            JsonObject part = null;
            for (JsonElement own : stock) {
                JsonObject candidate = own.getAsJsonObject();
                if (candidate.get("userId").getAsInt() == userId(user) && candidate.get("specsId").getAsInt() == specsId) {
                    part = candidate;
                }
            }
            if (part == null || num <= 0 || part.get("num").getAsInt() < num) {
                return part == null ? "配件不存在" : part.get("productName").getAsString() + "库存不足";
            }
            take.put(part, num);
        }
        for (Map.Entry<JsonObject, Integer> entry : take.entrySet()) {
            JsonObject part = entry.getKey();
            part.addProperty("num", part.get("num").getAsInt() - entry.getValue());
            JsonObject used = part.deepCopy();
            used.remove("userId");
            used.addProperty("num", entry.getValue());
            used.addProperty("selectedNumber", entry.getValue());
            taken.add(used);
        }
        return taken;
    }

    private static String total(JsonArray parts) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement part : parts) {
            sum = sum.add(new BigDecimal(part.getAsJsonObject().get("price").getAsString())
                    .multiply(BigDecimal.valueOf(part.getAsJsonObject().get("selectedNumber").getAsInt())));
        }
        return sum.toPlainString();
    }

    /** The worker adds parts during the repair (3-6); the customer then pays for them (3-8). */
    private JsonObject jgZdAddProduct(BackendServer.Request request) {
        JsonObject order = null;
        for (JsonElement element : orders) {
            JsonObject info = element.getAsJsonObject().getAsJsonObject("jgInfo1");
            if (info != null && info.has("orderZdId") && info.get("orderZdId").getAsString().equals(request.get("orderZdId"))
                    && info.get("orderZdId").getAsInt() != 0) {
                order = element.getAsJsonObject();
            }
        }
        JsonObject user = server.currentUser(request);
        if (order == null || !isWorkerOf(order, user)) {
            return BackendServer.fail("订单不存在");
        }
        if (!"3-6".equals(order.get("status").getAsString())) {
            return BackendServer.fail("订单状态已变更，请刷新");
        }
        Object parts = takeParts(user, request.get("orderProductString"));
        if (parts instanceof String) {
            return BackendServer.fail((String) parts);
        }
        if (((JsonArray) parts).size() == 0) {
            return BackendServer.fail("请选择配件");
        }
        JsonObject add = new JsonObject();
        add.add("zdProList", (JsonArray) parts);
        add.addProperty("pjPrice", total((JsonArray) parts));
        add.add("scBuyList", new JsonArray());
        order.add("otherAdd", add);
        setStatus(order, "3-8");
        return BackendServer.ok("提交成功", null);
    }

    // Sent-in devices (orderType 2 and 3)

    /** The order the signed-in service network may act on at one of [statuses], or why not. */
    private Object networkActing(BackendServer.Request request, String idField, String... statuses) {
        Object found = acting(request, idField, statuses);
        if (found instanceof JsonObject && !isNetworkOf((JsonObject) found, server.currentUser(request))) {
            return "无权操作该订单";
        }
        return found;
    }

    /** The network reviews a send-in request (id): examineType 1 takes it (1-2), 2 turns it down (6). */
    private JsonObject examineOrder(BackendServer.Request request) {
        JsonObject order = order("orderId", request.get("id"));
        if (order == null || !isNetworkOf(order, server.currentUser(request))) {
            return BackendServer.fail("订单不存在");
        }
        if (!"1-1-1".equals(order.get("status").getAsString())) {
            return BackendServer.fail("订单状态已变更，请刷新");
        }
        if (request.getInt("examineType", 0) == 1) {
            setStatus(order, "1-2");
            return BackendServer.ok("审核通过", null);
        }
        order.addProperty("lastStatus", "1-1-1");
        setStatus(order, "6");
        return BackendServer.ok("已拒绝", null);
    }

    /** The network sets the freight for sending the device in (1-2); the customer pays it next (1-3). */
    private JsonObject updateOrderJxWlPrice(BackendServer.Request request) {
        Object found = networkActing(request, "orderId", "1-2");
        if (found instanceof String) {
            return BackendServer.fail((String) found);
        }
        String price = request.get("wlPrice");
        if (price == null || !price.matches("\\d+(\\.\\d{1,2})?")) {
            return BackendServer.fail("请输入正确的运费金额");
        }
        JsonObject order = (JsonObject) found;
        order.addProperty("psPrice", price);
        setStatus(order, "1-3");
        return BackendServer.ok("确认成功", null);
    }

    /** The network has the device (2-8): shType 1 it diagnoses itself (3-4), 2 its worker jgId does (2-9). */
    private JsonObject fwsQrsh(BackendServer.Request request) {
        Object found = networkActing(request, "orderNo", "2-8");
        if (found instanceof String) {
            return BackendServer.fail((String) found);
        }
        JsonObject order = (JsonObject) found;
        int type = request.getInt("shType", 0);
        if (type == 1) {
            setStatus(order, "3-4");
            return BackendServer.ok("确认收货成功", null);
        }
        JsonObject worker = type == 2 ? server.userBy("userId", request.get("jgId")) : null;
        if (worker == null || worker.get("userRole").getAsInt() != 3 || !isNetworkOf(order, worker)) {
            return BackendServer.fail("请选择本网点技工");
        }
        order.addProperty("jgId", userId(worker));
        order.add("jgInfo1", jgInfo(worker));
        order.add("jgName", worker.get("tname"));
        order.add("jgPhone", worker.get("uname"));
        setStatus(order, "2-9");
        return BackendServer.ok("确认收货成功", null);
    }

    /** The worker takes on the sent-in device (2-9) and is to diagnose it (3-3). */
    private JsonObject jgQr(BackendServer.Request request) {
        Object found = acting(request, "orderNo", "2-9");
        if (found instanceof String) {
            return BackendServer.fail((String) found);
        }
        JsonObject order = (JsonObject) found;
        if (!isWorkerOf(order, server.currentUser(request))) {
            return BackendServer.fail("无权操作该订单");
        }
        setStatus(order, "3-3");
        return BackendServer.ok("确认成功", null);
    }

    /**
     * The diagnosis of a sent-in device, by its worker (3-3, wxType 1) or the network (3-4, wxType 2), with
     * parts entered by hand ([{productName, model, price, num}]); a fee is paid first (3-5), else the
     * repair follows (3-6 worker, 3-7 network).
     */
    private JsonObject fwsZdOrder(BackendServer.Request request) {
        Object found = acting(request, "orderNo", "3-3", "3-4");
        if (found instanceof String) {
            return BackendServer.fail((String) found);
        }
        JsonObject order = (JsonObject) found;
        JsonObject user = server.currentUser(request);
        boolean byWorker = "3-3".equals(order.get("status").getAsString());
        if (byWorker ? !isWorkerOf(order, user) : !isNetworkOf(order, user)) {
            return BackendServer.fail("无权操作该订单");
        }
        String result = request.get("zdResult");
        String price = request.get("zdPrice");
        if (result == null || result.isEmpty() || price == null || !price.matches("\\d+(\\.\\d{1,2})?")) {
            return BackendServer.fail("请填写诊断结果和维修费用");
        }
        JsonArray parts = new JsonArray();
        if (request.get("orderProductString") != null) {
            for (JsonElement element : JsonParser.parseString(request.get("orderProductString")).getAsJsonArray()) {
                JsonObject part = element.getAsJsonObject().deepCopy();
                part.add("selectedNumber", part.get("num"));
                parts.add(part);
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("zdResult", result);
        info.addProperty("zdPrice", price);
        info.addProperty("zdPriceTotal", new BigDecimal(price).add(new BigDecimal(total(parts))).toPlainString());
        JsonArray pics = new JsonArray();
        for (String pic : String.valueOf(request.get("zdPic")).split(",")) {
            pics.add(pic);
        }
        info.add("zdPic", pics);
        info.add("zdProList", parts);
        order.add("fwsInfo", info);
        order.addProperty("wxType", byWorker ? 1 : 2);
        order.addProperty("wxTypeName", byWorker ? "技工维修" : "网点维修");
        boolean fee = new BigDecimal(info.get("zdPriceTotal").getAsString()).signum() > 0;
        setStatus(order, fee ? "3-5" : byWorker ? "3-6" : "3-7");
        return BackendServer.ok("提交成功", null);
    }

    /**
     * How the repaired device goes back (4): thType 1 the customer fetches it (4-3), 2 platform delivery
     * for wlPrice (2-6), 3 by courier thPsGs with tracking number thKdNo (4-3).
     */
    private JsonObject chooseOrderThType(BackendServer.Request request) {
        Object found = acting(request, "orderNo", "4");
        if (found instanceof String) {
            return BackendServer.fail((String) found);
        }
        JsonObject order = (JsonObject) found;
        JsonObject user = server.currentUser(request);
        JsonElement wxType = order.get("wxType");
        boolean mine = wxType != null && wxType.getAsInt() == 1 ? isWorkerOf(order, user) : isNetworkOf(order, user);
        if (!mine) {
            return BackendServer.fail("无权操作该订单");
        }
        int type = request.getInt("thType", 0);
        String[] names = {null, "用户自取", "平台配送", "快递配送"};
        if (type < 1 || type > 3) {
            return BackendServer.fail("请选择提货方式");
        }
        if (type == 2 && (request.get("wlPrice") == null || !request.get("wlPrice").matches("\\d+(\\.\\d{1,2})?"))) {
            return BackendServer.fail("请输入正确的运费金额");
        }
        if (type == 3 && (isBlank(request.get("thPsGs")) || isBlank(request.get("thKdNo")))) {
            return BackendServer.fail("请填写快递公司和单号");
        }
        order.addProperty("thType", type);
        order.addProperty("thTypeName", names[type]);
        if (type == 2) {
            order.addProperty("thPrice", request.get("wlPrice"));
        }
        if (type == 3) {
            order.addProperty("thPsGs", request.get("thPsGs"));
            order.addProperty("thKdNo", request.get("thKdNo"));
        }
        setStatus(order, type == 2 ? "2-6" : "4-3");
        return BackendServer.ok("提交成功", null);
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    // Parts given back

    /** The parts the diagnosis took for the order (bean RefundInfo), all of them returnable while it is repaired (3-6). */
    private JsonObject getOrderPsProductList(BackendServer.Request request) {
        JsonObject order = order("orderNo", request.get("orderNo"));
        if (order == null || !isWorkerOf(order, server.currentUser(request))) {
            return BackendServer.fail("订单不存在");
        }
        JsonArray data = new JsonArray();
        for (JsonElement element : order.getAsJsonObject("jgInfo1").getAsJsonArray("zdProList")) {
            JsonObject part = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("orderPsNo", order.get("orderNo"));
            row.addProperty("storeId", 0);
            for (String field : new String[] {"specsId", "productName", "model", "picPath", "price"}) {
                row.add(field, part.get(field));
            }
            row.add("num", part.get("selectedNumber"));
            row.addProperty("isRefund", "3-6".equals(order.get("status").getAsString()) ? 1 : 0);
            data.add(row);
        }
        return BackendServer.reply(1, "获取成功", data, data.size());
    }

    /** Gives the parts of orderProductString ([{specsId, num, ...}]) back to the worker's stock and off the order. */
    private JsonObject refundOrderProduct(BackendServer.Request request) {
        Object found = acting(request, "orderNo", "3-6");
        if (found instanceof String) {
            return BackendServer.fail((String) found);
        }
        JsonObject order = (JsonObject) found;
        JsonObject user = server.currentUser(request);
        if (!isWorkerOf(order, user)) {
            return BackendServer.fail("无权操作该订单");
        }
        JsonObject info = order.getAsJsonObject("jgInfo1");
        JsonArray used = info.getAsJsonArray("zdProList");
        JsonArray back = JsonParser.parseString(String.valueOf(request.get("orderProductString"))).getAsJsonArray();
        if (back.size() == 0) {
            return BackendServer.fail("请选择退款配件");
        }
        for (JsonElement element : back) {
            int specsId = element.getAsJsonObject().get("specsId").getAsInt();
            int num = element.getAsJsonObject().get("num").getAsInt();
            JsonObject part = null;
            for (JsonElement candidate : used) {
                if (candidate.getAsJsonObject().get("specsId").getAsInt() == specsId) {
                    part = candidate.getAsJsonObject();
                }
            }
            if (part == null || num <= 0 || num > part.get("selectedNumber").getAsInt()) {
                return BackendServer.fail("配件不在该订单中");
            }
        }
        for (JsonElement element : back) {
            int specsId = element.getAsJsonObject().get("specsId").getAsInt();
            int num = element.getAsJsonObject().get("num").getAsInt();
            for (int i = used.size() - 1; i >= 0; i--) {
                JsonObject part = used.get(i).getAsJsonObject();
                if (part.get("specsId").getAsInt() == specsId) {
                    int left = part.get("selectedNumber").getAsInt() - num;
                    if (left == 0) {
                        used.remove(i);
                    } else {
                        part.addProperty("num", left);
                        part.addProperty("selectedNumber", left);
                    }
                }
            }
            for (JsonElement own : stock) {
                JsonObject part = own.getAsJsonObject();
                if (part.get("userId").getAsInt() == userId(user) && part.get("specsId").getAsInt() == specsId) {
                    part.addProperty("num", part.get("num").getAsInt() + num);
                }
            }
        }
        info.addProperty("hjPrice", total(used));
        return BackendServer.ok("退回成功", null);
    }
}
