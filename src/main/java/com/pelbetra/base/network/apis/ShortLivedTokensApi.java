package com.pelbetra.base.network.apis;

import com.pelbetra.base.models.ShortLivedToken;

import io.reactivex.Observable;

import retrofit2.http.POST;

/**
 * Defines the Short Lived Tokens API: tokens that sign the current user in to web pages.
 */
public interface ShortLivedTokensApi {

    /**
     * Posts a request to create a short lived token for the current user.
     *
     * @return a {@link Observable<ShortLivedToken>} containing the token
     */
    @POST( "api/v1/short_lived_tokens" )
    Observable<ShortLivedToken> createShortLivedToken();
}
