/*
 * Wraps the precommunities API, and every request is authorized with the root client access token
 * rather than a user token. Create and update add the device id to the caller's attribute map, and
 * slug availability skips the network when the slug is empty.
 */
package com.pelbetra.base.services;

import com.pelbetra.base.models.Available;
import com.pelbetra.base.models.Precommunity;
import com.pelbetra.base.network.apis.PrecommunitiesApi;
import com.pelbetra.base.utils.NetworkUtils;
import com.pelbetra.base.utils.TextUtils;

import io.reactivex.Flowable;

import java.util.Map;

public class PrecommunitiesService {

    private final PrecommunitiesApi precommunitiesApi;
    private final TokenService tokenService;

    public PrecommunitiesService(PrecommunitiesApi precommunitiesApi, TokenService tokenService) {
        this.precommunitiesApi = precommunitiesApi;
        this.tokenService = tokenService;
    }

    public Flowable<Precommunity> getPrecommunity(String slug, String deviceId) {
        return precommunitiesApi.getPrecommunity(getAuthorization(), slug, deviceId);
    }

    public Flowable<Precommunity> createPrecommunity(Map<String, String> attributes, String deviceId) {
        // The device id is written into the caller's map itself, so the map must be mutable and
        // keeps this entry afterwards.
        attributes.put("precommunity[device_id]", deviceId);
        return precommunitiesApi.createPrecommunity(getAuthorization(), attributes);
    }

    public Flowable<Precommunity> updatePrecommunity(String slug, Map<String, String> attributes, String deviceId) {
        attributes.put("precommunity[device_id]", deviceId);
        return precommunitiesApi.updatePrecommunity(getAuthorization(), slug, attributes);
    }

    public Flowable<Available> isSlugAvailable(String slug, String deviceId) {
        // An empty or missing slug returns a default Available at once, without a request.
        if (TextUtils.isEmpty(slug)) {
            return Flowable.just(new Available());
        }  else {
            return precommunitiesApi.isSlugAvailable(getAuthorization(), slug, deviceId);
        }
    }

    private String getAuthorization() {
        return NetworkUtils.getBearerAuthString(tokenService.getRootClientAccessToken());
    }
}
