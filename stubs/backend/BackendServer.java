// Stand-in for the app's backend server (the real one can't be had here), used by the start
// command and the tests.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import realtime.RealtimeServer;

/**
 * A small HTTP server on 127.0.0.1 answering the app's API from an in-memory {@link Store} seeded
 * from seed.json. Port 0 takes any free port; {@link #getPort()} gives the bound one. It also
 * answers S3 and Cognito for media uploads, and owns the realtime stand-in it publishes changes to
 * (on the next port, or any free port for 0).
 */
public class BackendServer {

    /** Handles one matched route; a String result is sent as text (HTML when it starts with a doctype), anything else as JSON. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A result sent with a status other than 200. */
    static final class Reply {
        final int status;
        final Object body;

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    /** An error answered as {"errors":{field:[message]}} with the given status. */
    static final class Fail extends RuntimeException {
        final int status;
        final String field;

        Fail(int status, String field, String message) {
            super(message);
            this.status = status;
            this.field = field;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    private static final Pattern PARAM = Pattern.compile("\\{(\\w+)\\}");
    private static final Pattern BRACKET = Pattern.compile("\\[([^\\]]*)\\]");
    /** Leaves out null fields, so a model keeps its own default for them. */
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final Store db;
    final RealtimeServer realtime;
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    /** The notification counts last published to each user. */
    private final Map<String, JsonObject> sentCounts = new HashMap<>();

    /** Binds 127.0.0.1:port (0 = any free port) with the seed at stubs/backend/seed.json. */
    public BackendServer(int port) throws IOException {
        this(port, Paths.get("stubs/backend/seed.json"));
    }

    public BackendServer(int port, Path seed) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        db = new Store(JsonParser.parseString(Files.readString(seed)).getAsJsonObject(), getBaseUrl());
        realtime = new RealtimeServer(port == 0 ? 0 : port + 1);
        db.realtime = realtime;
        AccountRoutes.register(this);
        UserRoutes.register(this);
        PostRoutes.register(this);
        GroupRoutes.register(this);
        EventRoutes.register(this);
        ChatRoutes.register(this);
        AwsRoutes.register(this);
        AnalyticsRoutes.register(this);
        db.t("users").forEach(u -> sentCounts.put(Store.id(u), UserRoutes.counts(db, u)));
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.start();
        System.out.println("Backend stand-in listening on " + server.getBaseUrl() + ", realtime on " + server.getRealtimeUrl());
    }

    public void start() {
        http.start();
        realtime.start();
    }

    public void stop() {
        http.stop(0);
        try {
            realtime.stop();
        } catch (IOException ignored) {
            // Already closed.
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** Where the realtime stand-in listens, e.g. "ws://127.0.0.1:8081". */
    public String getRealtimeUrl() {
        return "ws://127.0.0.1:" + realtime.getPort();
    }

    /** Gives the user paid access (or takes it away); the only way anyone becomes paid. */
    public void setPaid(String userId, boolean paid) {
        synchronized (db) {
            db.setPaid(userId, paid);
            db.publish("users:" + userId, "permissions_changed", db.permissionSet(db.need("users", userId)));
        }
    }

    /**
     * Makes the community's base subscription active (or inactive again); the seed has none active,
     * so the community gate shows until a test's own call sets it.
     */
    public void setCommunitySubscribed(boolean active) {
        synchronized (db) {
            db.community().addProperty("has_active_base_subscription", active);
        }
    }

    /** The email confirmation code the server holds for a preuser (what its email would carry). */
    public String verificationCode(String preuserId) {
        synchronized (db) {
            return Store.s(db.need("preusers", preuserId), "_confirmation_token");
        }
    }

    /** The confirmation link the email for that preuser would carry. */
    public String confirmationUrl(String preuserId) {
        return getBaseUrl() + "preusers/confirmation?confirmation_token=" + verificationCode(preuserId);
    }

    /** The records the analytics SDK uploaded ("impressions" or "engagements"), in arrival order. */
    public List<JsonObject> analytics(String kind) {
        synchronized (db) {
            return db.list("analytics_" + kind);
        }
    }

    /** The push tokens the server holds, one row for each device's token. */
    public List<JsonObject> pushTokens() {
        synchronized (db) {
            return db.list("push_tokens");
        }
    }

    /** Adds a route; {name} segments of the pattern become path parameters. */
    void on(String method, String pattern, Handler handler) {
        List<String> names = new ArrayList<>();
        StringBuilder rx = new StringBuilder();
        Matcher m = PARAM.matcher(pattern);
        int last = 0;
        while (m.find()) {
            rx.append(Pattern.quote(pattern.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        rx.append(Pattern.quote(pattern.substring(last)));
        routes.add(new Route(method, Pattern.compile(rx.toString()), names, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
            if (ex.getRequestMethod().equals("GET") && path.startsWith("uploads/")) {
                byte[] data = db.uploads.get(path.substring(8));
                send(ex, data == null ? 404 : 200, "application/octet-stream", data == null ? new byte[0] : data);
                return;
            }
            Req r = new Req(this, ex);
            out = null;
            Route found = null;
            Matcher m = null;
            for (Route route : routes) {
                m = route.pattern.matcher(path);
                if (route.method.equals(ex.getRequestMethod()) && m.matches()) {
                    found = route;
                    break;
                }
            }
            if (found == null) throw new Fail(404, "path", "not found");
            for (int i = 0; i < found.names.size(); i++) {
                r.path.put(found.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            }
            synchronized (db) {
                out = found.handler.handle(r);
                if (!ex.getRequestMethod().equals("GET")) publishCounts();
            }
            if (out instanceof Reply) {
                status = ((Reply) out).status;
                out = ((Reply) out).body;
            }
        } catch (Fail f) {
            status = f.status;
            out = Store.errors(f.field, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = Store.errors("base", String.valueOf(e));
        }
        if (out instanceof String) {
            String type = ((String) out).startsWith("<!DOCTYPE html>") ? "text/html" : "text/plain";
            send(ex, status, type + "; charset=utf-8", ((String) out).getBytes(StandardCharsets.UTF_8));
        } else {
            String json = out == null ? "{}" : GSON.toJson(out);
            send(ex, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Publishes the notification counts of each user whose counts changed since they were last sent. */
    private void publishCounts() {
        for (JsonObject u : db.t("users")) {
            JsonObject counts = UserRoutes.counts(db, u);
            if (!counts.equals(sentCounts.put(Store.id(u), counts))) {
                db.publish("users:" + Store.id(u), "notification_counts_update", counts);
            }
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /**
     * One request: its path parameters and all its parameters (query, form, multipart and JSON
     * body) merged into one JSON object, Rails-style keys nested ("post[title]" = {"post":{"title"}},
     * "a[]" = array).
     */
    static final class Req {
        final BackendServer server;
        final Store db;
        final HttpExchange ex;
        final Map<String, String> path = new HashMap<>();
        final JsonObject params = new JsonObject();
        final byte[] body;

        Req(BackendServer server, HttpExchange ex) throws IOException {
            this.server = server;
            this.db = server.db;
            this.ex = ex;
            form(ex.getRequestURI().getRawQuery());
            body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(body, StandardCharsets.UTF_8);
            if (type.startsWith("application/json") && !text.isBlank()) {
                JsonElement json = JsonParser.parseString(text);
                if (json.isJsonObject()) json.getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
            } else if (type.startsWith("multipart/form-data")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                form(text);
            }
        }

        private void form(String s) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
                put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        /** Text parts become parameters; a file part is kept as an upload and its URL becomes the value. */
        private void multipart(byte[] body, String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!name.find()) continue;
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (file.find()) {
                    String key = UUID.randomUUID() + "-" + file.group(1).replaceAll("[^\\w.-]", "_");
                    db.uploads.put(key, bytes);
                    put(name.group(1), server.getBaseUrl() + "uploads/" + key);
                } else {
                    put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }

        private void put(String key, String value) {
            List<String> parts = new ArrayList<>();
            int i = key.indexOf('[');
            parts.add(i < 0 ? key : key.substring(0, i));
            if (i >= 0) {
                Matcher m = BRACKET.matcher(key.substring(i));
                while (m.find()) parts.add(m.group(1));
            }
            JsonObject o = params;
            for (int k = 0; k < parts.size() - 1; k++) {
                String p = parts.get(k);
                if (parts.get(k + 1).isEmpty()) {
                    if (!(o.get(p) instanceof JsonArray)) o.add(p, new JsonArray());
                    o.getAsJsonArray(p).add(value);
                    return;
                }
                if (!(o.get(p) instanceof JsonObject)) o.add(p, new JsonObject());
                o = o.getAsJsonObject(p);
            }
            o.addProperty(parts.get(parts.size() - 1), value);
        }

        String p(String name) {
            return path.get(name);
        }

        /** A top-level parameter as a string (the first one for arrays), or null. */
        String q(String key) {
            return Store.s(params, key);
        }

        /** The parameters wrapped under the given key ({"user":{..}}), or all of them when not wrapped. */
        JsonObject in(String wrapper) {
            return params.get(wrapper) instanceof JsonObject ? params.getAsJsonObject(wrapper) : params;
        }

        List<String> list(String key) {
            List<String> out = new ArrayList<>();
            JsonElement e = params.get(key);
            if (e instanceof JsonArray) e.getAsJsonArray().forEach(v -> out.add(v.getAsString()));
            else if (e != null && !e.isJsonNull()) out.add(e.getAsString());
            return out;
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** The token record named by the Authorization header ("Bearer x" or a raw "x"), or null. */
        JsonObject token() {
            String auth = header("Authorization");
            if (auth == null || auth.startsWith("Basic ")) return null;
            return db.tokens.get(auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth.trim());
        }

        /** The community whose app credentials are in the Basic Authorization header; 401 otherwise. */
        JsonObject app() {
            String auth = header("Authorization");
            if (auth != null && auth.startsWith("Basic ")) {
                String pair;
                try {
                    pair = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
                } catch (IllegalArgumentException e) {
                    pair = "";
                }
                for (JsonObject c : db.t("communities")) {
                    if (pair.equals(Store.s(c, "_client_id") + ":" + Store.s(c, "_client_secret"))) return c;
                }
            }
            throw new Fail(401, "client", "is invalid");
        }

        /** The community of any valid client or user token; 401 without one. */
        JsonObject community() {
            JsonObject t = token();
            if (t == null) throw new Fail(401, "token", "is invalid");
            return db.need("communities", Store.s(t, "community_id"));
        }

        /** The signed-in user, or null when the request carries a client token or none. */
        JsonObject viewer() {
            JsonObject t = token();
            JsonObject u = t == null ? null : db.get("users", Store.s(t, "user_id"));
            if (u != null && !UserRoutes.present(db, Store.id(u))) {
                db.publish("communities:" + Store.s(t, "community_id") + ":presence", "present", Store.obj("user_id", Store.id(u)));
            }
            if (u != null) db.lastSeen.put(Store.id(u), System.currentTimeMillis());
            return u;
        }

        /** The signed-in user; 401 without a valid user token. */
        JsonObject me() {
            JsonObject u = viewer();
            if (u == null) throw new Fail(401, "token", "is invalid");
            return u;
        }
    }
}
