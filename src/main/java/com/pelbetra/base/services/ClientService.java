/*
 * Fetches policy documents and records terms acceptance through ClientApi. The terms, privacy and
 * data policy reads are authorized with the current community's client token, while accepting
 * terms uses the current user's access token. redirect sends the given URL with a fixed "1" second
 * argument.
 */
package com.pelbetra.base.services;

import com.pelbetra.base.models.AccessToken;
import com.pelbetra.base.models.DataPolicy;
import com.pelbetra.base.models.PrivacyPolicy;
import com.pelbetra.base.models.Redirect;
import com.pelbetra.base.models.TermsOfService;
import com.pelbetra.base.models.UserTermsOfService;
import com.pelbetra.base.network.apis.ClientApi;
import com.pelbetra.base.utils.NetworkUtils;

import io.reactivex.Observable;

public class ClientService {

    private final ClientApi clientApi;
    private final TokenService tokenService;

    public ClientService(ClientApi clientApi, TokenService tokenService) {
        this.clientApi = clientApi;
        this.tokenService = tokenService;
    }

    public Observable<TermsOfService> getTermsOfService() {
        AccessToken clientAccessToken = tokenService.getCurrentClientAccessToken();
        // The token is read when the method is called, so the request uses whichever community is
        // current at that moment, not at subscription.
        return clientApi.getTermsOfService(NetworkUtils.getBearerAuthString(clientAccessToken));
    }

    public Observable<UserTermsOfService> acceptTermsOfService(String termsId, boolean accepted) {
        AccessToken userAccessToken = tokenService.getCurrentUserAccessToken();
        // Acceptance is tied to the current user, so this needs a logged-in user token rather than
        // the client token.
        return clientApi.acceptTermsOfService(NetworkUtils.getBearerAuthString(userAccessToken), termsId, accepted);
    }

    public Observable<PrivacyPolicy> getPrivacyPolicy() {
        AccessToken clientAccessToken = tokenService.getCurrentClientAccessToken();
        return clientApi.getPrivacyPolicy(NetworkUtils.getBearerAuthString(clientAccessToken));
    }

    public Observable<DataPolicy> getDataPolicy() {
        AccessToken clientAccessToken = tokenService.getCurrentClientAccessToken();
        return clientApi.getDataPolicy(NetworkUtils.getBearerAuthString(clientAccessToken));
    }

    public Observable<Redirect> redirect(String url) {
        // The constant "1" is sent with every redirect request.
        return clientApi.redirect(url, "1");
    }
}
