/*
 * Base for one-off data migrations. A runner must first pass in the services and data store with
 * prepare, then call migrate with the preferences. getMigrationId names each migration. The id
 * helpers read the cached community and user, and throw IllegalStateException when prepare has not
 * run.
 */
package com.pelbetra.base.migrations;

import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PushTokensService;
import com.pelbetra.base.services.TokenService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.DataStore;

public abstract class Migration {

    protected TokenService tokenService;
    protected CommunitiesService communitiesService;
    protected UsersService usersService;
    protected PushTokensService pushTokensService;
    protected DataStore dataStore;

    /**
     * Must run before migrate; until then every service field is null and the id helpers throw.
     */
    public void prepare(TokenService tokenService, CommunitiesService communitiesService,
            UsersService usersService, PushTokensService pushTokensService, DataStore dataStore) {
        this.tokenService = tokenService;
        this.communitiesService = communitiesService;
        this.usersService = usersService;
        this.pushTokensService = pushTokensService;
        this.dataStore = dataStore;
    }

    public abstract void migrate(Preferences preferences);

    public abstract String getMigrationId();

    /**
     * Returns null when no community is cached, and subclasses treat that as "not yet known".
     */
    public String getCommunityId() {
        if (communitiesService == null) {
            throw new IllegalStateException("Must call prepare() before migrate()");
        }
        Community community = communitiesService.getCachedCommunity();
        return (community != null) ? community.getId() : null;
    }

    public String getUserId() {
        if (usersService == null) {
            throw new IllegalStateException("Must call prepare() before migrate()");
        }
        // The cached id is returned unchecked and may be null or empty; callers test it before
        // using it.
        return usersService.getCachedUserId();
    }
}
