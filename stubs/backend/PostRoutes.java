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
import static backend.Store.pub;
import static backend.Store.s;
import static backend.Store.set;

import backend.BackendServer.Fail;
import backend.BackendServer.Reply;
import backend.BackendServer.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/** Posts, comments and replies, feeds, likes, flags, reactions, features, subscriptions, live streams, hashtags, banners. */
final class PostRoutes {

    private static final Pattern URL = Pattern.compile("https?://\\S+");
    private static final long VIEWING_MILLIS = 60 * 1000;

    private PostRoutes() {
    }

    static void register(BackendServer s) {
        Store db = s.db;

        s.on("POST", "api/v1/posts", PostRoutes::create);
        s.on("GET", "api/v1/posts", r -> {
            JsonObject me = r.me();
            String parent = r.q("parent_id"), user = r.q("user_id"), tag = r.q("hashtag_id");
            JsonObject hashtag = tag == null ? null : db.need("hashtags", tag);
            Predicate<JsonObject> which;
            if (parent != null) which = p -> parent.equals(s(p, "parent_id"));
            else if (hashtag != null) which = p -> db.tags(p).contains(s(hashtag, "tag"));
            else if (user != null) which = p -> user.equals(s(p, "user_id")) && s(p, "parent_id") == null;
            else which = p -> s(p, "parent_id") == null
                    && (s(p, "group_id") == null || db.first("group_follows", "group_id", s(p, "group_id"), "user_id", id(me)) != null);
            Comparator<JsonObject> order = "asc".equals(r.q("order")) ? OLDEST : NEWEST;
            return posts(r, db.rows("posts").filter(which)
                    .filter(p -> !"verified".equals(r.q("filter")) || b(db.get("users", s(p, "user_id")), "verified"))
                    .sorted(order).collect(Collectors.toList()), "latest_comments".equals(r.q("includes")));
        });
        s.on("GET", "api/v1/posts/new", r -> posts(r, ranked(db, r, p -> true, NEWEST), false));
        s.on("GET", "api/v1/posts/featured", r -> posts(r, ranked(db, r, p -> b(p, "featured"), NEWEST), false));
        s.on("GET", "api/v1/posts/verified", r -> posts(r, ranked(db, r, p -> b(db.get("users", s(p, "user_id")), "verified"), NEWEST), false));
        s.on("GET", "api/v1/posts/all_time", r -> posts(r, ranked(db, r, p -> true, byScore(db)), false));
        s.on("GET", "api/v1/posts/trending", r -> {
            Instant week = Instant.now().minus(7, ChronoUnit.DAYS);
            return posts(r, ranked(db, r, p -> Store.time(s(p, "created_at")).isAfter(week), byScore(db)), false);
        });
        s.on("GET", "api/v1/groups/{group_id}/posts", r -> {
            String group = id(db.need("groups", r.p("group_id")));
            return posts(r, db.where("posts", "group_id", group).stream().filter(p -> s(p, "parent_id") == null)
                    .sorted(NEWEST).collect(Collectors.toList()), false);
        });
        s.on("GET", "api/v1/posts/{id}", r -> {
            JsonObject me = r.me(), p = post(r);
            db.viewers.computeIfAbsent(id(p), k -> new HashMap<>()).put(id(me), System.currentTimeMillis());
            return db.post(p, me, true);
        });
        s.on("PUT", "api/v1/posts/{id}", r -> {
            JsonObject me = r.me(), p = post(r);
            JsonObject in = r.in("post");
            boolean owner = id(me).equals(s(p, "user_id"));
            if ((in.has("title") || in.has("body")) && !owner) throw new Fail(403, "post", "can only be edited by its author");
            if (in.has("featured") && !b(me, "is_network_admin")) throw new Fail(403, "featured", "can only be set by an admin");
            if (in.has("title")) set(p, "title", s(in, "title"));
            if (in.has("body")) set(p, "body", s(in, "body"));
            if (in.has("featured")) set(p, "featured", b(in, "featured"));
            set(p, "updated_at", Store.now());
            return db.post(p, me, true);
        });
        s.on("DELETE", "api/v1/posts/{id}", r -> {
            JsonObject me = r.me(), p = post(r);
            if (!id(me).equals(s(p, "user_id")) && !b(me, "is_network_admin")) throw new Fail(403, "post", "can only be deleted by its author");
            JsonObject out = db.post(p, me, false);
            db.descendants(id(p)).forEach(d -> db.t("posts").remove(d));
            db.t("posts").remove(p);
            return out;
        });
        s.on("GET", "api/v1/posts/{id}/chat", r -> {
            JsonObject p = post(r);
            if (!b(p, "has_chat")) throw new Fail(404, "chat", "not found");
            return db.chat(db.chatOf("post", id(p)), r.me());
        });
        s.on("GET", "api/v1/posts/{id}/presence_count", r -> {
            r.me();
            long since = System.currentTimeMillis() - VIEWING_MILLIS;
            long count = db.viewers.getOrDefault(id(post(r)), Map.of()).values().stream().filter(t -> t > since).count();
            return obj("count", count, "poll_interval", 10);
        });
        s.on("DELETE", "api/v1/posts/{id}/live_stream", r -> {
            JsonObject me = r.me(), p = post(r);
            JsonObject live = p.getAsJsonObject("live_stream");
            if (live == null) throw new Fail(404, "live_stream", "not found");
            if (!id(me).equals(s(p, "user_id"))) throw new Fail(403, "live_stream", "can only be ended by its broadcaster");
            set(live, "finished", true);
            set(live, "status", "finished");
            set(live, "can_broadcast", false);
            set(live, "playback_url_vod", s(live, "playback_url"));
            return live;
        });

        s.on("POST", "api/v1/posts/{id}/likes", r -> {
            JsonObject me = r.me(), p = post(r);
            JsonObject like = db.first("likes", "post_id", id(p), "user_id", id(me));
            if (like == null) {
                like = db.insert("likes", obj("post_id", id(p), "user_id", id(me)));
                db.activity("like.create", id(me), "post", id(p), "like", id(like), s(p, "user_id"));
            }
            return like(db, like, me);
        });
        s.on("DELETE", "api/v1/posts/{id}/likes", r -> {
            JsonObject me = r.me();
            JsonObject like = db.first("likes", "post_id", id(post(r)), "user_id", id(me));
            if (like == null) throw new Fail(404, "likes", "not found");
            db.t("likes").remove(like);
            return like(db, like, me);
        });
        s.on("GET", "api/v1/posts/{id}/likes", r -> {
            JsonObject me = r.me();
            return Store.arr(page(r, db.where("likes", "post_id", id(post(r))).stream().sorted(NEWEST).collect(Collectors.toList()))
                    .stream().map(l -> like(db, l, me)).collect(Collectors.toList()));
        });
        s.on("POST", "api/v1/posts/{id}/flags", r -> {
            JsonObject me = r.me(), p = post(r);
            JsonObject flag = db.first("flags", "post_id", id(p), "user_id", id(me));
            return pub(flag != null ? flag : db.insert("flags", obj("post_id", id(p), "user_id", id(me))));
        });
        s.on("POST", "api/v1/posts/{id}/subscribe", r -> {
            JsonObject me = r.me(), p = post(r);
            JsonObject sub = db.first("post_subscriptions", "post_id", id(p), "user_id", id(me));
            return pub(sub != null ? sub : db.insert("post_subscriptions", obj("post_id", id(p), "user_id", id(me))));
        });
        s.on("DELETE", "api/v1/posts/{id}/unsubscribe", r -> {
            JsonObject sub = db.first("post_subscriptions", "post_id", id(post(r)), "user_id", id(r.me()));
            if (sub == null) throw new Fail(404, "post_subscriptions", "not found");
            db.t("post_subscriptions").remove(sub);
            return pub(sub);
        });
        s.on("GET", "api/v1/reaction_sets", r -> {
            r.me();
            return Store.arr(db.list("reaction_sets"));
        });
        s.on("POST", "api/v1/posts/{id}/reactions", r -> {
            JsonObject me = r.me(), p = post(r);
            String iconId = s(r.in("reaction"), "reaction_icon_id");
            JsonObject icon = null;
            for (JsonObject set : db.t("reaction_sets")) {
                for (JsonElement i : set.getAsJsonArray("reaction_icons")) {
                    if (Objects.equals(iconId, id(i.getAsJsonObject()))) icon = i.getAsJsonObject();
                }
            }
            if (icon == null) throw new Fail(422, "reaction_icon_id", "is invalid");
            JsonObject reaction = db.insert("reactions", obj("post_id", id(p), "user_id", id(me), "reaction_icon_id", iconId));
            JsonObject out = obj("id", id(reaction), "post_id", id(p), "user_id", id(me), "reaction_icon", icon, "created_at", s(reaction, "created_at"));
            db.publish("posts:" + id(p) + ":reactions", "create", out);
            return out;
        });

        s.on("GET", "api/v1/hashtags", r -> {
            r.me();
            String q = Objects.toString(r.q("q"), "").replace("#", "").toLowerCase();
            return tags(r, db.rows("hashtags").filter(h -> s(h, "tag").contains(q)).sorted(OLDEST).collect(Collectors.toList()));
        });
        s.on("GET", "api/v1/hashtags/featured", r -> tags(r, db.rows("hashtags").filter(h -> b(h, "featured")).sorted(NEWEST).collect(Collectors.toList())));
        s.on("GET", "api/v1/hashtags/new", r -> tags(r, db.rows("hashtags").sorted(NEWEST).collect(Collectors.toList())));
        s.on("GET", "api/v1/hashtags/all_time", r -> tags(r, rankedTags(db, r, Instant.EPOCH)));
        s.on("GET", "api/v1/hashtags/trending", r -> tags(r, rankedTags(db, r, Instant.now().minus(7, ChronoUnit.DAYS))));
        s.on("GET", "api/v1/hashtags/{name}", r -> {
            r.me();
            JsonObject h = db.first("hashtags", "tag", r.p("name").replace("#", "").toLowerCase());
            if (h == null) throw new Fail(404, "hashtags", "not found");
            return db.hashtag(h);
        });
        s.on("GET", "api/v1/feed_banners", r -> {
            r.me();
            return Store.arr(db.rows("feed_banners").filter(f -> s(f, "ends_at") == null || Store.time(s(f, "ends_at")).isAfter(Instant.now()))
                    .map(f -> {
                        JsonObject o = pub(f);
                        set(o, "banner_icon", db.media(s(f, "_icon")));
                        return o;
                    }).collect(Collectors.toList()));
        });
    }

    private static JsonObject post(Req r) {
        JsonObject p = r.db.need("posts", r.p("id"));
        if (!r.db.visible(p, r.me())) throw new Fail(404, "posts", "not found");
        return p;
    }

    private static JsonArray posts(Req r, List<JsonObject> rows, boolean withComments) {
        JsonObject me = r.me();
        return Store.arr(page(r, rows.stream().filter(p -> r.db.visible(p, me)).collect(Collectors.toList()))
                .stream().map(p -> r.db.post(p, me, withComments)).collect(Collectors.toList()));
    }

    private static JsonObject like(Store db, JsonObject like, JsonObject me) {
        return obj("id", id(like), "post_id", s(like, "post_id"), "created_at", s(like, "created_at"), "user", db.user(db.get("users", s(like, "user_id")), me));
    }

    private static Comparator<JsonObject> byScore(Store db) {
        return Comparator.comparingInt((JsonObject p) -> db.where("likes", "post_id", id(p)).size() + db.where("posts", "parent_id", id(p)).size())
                .reversed().thenComparing(NEWEST);
    }

    /** Discovery lists of root posts, paged by position after the cursor post. */
    private static List<JsonObject> ranked(Store db, Req r, Predicate<JsonObject> filter, Comparator<JsonObject> order) {
        return Store.after(r, db.rows("posts").filter(p -> s(p, "parent_id") == null).filter(filter).sorted(order).collect(Collectors.toList()));
    }

    private static List<JsonObject> rankedTags(Store db, Req r, Instant since) {
        Map<String, Long> uses = new HashMap<>();
        db.rows("posts").filter(p -> Store.time(s(p, "created_at")).isAfter(since)).forEach(p -> db.tags(p).forEach(t -> uses.merge(t, 1L, Long::sum)));
        return Store.after(r, db.rows("hashtags").filter(h -> uses.containsKey(s(h, "tag")))
                .sorted(Comparator.comparingLong((JsonObject h) -> uses.get(s(h, "tag"))).reversed()).collect(Collectors.toList()));
    }

    private static JsonArray tags(Req r, List<JsonObject> rows) {
        r.me();
        return Store.arr(page(r, rows).stream().map(r.db::hashtag).collect(Collectors.toList()));
    }

    /** Publishes a post, comment or reply (JSON) or a live post (multipart); 400 when there is nothing to publish. */
    private static Object create(Req r) {
        Store db = r.db;
        JsonObject me = r.me();
        JsonObject in = r.in("post");
        String key = r.header("Idempotency-Key");
        JsonObject same = key == null ? null : db.first("posts", "_idempotency_key", key, "user_id", id(me));
        if (same != null) return db.post(same, me, true);
        boolean live = "live".equals(s(in, "post_type"));
        List<String> uploads = new ArrayList<>();
        if (in.get("attachments_attributes") instanceof JsonArray) {
            for (JsonElement a : in.getAsJsonArray("attachments_attributes")) uploads.add(s(a.getAsJsonObject(), "direct_upload_url"));
        }
        if (!blank(s(in, "direct_upload_url"))) uploads.add(s(in, "direct_upload_url"));
        if (!blank(s(in, "image"))) uploads.add(s(in, "image"));
        uploads.removeIf(Store::blank);
        if (!live && blank(s(in, "body")) && blank(s(in, "title")) && uploads.isEmpty()) throw new Fail(400, "body", "can't be blank");
        JsonObject parent = db.get("posts", s(in, "parent_id"));
        if (s(in, "parent_id") != null && parent == null) throw new Fail(400, "parent_id", "is invalid");
        JsonObject group = db.get("groups", parent != null ? s(parent, "group_id") : s(in, "group_id"));
        if (s(in, "group_id") != null && group == null) throw new Fail(400, "group_id", "is invalid");
        if (group != null && !db.member(id(group), me)) throw new Fail(400, "group_id", "you are not a member of this group");

        JsonObject p = db.insert("posts", obj("user_id", id(me), "title", s(in, "title"), "body", Objects.toString(s(in, "body"), ""),
                "parent_id", parent == null ? null : id(parent), "group_id", group == null ? null : id(group),
                "ancestry", parent == null ? null : s(parent, "ancestry") == null ? id(parent) : s(parent, "ancestry") + "/" + id(parent),
                "paid", group != null && b(group, "paid"), "featured", false, "pinned_at", null, "media_processing", false,
                "_idempotency_key", key));
        set(p, "ancestry_depth", s(p, "ancestry") == null ? 0 : s(p, "ancestry").split("/").length);
        set(p, "published_at", s(p, "created_at"));
        JsonArray attachments = new JsonArray();
        for (int i = 0; i < uploads.size(); i++) {
            String url = uploads.get(i);
            String type = url.matches("(?i).*\\.(mp4|mov|m4v)$") ? "video/mp4" : "image/" + (url.matches("(?i).*\\.gif$") ? "gif" : "jpeg");
            attachments.add(obj("id", db.next(), "position", i, "attachment_content_type", type, "attachment", db.media(url),
                    "created_at", s(p, "created_at"), "updated_at", s(p, "created_at")));
        }
        set(p, "attachments", attachments);
        set(p, "thumbnail", attachments.size() == 0 ? null : attachments.get(0));
        String firstType = attachments.size() == 0 ? "" : s(attachments.get(0).getAsJsonObject(), "attachment_content_type");
        set(p, "post_type", live ? "live" : firstType.startsWith("video") ? "video" : firstType.startsWith("image") ? "image" : "text");
        JsonArray urls = new JsonArray();
        Matcher m = URL.matcher(s(p, "body"));
        while (m.find()) urls.add(obj("url", m.group(), "featured", urls.size() == 0));
        set(p, "urls", urls);
        if (live) {
            String streamKey = db.secret();
            set(p, "has_chat", b(in, "has_chat"));
            if (b(in, "has_chat")) set(p, "channel_name", "chats:" + id(db.chatOf("post", id(p))));
            set(p, "reaction_channel_name", "posts:" + id(p) + ":reactions");
            set(p, "live_stream", obj("ingest_url", "rtmp://127.0.0.1/live", "ingest_name", streamKey,
                    "playback_url", db.base + "live/" + streamKey + ".m3u8", "playback_url_dvr", db.base + "live/" + streamKey + ".m3u8",
                    "status", "not_started", "finished", false, "can_broadcast", true));
        }
        db.postCreated(p);
        return new Reply(201, db.post(p, me, true));
    }
}
