// Stand-in for the app's backend server (the real one can't be had here), used by the start
// command and the tests.
package backend;

import static backend.Store.OLDEST;
import static backend.Store.b;
import static backend.Store.blank;
import static backend.Store.id;
import static backend.Store.obj;
import static backend.Store.page;
import static backend.Store.pub;
import static backend.Store.s;
import static backend.Store.set;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/** Groups: search, membership and join requests, follows ("add to home"), notifications, members, group chat. */
final class GroupRoutes {

    private GroupRoutes() {
    }

    static void register(BackendServer s) {
        Store db = s.db;

        s.on("GET", "api/v1/groups", r -> {
            JsonObject me = r.me();
            String q = Objects.toString(r.q("q"), "").toLowerCase();
            return Store.arr(page(r, db.rows("groups").filter(g -> Objects.toString(s(g, "name"), "").toLowerCase().contains(q))
                    .sorted(OLDEST).collect(Collectors.toList())).stream().map(g -> db.group(g, me)).collect(Collectors.toList()));
        });
        s.on("GET", "api/v1/group_users", r -> {
            JsonObject me = r.me();
            return Store.arr(db.where("group_users", "user_id", id(me)).stream().map(gu -> db.groupUser(gu, me)).collect(Collectors.toList()));
        });
        s.on("GET", "api/v1/users/{id}/groups", r -> {
            JsonObject me = r.me();
            JsonObject u = db.userByName(r.p("id"));
            if (u == null) throw new Fail(404, "users", "not found");
            boolean self = id(u).equals(id(me));
            return Store.arr(db.where("group_users", "user_id", id(u)).stream()
                    .filter(gu -> self || !"false".equals(s(gu, "visible")))
                    .map(gu -> db.group(db.need("groups", s(gu, "group_id")), me)).collect(Collectors.toList()));
        });
        s.on("GET", "api/v1/groups/{id}", r -> db.group(group(r), r.me()));
        s.on("POST", "api/v1/groups/{id}/group_join_requests", r -> {
            JsonObject me = r.me(), g = group(r);
            JsonObject in = r.in("group_join_request");
            JsonObject request = db.first("group_join_requests", "group_id", id(g), "user_id", id(me));
            if (request == null) {
                String type = String.valueOf(s(g, "group_type"));
                String state = db.member(id(g), me) || type.equals("open") ? "approved" : type.equals("restricted") ? "denied" : "pending";
                request = db.insert("group_join_requests", obj("group_id", id(g), "user_id", id(me), "state", state,
                        "bio", s(in, "bio"), "application", s(in, "application")));
                if (state.equals("approved") && !db.member(id(g), me)) {
                    db.insert("group_users", obj("group_id", id(g), "user_id", id(me), "bio", s(in, "bio"), "visible", true));
                }
            }
            return pub(request);
        });
        s.on("GET", "api/v1/groups/{id}/group_users", r -> {
            JsonObject me = r.me(), g = group(r);
            String q = Objects.toString(r.q("q"), "").toLowerCase();
            List<JsonObject> members = db.where("group_users", "group_id", id(g)).stream()
                    .filter(gu -> !"false".equals(s(gu, "visible")) || s(gu, "user_id").equals(id(me)))
                    .filter(gu -> {
                        JsonObject u = db.get("users", s(gu, "user_id"));
                        return (q.isEmpty() || Objects.toString(s(u, "name"), "").toLowerCase().contains(q)
                                || Objects.toString(s(u, "username"), "").toLowerCase().contains(q))
                                && (!"true".equals(r.q("verified")) || b(u, "verified"));
                    })
                    .sorted(Store.NEWEST).collect(Collectors.toList());
            return Store.arr(page(r, members).stream().map(gu -> db.groupUser(gu, me)).collect(Collectors.toList()));
        });
        s.on("GET", "api/v1/groups/{id}/group_users/me", r -> db.groupUser(mine(r), r.me()));
        s.on("PUT", "api/v1/groups/{id}/group_users/me", r -> {
            JsonObject gu = mine(r);
            JsonObject in = r.in("group_user");
            if (in.has("bio")) set(gu, "bio", s(in, "bio"));
            if (in.has("visible")) set(gu, "visible", b(in, "visible"));
            return db.groupUser(gu, r.me());
        });
        s.on("DELETE", "api/v1/groups/{id}/group_users/me", r -> {
            JsonObject me = r.me(), gu = mine(r);
            JsonObject out = db.groupUser(gu, me);
            db.t("group_users").remove(gu);
            db.t("group_join_requests").removeIf(j -> s(gu, "group_id").equals(s(j, "group_id")) && id(me).equals(s(j, "user_id")));
            return out;
        });
        s.on("POST", "api/v1/groups/{id}/follows", r -> {
            JsonObject me = r.me(), g = group(r);
            JsonObject f = db.first("group_follows", "group_id", id(g), "user_id", id(me));
            return pub(f != null ? f : db.insert("group_follows", obj("group_id", id(g), "user_id", id(me))));
        });
        s.on("DELETE", "api/v1/groups/{id}/follows/{follow_id}", r -> {
            JsonObject f = db.first("group_follows", "id", r.p("follow_id"), "group_id", id(group(r)), "user_id", id(r.me()));
            if (f == null) throw new Fail(404, "group_follows", "not found");
            db.t("group_follows").remove(f);
            return pub(f);
        });
        s.on("POST", "api/v1/groups/{id}/subscriptions", r -> {
            JsonObject me = r.me(), g = group(r);
            JsonObject sub = db.first("group_subscriptions", "group_id", id(g), "user_id", id(me));
            return pub(sub != null ? sub : db.insert("group_subscriptions", obj("group_id", id(g), "user_id", id(me))));
        });
        s.on("DELETE", "api/v1/groups/{id}/subscriptions", r -> {
            JsonObject sub = db.first("group_subscriptions", "group_id", id(group(r)), "user_id", id(r.me()));
            if (sub == null) throw new Fail(404, "group_subscriptions", "not found");
            db.t("group_subscriptions").remove(sub);
            return pub(sub);
        });
        s.on("GET", "api/v1/groups/{id}/chat", r -> {
            JsonObject me = r.me(), g = group(r);
            if (!db.readable(g, me)) throw new Fail(403, "chat", "is for members only");
            return db.chat(db.chatOf("group", id(g)), me);
        });
    }

    /** The group named in the path by id or slug. */
    private static JsonObject group(Req r) {
        JsonObject g = r.db.get("groups", r.p("id"));
        if (g == null && !blank(r.p("id"))) g = r.db.first("groups", "slug", r.p("id"));
        if (g == null) throw new Fail(404, "groups", "not found");
        return g;
    }

    private static JsonObject mine(Req r) {
        JsonObject gu = r.db.first("group_users", "group_id", id(group(r)), "user_id", id(r.me()));
        if (gu == null) throw new Fail(404, "group_users", "not found");
        return gu;
    }
}
