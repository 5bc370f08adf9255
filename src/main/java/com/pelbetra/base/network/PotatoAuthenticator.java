/*
 * Decides, under one lock, whether a 401 response can be retried with a fresh user token. It reads
 * the current token through the application's TokenService and compares it with the request's
 * Authorization header. It then either rewrites the header or calls the refresh endpoint. Two
 * fields carry state between calls: a flag that stops the refresh call from being refreshed
 * itself, and the last replaced token.
 */
package com.pelbetra.base.network;

import com.pelbetra.base.app.BasePotatoApplication;
import com.pelbetra.base.models.AccessToken;
import com.pelbetra.base.services.TokenService;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Answers a 401 to a request made with the current user's token: the token is refreshed once,
 * stored for the current user, and the request is sent again with the new one.
 */
public class PotatoAuthenticator {

    private static final String HEADER_AUTHORIZATION = "Authorization";

    private final BasePotatoApplication application;

    /**
     * Set while the refresh call runs, so that a 401 to the refresh itself is not refreshed again.
     */
    private boolean refreshing;

    /**
     * The token that the last refresh replaced, so that a 401 to a request sent with it while the
     * refresh ran is sent again with the new token instead of refreshing a second time.
     */
    private String replacedToken;

    public PotatoAuthenticator(BasePotatoApplication application) {
        this.application = application;
    }

    /**
     * Returns the request to retry, or null to give up: when the request was not made with the
     * current user's token, when it already failed after a refresh, or when the refresh fails.
     * Synchronized so that concurrent 401s refresh one at a time.
     */
    public synchronized Request authenticateRequest(Response response) throws IOException {
        // A prior response means this request was already retried once, and answering again could
        // loop. The monitor is re-entrant, so a call made on the same thread while
        // refreshAuthToken runs enters here and finds refreshing set.
        if (refreshing || response.priorResponse() != null) {
            return null;
        }

        TokenService tokenService = application.getAppComponent().tokenService();
        if (!tokenService.assertAuthorized()) {
            return null;
        }

        // Both "Bearer <token>" and a bare token (upload requests) are accepted.
        String oldToken = tokenService.getCurrentUserAccessToken().getAccessToken();
        String authorization = response.request().header(HEADER_AUTHORIZATION);
        // Example: a refresh replaced A with B; a 401 for "Bearer A" is rewritten to "Bearer B"
        // with no second refresh.
        if (authorization != null && replacedToken != null && authorization.endsWith(replacedToken)) {
            return response.request().newBuilder()
                    .header(HEADER_AUTHORIZATION, authorization.replace(replacedToken, oldToken))
                    .build();
        }
        if (authorization == null || !authorization.endsWith(oldToken)) {
            return null;
        }

        retrofit2.Response<AccessToken> refreshed;
        refreshing = true;
        try {
            refreshed = tokenService.refreshAuthToken(oldToken);
        } finally {
            refreshing = false;
        }

        AccessToken newToken = refreshed.body();
        if (!refreshed.isSuccessful() || newToken == null) {
            return null;
        }

        // The new token is stored before the retry, so the next read of the current token returns
        // it.
        tokenService.addUserAccessToken(application.getAppComponent().preferences().getCurrentUserId(), newToken);
        replacedToken = oldToken;
        return response.request().newBuilder()
                .header(HEADER_AUTHORIZATION, authorization.replace(oldToken, newToken.getAccessToken()))
                .build();
    }
}
