/*
 * Presenter for user search and for following or unfollowing a user shown in the results. search
 * pages through results using the inherited canLoadMore and maxId state, and a flag chooses
 * verified users or members. follow toggles the follow state and then reloads that user so the
 * view can redraw them. All requests run on the IO scheduler and report back on the Android main
 * thread.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.contracts.SearchUserContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.User;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.FollowsService;
import com.pelbetra.base.services.SearchService;
import com.pelbetra.base.services.UsersService;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SearchUserPresenter extends BaseSearchPresenter<User, SearchUserContract.View> implements

        SearchUserContract.Presenter {

    private UsersService usersService;

    private SearchService searchService;

    private FollowsService followsService;

    private CommunitiesService communitiesService;

    @Inject
    public SearchUserPresenter(UsersService usersService, FollowsService followsService, SearchService searchService, CommunitiesService communitiesService) {
        this.usersService = usersService;
        this.searchService = searchService;
        this.followsService = followsService;
        this.communitiesService = communitiesService;
    }

    @Override
    public void onViewAttached(SearchUserContract.View view) {
        super.onViewAttached(view);
        // Resets the inherited paging state on every attach, so a new view does not continue from
        // an earlier view's maxId.
        canLoadMore = true;
        maxId = "";
    }

    @Override
    public void search(String query, boolean paging, boolean verified) {
        clearDisposables();
        handlePaging(paging);
        // Unlike tag search there is no empty-query branch, so an empty or null query is passed to
        // userSearch as it is. When canLoadMore() is false, nothing is requested and the view gets
        // no callback.
        if (canLoadMore()) {
            // The flag is read on every call: true asks for VERIFIED users, false for MEMBERS.
            SearchService.UserSearchType searchType = verified ? SearchService.UserSearchType.VERIFIED : SearchService.UserSearchType.MEMBERS;
            addDisposable(searchService.userSearch(query, searchType, maxId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> {
                        // maxId is updated from this list before the view draws it, so the next
                        // paging call continues from this result.
                        setMaxId(list);
                        view.drawSearch(list, paging);
                    }, view::drawSearchError));
        }
    }

    @Override
    public void follow(User user) {
        // Toggle the follow state, then reload the user to redraw it
        Completable followChange = user.isFollowing() ? followsService.unfollow(user) : followsService.follow(user);
        // andThen subscribes to the user reload only after the follow change completes. A failed
        // follow or unfollow therefore skips the reload and goes to view::onError. Which of the
        // two requests is sent depends on user.isFollowing() at the time of the call.
        addDisposable(followChange.andThen(usersService.user(user.id)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::drawUserChange, view::onError));
    }

    @Override
    public Community getCachedCommunity() {
        // Returns synchronously on the calling thread, unlike search and follow, which report
        // through subscriptions.
        return communitiesService.getCurrentCommunityBlocking();
    }

    @Override
    public User getCachedUser() {
        return usersService.getCachedUser();
    }

}
