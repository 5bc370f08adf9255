/*
 * Passes provider account creation and deletion straight through to the provider accounts API,
 * using the provider name, provider-side id and token pair given by the caller and keeping no
 * local state.
 */
package com.pelbetra.base.services;

import com.pelbetra.base.models.ProviderAccount;
import com.pelbetra.base.network.apis.ProviderAccountsApi;

import io.reactivex.Observable;

public class ProviderAccountsService {

    private final ProviderAccountsApi providerAccountsApi;

    public ProviderAccountsService(ProviderAccountsApi providerAccountsApi) {
        this.providerAccountsApi = providerAccountsApi;
    }

    public Observable<ProviderAccount> create(String provider, String providerId, String authToken, String authTokenSecret) {
        return providerAccountsApi.createProviderAccount(provider, providerId, authToken, authTokenSecret);
    }

    public Observable<ProviderAccount> delete(String id) {
        return providerAccountsApi.deleteProviderAccount(id);
    }
}
