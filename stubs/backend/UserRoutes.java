// Stand-in for the app's backend server (the real one can't be had here), used by the start
// command and the tests.
package backend;

import static backend.Store.NEWEST;
import static backend.Store.OLDEST;
import static backend.Store.blank;
import static backend.Store.id;
import static backend.Store.obj;
import static backend.Store.page;
import static backend.Store.pub;
import static backend.Store.s;
import static backend.Store.set;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** Profiles and settings, account deletion and export, follows and blocks, user search, activities and counts. */
final class UserRoutes {

    private static final long PRESENT_MILLIS = 5 * 60 * 1000;

    private UserRoutes() {
    }

    static void register(BackendServer s) {
        Store db = s.db;

        s.on("GET", "api/v1/users/me", r -> db.user(r.me(), r.me()));
        s.on("PUT", "api/v1/users/me", r -> update(r, r.me()));
        s.on("DELETE", "api/v1/users/me", r -> {
            JsonObject me = r.me();
            JsonObject out = db.user(me, me);
            delete(db, me);
            return out;
        });
        s.on("POST", "api/v1/exports", r -> {
            JsonObject me = r.me();
            db.insert("exports", obj("user_id", id(me), "state", "requested"));
            return "Your data export has been requested and will be sent to " + s(me, "email") + ".";
        });
        s.on("GET", "api/v1/users/me/validate_custom_fields", r -> {
            JsonObject me = r.me();
            JsonObject errors = new JsonObject();
            JsonObject mine = me.getAsJsonObject("custom_fields");
            for (JsonElement f : db.community().getAsJsonArray("custom_fields")) {
                JsonObject field = f.getAsJsonObject();
                String key = s(field, "store_key");
                // As the app's validators read the rules: {"blank": {"allow": false}} makes the field required.
                boolean required = field.has("validations") && "false".equals(s(field.getAsJsonObject("validations").getAsJsonObject("blank"), "allow"));
                if (required && (mine == null || blank(s(mine, key)) || "[]".equals(s(mine, key)))) {
                    errors.add(key, Store.arr(List.of("can't be blank")));
                }
            }
            return errors;
        });

        s.on("GET", "api/v1/users", r -> {
            JsonObject me = r.me();
            String q = Objects.toString(r.q("q"), "").toLowerCase();
            String filter = Objects.toString(r.q("filter"), "");
            return users(r, db.rows("users").filter(u -> !id(u).equals(id(me)))
                    .filter(u -> q.isEmpty() || Objects.toString(s(u, "name"), "").toLowerCase().contains(q)
                            || Objects.toString(s(u, "username"), "").toLowerCase().contains(q))
                    .filter(u -> !filter.equals("verified") || Store.b(u, "verified"))
                    .filter(u -> !filter.equals("follower") || db.first("follows", "follower_id", id(u), "followable_id", id(me)) != null)
                    .sorted(OLDEST).collect(Collectors.toList()));
        });
        s.on("GET", "api/v1/users/new", r -> users(r, sorted(db, r, u -> true, NEWEST)));
        s.on("GET", "api/v1/users/verified", r -> users(r, sorted(db, r, u -> Store.b(u, "verified"), NEWEST)));
        s.on("GET", "api/v1/users/featured", r -> users(r, sorted(db, r, u -> Store.b(u, "featured"), NEWEST)));
        s.on("GET", "api/v1/users/all_time", r -> users(r, sorted(db, r, u -> true,
                Comparator.comparingInt((JsonObject u) -> db.where("follows", "followable_id", id(u)).size()).reversed())));
        s.on("GET", "api/v1/users/trending", r -> {
            Instant week = Instant.now().minus(7, ChronoUnit.DAYS);
            Map<String, Long> recent = db.rows("posts").filter(p -> Store.time(s(p, "created_at")).isAfter(week))
                    .collect(Collectors.groupingBy(p -> s(p, "user_id"), Collectors.counting()));
            return users(r, sorted(db, r, u -> recent.containsKey(id(u)),
                    Comparator.comparingLong((JsonObject u) -> recent.get(id(u))).reversed()));
        });
        s.on("GET", "api/v1/users/{id}", r -> db.user(user(r), r.me()));

        s.on("GET", "api/v1/users/{id}/follows/{follow_id}", r -> {
            JsonObject f = db.first("follows", "id", r.p("follow_id"), "followable_id", id(user(r)));
            if (f == null) throw new Fail(404, "follows", "not found");
            return db.follow(f, r.me(), false);
        });
        s.on("POST", "api/v1/users/{id}/follows", r -> {
            JsonObject me = r.me(), u = user(r);
            if (id(u).equals(id(me))) throw new Fail(422, "user", "can't follow yourself");
            if (db.blocked(id(me), id(u))) throw new Fail(403, "user", "is blocked");
            JsonObject f = db.first("follows", "follower_id", id(me), "followable_id", id(u));
            if (f == null) {
                f = db.insert("follows", obj("follower_id", id(me), "followable_id", id(u)));
                db.activity("follow.create", id(me), "user", id(u), "follow", id(f), id(u));
            }
            return db.follow(f, me, false);
        });
        s.on("DELETE", "api/v1/users/{id}/follows/{follow_id}", r -> {
            JsonObject me = r.me();
            JsonObject f = db.first("follows", "id", r.p("follow_id"), "follower_id", id(me), "followable_id", id(user(r)));
            if (f == null) throw new Fail(404, "follows", "not found");
            JsonObject out = db.follow(f, me, false);
            db.t("follows").remove(f);
            return out;
        });
        s.on("GET", "api/v1/users/{id}/followers", r -> follows(r, "followable_id", id(user(r))));
        s.on("GET", "api/v1/users/{id}/following", r -> follows(r, "follower_id", id(user(r))));
        s.on("POST", "api/v1/users/{id}/blocks", r -> {
            JsonObject me = r.me(), u = user(r);
            if (id(u).equals(id(me))) throw new Fail(422, "user", "can't block yourself");
            JsonObject block = db.first("blocks", "user_id", id(me), "blocked_user_id", id(u));
            if (block == null) block = db.insert("blocks", obj("user_id", id(me), "blocked_user_id", id(u)));
            db.t("follows").removeIf(f -> Objects.equals(s(f, "follower_id"), id(me)) && Objects.equals(s(f, "followable_id"), id(u))
                    || Objects.equals(s(f, "follower_id"), id(u)) && Objects.equals(s(f, "followable_id"), id(me)));
            return db.follow(block, me, true);
        });
        s.on("DELETE", "api/v1/blocks/{id}", r -> {
            JsonObject me = r.me();
            JsonObject block = db.first("blocks", "id", r.p("id"), "user_id", id(me));
            if (block == null) throw new Fail(404, "blocks", "not found");
            db.t("blocks").remove(block);
            return db.follow(block, me, true);
        });
        s.on("GET", "api/v1/blocks", r -> {
            JsonObject me = r.me();
            return Store.arr(page(r, db.where("blocks", "user_id", id(me)).stream().sorted(NEWEST).collect(Collectors.toList()))
                    .stream().map(b -> db.follow(b, me, true)).collect(Collectors.toList()));
        });
        s.on("POST", "api/v1/users/{user_id}/subscriptions", r -> {
            JsonObject me = r.me();
            String user = id(db.need("users", r.p("user_id")));
            JsonObject sub = db.first("user_subscriptions", "user_id", user, "subscriber_id", id(me));
            return pub(sub != null ? sub : db.insert("user_subscriptions", obj("user_id", user, "subscriber_id", id(me))));
        });
        s.on("DELETE", "api/v1/users/{user_id}/subscriptions", r -> {
            JsonObject sub = db.first("user_subscriptions", "user_id", r.p("user_id"), "subscriber_id", id(r.me()));
            if (sub == null) throw new Fail(404, "subscriptions", "not found");
            db.t("user_subscriptions").remove(sub);
            return pub(sub);
        });
        s.on("GET", "api/v1/users/{user_id}/presence", r -> {
            r.me();
            String user = id(db.need("users", r.p("user_id")));
            return obj("user_id", user, "present", present(db, user));
        });
        s.on("POST", "api/v1/users/{user_id}/report", r -> pub(db.insert("reports",
                obj("reporter_id", id(r.me()), "user_id", id(db.need("users", r.p("user_id")))))));

        s.on("GET", "api/v1/activities", r -> {
            JsonObject me = r.me();
            return groups(db, me, page(r, Store.after(r, myGroups(db, me))));
        });
        s.on("POST", "api/v1/activities/batch", r -> {
            JsonObject me = r.me();
            for (JsonObject g : myGroups(db, me)) {
                if (r.list("read").contains(id(g))) set(g, "read", true);
                if (r.list("unread").contains(id(g))) set(g, "read", false);
                if (r.list("hide").contains(id(g))) set(g, "hidden", true);
            }
            return groups(db, me, page(r, Store.after(r, myGroups(db, me))));
        });
        s.on("GET", "api/v1/activities/{id}", r -> {
            JsonObject me = r.me();
            JsonObject g = db.first("activity_groups", "id", r.p("id"), "user_id", id(me));
            JsonObject out = g == null ? null : db.activityGroup(g, me);
            if (out == null) throw new Fail(404, "activities", "not found");
            return out;
        });
        s.on("GET", "api/v1/users/{id}/activities", r -> {
            JsonObject me = r.me(), u = user(r);
            List<JsonObject> mine = db.rows("activities").filter(a -> id(u).equals(s(a, "owner_id")))
                    .filter(a -> s(a, "key").matches("(post|comment|reply|like|follow)\\.create"))
                    .sorted(NEWEST).collect(Collectors.toList());
            return obj("activities", Store.arr(page(r, mine).stream().map(a -> db.userActivity(a, me))
                    .filter(Objects::nonNull).collect(Collectors.toList())));
        });
        s.on("GET", "api/v1/notification_counts", r -> counts(db, r.me()));
        s.on("DELETE", "api/v1/notification_counts/{key}", r -> {
            JsonObject me = r.me();
            if (!r.p("key").matches("activities|chats")) throw new Fail(404, "notification_counts", "not found");
            set(me, "_" + r.p("key") + "_seen", Store.n(db.next()));
            return counts(db, me);
        });
    }

    /** The user named in the path by id or username (deep links use usernames). */
    private static JsonObject user(Req r) {
        JsonObject u = r.db.userByName(r.p(r.path.containsKey("id") ? "id" : "user_id"));
        if (u == null) throw new Fail(404, "users", "not found");
        return u;
    }

    private static JsonArray users(Req r, List<JsonObject> rows) {
        JsonObject me = r.me();
        return Store.arr(page(r, rows.stream().filter(u -> !r.db.blocked(id(me), id(u)) && !"pending".equals(s(u, "_state")))
                .collect(Collectors.toList()))
                .stream().map(u -> r.db.user(u, me)).collect(Collectors.toList()));
    }

    /** Discovery lists are ranked, so they page by position after the cursor user rather than by id. */
    private static List<JsonObject> sorted(Store db, Req r, Predicate<JsonObject> filter, Comparator<JsonObject> order) {
        return Store.after(r, db.rows("users").filter(filter).sorted(order).collect(Collectors.toList()));
    }

    /** The app pages these forward with min_id (the last follow it has), so they run oldest first. */
    private static JsonArray follows(Req r, String key, String userId) {
        JsonObject me = r.me();
        return Store.arr(page(r, r.db.where("follows", key, userId).stream().sorted(OLDEST).collect(Collectors.toList()))
                .stream().map(f -> r.db.follow(f, me, false)).collect(Collectors.toList()));
    }

    static boolean present(Store db, String userId) {
        return System.currentTimeMillis() - db.lastSeen.getOrDefault(userId, 0L) < PRESENT_MILLIS;
    }

    /** Applies a profile/settings update (JSON {"user":{..}} or multipart user[icon] / user[cover_image]). */
    private static JsonObject update(Req r, JsonObject me) {
        Store db = r.db;
        JsonObject p = r.in("user");
        String version = r.header("X-Lantenia-Custom-Fields-Version");
        if (version != null && !version.equals(s(db.community(), "custom_fields_version"))) throw new Fail(412, "custom_fields", "have changed");
        if (p.has("email")) {
            String email = s(p, "email");
            if (blank(email) || !email.contains("@")) throw new Fail(422, "email", "is invalid");
            if (db.rows("users").anyMatch(u -> u != me && email.equalsIgnoreCase(s(u, "email")))) throw new Fail(422, "email", "has already been taken");
        }
        for (String key : new String[]{"name", "biography", "email", "instagram", "twitter", "facebook", "linkedin"}) {
            if (p.has(key)) set(me, key, s(p, key));
        }
        if (p.has("icon")) set(me, "icon", db.media(s(p, "icon")));
        if (p.has("cover_image")) set(me, "cover_image", db.media(s(p, "cover_image")));
        if (p.get("settings") instanceof JsonObject) {
            JsonObject settings = me.has("settings") ? me.getAsJsonObject("settings") : new JsonObject();
            for (Map.Entry<String, JsonElement> e : p.getAsJsonObject("settings").entrySet()) {
                settings.addProperty(e.getKey(), "true".equals(e.getValue().getAsString()));
            }
            me.add("settings", settings);
        }
        AccountRoutes.customFields(db, me, p);
        set(me, "updated_at", Store.now());
        return db.user(me, me);
    }

    /** Removes the account with its tokens, content, relations and memberships. */
    private static void delete(Store db, JsonObject me) {
        String id = id(me);
        db.tokens.values().removeIf(t -> id.equals(s(t, "user_id")));
        for (JsonObject p : db.where("posts", "user_id", id)) {
            db.descendants(id(p)).forEach(d -> db.t("posts").remove(d));
            db.t("posts").remove(p);
        }
        for (String[] ref : new String[][]{{"follows", "follower_id"}, {"follows", "followable_id"}, {"blocks", "user_id"},
                {"blocks", "blocked_user_id"}, {"likes", "user_id"}, {"flags", "user_id"}, {"group_users", "user_id"},
                {"chat_users", "user_id"}, {"event_attendees", "user_id"}, {"provider_accounts", "user_id"},
                {"activity_groups", "user_id"}, {"push_tokens", "user_id"}}) {
            db.t(ref[0]).removeIf(row -> id.equals(s(row, ref[1])));
        }
        db.t("users").remove(me);
    }

    static List<JsonObject> myGroups(Store db, JsonObject me) {
        return db.where("activity_groups", "user_id", id(me)).stream().filter(g -> !Store.b(g, "hidden"))
                .sorted(Comparator.comparingLong((JsonObject g) -> Store.n(s(g, "_touched"))).reversed()).collect(Collectors.toList());
    }

    private static JsonArray groups(Store db, JsonObject me, List<JsonObject> rows) {
        return Store.arr(rows.stream().map(g -> db.activityGroup(g, me)).filter(Objects::nonNull).collect(Collectors.toList()));
    }

    /** Unread activity groups and conversations with unread messages, changed since the count was last reset. */
    static JsonObject counts(Store db, JsonObject me) {
        long activitiesSeen = Store.n(s(me, "_activities_seen")), chatsSeen = Store.n(s(me, "_chats_seen"));
        long activities = myGroups(db, me).stream().filter(g -> !Store.b(g, "read") && Store.n(s(g, "_touched")) >= activitiesSeen).count();
        long chats = db.where("chat_users", "user_id", id(me)).stream()
                .filter(cu -> Store.n(s(cu, "unread_count")) > 0 && Store.n(s(cu, "_touched")) >= chatsSeen).count();
        return obj("activities", activities, "chats", chats);
    }
}
