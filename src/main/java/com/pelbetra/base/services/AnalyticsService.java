/*
 * Wraps two analytics back ends and a feature-flag service behind one class. Event methods return
 * cold Completables built with fromAction, so the SDK call runs on subscription, and again on
 * every re-subscription. The notification-opened and flush calls run at once. postProperties
 * builds the shared post fields under each back end's own key names.
 */
package com.pelbetra.base.services;

import android.content.Context;

import com.lantenia.analytics.Analytics;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.User;
import com.pelbetra.base.utils.MixpanelWrapper;
import com.pelbetra.base.utils.RoxService;

import io.reactivex.Completable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sends app events to Mixpanel and Lantenia events to the Lantenia analytics SDK, and tags feature
 * flags with the current community and user. Both SDKs drop events until their key is set up.
 */
public class AnalyticsService {

    private final Analytics analytics;
    private final MixpanelWrapper mixpanel;
    private final RoxService roxService;

    public AnalyticsService(Analytics analytics, MixpanelWrapper mixpanel, RoxService roxService) {
        this.analytics = analytics;
        this.mixpanel = mixpanel;
        this.roxService = roxService;
    }

    /**
     * Nothing is sent until the returned Completable is subscribed.
     */
    public Completable logEvent(String eventName) {
        // Subscribing twice sends the event twice; subscribing on a background scheduler keeps the
        // SDK call off the caller's thread.
        return Completable.fromAction(() -> mixpanel.track(eventName));
    }

    public Completable logEvent(String eventName, Map<String, Object> properties) {
        // A null map is passed on as a null JSONObject rather than an empty one; otherwise the
        // JSONObject is built at subscription time.
        return Completable.fromAction(() -> mixpanel.track(eventName, properties == null ? null : new JSONObject(properties)));
    }

    public Completable logPostEvent(String eventName, Post post) {
        // user_id carries the post's own getUserId value, not the signed-in user's id.
        return logEvent(eventName, postProperties(post, "post_id", "post_type", "user_id"));
    }

    /**
     * The id is that of the tracked object (a post, like, follow, message...), sent as the event's
     * tag.
     */
    public Completable logLanteniaEvent(String id, String eventName) {
        return Completable.fromAction(() -> analytics.trackEvent(eventName, id));
    }

    public Completable logLanteniaEvent(String id, String eventName, Map<String, Object> properties) {
        return Completable.fromAction(() -> analytics.trackEvent(eventName, id, properties));
    }

    public Completable logLanteniaPostEvent(String id, String eventName, Post post) {
        // Sends the same post fields as logPostEvent, but under colon-namespaced keys such as
        // post:id; the id argument stays the event's tag, separate from post:id.
        return logLanteniaEvent(id, eventName, postProperties(post, "post:id", "post:post_type", "user:id"));
    }

    /**
     * Sent at once, as the notification is opened: the caller doesn't subscribe.
     */
    public void logLanteniaNotificationOpened(String notificationId, Map<String, String> meta) {
        // meta must not be null, because the HashMap copy constructor throws a
        // NullPointerException on it.
        analytics.trackEvent("notification_opened", notificationId, new HashMap<>(meta));
    }

    /**
     * Sends Mixpanel's queued events now; the Lantenia SDK uploads its batches on its own.
     */
    public void flush() {
        mixpanel.flush();
    }

    /**
     * Starts Mixpanel with the community's key; every later event carries the community.
     */
    public void initializeCommunity(Context context, Community community, String apiKey) {
        // community must be non-null; its id goes to Mixpanel as a super property and to
        // RoxService for flag targeting.
        mixpanel.initialize(context, apiKey);
        Map<String, Object> properties = new HashMap<>();
        properties.put("community_id", community.getId());
        properties.put("community_name", community.getName());
        mixpanel.registerSuperProperties(properties);
        roxService.setCommunityId(community.getId());
    }

    public void initializeUser(Community community, User user) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("community_id", community.getId());
        properties.put("username", user.getUsername());
        properties.put("verified", user.isVerified());
        mixpanel.registerUserProperties(user.getId(), properties);
        roxService.setUserId(user.getId());
    }

    /**
     * Starts the Lantenia SDK with the community's key, uploading to the given URL; a second call
     * keeps the first key and URL.
     */
    public void initializeLanteniaCommunity(Context context, Community community, String apiKey, String baseUrl) {
        analytics.initialize(context, apiKey, baseUrl);
        analytics.setGroup("community_id", community.getId());
    }

    public void initializeLanteniaUser(User user) {
        analytics.setUserId(user.getId());
    }

    private static Map<String, Object> postProperties(Post post, String idKey, String typeKey, String userIdKey) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(idKey, post.getId());
        properties.put(typeKey, post.getPostType());
        properties.put(userIdKey, post.getUserId());
        return properties;
    }
}
