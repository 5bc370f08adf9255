package com.pelbetra.base.network.apis;

import com.pelbetra.base.models.ProviderAccount;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Defines the Provider Accounts API: social accounts linked to the current user.
 */
public interface ProviderAccountsApi {

    /**
     * Posts a request to link a social account to the current user.
     *
     * @param provider the provider's name, e.g. "twitter"
     * @param providerId the account's ID at the provider
     * @param authToken the account's auth token
     * @param authTokenSecret the account's auth token secret
     *
     * @return a {@link Observable<ProviderAccount>} containing the linked account
     */
    @FormUrlEncoded
    @POST( "api/v1/provider_accounts" )
    Observable<ProviderAccount> createProviderAccount(
        @Field( "provider_account[provider]" ) String provider,
        @Field( "provider_account[provider_id]" ) String providerId,
        @Field( "provider_account[auth_token]" ) String authToken,
        @Field( "provider_account[auth_token_secret]" ) String authTokenSecret
    );

    /**
     * Sends a DELETE request to unlink a social account.
     *
     * @param id the provider account's ID
     *
     * @return a {@link Observable<ProviderAccount>} containing the unlinked account
     */
    @DELETE( "api/v1/provider_accounts/{id}" )
    Observable<ProviderAccount> deleteProviderAccount(@Path( "id" ) String id);
}
