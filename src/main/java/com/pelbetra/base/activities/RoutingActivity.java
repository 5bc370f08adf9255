/*
 * Entry point that turns either a deep-link URI or a notification payload into a launch of the
 * matching screen. Links are matched against the Path patterns, the link host becomes the
 * community slug, and the matching case starts its target. The startActivity override copies the
 * incoming data onto every launched intent and finishes right after, so routing ends with the
 * first launch. Notification payloads are parsed from a JSON extra into an intent and turned into
 * a route. That route is posted on the application stream as a main-screen reset unless
 * checkUserSwitch returns true.
 */
package com.pelbetra.base.activities;

import android.app.TaskStackBuilder;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.pelbetra.base.app.PotatoApplication;
import com.pelbetra.base.modals.Modal;
import com.pelbetra.base.network.ApplicationEvent;
import com.pelbetra.base.utils.DeepLinkUtils;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.utils.TextUtils;

import java.util.Collections;
import java.util.List;

public class RoutingActivity extends LanteniaActivity {

    /**
     * Extra holding the notification JSON that processNotification reads.
     */
    public static final String INTENT_DATA = "intent_data";

    /**
     * Patterns are tried in declared order and must match the whole path, since String.matches is
     * used. For example, /events matches EVENTS and /events/abc matches EVENT. /users/alice
     * matches USERS, while the lookahead keeps /users/password out of it.
     */
    private enum Path {
        PREUSER_CONFIRMATION("/preusers/confirmation"),
        PREUSER_CONFIRM_EMAIL("/preusers/confirm_email"),
        INVITE("/invite"),
        LOGIN("/login"),
        CONTROL_CENTER("/control-center/.*"),
        USERS("/users/(?!password)(\\w+)"),
        RESET_PASSWORD("/users/password/edit"),
        POSTS("/posts/(\\w+)"),
        GROUPS("/groups/((\\w|-)+)/?(\\w*)"),
        EVENT("/events/((\\w|-)+)"),
        EVENTS("/events/?$");

        private String pathRegex;

        Path(String pathRegex) {
            this.pathRegex = pathRegex;
        }

        public static Path fromUri(Uri uri) {
            if (uri != null && uri.getPath() != null) {
                for (Path path : values()) {
                    // The first match wins; a null URI or path returns null.
                    if (uri.getPath().matches(path.pathRegex)) {
                        return path;
                    }
                }
            }
            return null;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This activity handles both deep links and notifications; an intent without data
        // is treated as a notification
        if (isDeepLink()) {
            processDeepLink();
        } else {
            processNotification();
        }
    }

    private boolean isDeepLink() {
        return getIntent().getData() != null;
    }

    private void processDeepLink() {
        Uri uri = getIntent().getData();
        // The path is matched before the host is used, so an unrecognised link changes no
        // community slug.
        Path path = Path.fromUri(getIntent().getData());
        // An unknown path finishes the activity without routing.
        if (path == null || uri == null) {
            finish();
            return;
        }

        // The community slug is taken from the link host
        getAppComponent().accountsService().setCommunitySlug(uri.getHost());

        switch (path) {
            case PREUSER_CONFIRMATION:
            case PREUSER_CONFIRM_EMAIL: {
                // Confirmation links dispatch on the source query parameter; a missing or unknown
                // source launches nothing.
                String source = uri.getQueryParameter("source");
                if (source == null) {
                    break;
                }
                switch (source) {
                    case "creation":
                        startActivity(IntentFactory.registerCommunityFlow(this, uri.toString()));
                        break;
                    case "invite":
                        startActivity(IntentFactory.inviteFlow(this, uri.toString()));
                        break;
                    case "join_open_email":
                        startActivity(IntentFactory.openJoinFlow(this, "email", uri.toString()));
                        break;
                    case "join_open_facebook":
                        startActivity(IntentFactory.openJoinFlow(this, "facebook", uri.toString()));
                        break;
                    case "join_open_twitter":
                        startActivity(IntentFactory.openJoinFlow(this, "twitter", uri.toString()));
                        break;
                    case "join_closed_email":
                        startActivity(IntentFactory.closedJoinFlow(this, "email", uri.toString()));
                        break;
                    case "join_closed_facebook":
                        startActivity(IntentFactory.closedJoinFlow(this, "facebook", uri.toString()));
                        break;
                    case "join_closed_twitter":
                        startActivity(IntentFactory.closedJoinFlow(this, "twitter", uri.toString()));
                        break;
                    default:
                        break;
                }
                break;
            }
            case INVITE:
                startActivity(IntentFactory.inviteFlow(this, uri.toString()));
                break;
            case LOGIN: {
                // The setFlags call below replaces any flags the factory set instead of adding to
                // them.
                Intent intent;
                if (getAppComponent().authService().isAuthorized()) {
                    intent = IntentFactory.main(this);
                } else {
                    intent = IntentFactory.onboarding(this);
                }
                //TODO: Cleanup by building this properly in IntentFactory
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
            }
            case CONTROL_CENTER:
                startActivity(IntentFactory.browser(this, uri.toString(), false));
                break;
            case USERS:
                // For /users/alice the segments are users and alice, so index 1 gives alice; a
                // missing segment launches nothing.
                String username = getPathSegment(uri, 1);
                if (username != null) {
                    startActivity(IntentFactory.user(this, username));
                }
                break;
            case RESET_PASSWORD:
                // TaskStackBuilder launches outside the overridden startActivity, so the deep-link
                // data is not copied and finish must be called here; an empty token only finishes.
                if (!TextUtils.isEmpty(uri.getQueryParameter("reset_password_token"))) {
                    // Open the reset page in the browser on top of the main or onboarding screen.
                    Intent intent = IntentFactory.browser(this, uri.toString(), false);
                    Intent parent;
                    if (getAppComponent().authService().isAuthorized()) {
                        parent = new Intent(this, MainActivity.class);
                    } else {
                        parent = new Intent(this, OnboardingActivity.class);
                    }
                    parent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    TaskStackBuilder builder = TaskStackBuilder.create(this);
                    builder.addNextIntent(parent);
                    builder.addNextIntent(intent);
                    builder.startActivities();
                }
                finish();
                break;
            case POSTS:
                String postId = getPathSegment(uri, 1);
                if (postId != null) {
                    startActivity(IntentFactory.posts(this, postId, false));
                }
                break;
            case GROUPS:
                String slugId = getPathSegment(uri, 1);
                // For /groups/my-group/feed, index 1 gives my-group and index 2 gives feed, which
                // is passed as the second group argument; without a third segment it is null.
                String communitySlug = getPathSegment(uri, 2);
                if (slugId != null) {
                    startActivity(IntentFactory.group(this, slugId, communitySlug));
                }
                break;
            case EVENT:
                String eventId = getPathSegment(uri, 1);
                if (eventId != null) {
                    startActivity(IntentFactory.event(this, eventId));
                }
                break;
            case EVENTS:
                // scope is null when the query parameter is absent.
                startActivity(IntentFactory.events(this, uri.getQueryParameter("scope")));
                break;
        }
    }

    private void processNotification() {
        // The JSON extra becomes a plain intent and then a route; the analytics check uses the raw
        // intent, not the route.
        Intent intent = buildIntentFromJSON(getIntent().getStringExtra(INTENT_DATA));
        Intent route = DeepLinkUtils.buildRoute(this, intent);
        DeepLinkUtils.checkRouteAnalytics(this, intent);
        // When checkUserSwitch returns false, the route is published as NAVIGATION_RESET_MAIN for
        // listeners on the application stream.
        if (!DeepLinkUtils.checkUserSwitch(this, route)) {
            ApplicationEvent event = new ApplicationEvent<>(ApplicationEvent.Key.NAVIGATION_RESET_MAIN, route);
            PotatoApplication.stream.accept(event);
        }
    }

    private Intent buildIntentFromJSON(String json) {
        Intent intent = new Intent();
        // Every parsed meta entry is copied as a string extra under its own key.
        for (String key : DeepLinkUtils.parseMeta(json).keySet()) {
            intent.putExtra(key, (String) DeepLinkUtils.parseMeta(json).get(key));
        }
        return intent;
    }

    private String getPathSegment(Uri uri, int index) {
        // Returns null for a null URI, a negative index or an index past the last segment, so
        // callers only need a null check.
        if (uri == null) {
            return null;
        }

        if (index < 0) {
            return null;
        }

        if (index >= uri.getPathSegments().size()) {
            return null;
        }

        return uri.getPathSegments().get(index);
    }

    @Override
    protected boolean shouldAssertLogin() {
        // Routing runs without asserting login, since branches such as LOGIN and RESET_PASSWORD
        // handle the signed-out case themselves.
        return false;
    }

    @Override
    public void startActivity(Intent intent) {
        // Each target receives the original link data, and the routing activity finishes right
        // after launching it.
        intent.setData(getIntent().getData());
        super.startActivity(intent);
        finish();
    }

    @Override
    public List<Modal> getModals() {
        return Collections.emptyList();
    }
}
