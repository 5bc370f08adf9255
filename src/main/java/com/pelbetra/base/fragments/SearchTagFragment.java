/*
 * Shows hashtag search results, and trending and featured hashtags, in the recycler view held by a
 * zero-state layout. After the view is created, the fragment is injected, attached to its
 * presenter and given an adapter. searchStream stores the term and hands it to the presenter. The
 * presenter answers through drawSearch, drawSearchError or drawTrendingAndFeatured. Reaching the
 * end of the list calls onLoadMore, which repeats the stored term as a load-more request, and
 * tapping a hashtag opens that hashtag's screen.
 */
package com.pelbetra.base.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.pelbetra.base.adapters.TagSearchAdapter;
import com.pelbetra.base.contracts.SearchTagContract;
import com.pelbetra.base.databinding.FragmentSearchBinding;
import com.pelbetra.base.models.Hashtag;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.views.ZeroStateLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Fragment for displaying and controlling search functionality.
 */
public class SearchTagFragment extends BaseSearchFragment<SearchTagContract.Presenter, Hashtag> implements SearchTagContract.View, TagSearchAdapter.Listener {

    protected FragmentSearchBinding binding;

    protected TagSearchAdapter adapter;
    /**
     * Taken from the binding in onCreateView; it supplies the recycler view and draws the empty
     * and error states.
     */
    protected ZeroStateLayout zeroStateLayout;

    public SearchTagFragment() {
        // Required empty public constructor
    }

    public static SearchTagFragment newInstance() {
        return new SearchTagFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSearchBinding.inflate(inflater);
        zeroStateLayout = binding.fragmentSearchZeroStateLayout;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Injection must run before the presenter is used, and setUpRecyclerView reads the
        // presenter's cached community, so these three steps keep this order.
        getViewComponent().inject(this);
        presenter.onViewAttached(this);
        setUpRecyclerView();
    }

    @Override
    public void searchStream(@NonNull String query, boolean loadingMore) {
        // If the fragment is not attached, the query is dropped and the stored search term stays
        // unchanged.
        if (isAdded()) {
            setSearchTerm(query);
            presenter.search(query, loadingMore);
        }
    }

    @Override
    public void drawSearch(@NonNull List<Hashtag> hashtags, boolean loadingMore) {
        // A fresh search replaces the list and returns to the top, while a load-more page is
        // appended below the current rows.
        if (!loadingMore) {
            adapter.clear();
            zeroStateLayout.getRecyclerView().smoothScrollToPosition(0);
        }
        adapter.addSearchSection(hashtags);
        zeroStateLayout.drawEmptyIfApplicable();
    }

    @Override
    public void drawSearchError(@NonNull Throwable throwable) {
        // The layout reports whether it drew its own error state; only when it did not is the
        // generic onError handling used.
        if (!zeroStateLayout.drawErrorIfApplicable()) {
            this.onError(throwable);
        }
    }

    @Override
    public void drawTrendingAndFeatured(@NonNull Map<String, List<Hashtag>> results) {
        // Trending and featured sections always replace whatever search results were shown.
        adapter.clear();
        adapter.addTrendingAndFeaturedSection(results);
        zeroStateLayout.getRecyclerView().smoothScrollToPosition(0);
    }

    @Override
    public void onLoadMore() {
        // Reuses the term stored by the last searchStream call, so paging continues the same
        // query.
        searchStream(getSearchTerm(), true);
    }

    @Override
    public void onTouchHashtag(@NonNull Hashtag hashtag) {
        startActivity(IntentFactory.hashtag(getContext(), hashtag.tag, true));
    }

    @Override
    protected void setUpRecyclerView() {
        // The adapter starts with an empty list; rows arrive only through the draw callbacks.
        adapter = new TagSearchAdapter(getContext(), this, new ArrayList<>());
        adapter.setAccentColor(presenter.getCachedCommunity().getAccentColor());
        zeroStateLayout.getRecyclerView().setAdapter(adapter);
        // Change animations are switched off on the next line, so rows that update in place are
        // redrawn without a cross-fade.
        zeroStateLayout.getRecyclerView().setOnLoadMoreListener(this);
        ((SimpleItemAnimator) zeroStateLayout.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
    }
}
