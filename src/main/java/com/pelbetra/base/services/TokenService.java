/*
 * Reads and writes client tokens (per community id) and user tokens (per user id) through
 * Preferences, and calls AuthApi for token refresh and client credentials. The deprecated setters
 * store in-memory overrides. While an override is non-null, the matching current getter returns it
 * in place of anything stored in Preferences.
 */
package com.pelbetra.base.services;

import com.pelbetra.base.client.Config;
import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.models.AccessToken;
import com.pelbetra.base.network.apis.AuthApi;
import com.pelbetra.base.utils.NetworkUtils;
import com.pelbetra.base.utils.TextUtils;

import io.reactivex.Flowable;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class TokenService {
	private final AuthApi authApi;
	private final Config config;
	private Preferences preferences;

	private AccessToken clientAccessTokenOverride;
	private AccessToken userAccessTokenOverride;

	public TokenService(AuthApi authApi, Config config, Preferences preferences) {
		this.authApi = authApi;
		this.config = config;
		this.preferences = preferences;
	}

	/**
	 * True only when a current user token exists and both its access string and its refresh string
	 * are non-empty.
	 */
	public boolean assertAuthorized() {
		final AccessToken accessToken = getCurrentUserAccessToken();
		return !(accessToken == null || TextUtils.isEmpty(accessToken.getAccessToken())
				|| TextUtils.isEmpty(accessToken.getRefreshToken()));
	}

	@Deprecated
	public void setClientAccessTokenOverride(final AccessToken clientToken) {
		clientAccessTokenOverride = clientToken;
	}

	@Deprecated
	public void setUserAccessTokenOverride(final AccessToken userToken) {
		userAccessTokenOverride = userToken;
	}

	public AccessToken getRootClientAccessToken() {
		return getClientAccessToken(preferences.getRootCommunityId());
	}

	/**
	 * Falls back in order: the override, then the token stored for the current community id, then
	 * the token for the root community id. It returns null if all three are missing.
	 */
	public AccessToken getCurrentClientAccessToken() {
		if (clientAccessTokenOverride != null) {
			return clientAccessTokenOverride;
		}

		AccessToken currentToken = preferences.getClientAccessToken(preferences.getCurrentCommunityId());
		if (currentToken == null) {
			currentToken = getRootClientAccessToken();
		}
		return currentToken;
	}

	public AccessToken getCurrentUserAccessToken() {
		if (userAccessTokenOverride != null) {
			return userAccessTokenOverride;
		}

		return getUserAccessToken(preferences.getCurrentUserId());
	}

	public AccessToken getClientAccessToken(final String communityId) {
		return preferences.getClientAccessToken(communityId);
	}

	public AccessToken getUserAccessToken(final String userId) {
		return preferences.getUserAccessToken(userId);
	}

	public void addClientAccessToken(final String communityId, final AccessToken clientAccessToken) {
		preferences.setClientAccessToken(communityId, clientAccessToken);
	}

	public void addUserAccessToken(final String userId, final AccessToken userAccessToken) {
		preferences.setUserAccessToken(userId, userAccessToken);
	}

	public void removeClientAccessToken(final String communityId) {
		preferences.setClientAccessToken(communityId, null);
	}

	public void removeUserAccessToken(final String userId) {
		preferences.setUserAccessToken(userId, null);
	}

	/**
	 * Runs the refresh synchronously on the calling thread through Call.execute, sending the given
	 * token with the current user's refresh token. A current user token must exist, and network
	 * failures surface as IOException.
	 */
	public Response<AccessToken> refreshAuthToken(final String currentToken) throws IOException {
		final AccessToken userAccessToken = getCurrentUserAccessToken();
		final String refreshToken = userAccessToken.getRefreshToken();

		final Call<AccessToken> call = authApi.refreshAuthToken(currentToken, refreshToken);
		return call.execute();
	}

	public Flowable<AccessToken> getRootClientCredentials() {
		return authApi.clientCredentials(getAuthorization());
	}

	/**
	 * Builds a Basic authorization value from the configured credentials; getRootClientCredentials
	 * sends it to AuthApi.clientCredentials.
	 */
	public String getAuthorization() {
		return NetworkUtils.getBasicAuthString(config.getAuthorization());
	}
}
