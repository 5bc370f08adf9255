/*
 * Registers this device's stored push token with the server for each cached user and records in
 * preferences which users are registered. sync returns at once when there is no current user
 * access token or no stored push token. Otherwise it registers the token for each cached user not
 * yet marked synced, or for all of them when forceSync is true. deleteCurrentPushToken removes the
 * token on the server and clears the mark for the current user.
 */
package com.pelbetra.base.services;

import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.models.AccessToken;
import com.pelbetra.base.network.apis.AuthApi;
import com.pelbetra.base.utils.TextUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;

public class PushTokensService {

    private final AuthApi authApi;
    private final Preferences preferences;
    private final TokenService tokenService;
    private final UsersService usersService;

    public PushTokensService(AuthApi authApi,
                             TokenService tokenService,
                             UsersService usersService,
                             Preferences preferences) {
        this.authApi = authApi;
        this.tokenService = tokenService;
        this.usersService = usersService;
        this.preferences = preferences;
    }

    //Public Interface
    public synchronized void sync(final boolean forceSync) {
        //make sure we have a current user
        AccessToken token = tokenService.getCurrentUserAccessToken();
        // Both a token object and a non-empty token string are needed before anything is sent.
        if (token == null || TextUtils.isEmpty(token.getAccessToken())) return;

        //sync the firebase token if we have one
        String firebaseToken = preferences.getFirebaseToken();
        String deviceId = preferences.getDeviceId();
        // The requests below run asynchronously, so synchronized covers only reading preferences
        // and starting them, not the per-user results; a user is marked synced only after the
        // server returns a push token for it.
        if (!TextUtils.isEmpty(firebaseToken)) {

            //start with set of synced users
            final Set<String> synced = preferences.getFirebaseSynced();

            //register the push token for each cached user not yet synced
            Observable.just(usersService.getMyUsers(null))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(Observable::fromIterable)
                    .filter(user -> !synced.contains(user.getId()) || forceSync)
                    .subscribe(user -> authApi.createPushToken(firebaseToken, deviceId)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(pushToken -> preferences.setFirebaseSynced(user.getId(), true))
                    );
        }
    }

    public synchronized void sync() {
        sync(false);
    }

    public void deleteCurrentPushToken() {
        // The user id is read before the request, so the synced flag cleared on success belongs to
        // the user who was current at call time.
        final String userId = preferences.getCurrentUserId();
        final String firebaseToken = preferences.getFirebaseToken();

        authApi.deletePushToken("X-Lantenia-No-Kick", firebaseToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pushToken -> preferences.setFirebaseSynced(userId, false));
    }
}
