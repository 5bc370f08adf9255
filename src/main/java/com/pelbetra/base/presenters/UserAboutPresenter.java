/*
 * Drives the user profile view. It loads a user by id, then that user's groups and custom fields,
 * and keeps them current by listening to the shared User, GroupJoinRequest and GroupUser streams.
 * The user field holds the most recently loaded user and is read by the stream filters and by
 * loadGroups, and it stays null until the first load finishes. Every subscription goes through
 * addDisposable.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.contracts.UserAboutContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.CustomField;
import com.pelbetra.base.models.GroupJoinRequest;
import com.pelbetra.base.models.GroupUser;
import com.pelbetra.base.models.User;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.GroupsService;
import com.pelbetra.base.services.UsersService;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserAboutPresenter extends BasePresenter<UserAboutContract.View>
    implements UserAboutContract.Presenter {

    /**
     * Written only in userLoaded. It is null from construction until the first user arrives.
     */
    private User user;
    private final CommunitiesService communitiesService;
    private final UsersService userService;
    private final GroupsService groupsService;

    @Inject
    public UserAboutPresenter(CommunitiesService communitiesService,
                              UsersService userService,
                              GroupsService groupsService,
                              AnalyticsService analyticsService) {
        this.communitiesService = communitiesService;
        this.userService = userService;
        this.groupsService = groupsService;
        this.analyticsService = analyticsService;
    }

    @Override
    public void onViewAttached(UserAboutContract.View view, String userId) {
        super.onViewAttached(view);

        // An update to the shown user runs userLoaded again, which reloads groups and fields and
        // refreshes the view.
        addDisposable(User.stream
                .filter(user -> user.equals(this.user))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::userLoaded, view::onError));
        // The null check is needed because loadGroups dereferences the user field. Only approved
        // requests for the shown user trigger a reload.
        addDisposable(GroupJoinRequest.stream
                .filter(request -> user != null
                        && request.getState() == GroupJoinRequest.State.APPROVED
                        && request.getUserId().equals(user.id))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(request -> loadGroups(), view::onError));
        // Matching compares the membership's user with the loaded user. A membership with no user
        // is skipped before the comparison.
        addDisposable(GroupUser.stream
                .filter(user -> user.getUser() != null && user.getUser().equals(this.user))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> loadGroups(), view::onError));

        // The first fetch is started only after the stream listeners are in place.
        loadUser(userId);

    }

    @Override
    public void loadUser(String userId) {
        // Each call adds another subscription, and a later reply replaces the stored user when it
        // arrives.
        addDisposable(userService.user(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::userLoaded, view::onError));
    }

    @Override
    public Community getCurrentCommunity() {
        return communitiesService.getCurrentCommunityBlocking();
    }

    /**
     * The field is assigned first because loadGroups reads the user field rather than the
     * argument.
     */
    private void userLoaded(User user) {
        this.user = user;
        loadGroups();
        loadFields(user);

        view.onUserLoaded(user);
    }

    private void loadGroups() {
        // Must only run once a user is loaded. getHasGroup is read from a blocking community
        // lookup on the main thread when the list arrives.
        addDisposable(groupsService.listGroupsForUser(user.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> view.onGroupsLoaded(list, getCurrentCommunity().getHasGroup()),
                        view::onError));
    }

    private void loadFields(User user) {
        // Flowable.just evaluates its argument at once, so the community lookup runs on the
        // calling thread. The two map steps follow observeOn and therefore run on the main thread.
        addDisposable(Flowable.just(communitiesService.getCurrentCommunityBlocking())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(Community::getCustomFields)
                .map(list -> {
                    // Other users only see fields that are visible on the profile
                    if (user.equals(userService.getCachedUser())) {
                        return list;
                    } else {
                        // Example: with fields of visibility PROFILE, PROFILE and one other,
                        // another user's profile gets the two PROFILE fields in their original
                        // order.
                        List<CustomField> res = new ArrayList<>();
                        for (CustomField field : list) {
                            if (field.getVisibilityEnum() == CustomField.Visibility.PROFILE) {
                                res.add(field);
                            }
                        }
                        return res;
                    }
                })
                .subscribe(fields -> view.onCustomFieldsLoaded(fields, user.getCustomFields()),
                        view::onError));
    }
}
