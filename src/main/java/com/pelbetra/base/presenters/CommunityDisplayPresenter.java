/*
 * Presents the community display screen by handing the onboarding services to
 * OnboardingSessionPresenter and keeping one CommunitiesService of its own, which it uses only to
 * answer the view's request for the root community. Attaching a view is passed straight to the
 * superclass with no extra work here.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.contracts.CommunityDisplayContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PrecommunitiesService;
import com.pelbetra.base.services.PreusersService;
import com.pelbetra.base.services.TokenService;

import javax.inject.Inject;

public class CommunityDisplayPresenter extends OnboardingSessionPresenter<CommunityDisplayContract.View> implements CommunityDisplayContract.Presenter{
    private final CommunitiesService communitiesService;

    @Inject
    public CommunityDisplayPresenter(CommunitiesService communitiesService, PrecommunitiesService precommunitiesService, PreusersService preusersService, TokenService tokenService, AnalyticsService analyticsService, Preferences preferences){
        super(precommunitiesService, preusersService, tokenService, analyticsService, preferences);
        this.communitiesService = communitiesService;
    }

    @Override
    public void onViewAttached(CommunityDisplayContract.View view){
        super.onViewAttached(view);

    }

    @Override
    public Community getRootCommunity(){
        // The service is asked on every call and nothing is cached, so the view gets whatever the
        // service holds at that moment.
        return communitiesService.getRootCommunity();
    }

}
