// Stand-in for the app's backend, which cannot be had here: a small HTTP server on 127.0.0.1 whose
// state lives in memory, seeded from seed.json beside it. Every answer is computed from that state
// and the request, in the shape the app reads: {"code": 1 for success, "msg", "data", "count"}.
// It makes SMS verification codes itself and prints them; it never marks a payment paid. It serves
// the package of the app version it publishes (some bytes of its own, not a real APK).
// Run alone: see README.md. Tests start it in-process with start(0).
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    /** The code of a reply to a request whose token is missing or no longer valid. */
    public static final int NOT_SIGNED_IN = 401;

    /** One API call: the path's params (query, form) and the token header. */
    public static final class Request {
        public final String path;
        public final Map<String, String> params;
        /** Uploaded files: file name -> content. */
        public final Map<String, byte[]> files;
        public final String token;

        Request(String path, Map<String, String> params, Map<String, byte[]> files, String token) {
            this.path = path;
            this.params = params;
            this.files = files;
            this.token = token;
        }

        public String get(String name) {
            return params.get(name);
        }

        public int getInt(String name, int defaultValue) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? defaultValue : Integer.parseInt(value);
        }
    }

    interface Handler {
        JsonObject handle(Request request);
    }

    /** One area of the API, in a file of its own: adds its paths, keeps its own state. */
    interface Area {
        void register(BackendServer server);
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<Class<?>, Area> areas = new HashMap<>();
    private final HttpServer http;

    /** Seeded state. */
    final JsonArray users;
    /** token -> userId of the signed-in user. */
    final Map<String, Integer> sessions = new ConcurrentHashMap<>();
    /** phone + "/" + type -> the last SMS code sent. */
    final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Uploaded files by the server path handed back. */
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    /** Files served as they are by their path (GET), such as the published app package. */
    final Map<String, byte[]> downloads = new ConcurrentHashMap<>();

    private BackendServer(int port) throws IOException {
        users = seed("seed.json").getAsJsonArray("users");
        routes.put("getVerCode", this::getVerCode);
        routes.put("login", this::login);
        routes.put("getUserInfo", signedIn(this::getUserInfo));
        routes.put("uploadFile", signedIn(this::uploadFile));
        for (Area area : new Area[] {new AccountArea(), new ShopArea(), new WorkArea(), new CatalogueArea(), new HomeArea()}) {
            areas.put(area.getClass(), area);
            area.register(this);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
    }

    /** The area of that class, for data one area keeps and another reads. */
    <T extends Area> T area(Class<T> type) {
        return type.cast(areas.get(type));
    }

    /** Adds a path that anyone may call. */
    void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Adds a path that only a signed-in user may call. */
    void signedInRoute(String path, Handler handler) {
        routes.put(path, signedIn(handler));
    }

    /** The JSON resource /name beside seed.json, for an area's own seed data. */
    static JsonObject seed(String name) {
        try (InputStreamReader in = new InputStreamReader(
                BackendServer.class.getResourceAsStream("/" + name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(name, e);
        }
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free one. */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to the phone for that type, as a test would read it off the phone. */
    public String lastCode(String phone, int type) {
        return codes.get(phone + "/" + type);
    }

    /** Publishes a version of the app, as the platform's operators do: updateVersion offers it from then on. */
    public synchronized void publishVersion(int version, String code) {
        area(HomeArea.class).publish(version, code);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(Integer.getInteger("backend.port", 8080));
        System.out.println("[backend] listening on " + server.url());
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = exchange.getRequestBody().readAllBytes();
        Map<String, byte[]> files = new LinkedHashMap<>();
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), params, files);
        }
        Handler handler = routes.get(path);
        int status = 200;
        String replyType = "application/json; charset=utf-8";
        byte[] out;
        if (handler == null && downloads.containsKey(path)) {
            out = downloads.get(path);
            replyType = "application/octet-stream";
        } else if (handler == null) {
            status = 404;
            out = gson.toJson(fail("no such path: " + path)).getBytes(StandardCharsets.UTF_8);
        } else {
            // Written out under the lock: a reply holds the state's own objects.
            synchronized (this) {
                JsonObject reply = handler.handle(new Request(path, params, files, exchange.getRequestHeaders().getFirst("token")));
                out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", replyType);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart body into its plain fields and its files (by file name). */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params, Map<String, byte[]> files) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, part.length() - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (fileName.find()) {
                files.put(fileName.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            } else if (name.find()) {
                params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    // Replies

    static JsonObject reply(int code, String msg, JsonElement data, int count) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        reply.add("data", data);
        reply.addProperty("count", count);
        return reply;
    }

    static JsonObject ok(String msg, JsonElement data) {
        return reply(1, msg, data, 0);
    }

    /** Whether the row's field holds the keyword; no keyword keeps every row. */
    static boolean contains(JsonObject row, String field, String keyword) {
        return keyword == null || keyword.isEmpty() || (row.has(field) && row.get(field).getAsString().contains(keyword));
    }

    /** One page (page/pageSize, from 1) of the rows; the reply's count is the total. */
    static JsonObject page(Request request, List<? extends JsonElement> rows) {
        int page = request.getInt("page", 1);
        int size = request.getInt("pageSize", 10);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < rows.size() && i < page * size; i++) {
            data.add(rows.get(i));
        }
        return reply(1, "获取成功", data, rows.size());
    }

        static JsonObject fail(String msg) {
        return reply(0, msg, null, 0);
    }

    /** Lets the handler run only for a request whose token names a signed-in user. */
    private Handler signedIn(Handler handler) {
        return request -> request.token == null || !sessions.containsKey(request.token)
                ? reply(NOT_SIGNED_IN, "登录已失效，请重新登录", null, 0)
                : handler.handle(request);
    }

    JsonObject currentUser(Request request) {
        return userBy("userId", String.valueOf(sessions.get(request.token)));
    }

    JsonObject userBy(String field, String value) {
        for (JsonElement user : users) {
            JsonElement own = user.getAsJsonObject().get(field);
            if (own != null && !own.isJsonNull() && own.getAsString().equals(value)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    // Account

    /** Types: 1 sign up (phone not yet used), 2 password reset (phone signed up), others any phone. */
    private JsonObject getVerCode(Request request) {
        String phone = request.get("phone");
        int type = request.getInt("type", 0);
        if (phone == null || !phone.matches("1\\d{10}")) {
            return fail("手机号格式不正确");
        }
        boolean known = userBy("uname", phone) != null;
        if (type == 1 && known) {
            return fail("该手机号已注册");
        }
        if (type == 2 && !known) {
            return fail("该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone + "/" + type, code);
        System.out.println("[backend] SMS to " + phone + " (type " + type + "): " + code);
        return ok("验证码已发送", null);
    }

    private JsonObject login(Request request) {
        JsonObject user = userBy("uname", request.get("username"));
        if (user == null || !user.get("password").getAsString().equals(request.get("password"))) {
            return fail("账号或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user.get("userId").getAsInt());
        JsonObject data = new JsonObject();
        data.addProperty("roleId", user.get("userRole").getAsInt());
        data.addProperty("token", token);
        data.addProperty("userId", user.get("userId").getAsString());
        data.addProperty("uname", user.get("uname").getAsString());
        data.add("tname", user.get("tname"));
        data.add("roleName", user.get("userRoleName"));
        return ok("登录成功", data);
    }

    /** The signed-in user's profile, without the password. */
    private JsonObject getUserInfo(Request request) {
        JsonObject data = currentUser(request).deepCopy();
        data.remove("password");
        return ok("获取成功", data);
    }

    // Files

    /** Keeps the uploaded file and answers its server path, unique per upload. */
    private JsonObject uploadFile(Request request) {
        if (request.files.isEmpty()) {
            return fail("请选择文件");
        }
        Map.Entry<String, byte[]> file = request.files.entrySet().iterator().next();
        String path = "upload/" + (uploads.size() + 1) + "/" + file.getKey();
        uploads.put(path, file.getValue());
        return ok("上传成功", new JsonPrimitive(path));
    }

    /** The content of an uploaded file by its server path, or null. */
    public byte[] uploaded(String path) {
        return uploads.get(path);
    }
}
