/*
 * Wraps AuthApi login calls and the local authorization check and logout. Every authenticate
 * variant passes the same fixed string as its second argument, alongside either basic auth or an
 * existing access token. isAuthorized reads the current user's access token from TokenService, and
 * logout delegates user removal to AccountsService before ending any Facebook session.
 */
package com.pelbetra.base.services;

import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.pelbetra.base.models.AccessToken;
import com.pelbetra.base.models.Credentials;
import com.pelbetra.base.network.apis.AuthApi;
import com.pelbetra.base.utils.TextUtils;

import io.reactivex.Flowable;
import io.reactivex.Observable;

public class AuthService {

    private final AuthApi authApi;
    private final AccountsService accountsService;
    private final TokenService tokenService;

    public AuthService(AuthApi authApi,
                       AccountsService accountsService,
                       TokenService tokenService) {
        this.authApi = authApi;
        this.accountsService = accountsService;
        this.tokenService = tokenService;
    }

    public Flowable<AccessToken> clientCredentials(String basicAuth) {
        return authApi.clientCredentials(basicAuth);
    }

    public Observable<AccessToken> authenticate(String basicAuth, Credentials credentials) {
        // The same constant string is passed by all four authenticate calls; keep them in step
        // when changing it.
        return authApi.authenticate(basicAuth, "X-Lantenia-No-Kick", credentials);
    }

    public Observable<AccessToken> authenticateAs(String accessToken, String tokenString) {
        return authApi.authenticateAs(accessToken, "X-Lantenia-No-Kick", tokenString);
    }

    public Observable<AccessToken> authenticateTwitter(String basicAuth, String oauthToken, String oauthVerifier) {
        return authApi.authenticateTwitter(basicAuth, "X-Lantenia-No-Kick", oauthToken, oauthVerifier);
    }

    public Observable<AccessToken> authenticateFacebook(String basicAuth, String facebookToken) {
        return authApi.authenticateFacebook(basicAuth, "X-Lantenia-No-Kick", facebookToken);
    }

    public boolean isAuthorized() {
        AccessToken accessToken = tokenService.getCurrentUserAccessToken();
        // A missing token and a token whose access string is empty both count as not authorized.
        return accessToken != null && !TextUtils.isEmpty(accessToken.getAccessToken());
    }

    public void logout() {
        // The local user is removed before the Facebook logout, so a Facebook failure cannot leave
        // the user signed in here.
        accountsService.removeCurrentUser();
        // LoginManager is only touched once the Facebook SDK has been initialized.
        if (FacebookSdk.isInitialized()) {
            LoginManager.getInstance().logOut();
        }
    }
}
