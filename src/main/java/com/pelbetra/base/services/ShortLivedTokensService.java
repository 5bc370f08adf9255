/*
 * Hands out tokens from ShortLivedTokensApi with no caching or threading of its own; the returned
 * Observable decides when the POST is sent.
 */
package com.pelbetra.base.services;

import com.pelbetra.base.models.ShortLivedToken;
import com.pelbetra.base.network.apis.ShortLivedTokensApi;

import io.reactivex.Observable;

/**
 * Issues short lived tokens that are appended to community web page URLs.
 */
public class ShortLivedTokensService {

    private final ShortLivedTokensApi shortLivedTokensApi;

    public ShortLivedTokensService(ShortLivedTokensApi shortLivedTokensApi) {
        this.shortLivedTokensApi = shortLivedTokensApi;
    }

    /**
     * Each call asks the server for a new token.
     */
    public Observable<ShortLivedToken> getToken() {
        // Subscribing sends the POST, and using the token is left to the caller.
        return shortLivedTokensApi.createShortLivedToken();
    }
}
