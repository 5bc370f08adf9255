/*
 * Moves tokens and ids from old flat SharedPreferences keys into per-community and per-user
 * entries. The steps run in order: client token, user token, user id, community id. Both token
 * steps install the read token as an override in the token service before anything else. An old
 * key is removed only after its token is saved under a known community or user id, so with no
 * cached id the old key stays.
 */
package com.pelbetra.base.migrations;

import android.content.SharedPreferences;

import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.models.AccessToken;
import com.pelbetra.base.utils.TextUtils;

public class MigrationMultiNetwork extends Migration {

    /**
     * Value returned by getMigrationId for this migration.
     */
    private static final String MIGRATION_ID = "20181127_migration_multi_network";

    @Override
    public void migrate(Preferences preferences) {
        // The old keys are read and removed directly on the backing store.
        SharedPreferences prefs = preferences.getBackingPreferences();

        migrateClientAccessToken(preferences, prefs);
        migrateUserAccessToken(preferences, prefs);
        migrateUserId(preferences);
        migrateCommunityId(preferences);
    }

    private void migrateClientAccessToken(Preferences preferences, SharedPreferences prefs) {
        String key = "CLIENT_ACCESS_TOKEN";
        if (prefs.contains(key)) {
            AccessToken token = new AccessToken();
            token.setAccessToken(prefs.getString(key, ""));

            // The override is set even when no community id is cached; in that case the old key is
            // kept.
            tokenService.setClientAccessTokenOverride(token);
            String communityId = getCommunityId();
            if (!TextUtils.isEmpty(communityId)) {
                preferences.setClientAccessToken(communityId, token);
                prefs.edit().remove(key).apply();
            }
        }
    }

    private void migrateUserAccessToken(Preferences preferences, SharedPreferences prefs) {
        String key = "ACCESS_TOKEN";
        String refreshKey = "REFRESH_TOKEN";
        // Either key alone starts the migration; the missing one is stored as an empty string.
        if (prefs.contains(key) || prefs.contains(refreshKey)) {
            AccessToken token = new AccessToken();
            token.setAccessToken(prefs.getString(key, ""));
            token.setRefreshToken(prefs.getString(refreshKey, ""));

            tokenService.setUserAccessTokenOverride(token);
            String userId = getUserId();
            if (!TextUtils.isEmpty(userId)) {
                preferences.setUserAccessToken(userId, token);

                // Both old keys are removed only after the token is saved under the user id.
                prefs.edit().remove(key).apply();
                prefs.edit().remove(refreshKey).apply();
            }
        }
    }

    private void migrateUserId(Preferences preferences) {
        String userId = getUserId();
        AccessToken token = tokenService.getCurrentUserAccessToken();
        // The current user and mine ids are set only when a non-empty user access token exists and
        // a user id is cached.
        if (token != null && !TextUtils.isEmpty(token.getAccessToken()) && !TextUtils.isEmpty(userId)) {
            preferences.setCurrentUserId(userId);
            preferences.setMineId(userId);
        }
    }

    private void migrateCommunityId(Preferences preferences) {
        String communityId = getCommunityId();
        AccessToken token = tokenService.getCurrentClientAccessToken();
        // As with the user id, the current community is recorded only when a non-empty client
        // token and a community id both exist.
        if (token != null && !TextUtils.isEmpty(token.getAccessToken()) && !TextUtils.isEmpty(communityId)) {
            preferences.setCurrentCommunityId(communityId);
        }
    }

    @Override
    public String getMigrationId() {
        return MIGRATION_ID;
    }
}
