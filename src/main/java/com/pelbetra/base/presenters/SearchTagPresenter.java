/*
 * Presenter for tag search that picks one of two requests from the query. An empty or null query
 * loads featured and trending tags together, while any other query pages through tag search
 * results from the stored maxId. Both requests run on the IO scheduler and report back on the
 * Android main thread, and every search call first clears the subscriptions held so far.
 */
package com.pelbetra.base.presenters;

import android.text.TextUtils;

import com.pelbetra.base.contracts.SearchTagContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Hashtag;
import com.pelbetra.base.models.User;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.HashtagsService;
import com.pelbetra.base.services.SearchService;
import com.pelbetra.base.services.UsersService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SearchTagPresenter extends BaseSearchPresenter<Hashtag, SearchTagContract.View> implements
		SearchTagContract.Presenter {

	private UsersService usersService;

    private CommunitiesService communitiesService;

	private SearchService searchService;

	private HashtagsService hashtagsService;

	/**
	 * Keys under which the two tag lists are placed in the map handed to drawTrendingAndFeatured.
	 */
	public static final String TRENDING = "trending";
	public static final String FEATURED = "featured";

	@Inject
	public SearchTagPresenter(UsersService usersService, CommunitiesService communitiesService, SearchService searchService, HashtagsService hashtagService) {
		this.usersService = usersService;
		this.communitiesService = communitiesService;
		this.searchService = searchService;
		this.hashtagsService = hashtagService;
	}

	@Override
	public void onViewAttached(SearchTagContract.View view) {
		super.onViewAttached(view);
		// Resets the inherited paging state on every attach, so a view attached again does not
		// continue from the maxId or the canLoadMore value left by an earlier view.
		canLoadMore = true;
		maxId = "";
	}

	@Override
	public void search(String query, boolean paging) {
		clearDisposables();
		handlePaging(paging);
		// TextUtils.isEmpty is true for both null and "", so either one takes this branch. This
		// branch ignores canLoadMore and maxId altogether.
		if (TextUtils.isEmpty(query)) {
			// Without a query, show featured and trending tags together
			addDisposable(Observable.zip(hashtagsService.getFeaturedTags(), hashtagsService.getTrendingTags(null, null),
				(featuredTags, trendingTags) -> {
					// Runs inside the zip function, so a new map is built for each pair of
					// emissions. If either tag request fails, this step is skipped and the error
					// goes to view::onError.
					Map<String, List<Hashtag>> map = new HashMap<>();
					map.put(FEATURED, featuredTags);
					map.put(TRENDING, trendingTags);
					return map;
				}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(view::drawTrendingAndFeatured, view::onError));
		} else {
			// When canLoadMore() is false, the call returns without a request, and the view gets
			// no callback at all.
			if (canLoadMore()) {
				addDisposable(searchService.tagSearch(query, maxId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
					.subscribe(list -> {
						// setMaxId runs before drawSearch, so maxId already reflects this list by
						// the time the view reacts, and the next paging call sends that value to
						// tagSearch.
						setMaxId(list);
						view.drawSearch(list, paging);
					}, view::drawSearchError));
			}
		}
	}

	@Override
	public Community getCachedCommunity() {
		// Returns synchronously on the calling thread, unlike search, which delivers its results
		// through subscriptions.
		return communitiesService.getCurrentCommunityBlocking();
	}

	@Override
	public User getCachedUser() {
		return usersService.getCachedUser();
	}

}
