// Part of the backend stand-in (see BackendServer): the paths of account, money and profile.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

final class AccountArea implements BackendServer.Area {

    private BackendServer server;
    private JsonObject seed;
    /** Bank cards, money records, daily reports, addresses: each row carries its owner's userId. */
    private JsonArray cards;
    private JsonArray money;
    private JsonArray dailies;
    private JsonArray addresses;
    private JsonArray networks;
    /** userId -> MD5 of the trade password; userId -> comma-separated expertise values. */
    private JsonObject tradePwds;
    private JsonObject userGoodAt;
    private int nextId = 100;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        seed = BackendServer.seed("seed-account.json");
        cards = seed.getAsJsonArray("cards");
        money = seed.getAsJsonArray("money");
        dailies = seed.getAsJsonArray("dailies");
        addresses = seed.getAsJsonArray("addresses");
        networks = seed.getAsJsonArray("networks");
        tradePwds = seed.getAsJsonObject("tradePwds");
        userGoodAt = seed.getAsJsonObject("userGoodAt");

        server.route("forgetPassword", this::forgetPassword);
        server.signedInRoute("updatePassword", this::updatePassword);
        server.signedInRoute("checkVerCode", this::checkVerCode);
        server.signedInRoute("updateUserPhone", this::updateUserPhone);
        server.signedInRoute("updateTradePwd", this::updateTradePwd);
        server.signedInRoute("updateUserInfo", this::updateUserInfo);
        server.signedInRoute("updateUserFace", this::updateUserFace);
        server.signedInRoute("getUserInfoChange", this::getUserInfoChange);

        server.signedInRoute("getAllBank", r -> BackendServer.ok("获取成功", seed.getAsJsonArray("banks").deepCopy()));
        server.signedInRoute("money/getUserBankList", this::bankList);
        server.signedInRoute("money/insertUserBank", this::insertBank);
        server.signedInRoute("money/updateUserBank", this::updateBank);
        server.signedInRoute("money/deleteUserBank", r -> delete(cards, r, "id", "删除成功"));
        server.signedInRoute("money/getUserSurplusMoney", r -> BackendServer.ok("获取成功", new JsonPrimitive(balance(userId(r)).toPlainString())));
        server.signedInRoute("money/getUserMoneyAndTxList", r -> moneyList(r, row -> true));
        server.signedInRoute("money/getUserMoneyOutList", r -> moneyList(r, row -> row.get("dataType").getAsInt() != 1));
        server.signedInRoute("money/insertUserMoneyTx", this::withdraw);

        server.signedInRoute("daily/getList", this::dailyList);
        server.signedInRoute("daily/getDailyId", r -> {
            JsonObject row = find(dailies, "id", r.get("id"));
            return row == null ? BackendServer.fail("日报不存在") : BackendServer.ok("获取成功", row.deepCopy());
        });
        server.signedInRoute("daily/insert", this::insertDaily);

        server.signedInRoute("getJgGoodAt", r -> marks("goodAt", goodAtOf(userId(r))));
        server.signedInRoute("getJgWorkType", r -> marks("workTypes", string(server.currentUser(r), "workType")));
        server.signedInRoute("getJgVehicle", r -> marks("vehicles", string(server.currentUser(r), "vehicle")));
        server.signedInRoute("updateJgGoodAt", this::updateGoodAt);

        server.signedInRoute("orderSc/getMyReceiveAddress", this::addressList);
        server.signedInRoute("orderSc/insertMyReceiveAddress", this::insertAddress);
        server.signedInRoute("orderSc/updateMyReceiveAddress", this::updateAddress);
        server.signedInRoute("orderSc/deleteMyReceiveAddress", r -> delete(addresses, r, "dataId", "删除成功"));

        server.signedInRoute("network/getNetWorkList", this::networkList);
        server.signedInRoute("network/getNetWorkById", r -> {
            JsonObject row = find(networks, "id", r.get("id"));
            return row == null ? BackendServer.fail("网点不存在") : BackendServer.ok("获取成功", withWorkerCount(row));
        });
    }

    // Account

    private boolean codeMatches(String phone, String code, int... types) {
        for (int type : types) {
            String sent = server.lastCode(phone, type);
            if (sent != null && sent.equals(code)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject forgetPassword(BackendServer.Request r) {
        JsonObject user = server.userBy("uname", r.get("phone"));
        if (user == null) {
            return BackendServer.fail("该手机号未注册");
        }
        return setPassword(user, r);
    }

    private JsonObject updatePassword(BackendServer.Request r) {
        JsonObject user = server.currentUser(r);
        if (!string(user, "uname").equals(r.get("phone"))) {
            return BackendServer.fail("手机号与当前账号不符");
        }
        return setPassword(user, r);
    }

    private JsonObject setPassword(JsonObject user, BackendServer.Request r) {
        if (!codeMatches(r.get("phone"), r.get("verCode"), 2)) {
            return BackendServer.fail("验证码错误");
        }
        if (blank(r.get("newPassword"))) {
            return BackendServer.fail("请输入密码");
        }
        user.addProperty("password", r.get("newPassword"));
        return BackendServer.ok("密码修改成功", null);
    }

    private JsonObject checkVerCode(BackendServer.Request r) {
        return codeMatches(r.get("phone"), r.get("verCode"), 3, 4)
                ? BackendServer.ok("验证成功", null) : BackendServer.fail("验证码错误");
    }

    private JsonObject updateUserPhone(BackendServer.Request r) {
        String phone = r.get("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return BackendServer.fail("手机号格式不正确");
        }
        if (server.userBy("uname", phone) != null) {
            return BackendServer.fail("该手机号已注册");
        }
        if (!codeMatches(phone, r.get("verCode"), 3)) {
            return BackendServer.fail("验证码错误");
        }
        server.currentUser(r).addProperty("uname", phone);
        return BackendServer.ok("手机号修改成功", null);
    }

    private JsonObject updateTradePwd(BackendServer.Request r) {
        if (blank(r.get("newPassword"))) {
            return BackendServer.fail("请输入交易密码");
        }
        JsonObject user = server.currentUser(r);
        tradePwds.addProperty(user.get("userId").getAsString(), r.get("newPassword"));
        user.addProperty("tradePwdFlag", 1);
        return BackendServer.ok("交易密码设置成功", null);
    }

    // Profile

    private static final Set<String> NOT_EDITABLE = Set.of("userId", "userInfoId", "uname", "password", "userRole", "token");

    /**
     * Copies the sent fields into the user's profile for the sent role (the current one by default):
     * paths become lists, ids also set their names. A profile not yet approved goes under review.
     */
    private JsonObject updateUserInfo(BackendServer.Request r) {
        JsonObject user = server.currentUser(r);
        if (r.params.containsKey("tname") && blank(r.get("tname"))) {
            return BackendServer.fail("请输入姓名");
        }
        JsonObject profile = server.area(HomeArea.class).profile(user, r.getInt("userRole", user.get("userRole").getAsInt()));
        for (var field : r.params.entrySet()) {
            String name = field.getKey().equals("wdPicPath") ? "wdtpPath" : field.getKey();
            String value = field.getValue();
            if (NOT_EDITABLE.contains(name)) {
                continue;
            }
            if (name.endsWith("Path")) {
                JsonArray paths = new JsonArray();
                for (String path : value.split(",")) {
                    if (!path.isEmpty()) {
                        paths.add(path);
                    }
                }
                profile.add(name, paths);
            } else if (name.equals("goodAt")) {
                userGoodAt.addProperty(user.get("userId").getAsString(), value);
            } else if (name.equals("sex") || name.equals("wdId")) {
                profile.addProperty(name, value.isEmpty() ? 0 : Integer.parseInt(value));
            } else {
                profile.addProperty(name, value);
            }
        }
        if (r.params.containsKey("wdId") && profile.get("userRole").getAsInt() == 3) {
            JsonObject network = find(networks, "id", r.get("wdId"));
            profile.addProperty("wdName", network == null ? null : string(network, "name"));
        }
        if (r.params.containsKey("workType")) {
            profile.addProperty("workTypeName", markName("workTypes", r.get("workType")));
        }
        if (r.params.containsKey("vehicle")) {
            profile.addProperty("vehicleStr", markName("vehicles", r.get("vehicle")));
        }
        if (profile.get("status").getAsInt() != 2) {
            profile.addProperty("status", 1);
        }
        return BackendServer.ok("提交成功", null);
    }

    private JsonObject updateUserFace(BackendServer.Request r) {
        if (blank(r.get("face"))) {
            return BackendServer.fail("请上传头像");
        }
        server.currentUser(r).addProperty("face", r.get("face"));
        return BackendServer.ok("头像修改成功", null);
    }

    /** The profile as last submitted (the stand-in applies changes at once). */
    private JsonObject getUserInfoChange(BackendServer.Request r) {
        JsonObject data = server.currentUser(r).deepCopy();
        data.remove("password");
        return BackendServer.ok("获取成功", data);
    }

    String goodAtOf(int userId) {
        JsonElement value = userGoodAt.get(String.valueOf(userId));
        return value == null ? "" : value.getAsString();
    }

    /** The choices of a list, those in the comma-separated [chosen] with select 1. */
    private JsonObject marks(String list, String chosen) {
        List<String> picked = Arrays.asList(chosen.split(","));
        JsonArray data = new JsonArray();
        for (JsonElement mark : seed.getAsJsonArray(list)) {
            JsonObject row = mark.getAsJsonObject().deepCopy();
            row.addProperty("select", picked.contains(row.get("value").getAsString()) ? 1 : 0);
            data.add(row);
        }
        return BackendServer.ok("获取成功", data);
    }

    String markName(String list, String value) {
        JsonObject mark = find(seed.getAsJsonArray(list), "value", value);
        return mark == null ? null : string(mark, "mark");
    }

    private JsonObject updateGoodAt(BackendServer.Request r) {
        String value = r.get("goodAt");
        if (blank(value)) {
            return BackendServer.fail("请选择擅长领域");
        }
        for (String one : value.split(",")) {
            if (markName("goodAt", one) == null) {
                return BackendServer.fail("擅长领域不存在");
            }
        }
        userGoodAt.addProperty(String.valueOf(userId(r)), value);
        return BackendServer.ok("修改成功", null);
    }

    // Money

    private JsonObject bankList(BackendServer.Request r) {
        String status = r.get("status");
        return BackendServer.ok("获取成功", withoutOwner(rows(cards, r,
                row -> status == null || row.get("status").getAsString().equals(status))));
    }

    private JsonObject insertBank(BackendServer.Request r) {
        JsonObject card = new JsonObject();
        card.addProperty("id", nextId++);
        card.addProperty("userId", userId(r));
        JsonObject failed = fillCard(card, r);
        if (failed != null) {
            return failed;
        }
        cards.add(card);
        return BackendServer.ok("添加成功，等待审核", null);
    }

    private JsonObject updateBank(BackendServer.Request r) {
        JsonObject card = own(cards, r, "id");
        if (card == null) {
            return BackendServer.fail("银行卡不存在");
        }
        JsonObject failed = fillCard(card, r);
        return failed != null ? failed : BackendServer.ok("修改成功，等待审核", null);
    }

    /** A new or changed card goes (back) under review (status 1). */
    private JsonObject fillCard(JsonObject card, BackendServer.Request r) {
        String name = markName("banks", r.get("code"));
        if (name == null) {
            return BackendServer.fail("请选择银行");
        }
        if (r.get("cardNo") == null || !r.get("cardNo").matches("\\d{12,19}")) {
            return BackendServer.fail("银行卡号不正确");
        }
        card.addProperty("code", r.get("code"));
        card.addProperty("name", name);
        card.addProperty("cardNo", r.get("cardNo"));
        card.addProperty("status", 1);
        return null;
    }

    private BigDecimal balance(int userId) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : money) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("userId").getAsInt() == userId) {
                BigDecimal amount = new BigDecimal(row.get("money").getAsString());
                sum = row.get("dataType").getAsInt() == 1 ? sum.add(amount) : sum.subtract(amount);
            }
        }
        return sum.setScale(2);
    }

    /** The user's records, newest first, one page of them. */
    private JsonObject moneyList(BackendServer.Request r, Predicate<JsonObject> filter) {
        List<JsonObject> rows = rows(money, r, filter);
        rows.sort(Comparator.comparing((JsonObject row) -> row.get("addTime").getAsString())
                .thenComparing(row -> row.get("id").getAsInt()).reversed());
        return BackendServer.page(r, rows);
    }

    private JsonObject withdraw(BackendServer.Request r) {
        int userId = userId(r);
        JsonElement pwd = tradePwds.get(String.valueOf(userId));
        if (pwd == null) {
            return BackendServer.fail("请先设置交易密码");
        }
        if (!pwd.getAsString().equals(r.get("tradePwd"))) {
            return BackendServer.fail("交易密码错误");
        }
        JsonObject card = null;
        for (JsonObject row : rows(cards, r, row -> row.get("status").getAsInt() == 2)) {
            if (string(row, "code").equals(r.get("bankCode")) && string(row, "cardNo").equals(r.get("cardNo"))) {
                card = row;
            }
        }
        if (card == null) {
            return BackendServer.fail("请选择已审核的银行卡");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.get("txMoney"));
        } catch (RuntimeException e) {
            return BackendServer.fail("提现金额不正确");
        }
        if (amount.signum() <= 0 || amount.scale() > 2) {
            return BackendServer.fail("提现金额不正确");
        }
        if (amount.compareTo(balance(userId)) > 0) {
            return BackendServer.fail("余额不足");
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", nextId++);
        row.addProperty("userId", userId);
        row.addProperty("title", "提现");
        row.addProperty("money", amount.setScale(2).toPlainString());
        row.addProperty("addTime", now());
        row.addProperty("dataType", 2);
        row.addProperty("bankName", string(card, "name"));
        row.addProperty("cardNo", string(card, "cardNo"));
        money.add(row);
        return BackendServer.ok("提现申请已提交", null);
    }

    // Daily reports

    /** A worker's own reports, or all of a network's; newest first. */
    private JsonObject dailyList(BackendServer.Request r) {
        String field = r.get("userId") != null ? "userId" : "wdId";
        String value = r.get(field);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : dailies) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) {
                rows.add(e.getAsJsonObject());
            }
        }
        rows.sort(Comparator.comparing((JsonObject row) -> row.get("id").getAsInt()).reversed());
        return BackendServer.page(r, rows);
    }

    private JsonObject insertDaily(BackendServer.Request r) {
        if (blank(r.get("content"))) {
            return BackendServer.fail("请输入作业详情");
        }
        JsonObject user = server.currentUser(r);
        JsonObject row = new JsonObject();
        row.addProperty("id", nextId++);
        row.add("userId", user.get("userId"));
        row.add("wdId", user.get("wdId"));
        row.addProperty("title", string(user, "tname") + "的日报");
        row.addProperty("content", r.get("content"));
        row.addProperty("createTimeStr", now().substring(0, 16));
        JsonArray files = new JsonArray();
        for (String path : (r.get("filePath") == null ? "" : r.get("filePath")).split(",")) {
            if (!path.isEmpty()) {
                files.add(path);
            }
        }
        row.add("filePathList", files);
        dailies.add(row);
        return BackendServer.ok("提交成功", null);
    }

    // Addresses

    private JsonObject addressList(BackendServer.Request r) {
        List<JsonObject> rows = rows(addresses, r, row -> true);
        rows.sort(Comparator.comparing((JsonObject row) -> -row.get("isDefault").getAsInt()));
        return BackendServer.ok("获取成功", withoutOwner(rows));
    }

    private JsonObject insertAddress(BackendServer.Request r) {
        JsonObject row = new JsonObject();
        row.addProperty("dataId", nextId++);
        row.addProperty("userId", userId(r));
        JsonObject failed = fillAddress(row, r);
        if (failed != null) {
            return failed;
        }
        addresses.add(row);
        return BackendServer.ok("添加成功", null);
    }

    private JsonObject updateAddress(BackendServer.Request r) {
        JsonObject row = own(addresses, r, "dataId");
        if (row == null) {
            return BackendServer.fail("地址不存在");
        }
        JsonObject failed = fillAddress(row, r);
        return failed != null ? failed : BackendServer.ok("修改成功", null);
    }

    /**
     * The user's address with that dataId, or the user's default address when dataId is 0, as an
     * order's receiveAddress (receiveAddressId, name, phone, address, position); null if none.
     */
    JsonObject receiveAddress(int userId, int dataId) {
        for (JsonElement e : addresses) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("userId").getAsInt() == userId
                    && (dataId == 0 ? row.get("isDefault").getAsInt() == 1 : row.get("dataId").getAsInt() == dataId)) {
                JsonObject address = new JsonObject();
                address.add("receiveAddressId", row.get("dataId"));
                for (String field : new String[] {"userName", "userPhone", "address", "detailAddress", "lat", "lon"}) {
                    address.add(field, row.get(field));
                }
                return address;
            }
        }
        return null;
    }

    /** A new default address takes the mark from the user's others. */
    private JsonObject fillAddress(JsonObject row, BackendServer.Request r) {
        for (String field : new String[] {"userName", "userPhone", "address", "detailAddress"}) {
            if (blank(r.get(field))) {
                return BackendServer.fail("请填写完整的收货信息");
            }
        }
        for (String field : new String[] {"userName", "userPhone", "address", "detailAddress", "lat", "lon"}) {
            row.addProperty(field, r.get(field));
        }
        int isDefault = r.getInt("isDefault", 0);
        if (isDefault == 1) {
            for (JsonObject other : rows(addresses, r, x -> true)) {
                other.addProperty("isDefault", 0);
            }
        }
        row.addProperty("isDefault", isDefault);
        return null;
    }

    // Service networks

    /** Networks whose address holds the search text; nearest first when a position is sent. */
    private JsonObject networkList(BackendServer.Request r) {
        String search = r.get("addressDetail");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : networks) {
            JsonObject row = e.getAsJsonObject();
            if (search == null || string(row, "addressDetail").contains(search) || string(row, "name").contains(search)) {
                rows.add(withWorkerCount(row));
            }
        }
        if (r.get("locallat") != null && r.get("locallng") != null) {
            double lat = Double.parseDouble(r.get("locallat"));
            double lng = Double.parseDouble(r.get("locallng"));
            rows.sort(Comparator.comparingDouble(row -> Math.hypot(
                    row.get("lat").getAsDouble() - lat, row.get("lng").getAsDouble() - lng)));
        }
        return BackendServer.page(r, rows);
    }

    private JsonObject withWorkerCount(JsonObject network) {
        JsonObject row = network.deepCopy();
        int count = 0;
        for (JsonElement user : server.users) {
            JsonObject u = user.getAsJsonObject();
            if (u.get("userRole").getAsInt() == 3 && u.get("wdId").getAsInt() == row.get("id").getAsInt()) {
                count++;
            }
        }
        row.addProperty("workerCount", count);
        return row;
    }

    // Helpers

    private int userId(BackendServer.Request r) {
        return server.currentUser(r).get("userId").getAsInt();
    }

    private List<JsonObject> rows(JsonArray table, BackendServer.Request r, Predicate<JsonObject> filter) {
        int userId = userId(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("userId").getAsInt() == userId && filter.test(row)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The signed-in user's row whose [idField] is the request's "id". */
    private JsonObject own(JsonArray table, BackendServer.Request r, String idField) {
        for (JsonObject row : rows(table, r, x -> true)) {
            if (row.get(idField).getAsString().equals(r.get("id"))) {
                return row;
            }
        }
        return null;
    }

    private JsonObject delete(JsonArray table, BackendServer.Request r, String idField, String msg) {
        JsonObject row = own(table, r, idField);
        if (row == null) {
            return BackendServer.fail("记录不存在");
        }
        table.remove(row);
        return BackendServer.ok(msg, null);
    }

    private static JsonObject find(JsonArray table, String field, String value) {
        for (JsonElement e : table) {
            JsonElement own = e.getAsJsonObject().get(field);
            if (own != null && !own.isJsonNull() && own.getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray withoutOwner(List<JsonObject> rows) {
        JsonArray data = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject copy = row.deepCopy();
            copy.remove("userId");
            data.add(copy);
        }
        return data;
    }

    private static String string(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
