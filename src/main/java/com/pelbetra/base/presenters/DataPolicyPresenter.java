/*
 * Presenter for the data-policy contract; its only shown behaviour is reporting the current
 * community from CommunitiesService.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.contracts.DataPolicyContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.ClientService;
import com.pelbetra.base.services.CommunitiesService;

import javax.inject.Inject;

public class DataPolicyPresenter extends BasePresenter<DataPolicyContract.View> implements DataPolicyContract.Presenter {
    private ClientService clientService;
    private CommunitiesService communitiesService;

    @Inject
    public DataPolicyPresenter(
            ClientService clientService,
            CommunitiesService communitiesService,
            AnalyticsService analyticsService
    ) {
        this.clientService = clientService;
        this.communitiesService = communitiesService;
        // analyticsService is not declared in this class. When this presenter is built through
        // DataPolicyPresenter_Factory, the member injection that follows construction passes
        // another analytics service to the base class.
        this.analyticsService = analyticsService;

    }

    /**
     * Returns the CommunitiesService result directly, with no caching or null check here.
     */
    @Override
    public Community getCommunity() {
        return communitiesService.getCurrentCommunityBlocking();
    }
}
