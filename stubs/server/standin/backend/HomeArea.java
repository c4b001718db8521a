// Part of the backend stand-in (see BackendServer): the paths of start, home and messages.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

final class HomeArea implements BackendServer.Area {

    private static final String[] ROLE_NAMES = {"", "", "", "技工", "服务网点", "供应商", "", "", "", "", "客服"};
    /** The fields of a user row that are the account's; all others are the current role's profile. */
    private static final Set<String> ACCOUNT = Set.of("userId", "userInfoId", "uname", "password", "tradePwdFlag", "face");

    private BackendServer server;
    /** The published version of the app: code (its name), Version (its number), Url (of its package, on this server). */
    private final JsonObject version = new JsonObject();
    /** Seeded: userId -> role -> flag (0 no profile yet, 1 under review, 2 approved, 3 rejected), for roles with no profile kept below. */
    private JsonObject roles;
    /** userId/role -> the user's profile for a role other than the current one (its fields of the user row). */
    private final JsonObject profiles = new JsonObject();
    private JsonArray banners;
    private JsonArray news;
    private JsonArray messages;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        JsonObject seed = BackendServer.seed("seed-home.json");
        JsonObject published = seed.getAsJsonObject("version");
        publish(published.get("Version").getAsInt(), published.get("code").getAsString());
        roles = seed.getAsJsonObject("roles");
        banners = seed.getAsJsonArray("banners");
        news = seed.getAsJsonArray("news");
        messages = seed.getAsJsonArray("messages");

        server.route("registeSimple", this::registeSimple);
        server.route("updateVersion", this::updateVersion);
        JsonElement locationPeriod = seed.get("locationPeriod");
        server.route("getLocationPeriod", request -> BackendServer.ok("获取成功", locationPeriod));
        server.route("getBannerList", this::getBannerList);
        server.route("getInfoList", this::getInfoList);
        server.signedInRoute("getMyRoleList", this::getMyRoleList);
        server.signedInRoute("switchMyRole", this::switchMyRole);
        server.signedInRoute("cancelAccount", this::cancelAccount);
        server.signedInRoute("getTecUserSig", this::getTecUserSig);
        server.signedInRoute("getIndexTipNums", this::getIndexTipNums);
        server.signedInRoute("insertUserPosition", this::insertUserPosition);
        server.signedInRoute("getTecUserList", request -> people(request, request.getInt("userRole", 0)));
        server.signedInRoute("getTecUserSeverList", request -> people(request, 10));
        server.signedInRoute("sendPushMessage", this::sendPushMessage);
        server.signedInRoute("message/getList", this::getMessages);
        server.signedInRoute("message/updateStatus", this::readMessage);
        server.signedInRoute("message/deleteByIds", this::deleteMessages);
    }

    private static String roleName(int role) {
        return role >= 0 && role < ROLE_NAMES.length ? ROLE_NAMES[role] : "";
    }

    /** Makes a version the published one, with a package of its own (no real one: some bytes) served at its Url. */
    void publish(int number, String code) {
        version.addProperty("code", code);
        version.addProperty("Version", number);
        version.addProperty("Url", "download/maintenance-" + number + ".apk");
        server.downloads.put(version.get("Url").getAsString(), ("package of the app, version " + code).getBytes(StandardCharsets.UTF_8));
    }

    /** The published version; its Url is absolute, at this server's address. */
    private JsonObject updateVersion(BackendServer.Request request) {
        JsonObject data = version.deepCopy();
        data.addProperty("Url", server.url() + version.get("Url").getAsString());
        return BackendServer.ok("获取成功", data);
    }

    // Sign up and roles

    /** Signs up a phone with the SMS code of type 1 and a role, and signs it in. */
    private JsonObject registeSimple(BackendServer.Request request) {
        String phone = request.get("phone");
        int role = request.getInt("userRole", 0);
        if (phone == null || !phone.matches("1\\d{10}")) {
            return BackendServer.fail("手机号格式不正确");
        }
        if (server.userBy("uname", phone) != null) {
            return BackendServer.fail("该手机号已注册");
        }
        String code = server.lastCode(phone, 1);
        if (code == null || !code.equals(request.get("verCode"))) {
            return BackendServer.fail("验证码错误");
        }
        if (role != 3 && role != 4 && role != 5) {
            return BackendServer.fail("请选择身份");
        }
        int userId = 0;
        for (JsonElement user : server.users) {
            userId = Math.max(userId, user.getAsJsonObject().get("userId").getAsInt());
        }
        userId++;
        JsonObject user = newProfile(role, phone);
        user.addProperty("userId", userId);
        user.addProperty("userInfoId", 100 + userId);
        user.addProperty("uname", phone);
        user.addProperty("password", request.get("password"));
        user.addProperty("tradePwdFlag", 0);
        server.users.add(user);
        server.codes.remove(phone + "/1");
        String token = UUID.randomUUID().toString().replace("-", "");
        server.sessions.put(token, userId);
        JsonObject data = new JsonObject();
        data.addProperty("roleId", role);
        data.addProperty("token", token);
        data.addProperty("userId", String.valueOf(userId));
        data.addProperty("uname", phone);
        data.addProperty("tname", phone);
        data.addProperty("roleName", roleName(role));
        return BackendServer.ok("注册成功", data);
    }

    /** A role's profile before its form is filled in, as a new user has it. */
    private static JsonObject newProfile(int role, String phone) {
        JsonObject profile = new JsonObject();
        profile.addProperty("userRole", role);
        profile.addProperty("userRoleName", roleName(role));
        profile.addProperty("tname", phone);
        profile.addProperty("sex", 0);
        profile.addProperty("status", 0);
        profile.addProperty("wdId", 0);
        for (String list : new String[] {"cardPath", "hyzjPath", "yyzzPath", "wdtpPath"}) {
            profile.add(list, new JsonArray());
        }
        return profile;
    }

    private static String key(JsonObject user, int role) {
        return user.get("userId").getAsString() + "/" + role;
    }

    /** The profile a form for that role fills in: the user row for the current role, else the role's own. */
    JsonObject profile(JsonObject user, int role) {
        if (user.get("userRole").getAsInt() == role) {
            return user;
        }
        if (!profiles.has(key(user, role))) {
            profiles.add(key(user, role), newProfile(role, user.get("uname").getAsString()));
        }
        return profiles.getAsJsonObject(key(user, role));
    }

    /** The user's flag for a role: the status of the role's profile. */
    private int flag(JsonObject user, int role) {
        if (user.get("userRole").getAsInt() == role) {
            return user.get("status").getAsInt();
        }
        if (profiles.has(key(user, role))) {
            return profiles.getAsJsonObject(key(user, role)).get("status").getAsInt();
        }
        JsonObject own = roles.getAsJsonObject(user.get("userId").getAsString());
        JsonElement flag = own == null ? null : own.get(String.valueOf(role));
        return flag == null ? 0 : flag.getAsInt();
    }

    private JsonObject getMyRoleList(BackendServer.Request request) {
        JsonObject user = server.currentUser(request);
        JsonArray data = new JsonArray();
        for (int role : new int[] {3, 4, 5}) {
            JsonObject info = new JsonObject();
            info.addProperty("userRole", role);
            info.addProperty("flag", flag(user, role));
            info.addProperty("name", roleName(role));
            info.addProperty("mark", user.get("userRole").getAsInt() == role ? "当前" : "");
            info.addProperty("value", String.valueOf(role));
            data.add(info);
        }
        return BackendServer.ok("获取成功", data);
    }

    /**
     * Makes roleId the user's role, if the user has a profile for it: the current profile is kept for
     * its role and the user row takes the role's own, if it has one (else the row's stays).
     */
    private JsonObject switchMyRole(BackendServer.Request request) {
        JsonObject user = server.currentUser(request);
        int role = request.getInt("roleId", 0);
        int flag = flag(user, role);
        if (flag < 1 || flag > 3) {
            return BackendServer.fail("请先完善该身份资料");
        }
        String current = key(user, user.get("userRole").getAsInt());
        JsonElement next = profiles.remove(key(user, role));
        JsonObject kept = new JsonObject();
        for (String field : new ArrayList<>(user.keySet())) {
            if (!ACCOUNT.contains(field)) {
                kept.add(field, next == null ? user.get(field).deepCopy() : user.remove(field));
            }
        }
        profiles.add(current, kept);
        if (next != null) {
            next.getAsJsonObject().entrySet().forEach(field -> user.add(field.getKey(), field.getValue()));
        }
        user.addProperty("userRole", role);
        user.addProperty("userRoleName", roleName(role));
        user.addProperty("status", flag);
        return BackendServer.ok("切换成功", null);
    }

    /** Removes the signed-in user, given the SMS code of type 6 sent to the user's phone. */
    private JsonObject cancelAccount(BackendServer.Request request) {
        JsonObject user = server.currentUser(request);
        String phone = user.get("uname").getAsString();
        String code = server.lastCode(phone, 6);
        if (!phone.equals(request.get("phone")) || code == null || !code.equals(request.get("verCode"))) {
            return BackendServer.fail("验证码错误");
        }
        server.users.remove(user);
        server.codes.remove(phone + "/6");
        server.sessions.values().removeIf(id -> id == user.get("userId").getAsInt());
        return BackendServer.ok("注销成功", null);
    }

    // Home

    private JsonObject getBannerList(BackendServer.Request request) {
        int type = request.getInt("typeId", 0);
        JsonArray data = new JsonArray();
        for (JsonElement banner : banners) {
            if (banner.getAsJsonObject().get("typeId").getAsInt() == type) {
                data.add(banner);
            }
        }
        return BackendServer.reply(1, "获取成功", data, data.size());
    }

    /** The news whose title holds the keyword ("title"), when one is given. */
    private JsonObject getInfoList(BackendServer.Request request) {
        JsonArray rows = new JsonArray();
        for (JsonElement item : news) {
            if (BackendServer.contains(item.getAsJsonObject(), "title", request.get("title"))) {
                rows.add(item);
            }
        }
        return BackendServer.page(request, rows.asList());
    }

    /** A calling signature for the signed-in user, bound to the user and the session. */
    private JsonObject getTecUserSig(BackendServer.Request request) {
        JsonObject user = server.currentUser(request);
        String sig = "sig-" + user.get("userInfoId").getAsString() + "-" + Integer.toHexString(request.token.hashCode());
        return BackendServer.ok("获取成功", new JsonPrimitive(sig));
    }

    /** The badge counts of the signed-in user: unread messages, and the work and shop counts of WorkArea and ShopArea. */
    private JsonObject getIndexTipNums(BackendServer.Request request) {
        int userInfoId = server.currentUser(request).get("userInfoId").getAsInt();
        int unread = 0;
        for (JsonElement message : messages) {
            JsonObject own = message.getAsJsonObject();
            if (own.get("userInfoId").getAsInt() == userInfoId && own.get("status").getAsInt() != 2) {
                unread++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("messageCount", unread);
        server.area(WorkArea.class).tipCounts(server.currentUser(request), data);
        server.area(ShopArea.class).tipCounts(server.currentUser(request), data);
        return BackendServer.ok("获取成功", data);
    }

    private JsonObject insertUserPosition(BackendServer.Request request) {
        if (request.get("lat") == null || request.get("lon") == null) {
            return BackendServer.fail("位置为空");
        }
        JsonObject user = server.currentUser(request);
        user.addProperty("lat", request.get("lat"));
        user.addProperty("lon", request.get("lon"));
        return BackendServer.ok("上传成功", null);
    }

    // People to call

    private boolean online(int userId) {
        return server.sessions.containsValue(userId);
    }

    /** Users of a role, filtered by tname, as ServiceInfo rows: id is the userInfoId. */
    private JsonObject people(BackendServer.Request request, int role) {
        String name = request.get("tname");
        JsonArray rows = new JsonArray();
        for (JsonElement element : server.users) {
            JsonObject user = element.getAsJsonObject();
            String tname = user.get("tname").isJsonNull() ? "" : user.get("tname").getAsString();
            if (user.get("userRole").getAsInt() != role || (name != null && !tname.contains(name))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.add("id", user.get("userInfoId"));
            row.addProperty("name", tname);
            row.add("phone", user.get("uname"));
            row.add("face", user.get("face"));
            row.addProperty("online", online(user.get("userId").getAsInt()) ? 1 : 0);
            rows.add(row);
        }
        return BackendServer.page(request, rows.asList());
    }

    /** Sends a call invitation to a user by userInfoId; data is 1 when the user is online. */
    private JsonObject sendPushMessage(BackendServer.Request request) {
        JsonObject user = server.userBy("userInfoId", request.get("userId"));
        if (user == null) {
            return BackendServer.fail("用户不存在");
        }
        return BackendServer.ok("发送成功", new JsonPrimitive(online(user.get("userId").getAsInt()) ? 1 : 0));
    }

    // Messages

    private JsonObject getMessages(BackendServer.Request request) {
        String userInfoId = server.currentUser(request).get("userInfoId").getAsString();
        JsonArray own = new JsonArray();
        for (int i = messages.size() - 1; i >= 0; i--) {
            JsonObject message = messages.get(i).getAsJsonObject();
            if (message.get("userInfoId").getAsString().equals(userInfoId)) {
                own.add(message);
            }
        }
        return BackendServer.page(request, own.asList());
    }

    private JsonObject message(BackendServer.Request request, String id) {
        String userInfoId = server.currentUser(request).get("userInfoId").getAsString();
        for (JsonElement element : messages) {
            JsonObject message = element.getAsJsonObject();
            if (message.get("id").getAsString().equals(id) && message.get("userInfoId").getAsString().equals(userInfoId)) {
                return message;
            }
        }
        return null;
    }

    private JsonObject readMessage(BackendServer.Request request) {
        JsonObject message = message(request, request.get("id"));
        if (message == null) {
            return BackendServer.fail("消息不存在");
        }
        message.addProperty("status", 2);
        return BackendServer.ok("操作成功", null);
    }

    private JsonObject deleteMessages(BackendServer.Request request) {
        String ids = request.get("ids");
        Set<String> wanted = new HashSet<>(Arrays.asList(ids == null ? new String[0] : ids.split(",")));
        String userInfoId = server.currentUser(request).get("userInfoId").getAsString();
        int removed = 0;
        for (Iterator<JsonElement> it = messages.iterator(); it.hasNext(); ) {
            JsonObject message = it.next().getAsJsonObject();
            if (wanted.contains(message.get("id").getAsString()) && message.get("userInfoId").getAsString().equals(userInfoId)) {
                it.remove();
                removed++;
            }
        }
        return removed == 0 ? BackendServer.fail("消息不存在") : BackendServer.ok("删除成功", null);
    }
}
