/*
 * Gives an invite screen direct access to the cached user, the current community and the root
 * community, each through a single service call. It holds no subscriptions and no state beyond the
 * two services.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.contracts.InviteContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.User;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.UsersService;

import javax.inject.Inject;

public class InvitePresenter extends BasePresenter<InviteContract.View> implements InviteContract.Presenter {
    private final CommunitiesService communitiesService;
    private final UsersService usersService;

    @Inject
    public InvitePresenter(CommunitiesService communitiesService, UsersService usersService) {
        this.communitiesService = communitiesService;
        this.usersService = usersService;
    }

    @Override
    public void onViewAttached(InviteContract.View view) {
        // Only delegates to BasePresenter; this presenter keeps nothing from the view itself.
        super.onViewAttached(view);
    }

    @Override
    public User getUser() {
        return usersService.getCachedUser();
    }

    @Override
    public Community getCommunity() {
        return communitiesService.getCurrentCommunityBlocking();
    }

    @Override
    public Community getRootCommunity() {
        return communitiesService.getRootCommunity();
    }
}
