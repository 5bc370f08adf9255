/*
 * Starts the Lantenia analytics service for a community and then for its user, but only when the
 * root community's integrations map holds a non-empty analytics_key. integrate passes the key and
 * the analytics URL from the app config. integrateUser checks the same key, so user setup is
 * skipped whenever community setup was.
 */
package com.pelbetra.base.client.integrations;

import android.text.TextUtils;

import com.pelbetra.base.app.PotatoApplication;
import com.pelbetra.base.client.IntegrationsManager;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.User;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;

public class AnalyticsIntegration implements IntegrationsManager.Integration {
    private static final String ANALYTICS_API_KEY = "analytics_key";
    /**
     * Shared service supplied by the caller; this class only decides whether to initialize it and
     * with which arguments.
     */
    private final AnalyticsService analyticsService;

    public AnalyticsIntegration(AnalyticsService analyticsService) {
        this.analyticsService = analyticsService;
    }

    @Override
    public void integrate(PotatoApplication application, CommunitiesService communitiesService, Community community) {
        String analyticsApiKey = communitiesService.getRootCommunity().getIntegrations().get(ANALYTICS_API_KEY);
        if (!TextUtils.isEmpty(analyticsApiKey)) {
            analyticsService.initializeLanteniaCommunity(application, community, analyticsApiKey,
                    application.getAppComponent().config().getAnalyticsUrl());
        }
    }

    @Override
    public void integrateUser(PotatoApplication application, CommunitiesService communitiesService, User user) {
        // The key is read again instead of cached, so the check reflects the root community's map
        // at the time of this call.
        String analyticsApiKey = communitiesService.getRootCommunity().getIntegrations().get(ANALYTICS_API_KEY);
        if (!TextUtils.isEmpty(analyticsApiKey)) {
            analyticsService.initializeLanteniaUser(user);
        }
    }
}
