/*
 * Hands the account actions view the root community through getRootCommunity, which asks
 * CommunitiesService on every call and caches nothing. The injected constructor is the only way
 * the service gets in, and the view binding comes from BasePresenter.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.contracts.AccountActionsContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.services.CommunitiesService;

import javax.inject.Inject;

/**
 * Presenter for the account actions screen, from which another account is added; the screen is
 * drawn in the root community's colours.
 */
public class AccountActionsPresenter extends BasePresenter<AccountActionsContract.View> implements AccountActionsContract.Presenter {

    private final CommunitiesService communitiesService;

    @Inject
    public AccountActionsPresenter(CommunitiesService communitiesService) {
        this.communitiesService = communitiesService;
    }

    @Override
    public Community getRootCommunity() {
        return communitiesService.getRootCommunity();
    }
}
