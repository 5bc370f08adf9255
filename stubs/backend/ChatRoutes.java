// Stand-in for the app's backend server (the real one can't be had here), used by the start
// command and the tests.
package backend;

import static backend.Store.NEWEST;
import static backend.Store.OLDEST;
import static backend.Store.b;
import static backend.Store.blank;
import static backend.Store.id;
import static backend.Store.obj;
import static backend.Store.page;
import static backend.Store.s;
import static backend.Store.set;

import backend.BackendServer.Fail;
import backend.BackendServer.Reply;
import backend.BackendServer.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.stream.Collectors;

/** Direct-message conversations, chats (direct, group and live post) and their messages. */
final class ChatRoutes {

    private ChatRoutes() {
    }

    static void register(BackendServer s) {
        Store db = s.db;

        s.on("POST", "api/v1/direct_messages", r -> {
            JsonObject me = r.me();
            if ("off".equals(s(db.community().getAsJsonObject("settings"), "direct_messaging_model"))) {
                throw new Fail(403, "direct_messages", "are turned off");
            }
            TreeSet<String> ids = new TreeSet<>(r.in("chat").has("user_ids") ? listOf(r.in("chat").getAsJsonArray("user_ids")) : List.of());
            ids.add(id(me));
            if (ids.size() < 2) throw new Fail(422, "user_ids", "can't be blank");
            for (String other : ids) {
                if (db.get("users", other) == null) throw new Fail(404, "users", "not found");
                if (db.blocked(id(me), other)) throw new Fail(403, "user_ids", "include a blocked user");
            }
            JsonObject chat = db.where("chats", "chat_type", "direct").stream()
                    .filter(c -> new TreeSet<>(db.where("chat_users", "chat_id", id(c)).stream().map(cu -> s(cu, "user_id"))
                            .collect(Collectors.toList())).equals(ids)).findFirst().orElse(null);
            if (chat == null) {
                chat = db.insert("chats", obj("chat_type", "direct", "name", null, "last_message_at", null));
                for (String user : ids) {
                    db.insert("chat_users", obj("chat_id", id(chat), "user_id", user, "unread_count", 0, "archived", false,
                            "settings", obj("messaging", true, "notifications", true)));
                }
            }
            return db.chatUser(db.first("chat_users", "chat_id", id(chat), "user_id", id(me)), me);
        });
        s.on("GET", "api/v1/direct_messages", r -> {
            JsonObject me = r.me();
            boolean archived = "true".equals(r.q("archived"));
            List<JsonObject> mine = db.where("chat_users", "user_id", id(me)).stream().filter(cu -> b(cu, "archived") == archived)
                    .sorted(Comparator.comparing((JsonObject cu) -> Objects.toString(s(db.get("chats", s(cu, "chat_id")), "last_message_at"), ""))
                            .reversed().thenComparing(NEWEST))
                    .collect(Collectors.toList());
            return Store.arr(page(r, Store.after(r, mine)).stream().map(cu -> db.chatUser(cu, me)).collect(Collectors.toList()));
        });
        s.on("GET", "api/v1/direct_messages/{id}", r -> db.chatUser(chatUser(r), r.me()));
        s.on("DELETE", "api/v1/direct_messages/{id}", r -> {
            JsonObject cu = chatUser(r);
            set(cu, "archived", true);
            return db.chatUser(cu, r.me());
        });
        s.on("POST", "api/v1/direct_messages/{id}/unarchive", r -> {
            JsonObject cu = chatUser(r);
            set(cu, "archived", false);
            return db.chatUser(cu, r.me());
        });
        s.on("PUT", "api/v1/direct_messages/{id}", r -> {
            JsonObject cu = chatUser(r);
            JsonObject in = r.in("chat");
            if (in.has("unread_count")) set(cu, "unread_count", Store.n(s(in, "unread_count")));
            if (in.get("settings") instanceof JsonObject) {
                for (String key : new String[]{"messaging", "notifications"}) {
                    if (in.getAsJsonObject("settings").has(key)) set(cu.getAsJsonObject("settings"), key, b(in.getAsJsonObject("settings"), key));
                }
            }
            return db.chatUser(cu, r.me());
        });

        s.on("PUT", "api/v1/chats/{id}", r -> {
            JsonObject me = r.me(), c = chat(r);
            String name = s(r.in("chat"), "name");
            if (name != null && !name.equals(s(c, "name"))) {
                set(c, "name", name);
                send(db, c, me, obj("message_type", "name_change", "body", s(me, "name") + " named the conversation " + name));
            }
            return db.chat(c, me);
        });
        s.on("GET", "api/v1/chats/{id}/presence_count", r -> {
            r.me();
            long count = db.chatMembers(chat(r)).stream().filter(u -> UserRoutes.present(db, id(u))).count();
            return obj("count", count, "poll_interval", 10);
        });
        s.on("GET", "api/v1/chats/{id}/chat_messages", r -> {
            JsonObject me = r.me(), c = readableChat(r);
            return Store.arr(page(r, db.where("chat_messages", "chat_id", id(c)).stream().filter(m -> !b(m, "_reported"))
                    .sorted("asc".equals(r.q("order")) ? OLDEST : NEWEST).collect(Collectors.toList()))
                    .stream().map(m -> db.message(m, me)).collect(Collectors.toList()));
        });
        s.on("POST", "api/v1/chats/{id}/chat_messages", r -> {
            JsonObject me = r.me(), c = chat(r);
            String key = r.header("Idempotency-Key");
            JsonObject same = key == null ? null : db.first("chat_messages", "_idempotency_key", key, "user_id", id(me));
            if (same != null) return db.message(same, me);
            JsonObject in = r.in("chat_message");
            String body = Objects.toString(s(in, "body"), ""), url = s(in, "direct_upload_url");
            if (blank(body) && blank(url)) throw new Fail(400, "body", "can't be blank");
            if ("direct".equals(s(c, "chat_type")) && db.chatMembers(c).stream().anyMatch(u -> db.blocked(id(me), id(u)))) {
                throw new Fail(400, "chat", "includes a user who blocked you");
            }
            List<String> mentioned = new ArrayList<>();
            Matcher m = Store.MENTION.matcher(body);
            while (m.find()) {
                JsonObject u = db.userByName(m.group(1));
                if (u != null) mentioned.add(id(u));
            }
            String type = blank(url) ? "text" : url.matches("(?i).*\\.(mp4|mov|m4v)$") ? "video" : "image";
            JsonObject message = obj("message_type", type, "body", body, "media", db.media(url), "media_processing", false,
                    "mentioned_user_ids", Store.arr(mentioned), "_idempotency_key", key);
            return db.message(send(db, c, me, message), me);
        });
        s.on("POST", "api/v1/chats/{id}/chat_messages/introduction", r -> {
            JsonObject me = r.me(), c = chat(r);
            return db.message(send(db, c, me, obj("message_type", "introduction", "body", s(me, "name") + " joined the chat")), me);
        });
        s.on("POST", "api/v1/chats/{id}/chat_messages/{message_id}/report", r -> {
            JsonObject me = r.me();
            JsonObject m = db.first("chat_messages", "id", r.p("message_id"), "chat_id", id(readableChat(r)));
            if (m == null) throw new Fail(404, "chat_messages", "not found");
            db.insert("reports", obj("reporter_id", id(me), "chat_message_id", id(m)));
            set(m, "_reported", true);
            // A reported message leaves the chat for everyone.
            db.publish("chats:" + s(m, "chat_id"), "destroy", db.message(m, null));
            return db.message(m, me);
        });
    }

    private static List<String> listOf(JsonArray a) {
        List<String> out = new ArrayList<>();
        a.forEach(e -> out.add(e.getAsString()));
        return out;
    }

    /** The chat in the path, if the signed-in user may use it. */
    private static JsonObject chat(Req r) {
        JsonObject c = r.db.need("chats", r.p("id"));
        if (!r.db.inChat(c, r.me())) throw new Fail(403, "chat", "you are not in this chat");
        return c;
    }

    /** The chat in the path, if the signed-in user may read its messages: an open group's chat is read by all, as its posts are. */
    private static JsonObject readableChat(Req r) {
        JsonObject c = r.db.need("chats", r.p("id")), g = r.db.get("groups", s(c, "group_id"));
        return g != null && r.db.readable(g, r.me()) ? c : chat(r);
    }

    /** The signed-in user's own conversation entry named in the path. */
    private static JsonObject chatUser(Req r) {
        JsonObject cu = r.db.first("chat_users", "id", r.p("id"), "user_id", id(r.me()));
        if (cu == null) throw new Fail(404, "direct_messages", "not found");
        return cu;
    }

    /** Stores a message and counts it unread (and unarchives the conversation) for the other participants. */
    private static JsonObject send(Store db, JsonObject c, JsonObject me, JsonObject message) {
        set(message, "chat_id", id(c));
        set(message, "user_id", id(me));
        JsonObject m = db.insert("chat_messages", message);
        set(c, "last_message_at", s(m, "created_at"));
        db.publish("chats:" + id(c), "create", db.message(m, null));
        for (JsonObject cu : db.where("chat_users", "chat_id", id(c))) {
            if (s(cu, "user_id").equals(id(me))) continue;
            set(cu, "unread_count", Store.n(s(cu, "unread_count")) + 1);
            set(cu, "archived", false);
            set(cu, "_touched", Store.n(db.next()));
            JsonObject other = db.need("users", s(cu, "user_id"));
            db.publish("users:" + id(other), "chat-message", db.chatUser(cu, other));
        }
        return m;
    }
}
