/*
 * Wraps an Ably realtime connection for the app. auth builds a client that fetches Ably tokens
 * from the API using the user's or app's bearer token, and it replaces any earlier client. Channel
 * subscriptions are exposed as RxJava observables that decode message data with Gson. Presence
 * counts are polled from the chat service rather than read from Ably. Presence enter and leave
 * calls can be debounced per chat through a map of subjects, and connection state changes are
 * replayed to subscribers as a connected flag. auth must run before the channel, me-channel and
 * enter/leave methods, since they read the client it creates.
 */
package com.pelbetra.base.utils.realtime;

import android.net.Uri;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelbetra.base.client.Config;
import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.models.AccessToken;
import com.pelbetra.base.models.User;
import com.pelbetra.base.services.ChatService;
import com.pelbetra.base.services.TokenService;
import com.pelbetra.base.utils.GsonFactory;
import com.pelbetra.base.utils.NetworkUtils;
import com.pelbetra.base.utils.Pair;
import com.pelbetra.base.utils.TextUtils;

import io.ably.lib.realtime.AblyRealtime;
import io.ably.lib.realtime.Channel;
import io.ably.lib.realtime.ConnectionState;
import io.ably.lib.realtime.ConnectionStateListener;
import io.ably.lib.types.AblyException;
import io.ably.lib.types.ClientOptions;
import io.ably.lib.types.Param;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.ReplaySubject;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class AblyClient implements ConnectionStateListener {

    private static final String TAG = "AblyClient";

    /**
     * Keys of the JSON payload sent when entering or leaving a presence channel.
     */
    private static final String PARAM_VERIFIED = "verified";
    private static final String PARAM_USER_ID = "user_id";

    /**
     * Message names on a chat channel; ChatClient switches on them to queue, update or remove
     * messages.
     */
    public static final String CREATE = "create";
    public static final String UPDATE = "update";
    public static final String DESTROY = "destroy";

    private static final Type TYPE_HASH = new TypeToken<HashMap<String, Object>>() {
    }.getType();

    private ChatService chatService;

    private Config config;

    private TokenService tokenService;

    private Preferences preferences;

    private AblyRealtime client;

    /**
     * Serialises emissions to connectionSubject from the connection listener.
     */
    private final Object lock = new Object();

    /**
     * Holds one subject per chat id while a debounce window is open; while an entry exists, the
     * next enter or leave for that chat is delayed instead of run.
     */
    private Map<String, PublishSubject<Runnable>> debouncers;

    /**
     * Keeps only the latest connection flag, so a late subscriber gets the current state at once.
     */
    private ReplaySubject<Boolean> connectionSubject;

    private Gson gson = GsonFactory.defaultGson();

    public AblyClient(ChatService chatService, Config config, TokenService tokenService, Preferences preferences) {
        this.debouncers = new HashMap<>();
        this.connectionSubject = ReplaySubject.createWithSize(1);
        this.chatService = chatService;
        this.config = config;
        this.tokenService = tokenService;
        this.preferences = preferences;
    }

    public AblyRealtime getClient() {
        return client;
    }

    public void auth() {
        auth(null);
    }

    public void auth(AccessToken accessToken) {
        auth(accessToken, true);
    }

    /**
     * If neither the argument nor the token service gives a token, this returns and leaves any
     * current client untouched. Otherwise Ably POSTs to the ably_tokens endpoint with this bearer
     * header to get its own tokens. The old client is closed only once the options are ready, and
     * if building the new one fails, client stays null.
     */
    public void auth(AccessToken accessToken, boolean attachClientId) {
        AccessToken token = getAccessToken(accessToken);

        if (token == null) {
            return;
        }

        Uri.Builder uri = Uri.parse(config.getBaseUrl()).buildUpon();
        uri.appendEncodedPath("api/v1/ably_tokens");

        ClientOptions options = new ClientOptions();
        options.authUrl = uri.build().toString();
        options.authMethod = "POST";
        options.authHeaders = new Param[]{new Param("Authorization", NetworkUtils.getBearerAuthString(token))};

        // Host, port and TLS come from the realtime URL setting; messages go as JSON.
        Uri realtime = Uri.parse(config.getRealtimeUrl());
        options.realtimeHost = realtime.getHost();
        // TLS is on only for a wss scheme, and the plain and TLS ports both take the URL's port.
        options.tls = "wss".equals(realtime.getScheme());
        options.port = options.tlsPort = realtime.getPort();
        options.useBinaryProtocol = false;

        // With attachClientId set, an empty stored user id becomes a null clientId rather than an
        // empty string.
        if (attachClientId) {
            options.clientId = TextUtils.isEmpty(preferences.getCurrentUserId()) ? null : preferences.getCurrentUserId();
        }

        close();

        try {
            client = new AblyRealtime(options);
            // Registering this object sends every connection state change to
            // onConnectionStateChanged.
            client.connection.on(this);
        } catch (AblyException e) {
            Log.e(TAG, "Could not initialize ably", e);
        }
    }

    public void close() {
        if (client != null) {
            client.close();
            client = null;
        }
    }

    public Observable<Boolean> listenToConnection() {
        return connectionSubject;
    }

    /**
     * Subscribes to the user's own channel and passes each message name and data text to the
     * listener. Errors are swallowed, including the case where auth has not yet created a client.
     */
    public void listenToMe(User me, MeChannelListener listener) {
        try {
            getChannel(String.format("users:%s", me.getId()))
                    .subscribe(message -> listener.ablyMeMessages(message.name, message.data.toString()));
        } catch (Exception ignore) {
        }
    }

    /**
     * Emits each channel message as its name paired with its data, parsed by Gson into type. The
     * subscription lasts until the observable is disposed, which unsubscribes the listener. If the
     * channel can't be got, the exception is swallowed and nothing is ever emitted.
     */
    public <T> Observable<Pair<String, T>> listenToChannel(String channelId, Type type) {
        return Observable.create(emitter -> {
            try {
                Channel channel = getChannel(channelId);
                Channel.MessageListener listener = message -> {
                    Pair<String, T> pair = new Pair<>(message.name,
                            gson.fromJson(message.data.toString(), type));
                    emitter.onNext(pair);
                };
                channel.subscribe(listener);
                emitter.setCancellable(() -> channel.unsubscribe(listener));
            } catch (Exception ignore) {
            }
        });
    }

    /**
     * Emits the chat's member count by polling the chat service, not Ably. A first request only
     * reads poll_interval, in seconds, with a default of 1. Then a timer fires at once and every
     * interval, and each tick makes a fresh request whose failure emits 0. An error in the first
     * request is only logged, and disposing the returned observable disposes the whole chain.
     */
    public Observable<Integer> listenToPresence(String chatId) {
        return Observable.create(emitter -> {
            emitter.setDisposable(chatService
                    .presenceCount(chatId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(response -> {
                        int pollInterval = response.containsKey("poll_interval") ? (int) response.get("poll_interval") : 1;
                        return Observable.interval(0, pollInterval, TimeUnit.SECONDS)
                                .flatMap(delay -> chatService
                                        .presenceCount(chatId)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .map(presenceResponse -> presenceResponse.get("count"))
                                        .onErrorResumeNext(Observable.just(0)));
                    })
                    .subscribe(emitter::onNext, Timber::e));
        });
    }

    /**
     * Enters the chat's presence channel as the current user, with a JSON body holding the user id
     * and the verified flag. With useDebounce the block goes through debounce; without it, any
     * open window for the chat is closed before this block runs.
     */
    public void enterChannel(String chatId, User currentUser, boolean useDebounce) {
        Runnable doEnter = () -> {
            try {
                JsonObject data = new JsonObject();
                data.addProperty(PARAM_USER_ID, currentUser.getId());
                data.addProperty(PARAM_VERIFIED, currentUser.isVerified());

                getChannel(String.format("presence:%s", chatId))
                        .presence.enterClient(currentUser.getId(), data.toString(), null);
            } catch (Exception ignore) {
            }
        };

        if (useDebounce) {
            debounce(chatId, doEnter);
        } else {
            cancelDebounce(chatId);
            doEnter.run();
        }
    }

    /**
     * Mirrors enterChannel: it leaves the presence channel with the same payload and follows the
     * same debounce rules.
     */
    public void leaveChannel(String chatId, User currentUser, boolean useDebounce) {
        Runnable doLeave = () -> {
            try {
                JsonObject data = new JsonObject();
                data.addProperty(PARAM_USER_ID, currentUser.getId());
                data.addProperty(PARAM_VERIFIED, currentUser.isVerified());

                getChannel(String.format("presence:%s", chatId))
                        .presence.leaveClient(currentUser.getId(), data.toString(), null);
            } catch (Exception ignore) {
            }
        };

        if (useDebounce) {
            debounce(chatId, doLeave);
        } else {
            cancelDebounce(chatId);
            doLeave.run();
        }
    }

    @Override
    public void onConnectionStateChanged(ConnectionStateChange stateChange) {
        synchronized (lock) {
            connectionSubject.onNext(ConnectionState.connected == stateChange.current);
        }
    }

    /**
     * Throws a NullPointerException when auth has not created a client, and each caller catches
     * it.
     */
    private Channel getChannel(String channelId) {
        return client.channels.get(channelId);
    }

    // The first block runs at once; blocks arriving later are debounced by five minutes.
    private void debounce(String chatId, Runnable run) {
        // A window is already open for this chat, so this block replaces any earlier pending one
        // and restarts the five-minute timer.
        if (debouncers.containsKey(chatId)) {
            debouncers.get(chatId).onNext(run);
        } else {
            PublishSubject<Runnable> debouncer = PublishSubject.create();

            debouncers.put(chatId, debouncer);

            // After five quiet minutes the last block runs and the entry is removed, so the next
            // call for the chat runs at once again.
            debouncer
                    .debounce(5, TimeUnit.MINUTES)
                    .subscribe(r -> {
                        r.run();
                        debouncers.remove(chatId);
                    });

            run.run();
        }
    }

    /**
     * Completing the subject makes debounce emit any pending block straight away, so that block
     * runs before the caller's own block. The entry is then dropped.
     */
    private void cancelDebounce(String chatId) {
        if (debouncers.containsKey(chatId)) {
            debouncers.get(chatId).onComplete();
            debouncers.remove(chatId);
        } else {
            debouncers.remove(chatId);
        }
    }

    /**
     * Returns the first non-null of the passed token, the current user's token and the client
     * token, or null when none exist.
     */
    private AccessToken getAccessToken(AccessToken estimatedToken) {
        if (estimatedToken != null) {
            return estimatedToken;
        } else if (tokenService.getCurrentUserAccessToken() != null) {
            return tokenService.getCurrentUserAccessToken();
        } else if (tokenService.getCurrentClientAccessToken() != null) {
            return tokenService.getCurrentClientAccessToken();
        }
        return null;
    }

    /**
     * Receives each message on the user's own channel as its name and its data text.
     */
    public interface MeChannelListener {
        void ablyMeMessages(String apiStatus, String data);
    }
}
