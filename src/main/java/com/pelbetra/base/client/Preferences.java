/*
 * Wraps the default SharedPreferences under fixed key names, and stores tokens and permission sets
 * per id under a key prefix plus the id. Objects are saved as Gson JSON strings through read and
 * write. Id sets are saved as string sets that each method copies before changing them. Every
 * write uses apply, so the next read sees the new value at once while the disk write happens
 * later. checkMigrations records finished migrations under their own key, so each runs once per
 * install.
 */
package com.pelbetra.base.client;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.pelbetra.base.migrations.Migration;
import com.pelbetra.base.migrations.MigrationLocalUsers;
import com.pelbetra.base.migrations.MigrationMultiNetwork;
import com.pelbetra.base.models.AccessToken;
import com.pelbetra.base.models.PermissionSet;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PushTokensService;
import com.pelbetra.base.services.TokenService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.DataStore;
import com.pelbetra.base.utils.GsonFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * The app's stored settings over SharedPreferences: the current and root community, the current
 * user and the users signed in on this device, client tokens per community, user tokens and
 * permission sets per user, push token state and onboarding progress.
 */
public class Preferences {

    private static final String KEY_CURRENT_USER_ID = "CURRENT_USER_ID";
    private static final String KEY_CURRENT_COMMUNITY_ID = "CURRENT_COMMUNITY_ID";
    private static final String KEY_ROOT_COMMUNITY_ID = "ROOT_COMMUNITY_ID";
    private static final String KEY_MINE_IDS = "MINE_IDS";
    /**
     * Prefix keys end in a colon and get the id appended, one entry per user or community.
     * Example: user id 42 gives USER_ACCESS_TOKEN:42.
     */
    private static final String KEY_CLIENT_ACCESS_TOKEN = "CLIENT_ACCESS_TOKEN:";
    private static final String KEY_USER_ACCESS_TOKEN = "USER_ACCESS_TOKEN:";
    private static final String KEY_PERMISSION_SET = "PERMISSION_SET:";
    private static final String KEY_DEVICE_ID = "DEVICE_ID";
    private static final String KEY_FIREBASE_TOKEN = "FIREBASE_TOKEN";
    private static final String KEY_FIREBASE_SYNCED = "FIREBASE_SYNCED";
    private static final String KEY_PRECOMMUNITY_ID = "PRECOMMUNITY_ID";
    private static final String KEY_PREUSER_ID = "PREUSER_ID";
    private static final String KEY_DISMISSED_TOOLTIP_IDS = "DISMISSED_TOOLTIP_IDS";
    private static final String KEY_SIGNED_IN_AS = "SIGNED_IN_AS";
    private static final String KEY_MIGRATIONS = "MIGRATIONS";

    private final SharedPreferences preferences;
    /**
     * The same instance both writes and reads the stored JSON, so the format always matches.
     */
    private final Gson gson = GsonFactory.defaultGson();

    public Preferences(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * This is the very SharedPreferences this class uses, so anything written through it shares
     * these keys.
     */
    public SharedPreferences getBackingPreferences() {
        return preferences;
    }

    /**
     * Runs, once each and in order, the migrations that have not run on this device yet.
     */
    public void checkMigrations(TokenService tokenService, CommunitiesService communitiesService,
            UsersService usersService, PushTokensService pushTokensService, DataStore dataStore) {
        // A set returned by getStringSet must not be changed, so it is copied before ids are
        // added.
        Set<String> done = new HashSet<>(preferences.getStringSet(KEY_MIGRATIONS, new HashSet<>()));
        Migration[] migrations = { new MigrationMultiNetwork(), new MigrationLocalUsers() };
        for (Migration migration : migrations) {
            // Example: once MigrationMultiNetwork alone has run, the next call runs only
            // MigrationLocalUsers.
            if (!done.contains(migration.getMigrationId())) {
                // prepare hands the migration its services before migrate is given these
                // preferences.
                migration.prepare(tokenService, communitiesService, usersService, pushTokensService, dataStore);
                migration.migrate(this);
                done.add(migration.getMigrationId());
                // The set is saved after each migration, not once at the end, so if a later
                // migration throws, the finished ones do not run again.
                preferences.edit().putStringSet(KEY_MIGRATIONS, done).apply();
            }
        }
    }

    /**
     * Empty, never null, when no user is signed in.
     */
    public String getCurrentUserId() {
        return preferences.getString(KEY_CURRENT_USER_ID, "");
    }

    public void setCurrentUserId(String userId) {
        preferences.edit().putString(KEY_CURRENT_USER_ID, userId).apply();
    }

    public String getCurrentCommunityId() {
        // Null when none has been set.
        return preferences.getString(KEY_CURRENT_COMMUNITY_ID, null);
    }

    public void setCurrentCommunityId(String communityId) {
        preferences.edit().putString(KEY_CURRENT_COMMUNITY_ID, communityId).apply();
    }

    public String getRootCommunityId() {
        return preferences.getString(KEY_ROOT_COMMUNITY_ID, null);
    }

    public void setRootCommunityId(String communityId) {
        preferences.edit().putString(KEY_ROOT_COMMUNITY_ID, communityId).apply();
    }

    /**
     * The ids of the users signed in on this device.
     */
    public Set<String> getMineIds() {
        // Always a new set, so callers may change it without touching the stored value.
        return new HashSet<>(preferences.getStringSet(KEY_MINE_IDS, new HashSet<>()));
    }

    public void setMineId(String userId) {
        setMineId(userId, false);
    }

    /**
     * Adds the id to the users signed in on this device, or removes it when remove is true.
     */
    public void setMineId(String userId, boolean remove) {
        // Adding an id that is already present, or removing one that is absent, leaves the set as
        // it was; it is written back either way.
        Set<String> ids = getMineIds();
        if (remove) {
            ids.remove(userId);
        } else {
            ids.add(userId);
        }
        preferences.edit().putStringSet(KEY_MINE_IDS, ids).apply();
    }

    /**
     * The client token of the given community, or null when it has none.
     */
    public AccessToken getClientAccessToken(String communityId) {
        return read(KEY_CLIENT_ACCESS_TOKEN + communityId, AccessToken.class);
    }

    /**
     * A null token removes the community's client token.
     */
    public void setClientAccessToken(String communityId, AccessToken token) {
        write(KEY_CLIENT_ACCESS_TOKEN + communityId, token);
    }

    /**
     * The token of the given user, or null when the user is not signed in on this device.
     */
    public AccessToken getUserAccessToken(String userId) {
        return read(KEY_USER_ACCESS_TOKEN + userId, AccessToken.class);
    }

    /**
     * A null token removes the user's token.
     */
    public void setUserAccessToken(String userId, AccessToken token) {
        write(KEY_USER_ACCESS_TOKEN + userId, token);
    }

    public PermissionSet getPermissionSet(String userId) {
        // Null when no permission set is stored for this user.
        return read(KEY_PERMISSION_SET + userId, PermissionSet.class);
    }

    /**
     * A null set removes the stored entry, as write does for any null.
     */
    public void setPermissionSet(String userId, PermissionSet permissionSet) {
        write(KEY_PERMISSION_SET + userId, permissionSet);
    }

    /**
     * A random id made on first use and kept for the life of the install.
     */
    public String getDeviceId() {
        String deviceId = preferences.getString(KEY_DEVICE_ID, null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }

    public String getFirebaseToken() {
        return preferences.getString(KEY_FIREBASE_TOKEN, null);
    }

    /**
     * A new push token clears the users it was registered for, so it is registered for each again.
     */
    public void setFirebaseToken(String token) {
        // The check below reads the old token, because this editor's change is applied only at the
        // end. Example: with t1 stored, setting t1 keeps the synced users, while t2 or null clears
        // them.
        SharedPreferences.Editor editor = preferences.edit().putString(KEY_FIREBASE_TOKEN, token);
        if (token == null || !token.equals(getFirebaseToken())) {
            editor.remove(KEY_FIREBASE_SYNCED);
        }
        editor.apply();
    }

    /**
     * The ids of the users the current push token is registered for.
     */
    public Set<String> getFirebaseSynced() {
        // Copied like the other string sets, so the caller may change it.
        return new HashSet<>(preferences.getStringSet(KEY_FIREBASE_SYNCED, new HashSet<>()));
    }

    public void setFirebaseSynced(String userId, boolean synced) {
        Set<String> ids = getFirebaseSynced();
        if (synced) {
            ids.add(userId);
        } else {
            ids.remove(userId);
        }
        // The whole set is rewritten on each call.
        preferences.edit().putStringSet(KEY_FIREBASE_SYNCED, ids).apply();
    }

    public String getPrecommunityId() {
        return preferences.getString(KEY_PRECOMMUNITY_ID, null);
    }

    public void setPrecommunityId(String precommunityId) {
        preferences.edit().putString(KEY_PRECOMMUNITY_ID, precommunityId).apply();
    }

    public String getPreuserId() {
        return preferences.getString(KEY_PREUSER_ID, null);
    }

    public void setPreuserId(String preuserId) {
        preferences.edit().putString(KEY_PREUSER_ID, preuserId).apply();
    }

    /**
     * A new list each call, which the caller may add to.
     */
    public List<String> getDismissedTooltipIds() {
        // The value is stored as a set, so order is lost and duplicates vanish. Saving t1, t1, t2
        // reads back as two ids in any order.
        return new ArrayList<>(preferences.getStringSet(KEY_DISMISSED_TOOLTIP_IDS, new HashSet<>()));
    }

    public void setDismissedTooltipIds(List<String> ids) {
        preferences.edit().putStringSet(KEY_DISMISSED_TOOLTIP_IDS, new HashSet<>(ids)).apply();
    }

    /**
     * Set once a user has been signed in with an access code (sign in as).
     */
    public void setSignedInAs(boolean signedInAs) {
        preferences.edit().putBoolean(KEY_SIGNED_IN_AS, signedInAs).apply();
    }

    private <T> T read(String key, Class<T> type) {
        // Null when the key is absent. A stored string that is not valid JSON for the type makes
        // Gson throw.
        String json = preferences.getString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }

    private void write(String key, Object value) {
        // Null removes the key instead of storing a JSON null, so read then returns null for it.
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, gson.toJson(value)).apply();
        }
    }
}
