/*
 * Tracks which users are present in the current community. Messages on the presence channel mark a
 * user present, and lookups for unknown or stale users fetch presence from the users service.
 * Results are cached per user for five minutes, and each change is published by user id on a
 * static stream, which ChatClient uses to refresh its view. A set of in-flight ids keeps fetches
 * to one per user at a time. listenToCommunityChanges restarts channel listening whenever the main
 * navigation is reset.
 */
package com.pelbetra.base.utils.realtime;

import com.pelbetra.base.app.PotatoApplication;
import com.pelbetra.base.network.ApplicationEvent;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.UsersService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PresenceClient {

    protected static final String PRESENCE_TOPIC = "communities:%s:presence";

    /**
     * 1000 × 300 = 300,000 ms, so each cached presence is trusted for five minutes.
     */
    protected static final int CACHE_THRESHOLD = 1000 * 300;

    /**
     * Shared by all instances; emits the id of every user whose cached presence was set.
     */
    public static final PublishSubject<String> stream = PublishSubject.create();

    private CommunitiesService communitiesService;

    private UsersService usersService;

    private AblyClient ablyClient;

    private CompositeDisposable disposables;

    private Map<String, CachedValue> cache;

    private Disposable communityDisposable;

    private Set<String> inflight;

    public PresenceClient(CommunitiesService communitiesService, UsersService usersService, AblyClient ablyClient) {
        this.communitiesService = communitiesService;
        this.usersService = usersService;
        this.ablyClient = ablyClient;

        this.disposables = new CompositeDisposable();

        this.cache = new HashMap<>();
        this.inflight = new HashSet<>();
    }

    public void listenToCommunityChanges() {
        // Kept apart from disposables, so the endListening call inside the handler doesn't stop
        // this subscription. An upstream error is replaced by a placeholder event rather than
        // reaching the subscriber.
        communityDisposable = PotatoApplication.stream
                .onErrorReturnItem(new ApplicationEvent<>(null))
                .filter(u -> ApplicationEvent.Key.NAVIGATION_RESET_MAIN.equals(u.getKey()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    endListening();
                    startListening();
                });
    }

    public void startListening() {
        // Every message on the community presence topic marks its user present, whatever the
        // message name.
        addDisposable(ablyClient.listenToChannel(getPresenceTopic(), AblyPresenceModel.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(p -> ((AblyPresenceModel) p.second).getUserId())
                .subscribe(this::presenceChanged));
    }

    public void endListening() {
        clearDisposables();
    }

    /**
     * The current user is always present, and a fresh entry is returned as it is. Otherwise a
     * fetch starts; its result arrives later on the main thread, so this call returns the stale
     * entry if one exists, or false.
     */
    public boolean isPresent(String userId) {
        if (usersService.getCachedUser().getId().equals(userId)) {
            return true;
        }

        if (cache.containsKey(userId) && cache.get(userId).expiresAt >= System.currentTimeMillis()) {
            return cache.get(userId).presence;
        } else {
            updateCachedValue(userId);

            if (cache.containsKey(userId)) {
                return cache.get(userId).presence;
            }
        }

        return false;
    }

    public void presenceChanged(String userId) {
        presenceChanged(userId, true);
    }

    private void presenceChanged(String userId, boolean isPresent) {
        // Expiry is now plus five minutes: a value set at time t stays fresh until t + 300000 ms.
        cache.put(userId, new CachedValue(isPresent, System.currentTimeMillis() + CACHE_THRESHOLD));
        stream.onNext(userId);
    }

    private void updateCachedValue(String userId) {
        // Skips when a fetch for this user is already running, so repeated isPresent calls make
        // only one request.
        if (inflight.contains(userId)) {
            return;
        }

        inflight.add(userId);

        // doFinally frees the id after success, error or disposal by endListening, so a later
        // lookup can fetch again.
        addDisposable(usersService.getPresence(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> inflight.remove(userId))
                .subscribe(presence -> presenceChanged(userId, presence.isPresent())));
    }

    protected String getPresenceTopic() {
        // Blocks on the current community lookup to build the topic.
        return String.format(PRESENCE_TOPIC, communitiesService.getCurrentCommunityBlocking().getId());
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    protected void clearDisposables() {
        disposables.clear();
    }

    /**
     * Gson target for presence channel data; only the user id is read.
     */
    static class AblyPresenceModel {
        private String userId;


        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    protected static class CachedValue {

        private long expiresAt;
        private boolean presence;

        CachedValue(boolean presence, long expiresAt) {
            this.presence = presence;
            this.expiresAt = expiresAt;
        }
    }
}
