/*
 * Runs user searches for a picker sheet and keeps only the newest request alive, because each
 * search() disposes the previous one first. The search type comes from the current community's
 * direct-messaging setting. The signed-in cached user is removed from the results before the
 * filtered list reaches the view on the main thread.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.contracts.UserPickerSheetContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.User;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.SearchService;
import com.pelbetra.base.services.UsersService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class UserPickerSheetPresenter extends BasePresenter<UserPickerSheetContract.View> implements UserPickerSheetContract.Presenter {
    private CommunitiesService communitiesService;
    private SearchService searchService;
    private UsersService usersService;

    /**
     * Holds only the most recent search so the next query can cancel it; it is null until the
     * first search.
     */
    private Disposable searchDisposable;

    @Inject
    public UserPickerSheetPresenter(SearchService searchService,
                                    CommunitiesService communitiesService,
                                    UsersService usersService,
                                    AnalyticsService analyticsService) {
        this.searchService = searchService;
        this.communitiesService = communitiesService;
        this.usersService = usersService;
        this.analyticsService = analyticsService;
    }

    @Override
    public void search(String query) {
        // Cancelling the old request stops a slower earlier query from delivering results after a
        // newer one.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }

        SearchService.UserSearchType type = SearchService.UserSearchType.ALL;

        Community community = getCachedCommunity();
        // Only the exact value "followers" switches to FOLLOWER; any other value, including null,
        // keeps ALL. The community itself must not be null.
        if ("followers".equals(community.getSetting("direct_messaging_model"))) {
            type = SearchService.UserSearchType.FOLLOWER;
        }

        // flatMap splits each returned list into single users so the cached user can be dropped
        // with equals, and toList gathers them again; everything userSearch emits before
        // completing ends up in one list.
        searchDisposable = searchService.userSearch(query, type)
                .subscribeOn(Schedulers.io())
                .flatMap(Observable::fromIterable)
                .filter(user -> !user.equals(getCachedUser()))
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onSearchLoaded, view::onError);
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
