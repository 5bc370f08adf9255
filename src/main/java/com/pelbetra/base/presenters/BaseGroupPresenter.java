/*
 * Base for presenters tied to a group. It holds the community, group and user services passed in,
 * plus a mutable groupId. It also offers a shared error consumer that forwards failures to the
 * view, except HTTP 403 responses, which are dropped without notice.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.User;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.GroupsService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.views.BaseView;

import io.reactivex.functions.Consumer;

import retrofit2.HttpException;

public abstract class BaseGroupPresenter<V extends BaseView> extends BasePresenter<V> {
    /**
     * Not set by the constructor, so it stays null until a subclass or caller assigns it.
     */
    public String groupId;
    public final CommunitiesService communitiesService;
    public final GroupsService groupsService;
    public final UsersService usersService;

    /**
     * Reads view when an error arrives, not when this field is built, so onViewAttached must have
     * run first. Example: an HttpException with code 403 is ignored, while one with code 404
     * reaches view.onError.
     */
    public final Consumer<Throwable> errorConsumer = error -> {
        if (shouldIgnoreError(error)) return;
        view.onError(error);
    };

    private boolean shouldIgnoreError(Throwable error) {
        if (error instanceof HttpException) {
            if (((HttpException) error).code() == 403) {
                return true;
            }
        }

        return false;
    }


    public BaseGroupPresenter(CommunitiesService communitiesService, UsersService usersService, GroupsService groupsService) {
        this.communitiesService = communitiesService;
        this.usersService = usersService;
        this.groupsService = groupsService;
    }

    public Community getCachedCommunity() {
        return communitiesService.getCurrentCommunityBlocking();
    }


    public User getCachedUser() {
        return usersService.getCachedUser();
    }
}
