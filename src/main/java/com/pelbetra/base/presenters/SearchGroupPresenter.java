/*
 * Presents paged group search and reacts to permission changes while a view is attached.
 * onViewAttached subscribes to the application event stream and forwards permission-set changes to
 * the view. onViewDestroyed disposes that subscription. search discards pending requests, updates
 * inherited paging state, and then draws results or an error on the main thread.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.app.PotatoApplication;
import com.pelbetra.base.contracts.SearchGroupContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.models.User;
import com.pelbetra.base.network.ApplicationEvent;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.SearchService;
import com.pelbetra.base.services.UsersService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SearchGroupPresenter extends BaseSearchPresenter<Group, SearchGroupContract.View> implements SearchGroupContract.Presenter {
    /**
     * Held apart from the presenter's other disposables because search clears those on each call.
     * Keeping it here stops a new search from cancelling the permission listener.
     */
    private Disposable streamDisposable;
    private UsersService usersService;
    private SearchService searchService;
    private CommunitiesService communitiesService;

    @Inject
    public SearchGroupPresenter(UsersService usersService, SearchService searchService, CommunitiesService communitiesService) {
        this.usersService = usersService;
        this.searchService = searchService;
        this.communitiesService = communitiesService;
    }

    @Override
    public void onViewAttached(SearchGroupContract.View view) {
        super.onViewAttached(view);
        // Only events whose key is CHANGED_PERMISSION_SET reach the view, and they are delivered
        // on the main thread.
        streamDisposable = PotatoApplication.stream.observeOn(AndroidSchedulers.mainThread())
                .filter(e -> e.getKey().equals(ApplicationEvent.Key.CHANGED_PERMISSION_SET))
                .subscribe(e -> view.onPermissionSetChanged());
    }

    @Override
    public void onViewDestroyed() {
        // Assumes onViewAttached has already run. Otherwise streamDisposable is null and this
        // throws.
        streamDisposable.dispose();
        super.onViewDestroyed();
    }

    @Override
    public void search(String query, boolean loadMore) {
        // Cancels any search still in flight, so only the latest query's results reach the view.
        clearDisposables();
        handlePaging(loadMore);

        // When handlePaging leaves nothing more to load, no request is sent and the view receives
        // no callback.
        if (canLoadMore()) {
            addDisposable(searchService.groupSearch(query, maxId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // The paging cursor is updated from the response before drawing, so the
                        // next loadMore call continues from these results.
                        setMaxId(response);
                        view.drawSearch(response, loadMore);
                    }, view::drawSearchError));
        }
    }

    @Override
    public Community getCachedCommunity() {
        // A blocking call, and it runs on the calling thread.
        return communitiesService.getCurrentCommunityBlocking();
    }

    @Override
    public User getCachedUser() {
        return usersService.getCachedUser();
    }
}
