/*
 * Shows user search results and lets the user open a profile or follow someone from a row. A
 * verified flag is fixed when the fragment is created, and every search sends it to the presenter.
 * The flow is the same as the tag search: searchStream stores the term and calls the presenter,
 * and the presenter draws results or an error. Scrolling to the end reruns the stored term with
 * loadingMore set. Follow taps go to the presenter, and a changed user comes back through
 * drawUserChange.
 */
package com.pelbetra.base.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.pelbetra.base.adapters.UserSearchAdapter;
import com.pelbetra.base.contracts.SearchUserContract;
import com.pelbetra.base.databinding.FragmentSearchBinding;
import com.pelbetra.base.models.User;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.views.SearchShimmerView;
import com.pelbetra.base.views.ZeroStateLayout;

import java.util.List;

/**
 * Fragment for displaying and controlling search functionality.
 */
public class SearchUserFragment extends BaseSearchFragment<SearchUserContract.Presenter, User> implements SearchUserContract.View, UserSearchAdapter.Listener {

    /**
     * Argument key for the verified flag; newInstance writes it and getVerified reads it.
     */
    public static final String EXTRA_VERIFIED = "search_user_fragment_extra_verified";

    protected FragmentSearchBinding binding;

    protected UserSearchAdapter adapter;
    protected ZeroStateLayout zeroStateLayout;

    public SearchUserFragment() {
        // Required empty public constructor
    }

    /**
     * The flag is kept in the fragment arguments rather than a field, so it is restored with the
     * fragment when the system recreates it.
     */
    public static SearchUserFragment newInstance(boolean isVerified) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_VERIFIED, isVerified);

        SearchUserFragment fragment = new SearchUserFragment();
        fragment.setArguments(bundle);

        return fragment;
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
        // setUpRecyclerView reads the presenter's cached user and community, so injection and
        // attachment must come first.
        getViewComponent().inject(this);
        presenter.onViewAttached(this);
        setUpRecyclerView();
    }

    @Override
    public void searchStream(@NonNull String query, boolean loadingMore) {
        // A query that arrives while the fragment is detached is ignored, and the stored term is
        // not updated.
        if (isAdded()) {
            setSearchTerm(query);
            // The verified flag from the arguments goes with every query, including load-more
            // pages.
            presenter.search(query, loadingMore, getVerified());
        }
    }

    @Override
    public void drawSearch(@NonNull List<User> users, boolean loadingMore) {
        // A new query clears the list and scrolls to the top; a load-more page only appends.
        if (!loadingMore) {
            adapter.clear();
            zeroStateLayout.getRecyclerView().smoothScrollToPosition(0);
        }
        adapter.addAll(users);
        zeroStateLayout.drawEmptyIfApplicable();
    }

    @Override
    public void drawSearchError(@NonNull Throwable throwable) {
        // The zero-state layout may show its own error view; if it reports that it did not, the
        // generic onError handling runs.
        if (!zeroStateLayout.drawErrorIfApplicable()) {
            this.onError(throwable);
        }
    }

    @Override
    public void drawUserChange(@NonNull User user) {
        // The adapter is given the changed user; the list is not cleared or reloaded.
        adapter.update(user);
    }

    @Override
    public void onLoadMore() {
        searchStream(getSearchTerm(), true);
    }

    @Override
    public void onTouchUser(@NonNull User user) {
        startActivity(IntentFactory.user(getContext(), user.id));
    }

    @Override
    public void onTouchFollow(@NonNull User user) {
        // This method leaves the list untouched; a change to a shown user reaches the rows only
        // through drawUserChange.
        presenter.follow(user);
    }

    @Override
    protected void setUpRecyclerView() {
        // The adapter receives the presenter's cached current user together with this fragment as
        // its row listener.
        adapter = new UserSearchAdapter(getContext(), this.presenter.getCachedUser(), this);
        adapter.setAccentColor(this.presenter.getCachedCommunity().getAccentColor());
        zeroStateLayout.getRecyclerView().setAdapter(adapter);
        zeroStateLayout.getRecyclerView().setOnLoadMoreListener(this);
        // Shimmer placeholders use SearchShimmerView, and the layout starts in its initial loading
        // state before any results arrive.
        zeroStateLayout.setShimmerConfiguration(-1, SearchShimmerView.class);
        zeroStateLayout.setState(ZeroStateLayout.State.INITIAL_LOADING);
        ((SimpleItemAnimator) zeroStateLayout.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private boolean getVerified() {
        // Reads the flag that newInstance stored in the arguments.
        return getArguments().getBoolean(EXTRA_VERIFIED);
    }
}
