/*
 * Turns notification or deep-link extras into a navigation Intent, logs notification opens, and
 * can switch the active user or community from a JSON metadata extra. checkRouteIntent builds the
 * route from the incoming extras, then logs analytics, then tries the account switch. It posts a
 * NAVIGATION_RESET_MAIN event carrying the route on the application stream only when no switch was
 * loaded. parseMeta decodes the metadata extra into a flat string map for both the analytics call
 * and the switch check.
 */
package com.pelbetra.base.utils;

import android.content.Context;
import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.pelbetra.base.activities.LanteniaActivity;
import com.pelbetra.base.app.PotatoApplication;
import com.pelbetra.base.network.ApplicationEvent;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public final class DeepLinkUtils {

    // Map keys
    private static final String NOTIFICATION_ID = "notification_id";
    private static final String METADATA = "metadata";
    public static final String POST_ROOT_ID = "v2_post_root_id";
    public static final String POST_PARENT_ID = "v2_post_parent_id";
    public static final String POST_ID = "v2_post_id";
    public static final String COMMUNITY_ID = "community_id";
    public static final String USER_ID = "user_id";
    public static final String GROUP_ID = "group_id";
    public static final String CHAT_USER_ID = "chat_user_id";
    public static final String EVENT_ID = "event_id";

    /**
     * Gson target type used to read the metadata JSON as a map from String to String.
     */
    private static final Type TYPE = new TypeToken<Map<String, String>>() {
    }.getType();

    private DeepLinkUtils() {
    }

    /**
     * Logs a notification open only when the notification_id extra is non-empty, and passes the
     * decoded metadata map along with it.
     */
    public static void checkRouteAnalytics(LanteniaActivity activity, Intent intent) {

        if (!TextUtils.isEmpty(intent.getStringExtra(NOTIFICATION_ID))) {
            activity.getAppComponent().analyticsService().logLanteniaNotificationOpened(
                intent.getStringExtra(NOTIFICATION_ID), DeepLinkUtils.parseMeta(intent));
        }
    }

    /**
     * When checkUserSwitch reports a load, no reset event is posted here. The incoming intent has
     * already been handed to the accounts service in that case.
     */
    public static void checkRouteIntent(LanteniaActivity activity, Intent intent) {
        Intent route = DeepLinkUtils.buildRoute(activity, intent);

        DeepLinkUtils.checkRouteAnalytics(activity, intent);

        boolean isSwitchingCommunity = DeepLinkUtils.checkUserSwitch(activity, intent);

        if (!isSwitchingCommunity) {
            ApplicationEvent<Object> navResetEvent = new ApplicationEvent<>(
                ApplicationEvent.Key.NAVIGATION_RESET_MAIN, route);
            PotatoApplication.stream.accept(navResetEvent);
        }
    }

    /**
     * Copies only the listed keys whose string extras are non-empty. community_id is not among
     * them, so it reaches a route only through metadata. A null intent gives an empty map, which
     * routes to main.
     */
    public static Intent buildRoute(Context context, Intent intent) {
        String[] keys = new String[]{
            NOTIFICATION_ID,
            METADATA,
            POST_ID,
            POST_ROOT_ID,
            POST_PARENT_ID,
            USER_ID,
            GROUP_ID,
            CHAT_USER_ID,
            EVENT_ID
        };
        HashMap<String, String> map = new HashMap<>();

        if (intent != null) {
            for (String key : keys) {
                if (!TextUtils.isEmpty(intent.getStringExtra(key))) {
                    map.put(key, intent.getStringExtra(key));
                }
            }
        }

        return DeepLinkUtils.buildRoute(context, map);
    }

    /**
     * The first non-empty key wins, in the order post, group, chat user, user, event, then main.
     * For example, post_id "7" with root id "7" opens posts, while root id "3" or a missing root
     * opens comments. notification_id and metadata are copied onto the result so the target screen
     * can still log and parse them.
     */
    public static Intent buildRoute(Context context, Map<String, String> params) {

        Intent intent;

        if (!TextUtils.isEmpty(params.get(POST_ID))) {
            String postId = params.get(POST_ID);
            String rootId = params.get(POST_ROOT_ID);

            if (postId.equals(rootId)) {
                intent = IntentFactory.posts(context, postId, false);
            } else {
                intent = IntentFactory.comments(context, postId, false);
            }
        } else if (!TextUtils.isEmpty(params.get(GROUP_ID))) {
            intent = IntentFactory.group(context, params.get(GROUP_ID), null);
        } else if (!TextUtils.isEmpty(params.get(CHAT_USER_ID))) {
            intent = IntentFactory.chat(context, params.get(CHAT_USER_ID));
        } else if (!TextUtils.isEmpty(params.get(USER_ID))) {
            intent = IntentFactory.user(context, params.get(USER_ID));
        } else if (!TextUtils.isEmpty(params.get(EVENT_ID))) {
            intent = IntentFactory.event(context, params.get(EVENT_ID));
        } else {
            intent = IntentFactory.main(context);
        }

        if (!TextUtils.isEmpty(params.get(NOTIFICATION_ID))) {
            intent.putExtra(NOTIFICATION_ID, params.get(NOTIFICATION_ID));
        }

        if (!TextUtils.isEmpty(params.get(METADATA))) {
            intent.putExtra(METADATA, params.get(METADATA));
        }

        return intent;
    }

    /**
     * Reads the metadata JSON. user_id takes precedence over community_id, and either one is
     * passed to the accounts service together with the intent. Returns false when the metadata is
     * empty or holds neither key.
     */
    public static boolean checkUserSwitch(LanteniaActivity activity, Intent intent) {
        Map<String, String> metaParams = DeepLinkUtils.parseMeta(intent);

        boolean isLoaded = false;

        if (!metaParams.isEmpty()) {
            if (!TextUtils.isEmpty(metaParams.get(USER_ID))) {
                isLoaded = activity.getAppComponent().accountsService().setUserId(metaParams.get(USER_ID), intent, true);
            } else if (!TextUtils.isEmpty(metaParams.get(COMMUNITY_ID))) {
                isLoaded = activity.getAppComponent().accountsService().setCommunityId(metaParams.get(COMMUNITY_ID), intent);
            }
        }

        return isLoaded;
    }

    public static Map<String, String> parseMeta(Intent intent) {
        return DeepLinkUtils.parseMeta(intent.getStringExtra(METADATA));
    }

    /**
     * A null or empty string gives an empty mutable map. Anything else is parsed with the default
     * Gson, so malformed JSON throws from Gson.
     */
    public static Map<String, String> parseMeta(String metaData) {
        Map<String, String> deepLinkParams = new HashMap<>();
        if (!TextUtils.isEmpty(metaData)) {
            deepLinkParams = GsonFactory.defaultGson()
                    .fromJson(metaData, TYPE);
        }
        return deepLinkParams;
    }
}
