/*
 * Bottom sheet that binds its content, injects the presenter and sets up an endless list inside a
 * zero-state layout, then hands the presenter the user id and list type from the intent. The
 * presenter calls back: onUserLoaded sets the title, onLoaded appends rows and ends loading,
 * onUserChanged refreshes one row, and onError also ends loading. Scrolling to the end asks for
 * the next page. Row taps open a profile, and check taps go to the presenter to follow or
 * unfollow.
 */
package com.pelbetra.base.activities;

import android.os.Bundle;

import com.pelbetra.base.R;
import com.pelbetra.base.adapters.FollowSheetAdapter;
import com.pelbetra.base.contracts.FollowSheetContract;
import com.pelbetra.base.databinding.ActivityFollowSheetBinding;
import com.pelbetra.base.models.User;
import com.pelbetra.base.utils.AndroidUtils;
import com.pelbetra.base.utils.HumanNumbers;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.views.EndlessRecyclerView;
import com.pelbetra.base.views.ZeroStateLayout;

import java.util.List;

/**
 * Bottom sheet listing a user's followers or the accounts the user follows, page by page. A row
 * opens the profile; its check follows or unfollows.
 */
public class FollowSheetActivity extends HoneySheet<FollowSheetContract.Presenter>
        implements FollowSheetContract.View, FollowSheetAdapter.Listener, EndlessRecyclerView.OnLoadMoreListener {

    private static final String EXTRA_USER_ID = "FollowSheetActivity.extra_user_id";
    private static final String EXTRA_TYPE = "FollowSheetActivity.extra_type";

    /**
     * Density-independent pixels, converted by dpToPx for the peek height.
     */
    private static final int PEEK_HEIGHT = 500;

    protected ActivityFollowSheetBinding binding;
    private FollowSheetAdapter adapter;

    @Override
    public int getLayout() {
        return R.layout.activity_follow_sheet;
    }

    @Override
    public int getFooterLayout() {
        return -1;
    }

    @Override
    public boolean getDraggable() {
        return true;
    }

    @Override
    public int getPeekHeight() {
        return AndroidUtils.dpToPx(PEEK_HEIGHT);
    }

    @Override
    public void onCreateSheet(Bundle savedInstanceState) {
        // The container already holds the inflated layout as its first child, so the binding is
        // bound to it.
        binding = ActivityFollowSheetBinding.bind(getContainerLayout().getChildAt(0));
        getViewComponent().inject(this);

        // The adapter needs the community from the injected presenter, so it is made after inject.
        adapter = new FollowSheetAdapter(presenter.getCommunity(), this);
        ZeroStateLayout zeroStateLayout = binding.activityFollowSheetZeroState;
        zeroStateLayout.getRecyclerView().setAdapter(adapter);
        zeroStateLayout.getRecyclerView().setOnLoadMoreListener(this);
        zeroStateLayout.setShimmerConfiguration();
        // Placeholders show until the first page or an error arrives; both paths then call
        // drawEmptyIfApplicable.
        zeroStateLayout.setState(ZeroStateLayout.State.INITIAL_LOADING);

        presenter.onViewAttached(this, getIntent().getStringExtra(EXTRA_USER_ID), getIntent().getStringExtra(EXTRA_TYPE));
    }

    @Override
    public void onLoadMore() {
        presenter.loadMore();
    }

    //----------------------------------------------------------------------------------------------
    // FollowSheetContract.View
    // ---------------------------------------------------------------------------------------------

    /**
     * The title counts the same people the profile header counts.
     */
    @Override
    public void onUserLoaded(User user) {
        // Only the exact string "followers" picks the followers title; any other type, including a
        // missing extra, gets the following title.
        if ("followers".equals(getIntent().getStringExtra(EXTRA_TYPE))) {
            binding.activityFollowSheetTitle.setText(getString(R.string.view_user_header_followers,
                    HumanNumbers.format(user.getAdjustedFollowingsCount())));
        } else {
            binding.activityFollowSheetTitle.setText(getString(R.string.view_user_header_following,
                    HumanNumbers.format(user.getAdjustedFollowsCount())));
        }
    }

    @Override
    public void onLoaded(List<User> users) {
        // Pages are appended, so rows keep the order in which the presenter delivers them.
        adapter.addAll(users);
        // Ends the loading-more state set while the page was fetched.
        binding.activityFollowSheetZeroState.getRecyclerView().setLoadingMore(false);
        binding.activityFollowSheetZeroState.drawEmptyIfApplicable();
    }

    @Override
    public void onUserChanged(User user) {
        adapter.update(user);
    }

    @Override
    public void onError(Throwable error) {
        super.onError(error);
        // A failed page ends loading too, so the list is not left waiting.
        binding.activityFollowSheetZeroState.getRecyclerView().setLoadingMore(false);
        binding.activityFollowSheetZeroState.drawEmptyIfApplicable();
    }

    //----------------------------------------------------------------------------------------------
    // FollowSheetAdapter.Listener
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onUserSelected(User user) {
        startActivity(IntentFactory.user(this, user.id));
    }

    @Override
    public void onFollowChange(User user) {
        // The row changes only when the presenter calls onUserChanged with the updated user.
        presenter.followChange(user);
    }
}
