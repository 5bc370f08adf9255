/*
 * Initializes the analytics service with the mixpanel_api_key from the root community's
 * integrations map, then binds a user to the current community. integrate runs only for a
 * non-empty key, checked with the project's own TextUtils rather than Android's.
 */
package com.pelbetra.base.client.integrations;

import com.pelbetra.base.app.PotatoApplication;
import com.pelbetra.base.client.IntegrationsManager;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.User;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.utils.TextUtils;

public class MixpanelIntegration implements IntegrationsManager.Integration {
    private static final String MIXPANEL_API_KEY = "mixpanel_api_key";
    private final AnalyticsService analyticsService;

    public MixpanelIntegration(AnalyticsService analyticsService) {
        this.analyticsService = analyticsService;
    }

    @Override
    public void integrate(PotatoApplication application, CommunitiesService communitiesService, Community community) {
        String mixpanelApiKey = communitiesService.getRootCommunity().getIntegrations().get(MIXPANEL_API_KEY);
        if (!TextUtils.isEmpty(mixpanelApiKey)) {
            analyticsService.initializeCommunity(application, community, mixpanelApiKey);
        }
    }

    @Override
    public void integrateUser(PotatoApplication application, CommunitiesService communitiesService, User user) {
        // Unlike integrate, there is no key check here, so the user is always passed on. The
        // community comes from getCurrentCommunityBlocking rather than being the one given to
        // integrate.
        analyticsService.initializeUser(communitiesService.getCurrentCommunityBlocking(), user);
    }
}
