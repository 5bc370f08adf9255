/*
 * Drives the slide-out menu. It hands the view the cached user, the user's groups, custom menu
 * items and a control-center visibility flag. It also opens community routes with a short-lived
 * token appended. onViewAttached stores the user id that getGroups later reads, so it must run
 * first. getGroups shows groups cached in dataStore at once, then refreshes them from
 * groupsService and writes the result back through Reducers, so the view is drawn twice. Both
 * asynchronous subscriptions go through addDisposable, and their results are delivered on the
 * Android main thread.
 */
package com.pelbetra.base.presenters;

import android.net.Uri;
import android.view.View;

import com.google.common.collect.Lists;
import com.pelbetra.base.contracts.SlideMenuContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.models.User;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.GroupsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.DataStore;
import com.pelbetra.base.utils.HRN;
import com.pelbetra.base.utils.Reducers;
import com.pelbetra.base.utils.Selectors;
import com.pelbetra.base.utils.TextUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class SlideMenuPresenter extends BasePresenter<SlideMenuContract.View> implements SlideMenuContract.Presenter {

    /**
     * Set in onViewAttached and null until then. getGroups reads it to pick out this user's groups
     * and to key the refreshed id list in dataStore.
     */
    private String userId;

    private final UsersService usersService;
    private final GroupsService groupsService;
    private final CommunitiesService communitiesService;
    private final ShortLivedTokensService shortLivedTokensService;
    private final PermissionsService permissionsService;
    private final DataStore dataStore;

    @Inject
    public SlideMenuPresenter(UsersService usersService, GroupsService groupsService,
                      CommunitiesService communitiesService, ShortLivedTokensService shortLivedTokensService,
                      AnalyticsService analyticsService,
                      PermissionsService permissionsService, DataStore dataStore) {
        this.usersService = usersService;
        this.groupsService = groupsService;
        this.communitiesService = communitiesService;
        this.shortLivedTokensService = shortLivedTokensService;
        this.analyticsService = analyticsService;
        this.permissionsService = permissionsService;
        this.dataStore = dataStore;
    }

    @Override
    public void onViewAttached(final SlideMenuContract.View view, String userId) {
        super.onViewAttached(view);

        this.userId = userId;
    }

    @Override
    public void getUser() {
        // Synchronous: draws whatever usersService holds in cache, with no request made.
        view.drawUser(usersService.getCachedUser());
    }

    @Override
    public void getGroups() {
        addDisposable(
            Observable.<List<Group>>create(emitter -> {
                // The cached groups are emitted first so the menu fills at once: the user's group
                // ids are read from dataStore, then resolved to Group objects.
                List<String> myGroups = Selectors.INSTANCE.getMyGroups(dataStore, userId);
                emitter.onNext(Selectors.INSTANCE.getGroups(dataStore, myGroups));

                // setDisposable ties the network request to this emitter, so disposing the outer
                // subscription through addDisposable also cancels the refresh.
                emitter.setDisposable(groupsService.listMyGroups(userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(groups -> {
                            // Runs on the main thread because it follows observeOn. Groups are
                            // stored before the id list that refers to them, and Guava's
                            // Lists.transform passes a view of the ids over groups rather than a
                            // copied list.
                            Reducers.INSTANCE.setGroups(dataStore, groups);
                            Reducers.INSTANCE.setMyGroups(dataStore, userId, Lists.transform(groups, group -> group.id));
                        })
                        .subscribe(
                            emitter::onNext,
                            emitter::onError,
                            emitter::onComplete
                        ));
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                view::drawGroups,
                view::onError
            )
        );
    }

    @Override
    public void getMenuItems() {
        // Both values are read synchronously; getCachedCommunity goes through
        // communitiesService.getCurrentCommunityBlocking on the calling thread.
        view.drawCustomMenuItems(getCachedCommunity(), getCachedUser().getMenuItems());
    }

    @Override
    public void openRouteWithToken(String type) {
        String route = getCachedCommunity().getRoute(type);

        // If TextUtils.isEmpty reports the route empty, no token is fetched and the view gets no
        // call.
        if (!TextUtils.isEmpty(route)) {
            addDisposable(
                    shortLivedTokensService.getToken()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(token -> {
                                Uri.Builder builder = Uri.parse(route)
                                        .buildUpon();

                                // appendQueryParameter keeps any existing query and adds the token
                                // after it, so a route ending in ?a=1 ends in
                                // ?a=1&short_lived_token=T for token T.
                                builder.appendQueryParameter("short_lived_token", token.getToken());

                                view.onUrl(builder.build().toString(), true, null);
                            }, view::onError)
            );
        }
    }

    @Override
    public int getControlCenterVisibility() {
        // VISIBLE only when permissionsService allows "show" on an HRN built from the current
        // community's id; otherwise GONE, so the item takes no layout space.
        return permissionsService.can("show", new HRN("cc", getCachedCommunity().id, "Community")) ? View.VISIBLE : View.GONE;
    }

    @Override
    public Community getCachedCommunity() {
        return communitiesService.getCurrentCommunityBlocking();
    }

    @Override
    public User getCachedUser() {
        return usersService.getCachedUser();
    }

}
