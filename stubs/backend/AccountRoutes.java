// Stand-in for the app's backend server (the real one can't be had here), used by the start
// command and the tests.
package backend;

import static backend.Store.b;
import static backend.Store.blank;
import static backend.Store.id;
import static backend.Store.obj;
import static backend.Store.pub;
import static backend.Store.s;
import static backend.Store.set;

import backend.BackendServer.Fail;
import backend.BackendServer.Reply;
import backend.BackendServer.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Sign-in and tokens, the community, registration (preusers, precommunities), policies, realtime
 * and short-lived tokens, push tokens, permissions, paywalls and billing, connected accounts.
 */
final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(BackendServer s) {
        Store db = s.db;

        s.on("POST", "oauth/token", AccountRoutes::token);
        s.on("GET", "api/v1/community", r -> community(db, r.community()));
        s.on("GET", "api/v1/communities/{slug}/application", r -> {
            r.community();
            JsonObject c = db.first("communities", "slug", r.p("slug"));
            if (c == null) throw new Fail(404, "slug", "not found");
            String pair = s(c, "_client_id") + ":" + s(c, "_client_secret");
            return obj("authorization", "Basic " + Base64.getEncoder().encodeToString(pair.getBytes(StandardCharsets.UTF_8)));
        });
        s.on("POST", "api/v1/community/reset_password", r -> {
            r.community();
            JsonObject u = db.rows("users").filter(x -> String.valueOf(r.q("email")).equalsIgnoreCase(s(x, "email"))).findFirst().orElse(null);
            if (u == null) throw new Fail(404, "email", "not found");
            set(u, "_reset_password_requested_at", Store.now());
            return obj("success", true);
        });

        s.on("POST", "api/v1/ably_tokens", r -> {
            JsonObject t = r.token();
            if (t == null) throw new Fail(401, "token", "is invalid");
            JsonObject u = r.viewer();
            JsonObject capability = new JsonObject();
            String community = "communities:" + s(t, "community_id");
            if (u == null) {
                capability.add(community + ":preusers:*", Store.arr(List.of("subscribe")));
            } else {
                capability.add("users:" + id(u), Store.arr(List.of("subscribe")));
                capability.add(community + ":presence", Store.arr(List.of("subscribe", "presence")));
                capability.add("chats:*", Store.arr(List.of("subscribe", "presence")));
                capability.add("presence:chats:*", Store.arr(List.of("subscribe", "presence")));
                capability.add("posts:*", Store.arr(List.of("subscribe")));
            }
            long now = System.currentTimeMillis();
            String token = db.secret();
            db.realtime.allow(token, u == null ? null : id(u));
            return obj("token", token, "issued", now, "expires", now + 3600_000L, "capability", capability.toString(),
                    "clientId", u == null ? null : id(u));
        });

        s.on("GET", "api/v1/terms_of_service", r -> {
            r.community();
            return db.single.get("terms_of_service");
        });
        s.on("POST", "api/v1/terms_of_service/{id}/accept", r -> {
            JsonObject me = r.me();
            if (!r.p("id").equals(id(db.single.getAsJsonObject("terms_of_service")))) throw new Fail(404, "terms_of_service", "not found");
            boolean accepted = !"false".equals(r.q("accepted"));
            set(me, "_terms_id", accepted ? r.p("id") : null);
            return obj("terms_of_service_id", r.p("id"), "accepted", accepted);
        });
        s.on("GET", "api/v1/privacy_policy", r -> {
            r.community();
            return db.single.get("privacy_policy");
        });
        s.on("GET", "api/v1/data_policy", r -> {
            r.community();
            return db.single.get("data_policy");
        });
        // The community's terms_of_service_url, privacy_policy_url and data_policy_url pages.
        for (String[] page : new String[][] {{"terms", "terms_of_service"}, {"privacy", "privacy_policy"}, {"data-policy", "data_policy"}}) {
            s.on("GET", page[0], r -> page(s(db.single.getAsJsonObject(page[1]), "body")));
        }
        s.on("GET", "sso", r -> {
            // The identity provider's sign-in: the account the setting sso.account names, or an error.
            String account = System.getProperty("sso.account");
            JsonObject u = account == null ? null : db.userByName(account);
            JsonObject answer = u == null ? obj("error", "No account is signed in at the identity provider.") : db.issue(id(u), id(db.community()));
            return Files.readString(Paths.get("stubs/backend/sso.html")).replace("{answer}", answer.toString());
        });
        s.on("GET", "redirect", r -> {
            String url = r.q("url");
            if (blank(url)) throw new Fail(422, "url", "can't be blank");
            JsonObject me = r.viewer();
            return obj("url", me == null ? url : url + (url.contains("?") ? "&" : "?") + "short_lived_token=" + shortLived(db, me));
        });

        s.on("POST", "api/v1/short_lived_tokens", r -> obj("token", shortLived(db, r.me())));
        s.on("POST", "api/v1/push_tokens", r -> {
            JsonObject me = r.me();
            JsonObject p = r.in("push_token");
            if (blank(s(p, "token"))) throw new Fail(422, "token", "can't be blank");
            db.t("push_tokens").removeIf(x -> s(p, "token").equals(s(x, "token")));
            return pub(db.insert("push_tokens", obj("token", s(p, "token"), "device_id", s(p, "device_id"), "user_id", id(me))));
        });
        s.on("DELETE", "api/v1/push_tokens/{token}", r -> {
            // The device's token row: the app drops the user's access token as it sends this, so
            // it comes with the client's credentials only.
            JsonObject row = db.first("push_tokens", "token", r.p("token"));
            if (row == null) throw new Fail(404, "push_token", "not found");
            db.t("push_tokens").remove(row);
            return pub(row);
        });

        s.on("GET", "api/v1/permission_set", r -> db.permissionSet(r.me()));
        s.on("GET", "api/v1/paywalls", r -> {
            JsonObject me = r.me();
            String hrn = String.valueOf(r.q("hrn")).toLowerCase();
            JsonArray out = new JsonArray();
            for (JsonObject p : db.t("paywalls")) {
                String rx = "\\A" + s(p, "_resource").toLowerCase().replace("*", ".*") + "\\z";
                boolean action = p.getAsJsonArray("_actions").contains(new com.google.gson.JsonPrimitive(String.valueOf(r.q("action"))));
                if (!action || !Pattern.compile(rx).matcher(hrn).find()) continue;
                JsonObject wall = pub(p);
                for (JsonElement product : wall.getAsJsonArray("applicable_products")) {
                    JsonObject meta = product.getAsJsonObject().getAsJsonObject("metadata");
                    if (db.paid(me)) meta.addProperty("subscription_status", "active");
                }
                out.add(wall);
            }
            return out;
        });
        // Where the paywall's products and products_url lead: plain pages, as checkout is not rebuilt
        // here (nobody is made paid by them).
        s.on("GET", "products", r -> page("Subscription options"));
        s.on("GET", "products/{id}", r -> {
            for (JsonObject p : db.t("paywalls")) {
                for (JsonElement product : p.getAsJsonArray("applicable_products")) {
                    if (r.p("id").equals(id(product.getAsJsonObject()))) {
                        return page(s(product.getAsJsonObject(), "name"));
                    }
                }
            }
            throw new Fail(404, "product", "not found");
        });
        s.on("PUT", "api/v1/billing/customers/{id}", r -> {
            JsonObject customer = r.me().getAsJsonObject("billing_customer");
            if (customer == null || !r.p("id").equals(id(customer))) throw new Fail(404, "customer", "not found");
            for (Map.Entry<String, JsonElement> e : r.in("customer").entrySet()) {
                String v = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : null;
                if (v != null) set(customer, e.getKey(), v.matches("true|false") ? (Object) Boolean.valueOf(v) : v);
            }
            return customer;
        });

        s.on("POST", "api/v1/provider_accounts", r -> {
            JsonObject me = r.me();
            JsonObject p = r.in("provider_account");
            if (blank(s(p, "provider")) || blank(s(p, "provider_id"))) throw new Fail(422, "provider", "can't be blank");
            JsonObject taken = db.first("provider_accounts", "provider", s(p, "provider"), "provider_id", s(p, "provider_id"));
            if (taken != null && !id(me).equals(s(taken, "user_id"))) throw new Fail(422, "provider_id", "has already been taken");
            if (taken != null) db.t("provider_accounts").remove(taken);
            return pub(db.insert("provider_accounts", obj("provider", s(p, "provider"), "provider_id", s(p, "provider_id"),
                    "user_id", id(me), "_auth_token", s(p, "auth_token"), "_auth_token_secret", s(p, "auth_token_secret"))));
        });
        s.on("DELETE", "api/v1/provider_accounts/{id}", r -> {
            JsonObject row = db.first("provider_accounts", "id", r.p("id"), "user_id", id(r.me()));
            if (row == null) throw new Fail(404, "provider_account", "not found");
            db.t("provider_accounts").remove(row);
            return pub(row);
        });

        registerOnboarding(s, db);
    }

    /** Preusers (registration before an account exists), their email confirmation, and precommunities. */
    private static void registerOnboarding(BackendServer s, Store db) {
        s.on("GET", "api/v1/preusers/username_available", r -> {
            r.community();
            return obj("available", !usernameTaken(db, r.q("username"), null));
        });
        s.on("GET", "api/v1/preusers/email_available", r -> {
            r.community();
            return obj("available", !blank(r.q("email")) && db.rows("users").noneMatch(u -> r.q("email").equalsIgnoreCase(s(u, "email"))));
        });
        BackendServer.Handler confirm = r -> {
            String code = r.q("confirmation_token") != null ? r.q("confirmation_token") : r.q("token");
            JsonObject p = code == null ? null : db.first("preusers", "_confirmation_token", code);
            if (p == null) return new Reply(404, "This confirmation link is not valid.");
            if (s(p, "confirmed_at") == null) {
                set(p, "confirmed_at", Store.now());
                String community = Objects.toString(s(p, "target_community_id"), id(db.community()));
                db.publish("communities:" + community + ":preusers:" + id(p), "confirmed", pub(p));
            }
            return "Your email address is confirmed.";
        };
        s.on("GET", "api/v1/preusers/confirmation", confirm);
        s.on("GET", "preusers/confirmation", confirm);
        s.on("GET", "preusers/confirm_email", confirm);
        s.on("POST", "api/v1/preusers", r -> createPreuser(r, null));
        s.on("POST", "api/v1/preusers/facebook", r -> createPreuser(r, "facebook"));
        s.on("POST", "api/v1/preusers/twitter", r -> createPreuser(r, "twitter"));
        s.on("GET", "api/v1/preusers/{id}", r -> pub(preuser(r)));
        s.on("PUT", "api/v1/preusers/{id}", r -> {
            JsonObject pre = preuser(r);
            JsonObject p = r.in("preuser");
            String version = r.header("X-Lantenia-Custom-Fields-Version");
            if (version != null && !version.equals(s(db.community(), "custom_fields_version"))) {
                throw new Fail(412, "custom_fields", "have changed");
            }
            if (p.has("username") && usernameTaken(db, s(p, "username"), id(pre))) throw new Fail(422, "username", "has already been taken");
            for (String key : new String[]{"username", "biography", "first_name", "last_name"}) {
                if (p.has(key)) set(pre, key, s(p, key));
            }
            if (p.has("password")) set(pre, "_password", s(p, "password"));
            if (p.has("icon")) set(pre, "icon", db.media(s(p, "icon")));
            customFields(db, pre, p);
            return pub(pre);
        });
        s.on("DELETE", "api/v1/preusers/{id}", r -> {
            JsonObject pre = preuser(r);
            db.t("preusers").remove(pre);
            return pub(pre);
        });
        s.on("POST", "api/v1/preusers/{id}/resend_email", r -> {
            JsonObject pre = preuser(r);
            set(pre, "_emails_sent", Store.n(s(pre, "_emails_sent")) + 1);
            return obj("email", s(pre, "email"));
        });
        s.on("POST", "api/v1/preusers/{id}/migrate", r -> migrate(db, preuser(r)));

        s.on("GET", "api/v1/precommunities/available", r -> {
            r.community();
            return obj("available", slugFree(db, r.q("slug"), null));
        });
        s.on("GET", "api/v1/precommunities/{id}", r -> pub(precommunity(r)));
        s.on("POST", "api/v1/precommunities", r -> {
            r.community();
            JsonObject pc = obj("_device_id", s(r.in("precommunity"), "device_id"));
            updatePrecommunity(db, db.insert("precommunities", pc), r.in("precommunity"));
            return pub(pc);
        });
        s.on("PUT", "api/v1/precommunities/{id}", r -> pub(updatePrecommunity(db, precommunity(r), r.in("precommunity"))));
    }

    /** The token endpoint: client credentials, password, refresh, Facebook, Twitter and access-code grants. */
    private static Object token(Req r) {
        Store db = r.db;
        String grant = String.valueOf(r.q("grant_type"));
        if (grant.equals("refresh_token")) {
            JsonObject old = db.tokens.values().stream().filter(t -> Objects.equals(r.q("refresh_token"), s(t, "refresh_token")))
                    .findFirst().orElseThrow(() -> new Fail(400, "refresh_token", "is invalid"));
            db.tokens.remove(s(old, "access_token"));
            return db.issue(s(old, "user_id"), s(old, "community_id"));
        }
        JsonObject community = r.app();
        JsonObject user;
        switch (grant) {
            case "client_credentials":
                return db.issue(null, id(community));
            case "password":
                String login = r.q("username") != null ? r.q("username") : r.q("email");
                user = login == null ? null : db.rows("users")
                        .filter(u -> login.equalsIgnoreCase(s(u, "username")) || login.equalsIgnoreCase(s(u, "email"))).findFirst().orElse(null);
                if (user != null && !Objects.equals(s(user, "_password"), r.q("password"))) user = null;
                break;
            case "facebook":
                user = providerUser(db, "facebook", r.q("facebook_token"));
                break;
            case "twitter":
                String credentials = r.header("X-Verify-Credentials-Authorization") != null
                        ? r.header("X-Verify-Credentials-Authorization") : r.q("credentials");
                user = db.rows("provider_accounts").filter(a -> "twitter".equals(s(a, "provider")) && credentials != null
                        && !blank(s(a, "_auth_token")) && credentials.contains(s(a, "_auth_token")))
                        .map(a -> db.get("users", s(a, "user_id"))).findFirst().orElse(null);
                break;
            case "access_code":
                JsonObject code = db.first("short_lived_tokens", "token", r.q("access_code"));
                user = code == null || Instant.now().isAfter(Store.time(s(code, "expires_at"))) ? null : db.get("users", s(code, "user_id"));
                if (code != null) db.t("short_lived_tokens").remove(code);
                break;
            default:
                throw new Fail(400, "grant_type", "is not supported");
        }
        if (user == null) throw new Fail(400, "password", "Invalid login or password.");
        if ("pending".equals(s(user, "_state"))) throw new Fail(403, "base", "Your membership is pending approval.");
        return db.issue(id(user), id(community));
    }

    static JsonObject community(Store db, JsonObject c) {
        JsonObject o = pub(c);
        JsonObject routes = new JsonObject();
        if (c.has("routes")) {
            for (Map.Entry<String, JsonElement> e : c.getAsJsonObject("routes").entrySet()) {
                String route = e.getValue().getAsString();
                routes.addProperty(e.getKey(), route.startsWith("/") ? db.base + route.substring(1) : route);
            }
        }
        o.add("routes", routes);
        return o;
    }

    private static String shortLived(Store db, JsonObject me) {
        db.t("short_lived_tokens").removeIf(t -> Instant.now().isAfter(Store.time(s(t, "expires_at"))));
        return s(db.insert("short_lived_tokens", obj("token", db.secret(), "user_id", id(me),
                "expires_at", Store.ISO.format(Instant.now().plusSeconds(60)))), "token");
    }

    private static JsonObject providerUser(Store db, String provider, String token) {
        JsonObject account = token == null ? null : db.first("provider_accounts", "provider", provider, "_auth_token", token);
        return account == null ? null : db.get("users", s(account, "user_id"));
    }

    private static boolean usernameTaken(Store db, String username, String exceptPreuser) {
        return blank(username) || db.userByName(username) != null || db.rows("preusers")
                .anyMatch(p -> username.equalsIgnoreCase(s(p, "username")) && !id(p).equals(exceptPreuser) && s(p, "user_id") == null);
    }

    private static boolean slugFree(Store db, String slug, String exceptPrecommunity) {
        return !blank(slug) && db.first("communities", "slug", slug) == null
                && db.rows("precommunities").noneMatch(p -> slug.equals(s(p, "slug")) && !id(p).equals(exceptPrecommunity));
    }

    /** Copies the community's custom fields found in the params (arrays kept as a JSON array string). */
    static void customFields(Store db, JsonObject target, JsonObject params) {
        JsonObject fields = target.has("custom_fields") ? target.getAsJsonObject("custom_fields") : new JsonObject();
        for (JsonElement f : db.community().getAsJsonArray("custom_fields")) {
            String key = s(f.getAsJsonObject(), "store_key");
            JsonElement v = params.get(key);
            if (v != null) fields.addProperty(key, v.isJsonArray() ? v.toString() : v.isJsonNull() ? null : v.getAsString());
        }
        target.add("custom_fields", fields);
    }

    /** The preuser named in the path, for the device that made it; 404 otherwise. */
    private static JsonObject preuser(Req r) {
        r.community();
        JsonObject p = r.db.need("preusers", r.p("id"));
        String device = r.q("device_id") != null ? r.q("device_id") : s(r.in("preuser"), "device_id");
        if (device != null && !device.equals(s(p, "_device_id"))) throw new Fail(404, "preusers", "not found");
        return p;
    }

    private static JsonObject precommunity(Req r) {
        r.community();
        JsonObject p = r.db.need("precommunities", r.p("id"));
        String device = r.q("device_id") != null ? r.q("device_id") : s(r.in("precommunity"), "device_id");
        if (device != null && !device.equals(s(p, "_device_id"))) throw new Fail(404, "precommunities", "not found");
        return p;
    }

    private static JsonObject updatePrecommunity(Store db, JsonObject pc, JsonObject p) {
        if (p.has("slug") && !slugFree(db, s(p, "slug"), id(pc))) throw new Fail(422, "slug", "has already been taken");
        for (String key : new String[]{"name", "slug", "preuser_id"}) {
            if (p.has(key)) set(pc, key, s(p, key));
        }
        if (p.has("icon")) set(pc, "icon", db.media(s(p, "icon")));
        return pc;
    }

    /** Creates a preuser (201), or answers the device's unfinished one for that email (200). */
    private static Object createPreuser(Req r, String provider) {
        Store db = r.db;
        r.community();
        JsonObject p = r.in("preuser");
        String email = s(p, "email");
        if (blank(email) || !email.contains("@")) throw new Fail(422, "email", "is invalid");
        JsonObject old = db.rows("preusers").filter(x -> email.equalsIgnoreCase(s(x, "email")) && s(x, "user_id") == null
                && Objects.equals(s(p, "device_id"), s(x, "_device_id"))).findFirst().orElse(null);
        if (old != null) return new Reply(200, pub(old));
        if (db.rows("users").anyMatch(u -> email.equalsIgnoreCase(s(u, "email")))) throw new Fail(422, "email", "has already been taken");
        String[] name = String.valueOf(s(p, "name") == null ? "" : s(p, "name")).trim().split("\\s+", 2);
        JsonObject pre = db.insert("preusers", obj("email", email, "first_name", name[0], "last_name", name.length > 1 ? name[1] : "",
                "source", s(p, "source"), "target_community_id", s(p, "target_community_id"), "confirmed_at", null,
                "preapproved", b(db.community(), "open"), "custom_fields", new JsonObject(),
                "_device_id", s(p, "device_id"), "_confirmation_token", db.secret()));
        if (provider != null) {
            JsonObject account = r.in(provider);
            set(pre, "_provider", obj("provider", provider, "provider_id", s(account, "provider_id"),
                    "auth_token", s(account, "auth_token"), "auth_token_secret", s(account, "auth_token_secret")));
            set(pre, "confirmed_at", Store.now());
        }
        return new Reply(201, pub(pre));
    }

    /** A plain HTML page showing the text (the server sends a doctype-led answer as HTML). */
    private static String page(String text) {
        return "<!DOCTYPE html><html><body><p>" + text.replace("&", "&amp;").replace("<", "&lt;") + "</p></body></html>";
    }

    /**
     * Turns a confirmed preuser into a user, who then signs in with the preuser's email and password,
     * and the precommunity the preuser made into a community, the user's own.
     */
    private static Object migrate(Store db, JsonObject pre) {
        if (s(pre, "user_id") != null) return pub(pre);
        if (s(pre, "confirmed_at") == null) throw new Fail(422, "email", "is not confirmed");
        if (blank(s(pre, "username"))) throw new Fail(422, "username", "can't be blank");
        JsonObject provider = pre.getAsJsonObject("_provider");
        if (provider == null && blank(s(pre, "_password"))) throw new Fail(422, "password", "can't be blank");
        String name = (Objects.toString(s(pre, "first_name"), "") + " " + Objects.toString(s(pre, "last_name"), "")).trim();
        JsonObject user = db.insert("users", obj("username", s(pre, "username"), "name", name, "email", s(pre, "email"),
                "biography", s(pre, "biography"), "icon", pre.get("icon"), "verified", false, "settings", new JsonObject(),
                "custom_fields", pre.getAsJsonObject("custom_fields").deepCopy(), "_password", s(pre, "_password"),
                "_state", b(pre, "preapproved") ? null : "pending"));
        set(user, "billing_customer", obj("id", db.next(), "delinquent", false, "delinquent_reason", ""));
        if (provider != null) {
            db.insert("provider_accounts", obj("provider", s(provider, "provider"), "provider_id", s(provider, "provider_id"),
                    "user_id", id(user), "_auth_token", s(provider, "auth_token"), "_auth_token_secret", s(provider, "auth_token_secret")));
        }
        JsonObject pc = db.first("precommunities", "preuser_id", id(pre));
        if (pc != null && db.first("communities", "slug", s(pc, "slug")) == null) {
            // The precommunity becomes a micro-community of this network, with its settings and its own app credentials.
            JsonObject c = db.insert("communities", db.community().deepCopy());
            set(c, "name", s(pc, "name"));
            set(c, "slug", s(pc, "slug"));
            set(c, "icon", pc.get("icon"));
            set(c, "ancestry", id(db.community()));
            set(c, "ancestry_depth", 1);
            set(c, "_client_id", db.secret());
            set(c, "_client_secret", db.secret());
            set(user, "community_id", id(c));
        }
        set(pre, "user_id", id(user));
        return pub(pre);
    }
}
