// Stand-in for the upload endpoint of the app's analytics SDK (com.lantenia.analytics; the maker's
// analytics server can't be had here), part of the backend stand-in.
package backend;

import static backend.Store.obj;
import static backend.Store.s;
import static backend.Store.set;

import backend.BackendServer.Fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Objects;

/**
 * The SDK's batch uploads under analytics/v1/: view impressions and events, each batch sent with a
 * community's analytics_key as X-Api-Key. Each record is kept, with its batch's device and user, in
 * the table analytics_impressions or analytics_engagements, in arrival order.
 */
final class AnalyticsRoutes {

    private AnalyticsRoutes() {
    }

    static void register(BackendServer s) {
        Store db = s.db;
        for (String kind : List.of("impressions", "engagements")) {
            s.on("POST", "analytics/v1/" + kind, r -> {
                String key = r.header("X-Api-Key");
                if (db.rows("communities").noneMatch(c -> Objects.equals(key, s(c.getAsJsonObject("integrations"), "analytics_key")))) {
                    throw new Fail(401, "api_key", "is invalid");
                }
                if (!(r.params.get(kind) instanceof JsonArray)) throw new Fail(422, kind, "can't be blank");
                for (JsonElement e : r.params.getAsJsonArray(kind)) {
                    JsonObject record = e.getAsJsonObject().deepCopy();
                    set(record, "device_uuid", r.q("device_uuid"));
                    set(record, "user_id", r.q("user_id"));
                    db.t("analytics_" + kind).add(record);
                }
                return obj("accepted", r.params.getAsJsonArray(kind).size());
            });
        }
    }
}
