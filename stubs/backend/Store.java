// Stand-in for the app's backend server (the real one can't be had here), used by the start
// command and the tests.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import realtime.RealtimeServer;

/**
 * The server's in-memory data: tables of JSON rows keyed by name (rows hold the API's snake_case
 * fields; keys starting with "_" are private and never sent), plus the renderers that turn rows into
 * the JSON the app's models read, computed for the viewing user.
 */
final class Store {

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").withZone(ZoneOffset.UTC);
    static final Comparator<JsonObject> NEWEST = Comparator.comparingLong((JsonObject o) -> n(id(o))).reversed();
    static final Comparator<JsonObject> OLDEST = Comparator.comparingLong(o -> n(id(o)));
    private static final Pattern RELATIVE = Pattern.compile("now([+-]\\d+)([mhd])");
    static final Pattern TAG = Pattern.compile("#(\\w+)");
    static final Pattern MENTION = Pattern.compile("@(\\w+)");

    final String base;
    final JsonObject single = new JsonObject();
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<String, JsonObject> tokens = new HashMap<>();
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    final Map<String, Long> lastSeen = new HashMap<>();
    /** Who last fetched each post and when, for live viewer counts. */
    final Map<String, Map<String, Long>> viewers = new HashMap<>();
    /** The realtime stand-in that changes are published to. */
    RealtimeServer realtime;
    private final SecureRandom random = new SecureRandom();
    private long seq;

    /** Loads the seed (arrays become tables, objects single records) and replays its history. */
    Store(JsonObject seed, String base) {
        this.base = base;
        resolve(seed);
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) {
                single.add(e.getKey(), e.getValue());
                continue;
            }
            List<JsonObject> rows = t(e.getKey());
            e.getValue().getAsJsonArray().forEach(row -> rows.add(row.getAsJsonObject()));
            rows.forEach(row -> seq = Math.max(seq, n(id(row))));
        }
        tables.values().forEach(rows -> rows.forEach(row -> {
            if (!row.has("id")) row.addProperty("id", next());
            if (!row.has("created_at")) row.addProperty("created_at", now());
        }));
        list("posts").forEach(this::postCreated);
        list("likes").forEach(l -> activity("like.create", s(l, "user_id"), "post", s(l, "post_id"), "like", id(l),
                s(get("posts", s(l, "post_id")), "user_id")));
        list("follows").forEach(f -> activity("follow.create", s(f, "follower_id"), "user", s(f, "followable_id"), "follow", id(f),
                s(f, "followable_id")));
    }

    // region JSON helpers

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonArray()) return e.getAsJsonArray().size() == 0 ? null : e.getAsJsonArray().get(0).getAsString();
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean b(JsonObject o, String k) {
        return "true".equals(s(o, k));
    }

    static String id(JsonObject o) {
        return s(o, "id");
    }

    static long n(String id) {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    static String now() {
        return ISO.format(Instant.now());
    }

    static Instant time(String iso) {
        return iso == null ? Instant.EPOCH : OffsetDateTime.parse(iso).toInstant();
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) set(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void set(JsonObject o, String k, Object v) {
        if (v == null) o.add(k, JsonNull.INSTANCE);
        else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else o.addProperty(k, v.toString());
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object i : items) {
            if (i instanceof JsonElement) a.add((JsonElement) i);
            else if (i != null) a.add(i.toString());
        }
        return a;
    }

    static JsonObject errors(String field, String message) {
        return obj("errors", obj(field, arr(List.of(message))));
    }

    /** The row without its private ("_") keys. */
    static JsonObject pub(JsonObject row) {
        JsonObject o = new JsonObject();
        row.entrySet().stream().filter(e -> !e.getKey().startsWith("_")).forEach(e -> o.add(e.getKey(), e.getValue().deepCopy()));
        return o;
    }

    /** Seed strings like "now-2h" or "now+3d" become times relative to the start; "{base}" becomes this server's URL. */
    private void resolve(JsonElement e) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(this::resolve);
        if (!e.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
            if (!f.getValue().isJsonPrimitive()) {
                resolve(f.getValue());
                continue;
            }
            String v = f.getValue().getAsString();
            Matcher m = RELATIVE.matcher(v);
            if (m.matches()) {
                long amount = Long.parseLong(m.group(1));
                Duration d = m.group(2).equals("m") ? Duration.ofMinutes(amount) : m.group(2).equals("h") ? Duration.ofHours(amount) : Duration.ofDays(amount);
                f.setValue(new JsonPrimitive(ISO.format(Instant.now().plus(d))));
            } else if (v.startsWith("{base}")) {
                f.setValue(new JsonPrimitive(base + v.substring(6)));
            }
        }
    }

    // endregion
    // region tables

    String next() {
        return String.valueOf(++seq);
    }

    String secret() {
        return new java.math.BigInteger(160, random).toString(36);
    }

    List<JsonObject> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    List<JsonObject> list(String table) {
        return new ArrayList<>(t(table));
    }

    Stream<JsonObject> rows(String table) {
        return t(table).stream();
    }

    /** Rows whose fields equal the given values (pairs of key, value; a null value matches a missing field). */
    List<JsonObject> where(String table, Object... kv) {
        return rows(table).filter(row -> {
            for (int i = 0; i < kv.length; i += 2) {
                if (!Objects.equals(s(row, (String) kv[i]), kv[i + 1] == null ? null : String.valueOf(kv[i + 1]))) return false;
            }
            return true;
        }).collect(Collectors.toList());
    }

    JsonObject first(String table, Object... kv) {
        List<JsonObject> found = where(table, kv);
        return found.isEmpty() ? null : found.get(0);
    }

    JsonObject get(String table, String id) {
        return id == null ? null : first(table, "id", id);
    }

    JsonObject need(String table, String id) {
        JsonObject row = get(table, id);
        if (row == null) throw new BackendServer.Fail(404, table, "not found");
        return row;
    }

    JsonObject insert(String table, JsonObject row) {
        row.addProperty("id", next());
        row.addProperty("created_at", now());
        row.addProperty("updated_at", now());
        t(table).add(row);
        return row;
    }

    /** One page of rows by id cursors: max_id keeps smaller ids, min_id larger ones, count (default 25) caps it. */
    static List<JsonObject> page(BackendServer.Req r, List<JsonObject> rows) {
        String max = r.q("max_id"), min = r.q("min_id");
        int count = (int) Math.max(1, n(r.q("count")) == 0 ? 25 : n(r.q("count")));
        return rows.stream()
                .filter(o -> blank(max) || n(id(o)) < n(max))
                .filter(o -> blank(min) || n(id(o)) > n(min))
                .limit(count).collect(Collectors.toList());
    }

    /**
     * For lists not ordered by id (ranked or by date): the rows after the cursor row (max_id, else
     * min_id); the cursor is then used up so {@link #page} only applies count.
     */
    static List<JsonObject> after(BackendServer.Req r, List<JsonObject> ordered) {
        String cursor = !blank(r.q("max_id")) ? r.q("max_id") : r.q("min_id");
        r.params.remove("max_id");
        r.params.remove("min_id");
        for (int i = 0; i < ordered.size(); i++) {
            if (id(ordered.get(i)).equals(cursor)) return ordered.subList(i + 1, ordered.size());
        }
        return ordered;
    }

    JsonObject community() {
        return t("communities").get(0);
    }

    String hrn(String resource, String id) {
        return String.format(Locale.US, "hc:app:%s:%s/%s", id(community()), resource, id);
    }

    /** A media asset for an uploaded file: s3://bucket/key is served from this server as /key. */
    JsonObject media(String url) {
        if (blank(url)) return null;
        String u = url.startsWith("s3://") ? base + url.replaceFirst("^s3://[^/]+/", "") : url;
        JsonObject m = new JsonObject();
        // "preview" is left out: the app reads it as an inline Base64 image, not a URL.
        for (String size : new String[]{"original", "square", "thumbnail", "standard_resolution", "high_resolution", "low_resolution"}) {
            m.addProperty(size, u);
        }
        if (u.matches("(?i).*\\.(mp4|mov|m3u8)$")) m.addProperty("hls", u);
        return m;
    }

    /** Sends subscribers of the realtime channel a message whose data is the given JSON. */
    void publish(String channel, String name, JsonElement data) {
        realtime.publish(channel, name, data.toString());
    }

    // endregion
    // region users, paid access, tokens

    JsonObject issue(String userId, String communityId) {
        JsonObject t = obj("access_token", secret(), "refresh_token", secret(), "token_type", "Bearer",
                "created_at", Instant.now().getEpochSecond(), "user_id", userId, "community_id", communityId);
        tokens.put(s(t, "access_token"), t);
        JsonObject out = t.deepCopy();
        out.remove("user_id");
        out.remove("community_id");
        return out;
    }

    JsonObject userByName(String idOrName) {
        JsonObject u = get("users", idOrName);
        return u != null ? u : rows("users").filter(x -> idOrName.equalsIgnoreCase(s(x, "username"))).findFirst().orElse(null);
    }

    boolean paid(JsonObject u) {
        return u != null && b(u, "_paid");
    }

    void setPaid(String userId, boolean paid) {
        JsonObject u = need("users", userId);
        u.addProperty("_paid", paid);
        u.addProperty("_paid_changed_at", now());
    }

    /** The permission set: everyone's permissions, plus the admin ones for an admin and the paid ones for a paid user. */
    JsonObject permissionSet(JsonObject u) {
        JsonObject ps = single.getAsJsonObject("permission_set");
        JsonArray perms = ps.getAsJsonArray("permissions").deepCopy();
        if (b(u, "is_network_admin")) perms.addAll(ps.getAsJsonArray("admin_permissions"));
        if (paid(u)) perms.addAll(ps.getAsJsonArray("paid_permissions"));
        String updated = s(ps, "updated_at");
        String changed = s(u, "_paid_changed_at");
        if (changed != null && time(changed).isAfter(time(updated))) updated = changed;
        return obj("updated_at", updated, "permissions", perms);
    }

    boolean blocked(String a, String b) {
        return first("blocks", "user_id", a, "blocked_user_id", b) != null || first("blocks", "user_id", b, "blocked_user_id", a) != null;
    }

    boolean canMessage(JsonObject from, JsonObject to) {
        return !"off".equals(s(community().getAsJsonObject("settings"), "direct_messaging_model")) && !blocked(id(from), id(to));
    }

    boolean member(String groupId, JsonObject u) {
        return u != null && first("group_users", "group_id", groupId, "user_id", id(u)) != null;
    }

    JsonObject user(JsonObject u, JsonObject v) {
        if (u == null) return null;
        String id = id(u);
        boolean self = v != null && id.equals(id(v));
        JsonObject o = pub(u);
        if (!self) {
            o.remove("email");
            o.remove("settings");
            JsonObject fields = new JsonObject();
            JsonObject mine = u.getAsJsonObject("custom_fields");
            for (JsonElement f : community().getAsJsonArray("custom_fields")) {
                String key = s(f.getAsJsonObject(), "store_key");
                if ("profile".equals(s(f.getAsJsonObject(), "visibility")) && mine != null && mine.has(key)) fields.add(key, mine.get(key));
            }
            o.add("custom_fields", fields);
        }
        set(o, "community_id", Objects.toString(s(u, "community_id"), id(community())));
        set(o, "posts_count", rows("posts").filter(p -> id.equals(s(p, "user_id")) && s(p, "parent_id") == null).count());
        // As the app reads them: follows made by the user and follows of the user, each counting
        // the user's own follow of itself, which the app takes off.
        set(o, "follows_count", where("follows", "follower_id", id).size() + 1);
        set(o, "followings_count", where("follows", "followable_id", id).size() + 1);
        set(o, "subscribers_count", where("user_subscriptions", "user_id", id).size());
        set(o, "invite_url", base + "invite/" + s(u, "username"));
        if (v != null) {
            JsonObject f = first("follows", "follower_id", id(v), "followable_id", id);
            set(o, "follow", f == null ? null : obj("id", id(f), "blocked", false));
            JsonObject block = first("blocks", "user_id", id(v), "blocked_user_id", id);
            set(o, "block_id", block == null ? null : id(block));
            set(o, "subscribed", first("user_subscriptions", "user_id", id, "subscriber_id", id(v)) != null);
            set(o, "can_direct_message", !self && canMessage(v, u));
        }
        if (self) {
            set(o, "terms_of_service", s(u, "_terms_id") == null ? null : obj("terms_of_service_id", s(u, "_terms_id")));
            set(o, "provider_accounts", arr(where("provider_accounts", "user_id", id).stream().map(Store::pub).collect(Collectors.toList())));
        }
        boolean prompt = b(community(), "has_membership") && !paid(u);
        set(o, "community_membership_status", prompt ? "membership_prompt" : "not_applicable");
        return o;
    }

    /** A follow as the app's UserFollow: who follows whom; a block is the blocked user's follow, marked blocked. */
    JsonObject follow(JsonObject f, JsonObject v, boolean block) {
        String from = s(f, block ? "blocked_user_id" : "follower_id"), to = s(f, block ? "user_id" : "followable_id");
        return obj("id", id(f), "blocked", block, "created_at", s(f, "created_at"),
                "follower", user(get("users", from), v), "followable", user(get("users", to), v));
    }

    // endregion
    // region posts, hashtags

    boolean visible(JsonObject p, JsonObject v) {
        if (v != null && blocked(id(v), s(p, "user_id"))) return false;
        JsonObject g = get("groups", s(p, "group_id"));
        return g == null || readable(g, v);
    }

    /** Whether the user may read the group's posts and chat: anyone in an open group, else its members. */
    boolean readable(JsonObject g, JsonObject v) {
        return "open".equals(s(g, "group_type")) || member(id(g), v);
    }

    List<JsonObject> descendants(String postId) {
        return rows("posts").filter(p -> s(p, "ancestry") != null && List.of(s(p, "ancestry").split("/")).contains(postId))
                .collect(Collectors.toList());
    }

    List<String> tags(JsonObject p) {
        List<String> out = new ArrayList<>();
        Matcher m = TAG.matcher(Objects.toString(s(p, "title"), "") + " " + Objects.toString(s(p, "body"), ""));
        while (m.find()) if (!out.contains(m.group(1).toLowerCase(Locale.ROOT))) out.add(m.group(1).toLowerCase(Locale.ROOT));
        return out;
    }

    /** Registers a new post's hashtags and records its activities (and notifications). */
    void postCreated(JsonObject p) {
        for (String tag : tags(p)) {
            if (first("hashtags", "tag", tag) == null) insert("hashtags", obj("tag", tag));
        }
        JsonObject parent = get("posts", s(p, "parent_id"));
        String key = parent == null ? "post.create" : s(parent, "parent_id") == null ? "comment.create" : "reply.create";
        String author = s(p, "user_id");
        activity(key, author, "post", parent == null ? id(p) : id(parent), "post", id(p), parent == null ? null : s(parent, "user_id"));
        Matcher m = MENTION.matcher(Objects.toString(s(p, "body"), ""));
        while (m.find()) {
            JsonObject named = userByName(m.group(1));
            if (named != null) activity("mention.create", author, "post", id(p), "post", id(p), id(named));
        }
    }

    JsonObject hashtag(JsonObject h) {
        String tag = s(h, "tag");
        long count = rows("posts").filter(p -> tags(p).contains(tag)).count();
        return obj("id", id(h), "tag", tag, "display_tag", "#" + tag, "tag_description", count + (count == 1 ? " post" : " posts"),
                "posts_count", count, "featured", b(h, "featured"), "created_at", s(h, "created_at"));
    }

    JsonObject post(JsonObject p, JsonObject v, boolean withComments) {
        String id = id(p);
        JsonObject o = pub(p);
        set(o, "user", user(get("users", s(p, "user_id")), v));
        List<JsonObject> children = where("posts", "parent_id", id);
        List<JsonObject> likes = where("likes", "post_id", id);
        set(o, "children_count", children.size());
        set(o, "descendants_count", descendants(id).size());
        set(o, "likes_count", likes.size());
        set(o, "flags_count", where("flags", "post_id", id).size());
        if (v != null) {
            JsonObject mine = new JsonObject();
            if (first("likes", "post_id", id, "user_id", id(v)) != null) mine.addProperty("like", "true");
            if (first("flags", "post_id", id, "user_id", id(v)) != null) mine.addProperty("flag", "true");
            if (first("posts", "parent_id", id, "user_id", id(v)) != null) mine.addProperty("comment", "true");
            set(o, "user_activity", mine);
            set(o, "subscribed", first("post_subscriptions", "post_id", id, "user_id", id(v)) != null);
        }
        JsonObject verified = new JsonObject();
        likes.stream().map(l -> get("users", s(l, "user_id"))).filter(u -> b(u, "verified")).findFirst()
                .ifPresent(u -> verified.addProperty("like", s(u, "name")));
        children.stream().map(c -> get("users", s(c, "user_id"))).filter(u -> b(u, "verified")).findFirst()
                .ifPresent(u -> verified.addProperty("comment", s(u, "name")));
        set(o, "verified_activity", verified);
        if (p.has("live_stream")) {
            boolean broadcaster = v != null && id(v).equals(s(p, "user_id"));
            set(o.getAsJsonObject("live_stream"), "can_broadcast", broadcaster && !b(p.getAsJsonObject("live_stream"), "finished"));
        }
        set(o, "hrn", hrn("post", id));
        set(o, "metadata", obj("share_url", base + "posts/" + id));
        JsonObject g = get("groups", s(p, "group_id"));
        set(o, "groups", g == null ? new JsonArray() : arr(List.of(obj("id", id(g), "name", s(g, "name"), "color", s(g, "color")))));
        set(o, "actionable", v != null && (g == null || member(id(g), v)));
        if (withComments) {
            set(o, "latest_comments", arr(children.stream().filter(c -> visible(c, v)).sorted(NEWEST).limit(2)
                    .map(c -> post(c, v, false)).collect(Collectors.toList())));
        }
        return o;
    }

    // endregion
    // region groups, events, chats

    JsonObject group(JsonObject g, JsonObject v) {
        String id = id(g);
        JsonObject o = pub(g);
        set(o, "users_count", where("group_users", "group_id", id).size());
        set(o, "hrn", hrn("group", id));
        set(o, "invite_url", base + "groups/" + s(g, "slug"));
        if (v != null) {
            JsonObject request = first("group_join_requests", "group_id", id, "user_id", id(v));
            set(o, "membership", member(id, v) ? "approved" : request == null ? null : s(request, "state"));
            set(o, "subscribed", first("group_subscriptions", "group_id", id, "user_id", id(v)) != null);
            JsonObject f = first("group_follows", "group_id", id, "user_id", id(v));
            set(o, "follow", f == null ? null : obj("id", id(f), "blocked", false));
        }
        return o;
    }

    JsonObject groupUser(JsonObject gu, JsonObject v) {
        JsonObject o = pub(gu);
        JsonObject u = get("users", s(gu, "user_id"));
        set(o, "user", user(u, v));
        set(o, "verified", b(u, "verified"));
        set(o, "name", s(u, "name"));
        return o;
    }

    JsonObject event(JsonObject e, JsonObject v) {
        String id = id(e);
        JsonObject o = pub(e);
        List<JsonObject> attendees = where("event_attendees", "event_id", id);
        Map<String, Long> counts = attendees.stream().collect(Collectors.groupingBy(a -> s(a, "status"), Collectors.counting()));
        long attending = counts.getOrDefault("attending", 0L);
        set(o, "attendee_counts", obj("attending", attending, "maybe", counts.getOrDefault("maybe", 0L),
                "not_attending", counts.getOrDefault("not_attending", 0L)));
        set(o, "attending_users_preview", arr(attendees.stream().filter(a -> "attending".equals(s(a, "status"))).limit(5)
                .map(a -> user(get("users", s(a, "user_id")), v)).collect(Collectors.toList())));
        JsonArray hosts = new JsonArray();
        if (e.has("hosts")) {
            for (JsonElement h : e.getAsJsonArray("hosts")) {
                JsonObject host = h.getAsJsonObject().deepCopy();
                set(host, "event_id", id);
                if (host.has("user_id")) set(host, "user", user(get("users", s(host, "user_id")), v));
                hosts.add(host);
            }
        }
        set(o, "hosts", hosts);
        if (e.has("attendee_limit")) set(o, "attendee_available", Math.max(0, n(s(e, "attendee_limit")) - attending));
        set(o, "has_location", !blank(s(e, "location")));
        set(o, "has_online_location", !blank(s(e, "online_location")));
        set(o, "rsvp_attendance_code", rsvpCode(e, v));
        set(o, "rsvp_available_statuses", arr(List.of("attending", "maybe", "not_attending")));
        set(o, "hrn", hrn("event", id));
        set(o, "metadata", obj("share_url", base + "events/" + id));
        JsonObject g = get("groups", s(e, "group_id"));
        if (g != null) set(o, "group", group(g, v));
        return o;
    }

    /** Why the viewer may or may not RSVP: past, canceled, paid, attendee_limit or allowed. */
    String rsvpCode(JsonObject e, JsonObject v) {
        if (time(s(e, "end_date")).isBefore(Instant.now())) return "past";
        if ("canceled".equals(s(e, "status"))) return "canceled";
        if (b(e, "paid") && !paid(v)) return "paid";
        boolean going = v != null && first("event_attendees", "event_id", id(e), "user_id", id(v), "status", "attending") != null;
        if (e.has("attendee_limit") && !going
                && where("event_attendees", "event_id", id(e), "status", "attending").size() >= n(s(e, "attendee_limit"))) {
            return "attendee_limit";
        }
        return "allowed";
    }

    JsonObject attendee(JsonObject a, JsonObject v) {
        JsonObject o = pub(a);
        set(o, "user", user(get("users", s(a, "user_id")), v));
        return o;
    }

    /** The chat of a group or a live post, made on first use. */
    JsonObject chatOf(String type, String ownerId) {
        JsonObject c = first("chats", "chat_type", type, type + "_id", ownerId);
        return c != null ? c : insert("chats", obj("chat_type", type, type + "_id", ownerId, "name", null, "last_message_at", null));
    }

    /** The users in a chat: a DM's participants, a group chat's group members; none for a post's chat. */
    List<JsonObject> chatMembers(JsonObject c) {
        if ("direct".equals(s(c, "chat_type"))) {
            return where("chat_users", "chat_id", id(c)).stream().map(cu -> get("users", s(cu, "user_id"))).collect(Collectors.toList());
        }
        if ("group".equals(s(c, "chat_type"))) {
            return where("group_users", "group_id", s(c, "group_id")).stream().map(gu -> get("users", s(gu, "user_id"))).collect(Collectors.toList());
        }
        return new ArrayList<>();
    }

    /** Whether the user may read and write in the chat (anyone may in a live post's chat). */
    boolean inChat(JsonObject c, JsonObject u) {
        return "post".equals(s(c, "chat_type")) || chatMembers(c).stream().anyMatch(m -> id(m).equals(id(u)));
    }

    JsonObject chat(JsonObject c, JsonObject v) {
        JsonObject o = pub(c);
        List<JsonObject> members = chatMembers(c);
        set(o, "users", arr(members.stream().map(m -> user(m, v)).collect(Collectors.toList())));
        set(o, "user_ids", arr(members.stream().map(Store::id).collect(Collectors.toList())));
        set(o, "channel_name", "chats:" + id(c));
        set(o, "actionable", v != null && inChat(c, v));
        return o;
    }

    JsonObject chatUser(JsonObject cu, JsonObject v) {
        JsonObject o = pub(cu);
        set(o, "chat", chat(need("chats", s(cu, "chat_id")), v));
        return o;
    }

    JsonObject message(JsonObject m, JsonObject v) {
        JsonObject o = pub(m);
        set(o, "user", user(get("users", s(m, "user_id")), v));
        if (!o.has("file_attachments")) set(o, "file_attachments", new JsonArray());
        return o;
    }

    // endregion
    // region activities

    /** Records an activity and, unless the actor is the notified user, adds it to that user's group for it. */
    void activity(String key, String owner, String recipientType, String recipientId, String trackableType, String trackableId, String notify) {
        JsonObject a = insert("activities", obj("key", key, "owner_id", owner, "recipient_type", recipientType, "recipient_id", recipientId,
                "trackable_type", trackableType, "trackable_id", trackableId));
        if (notify == null || notify.equals(owner) || blocked(notify, owner)) return;
        String target = recipientType + ":" + recipientId;
        JsonObject g = rows("activity_groups").filter(x -> notify.equals(s(x, "user_id")) && key.equals(s(x, "key"))
                && target.equals(s(x, "target")) && !b(x, "hidden")).findFirst().orElse(null);
        if (g == null) g = insert("activity_groups", obj("user_id", notify, "key", key, "target", target, "activity_ids", new JsonArray()));
        g.getAsJsonArray("activity_ids").add(id(a));
        set(g, "read", false);
        set(g, "updated_at", now());
        set(g, "_touched", n(next()));
    }

    private JsonObject ref(String type, String id, JsonObject v) {
        JsonObject m = null;
        JsonObject row = get(type.equals("user") ? "users" : type + "s", id);
        if (row != null && type.equals("user")) m = user(row, v);
        if (row != null && type.equals("post")) m = post(row, v, false);
        if (row != null && type.equals("like")) m = obj("id", id, "user", user(get("users", s(row, "user_id")), v));
        if (row != null && type.equals("follow")) m = follow(row, v, false);
        return m == null ? null : obj("type", type, type, m);
    }

    /** An activity with its owner, recipient and trackable as {type, <type>: model}; null once any is gone. */
    JsonObject activity(JsonObject a, JsonObject v) {
        if (a == null) return null;
        JsonObject owner = ref("user", s(a, "owner_id"), v);
        JsonObject recipient = ref(s(a, "recipient_type"), s(a, "recipient_id"), v);
        JsonObject trackable = ref(s(a, "trackable_type"), s(a, "trackable_id"), v);
        if (owner == null || recipient == null || trackable == null) return null;
        return obj("id", id(a), "key", s(a, "key"), "created_at", s(a, "created_at"), "updated_at", s(a, "updated_at"),
                "owner", owner, "recipient", recipient, "trackable", trackable);
    }

    JsonObject activityGroup(JsonObject g, JsonObject v) {
        List<JsonObject> latest = new ArrayList<>();
        JsonArray ids = g.getAsJsonArray("activity_ids");
        for (int i = ids.size() - 1; i >= 0 && latest.size() < 3; i--) {
            JsonObject a = activity(get("activities", ids.get(i).getAsString()), v);
            if (a != null) latest.add(a);
        }
        if (latest.isEmpty()) return null;
        return obj("id", id(g), "key", s(g, "key"), "created_at", s(latest.get(0), "created_at"), "read", b(g, "read"),
                "count", ids.size(), "latest_activities", arr(latest));
    }

    /** The activity that created a post (post, comment or reply). */
    JsonObject creation(String postId) {
        return rows("activities").filter(a -> "post".equals(s(a, "trackable_type")) && Objects.equals(postId, s(a, "trackable_id"))
                && s(a, "key").matches("(post|comment|reply)\\.create")).findFirst().orElse(null);
    }

    /** One entry of a profile's activity: the act, and the creations of the posts it is about. */
    JsonObject userActivity(JsonObject a, JsonObject v) {
        JsonObject child = activity(a, v);
        if (child == null) return null;
        String key = s(a, "key");
        JsonObject o = obj("id", id(a), "child_activity", child);
        if (key.equals("comment.create") || key.equals("like.create")) {
            set(o, "parent_activity", activity(creation(s(a, "recipient_id")), v));
        }
        if (key.equals("reply.create")) {
            JsonObject comment = get("posts", s(a, "recipient_id"));
            set(o, "child_parent_activity", activity(creation(id(comment)), v));
            set(o, "parent_activity", activity(creation(s(comment, "parent_id")), v));
        }
        return o;
    }

    // endregion
}
