/*
 * Gives the privacy policy view the current community, read synchronously from CommunitiesService;
 * all services arrive through the constructor.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.contracts.PrivacyPolicyContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.ClientService;
import com.pelbetra.base.services.CommunitiesService;

import javax.inject.Inject;

public class PrivacyPolicyPresenter
    extends BasePresenter<PrivacyPolicyContract.View>
    implements PrivacyPolicyContract.Presenter {

    private ClientService clientService;
    private CommunitiesService communitiesService;

    @Inject
    public PrivacyPolicyPresenter(
        ClientService clientService,
        CommunitiesService communitiesService,
        AnalyticsService analyticsService
    ) {
        this.clientService = clientService;
        this.communitiesService = communitiesService;
        // Sets the inherited analytics member early, but PrivacyPolicyPresenter_Factory injects
        // the same member again after construction, which replaces this value.
        this.analyticsService = analyticsService;
    }

    @Override
    public Community getCommunity() {
        // Blocks the calling thread until the service yields the community.
        return communitiesService.getCurrentCommunityBlocking();
    }
}
