/*
 * Tracks the current community and keeps several stores in step: an in-memory AtomicReference, the
 * CommunityDao current-community record, the Preferences ids, and the community's client token in
 * TokenService. setCurrentCommunity writes all of these together and hands the community to
 * IntegrationsManager; setCurrentCommunityId and fetchCommunity both reach it.
 * getCurrentCommunityBlocking reads memory first, then the database, then the network through
 * fetchCommunity with retries. The root community id is saved whenever a root community is added
 * or made current, and getRootCommunity falls back to Community.defaultCommunity.
 */
package com.pelbetra.base.services;

import com.pelbetra.base.app.LanteniaDatabase;
import com.pelbetra.base.client.IntegrationsManager;
import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.dao.CommunityDao;
import com.pelbetra.base.models.AccessToken;
import com.pelbetra.base.models.Application;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.network.apis.CommunityApi;
import com.pelbetra.base.operator.BaseOperator;
import com.pelbetra.base.operator.CommunityOperator;
import com.pelbetra.base.rx.Functions;
import com.pelbetra.base.rx.Transformers;
import com.pelbetra.base.utils.NetworkUtils;
import com.pelbetra.base.utils.Pair;
import com.pelbetra.base.utils.TextUtils;

import io.reactivex.Flowable;

import java.util.concurrent.atomic.AtomicReference;

public class CommunitiesService extends LanteniaService<Community> {

    private final Preferences preferences;
    private final CommunityApi communityApi;
    private final TokenService tokenService;
    /**
     * Null until setCurrentCommunity runs or after clearCachedCommunity, which makes the next
     * blocking read go to the database.
     */
    private final AtomicReference<Community> cachedCommunity;
    private final LanteniaDatabase database;
    private final CommunityDao communityDao;
    private final AnalyticsService analyticsService;

    public CommunitiesService(Preferences preferences,
                              CommunityApi communityApi,
                              TokenService tokenService,
                              LanteniaDatabase lanteniaDatabase,
                              AnalyticsService analyticsService) {
        this.preferences = preferences;
        this.communityApi = communityApi;
        this.tokenService = tokenService;
        this.cachedCommunity = new AtomicReference<>();
        this.database = lanteniaDatabase;
        this.communityDao = lanteniaDatabase.communityDao();
        this.analyticsService = analyticsService;
    }

    @Override
    public BaseOperator<Community> createModelOperator() {
        return new CommunityOperator(database);
    }

    public boolean setCurrentCommunityId(String id) {
        // The comparison itself may block to load the current community; true is returned only
        // when a switch actually happened.
        if (!getCurrentCommunityBlocking().getId().equals(id)) {
            // The new community's client token is taken from what TokenService already stores for
            // that id, not fetched.
            setCurrentCommunity(communityDao.findById(id).blockingGet(), tokenService.getClientAccessToken(id));
            return true;
        }
        return false;
    }

    public void addCommunity(Community object) {
        communityDao.insert(object);
        // Inserting a non-root community leaves the stored root id unchanged.
        if (object.isRoot()) {
            preferences.setRootCommunityId(object.getId());
        }
    }

    public boolean removeCommunity(String id) {
        // True only when at least one row was deleted; the cached current community is not
        // touched.
        return communityDao.delete(id) > 0;
    }

    public Community findById(String id) {
        return communityDao.findById(id).blockingGet();
    }

    public Community findBySlug(String slug) {
        return communityDao.findBySlug(slug).blockingGet();
    }

    public Flowable<Application> getAuthorizationForSlug(AccessToken accessToken, String slug) {
        return communityApi.getAuthorizationForSlug(NetworkUtils.getBearerAuthString(accessToken), slug);
    }

    public Community getRootCommunity() {
        // With no stored root id, or a stored id that has no database row, the built-in default
        // community is returned.
        if (TextUtils.isEmpty(preferences.getRootCommunityId())) {
            return Community.defaultCommunity();
        } else {
            Community community  = communityDao.findById(preferences.getRootCommunityId()).blockingGet();
            return community == null ? Community.defaultCommunity() : community;
        }
    }

    public Flowable<Community> fetchCommunity() {
        AccessToken accessToken = tokenService.getCurrentClientAccessToken();

        // A stored non-empty client token is reused; otherwise root client credentials are
        // requested, and the token is zipped with the fetched community so both reach
        // setCurrentCommunity together.
        return (accessToken != null && !TextUtils.isEmpty(accessToken.getAccessToken())
                ? Flowable.just(accessToken)
                : tokenService.getRootClientCredentials())
                .switchMap(token -> Flowable.zip(getCommunityWithAuthorization(token), // Get the community object with the provided token
                        Flowable.just(token),
                        Pair::new))
                .switchMap(pair -> { // Set the community and access token as current
                    // Runs for each emitted community, so every network result becomes current.
                    setCurrentCommunity(pair.first, pair.second);
                    return Flowable.just(pair.first);
                })
                .compose(Transformers.startWithIfPresent(cachedCommunity.get()));
    }

    public Flowable<Community> getCommunityWithAuthorization(AccessToken accessToken) {
        return communityApi.community(NetworkUtils.getBearerAuthString(accessToken));
    }

    public Community getCurrentCommunityBlocking() {
        // Fast path with no database or network access.
        if (cachedCommunity.get() != null) {
            return cachedCommunity.get();
        }

        // A community read from the database is not put into cachedCommunity, so later calls query
        // again until setCurrentCommunity runs.
        return communityDao.getCurrentCommunityAsList()
                .compose(Transformers.firstElementOrComplete())
                .switchIfEmpty(fetchCommunity()) // If the community is not returned from DB, fetch it from the network.
                .retryWhen(Functions.exponentialBackoff(Functions.MAX_RETRY_COUNT)) // Otherwise fail after 4 retries
                .blockingFirst();
    }

    public Community getCachedCommunity() {
        return cachedCommunity.get();
    }

    public void clearCachedCommunity() {
        cachedCommunity.set(null);
    }

    private void setCurrentCommunity(Community community, AccessToken accessToken) {
        // The token is stored under the community id first, so later lookups by id, such as in
        // setCurrentCommunityId, can find it.
        tokenService.addClientAccessToken(community.getId(), accessToken);
        communityDao.setCurrentCommunity(community);
        cachedCommunity.set(community);
        preferences.setCurrentCommunityId(community.getId());
        if (community.isRoot()) {
            preferences.setRootCommunityId(community.getId());
        }
        IntegrationsManager.getInstance().integrateCommunity(community);
    }
}
