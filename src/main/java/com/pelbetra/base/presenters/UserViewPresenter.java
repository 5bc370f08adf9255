package com.pelbetra.base.presenters;

import com.pelbetra.base.contracts.UserViewContract;
import com.pelbetra.base.models.User;
import com.pelbetra.base.services.UsersService;

import javax.inject.Inject;

/**
 * Hands the view the user held by UsersService. The BasePresenter services arrive through member
 * injection after construction, not through this constructor.
 */
public class UserViewPresenter extends BasePresenter<UserViewContract.View>
        implements UserViewContract.Presenter {

    /** Users service to retrieve cached user's data and properties. */
    private UsersService usersService;

    @Inject
    public UserViewPresenter(UsersService usersService) {
        this.usersService = usersService;
    }

    // region User interface
    @Override
    public User getCachedUser() {
        return usersService.getCachedUser();
    }
    // endregion User interface
}
