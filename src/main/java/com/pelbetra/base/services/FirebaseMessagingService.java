/*
 * Handles Firebase Cloud Messaging pushes and token refreshes. Each message's collapse key is
 * mapped to a CollapseKey. Depending on the key, the data payload triggers a background refetch of
 * a post, the current user or a group, a chat-user change event, or a presence update. Afterwards
 * a notification is built whose tap opens a route made from the whole data map. Refetch
 * subscriptions are kept in one static CompositeDisposable shared by all service instances, and
 * new tokens are saved to preferences and then announced on the application event stream.
 */
package com.pelbetra.base.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.pelbetra.base.R;
import com.pelbetra.base.app.BasePotatoApplication;
import com.pelbetra.base.app.PotatoApplication;
import com.pelbetra.base.models.ChatUser;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.network.ApplicationEvent;
import com.pelbetra.base.rx.Action;
import com.pelbetra.base.rx.Functions;
import com.pelbetra.base.utils.AndroidUtils;
import com.pelbetra.base.utils.GsonFactory;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.utils.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.UUID;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {
    private static final String CHANNEL_ID          = "default_channel_id";
    private static final String CHANNEL_NAME        = "Default";
    private static final String CHANNEL_DESCRIPTION = "The default notification channel";

    private static final String COLLAPSE_KEY        = "collapse_key";
    private static final String POST_ID             = "post_id";
    private static final String USER_ID             = "user_id";
    private static final String COMMUNITY_ID        = "community_id";
    private static final String CHAT_USER_ID        = "chat_user_id";
    private static final String GROUP_ID            = "group_id";

    private static final String CREATE              = "create";
    private static final String UPDATE              = "update";
    private static final String DESTROY             = "destroy";

    /**
     * Holds every refetch subscription started here so they stay referenced; it is static, so all
     * service instances share it, and addDisposable creates it on first use.
     */
    private static CompositeDisposable disposables;

    /**
     * Wire values of incoming collapse keys; a constant's str need not match its name, e.g.
     * CHAT_VERIFIED_MESSAGE is "verified_chat_message".
     */
    public enum CollapseKey {
        COMMENT("comment"),
        COMMENT_VERIFIED("comment_verified"),
        LIKE("like"),
        LIKE_VERIFIED("like_verified"),
        MENTION("mention"),
        GENERIC("generic"),
        FOLLOW("follow"),
        FOLLOW_VERIFIED("follow_verified"),
        POST_FEATURED("post_featured"),
        MEDIA_UPDATE("media_update"),
        DMS("dms"),
        DIRECT_MESSAGE("direct_message"),
        SUBSCRIBED_USER("subscribed_user"),
        USER_UPDATE("user_update"),
        SUBSCRIBED_GROUP("subscribed_group"),
        GROUP_JOIN_REQUEST_APPROVED("group_join_request_approved"),
        CHAT_ACTIVITY("chat_activity"),
        CHAT_MENTION("chat_mention"),
        CHAT_MENTION_POST("chat_mention_post"),
        CHAT_VERIFIED_MESSAGE("verified_chat_message"),
        PRESENCE_UPDATE("presence_update"),
        UNKNOWN("unknown");

        final String str;

        CollapseKey(@NonNull String str) {
            this.str = str;
        }

        @Override
        public String toString() {
            return str;
        }

        /**
         * Linear scan comparing wire strings, so null or any unmatched value yields UNKNOWN
         * instead of throwing; e.g. "like" gives LIKE while "likes" gives UNKNOWN.
         */
        public static CollapseKey fromString(@Nullable String str) {
            for (CollapseKey key : CollapseKey.values()) {
                if (key.toString().equals(str)) {
                    return key;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * The token is stored before CHANGED_PUSH_TOKENS is posted, so anything reacting to the event
     * can already read the new token from preferences.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        getPotatoApplication().getAppComponent().preferences().setFirebaseToken(token);
        PotatoApplication.stream.accept(new ApplicationEvent<>(ApplicationEvent.Key.CHANGED_PUSH_TOKENS));
    }

    /**
     * Title and body stay null when the message has no notification payload, and that later
     * suppresses the visible notification while the data refresh still runs.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String collapseKey = remoteMessage.getCollapseKey();
        String title       = remoteMessage.getNotification() != null ? remoteMessage.getNotification().getTitle() : null;
        String message     = remoteMessage.getNotification() != null ? remoteMessage.getNotification().getBody() : null;
        Map<String, String> data = remoteMessage.getData();

        // Notification channels exist only from Android O; creating one with an id that already
        // exists leaves the user's channel settings in place, so doing it on every message is
        // harmless.
        if (AndroidUtils.canTarget(Build.VERSION_CODES.O)) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(CHANNEL_DESCRIPTION);
            getNotificationManager().createNotificationChannel(channel);
        }

        onMessageReceived(collapseKey, title, message, data);
    }

    /**
     * The data refresh runs first and the notification step always follows, whatever the key.
     * GENERIC, FOLLOW, FOLLOW_VERIFIED, DIRECT_MESSAGE, SUBSCRIBED_GROUP and UNKNOWN match no
     * case, so they skip refreshing but can still show a notification.
     */
    public void onMessageReceived(@Nullable String collapseKey, @Nullable String title, @Nullable String message, @NonNull Map<String, String> data) {
        switch (getCollapseKey(collapseKey)) {
            case COMMENT:
            case COMMENT_VERIFIED:
            case LIKE:
            case LIKE_VERIFIED:
            case MENTION:
            case POST_FEATURED:
            case SUBSCRIBED_USER:
            case MEDIA_UPDATE:
            case CHAT_MENTION_POST:
                updatePost(data);
                break;
            case USER_UPDATE:
                updateUser();
                break;
            case GROUP_JOIN_REQUEST_APPROVED:
            case CHAT_ACTIVITY:
            case CHAT_MENTION:
            case CHAT_VERIFIED_MESSAGE:
                updateGroup(data);
                break;
            case DMS:
                updateChatUser(data);
                break;
            case PRESENCE_UPDATE:
                updatePresence(data);
                break;
        }

        // FLAG_IMMUTABLE only exists from API 23, hence the split. ONE_SHOT lets the intent fire
        // once, and UPDATE_CURRENT replaces extras if a pending intent with the same request code
        // already exists.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT;
        // A fresh random id per message keeps notifications from replacing each other, unless two
        // UUID hashes happen to collide.
        int id = UUID.randomUUID().hashCode();
        // The whole data map is serialised to JSON so the tapped notification can route to the
        // matching screen. The notification's id is the request code, so each notification keeps
        // its own pending intent and extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id, IntentFactory.route(this, GsonFactory.defaultGson().toJson(data)), flags);

        sendNotification(id, pendingIntent, title, message, data);
    }

    /**
     * Only shown when both title and message are non-empty, so data-only pushes refresh silently.
     * Auto-cancel dismisses it on tap, and the "group_key" data entry groups it, with null passed
     * when that entry is absent.
     */
    private void sendNotification(int id, @NonNull PendingIntent pendingIntent, @Nullable String title, @Nullable String message, @NonNull Map<String, String> data) {
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(message)) {
            getNotificationManager().notify(id, new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setAutoCancel(true)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setSmallIcon(R.mipmap.ic_notification_white)
                    .setContentIntent(pendingIntent)
                    .setGroup(data.get("group_key"))
                    .build());
        }
    }

    /**
     * Nothing happens without a post_id. Otherwise the post is fetched on the io scheduler and
     * delivered on the main thread as an UPDATE action on Post.stream; fetch errors are swallowed.
     */
    private void updatePost(@NonNull Map<String, String> data) {
        if (TextUtils.isEmpty(data.get(POST_ID))) {
            return;
        }

        addDisposable(getPotatoApplication().getAppComponent().postService()
                .post(data.get(POST_ID))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(post -> Post.stream.accept(new Action<>(Action.Key.UPDATE, post)), Functions.emptyErrorConsumer()));
    }

    /**
     * The fetched user itself is discarded; only a CHANGED_USER event is published, and only after
     * the fetch succeeds.
     */
    private void updateUser() {
        addDisposable(getPotatoApplication().getAppComponent().usersService()
                .getCurrentUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(user -> new ApplicationEvent<>(ApplicationEvent.Key.CHANGED_USER))
                .subscribe(PotatoApplication.stream::accept, Functions.emptyErrorConsumer()));
    }

    /**
     * Requires a group_id. The fetched group is not consumed here, so the call matters only for
     * whatever the group request itself does.
     */
    private void updateGroup(@NonNull Map<String, String> data) {
        if (TextUtils.isEmpty(data.get(GROUP_ID))) {
            return;
        }

        addDisposable(getPotatoApplication().getAppComponent().groupsService()
                .getGroup(data.get(GROUP_ID))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe());
    }

    /**
     * Only the actions "create", "update" and "destroy" are handled; a missing or any other action
     * returns without publishing. Parsing and publishing happen synchronously on the calling
     * thread, with no scheduler switch.
     */
    private void updateChatUser(@NonNull Map<String, String> data) {
        String action = data.get("action");

        if (action == null) {
            return;
        }

        Action.Key key;

        switch (action) {
            case CREATE:
                key = Action.Key.CREATE;
                break;
            case UPDATE:
                key = Action.Key.UPDATE;
                break;
            case DESTROY:
                key = Action.Key.DESTROY;
                break;
            default:
                return;
        }

        // chat_user carries the chat user as JSON, which is decoded with the shared default Gson.
        String chatUserJson = data.get("chat_user");
        ChatUser user = GsonFactory.defaultGson().fromJson(chatUserJson, ChatUser.class);
        ChatUser.stream.onNext(new Action<>(key, user));
    }

    /**
     * Requires a user_id, which is handed synchronously to the presence client.
     */
    private void updatePresence(@NonNull Map<String, String> data) {
        if (TextUtils.isEmpty(data.get(USER_ID))) {
            return;
        }

        getPotatoApplication().getAppComponent().presenceClient().presenceChanged(data.get(USER_ID));
    }

    /**
     * Casts the application object, so the app must run with a BasePotatoApplication or this
     * throws ClassCastException.
     */
    private BasePotatoApplication getPotatoApplication() {
        return (BasePotatoApplication) getApplication();
    }

    private NotificationManager getNotificationManager() {
        return (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    private static CollapseKey getCollapseKey(String collapseKey) {
        return CollapseKey.fromString(collapseKey);
    }

    /**
     * Lazily creates the shared container, then adds the subscription to it.
     */
    private static void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }
}
