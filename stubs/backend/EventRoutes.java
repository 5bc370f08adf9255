// Stand-in for the app's backend server (the real one can't be had here), used by the start
// command and the tests.
package backend;

import static backend.Store.NEWEST;
import static backend.Store.id;
import static backend.Store.obj;
import static backend.Store.page;
import static backend.Store.s;
import static backend.Store.set;
import static backend.Store.time;

import backend.BackendServer.Fail;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** Events by time filter (paged by position after the cursor event), one event, its attendees and the viewer's RSVP. */
final class EventRoutes {

    private static final List<String> FILTERS = List.of("future", "present", "present_and_future", "past");
    private static final List<String> STATUSES = List.of("attending", "maybe", "not_attending");

    private EventRoutes() {
    }

    static void register(BackendServer s) {
        Store db = s.db;

        s.on("GET", "api/v1/events/{id}", r -> {
            JsonObject me = r.me();
            if (!FILTERS.contains(r.p("id"))) return db.event(db.need("events", r.p("id")), me);
            Instant now = Instant.now();
            String filter = r.p("id");
            Predicate<JsonObject> when = filter.equals("future") ? e -> time(s(e, "start_date")).isAfter(now)
                    : filter.equals("past") ? e -> time(s(e, "end_date")).isBefore(now)
                    : filter.equals("present") ? e -> !time(s(e, "start_date")).isAfter(now) && !time(s(e, "end_date")).isBefore(now)
                    : e -> !time(s(e, "end_date")).isBefore(now);
            List<String> types = r.list("event_type");
            List<String> rsvp = r.list("current_user_event_attendee_status");
            Comparator<JsonObject> order = Comparator.comparing((JsonObject e) -> time(s(e, "start_date")));
            List<JsonObject> events = db.rows("events").filter(when)
                    .filter(e -> types.isEmpty() || types.contains(s(e, "event_type")))
                    .filter(e -> rsvp.isEmpty() || rsvp.contains(s(db.first("event_attendees", "event_id", id(e), "user_id", id(me)), "status")))
                    .filter(e -> r.q("status") == null || r.q("status").equals(s(e, "status")))
                    .sorted(filter.equals("past") ? order.reversed() : order).collect(Collectors.toList());
            return Store.arr(page(r, Store.after(r, events)).stream().map(e -> db.event(e, me)).collect(Collectors.toList()));
        });
        s.on("GET", "api/v1/events/{id}/event_attendees", r -> {
            JsonObject me = r.me(), e = db.need("events", r.p("id"));
            return Store.arr(page(r, db.where("event_attendees", "event_id", id(e)).stream()
                    .filter(a -> r.q("status") == null || r.q("status").equals(s(a, "status")))
                    .sorted(NEWEST).collect(Collectors.toList())).stream().map(a -> db.attendee(a, me)).collect(Collectors.toList()));
        });
        s.on("GET", "api/v1/events/{id}/event_attendees/me", r -> {
            JsonObject me = r.me();
            JsonObject a = db.first("event_attendees", "event_id", id(db.need("events", r.p("id"))), "user_id", id(me));
            if (a == null) throw new Fail(404, "event_attendees", "not found");
            return db.attendee(a, me);
        });
        s.on("POST", "api/v1/events/{id}/event_attendees", r -> {
            JsonObject me = r.me(), e = db.need("events", r.p("id"));
            String status = s(r.in("event_attendee"), "status");
            if (!STATUSES.contains(status)) throw new Fail(422, "status", "is not included in the list");
            String code = db.rsvpCode(e, me);
            if (code.equals("paid")) throw new Fail(403, "event", "requires paid access");
            if (code.equals("past") || code.equals("canceled") || code.equals("attendee_limit") && status.equals("attending")) {
                throw new Fail(422, "event", "can't take this RSVP (" + code + ")");
            }
            JsonObject a = db.first("event_attendees", "event_id", id(e), "user_id", id(me));
            if (a == null) a = db.insert("event_attendees", obj("event_id", id(e), "user_id", id(me)));
            set(a, "status", status);
            set(a, "updated_at", Store.now());
            return db.attendee(a, me);
        });
        s.on("DELETE", "api/v1/events/{id}/event_attendees/{attendee_id}", r -> {
            JsonObject me = r.me();
            JsonObject a = db.first("event_attendees", "id", r.p("attendee_id"), "event_id", r.p("id"), "user_id", id(me));
            if (a == null) throw new Fail(404, "event_attendees", "not found");
            JsonObject out = db.attendee(a, me);
            db.t("event_attendees").remove(a);
            return out;
        });
    }
}
