/*
 * Shows a user's activity as a paged, pull-to-refresh list of grouped posts inside a
 * ZeroStateLayout. onViewCreated builds the adapter, attaches the presenter with the user id
 * argument and requests the first page. The presenter then calls back displayActivity,
 * onReloadComplete or onActivityLoadError. Scroll-to-end paging and swipe refresh set their
 * loading indicators before calling the presenter, and the callbacks clear them. Post card and
 * post menu actions are forwarded to the presenter, or they start new screens.
 */
package com.pelbetra.base.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelbetra.base.adapters.UserActivityAdapter;
import com.pelbetra.base.contracts.UserActivityContract;
import com.pelbetra.base.databinding.FragmentUserActivityBinding;
import com.pelbetra.base.extensions.PostMenuExtension;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.UserActivityGroup;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.utils.PostUtils;
import com.pelbetra.base.views.EndlessRecyclerView;
import com.pelbetra.base.views.LikeIconView;
import com.pelbetra.base.views.PostCardView;
import com.pelbetra.base.views.ZeroStateLayout;

import java.util.List;
import java.util.Map;

public class UserActivityFragment extends InjectedInteractionFragment<UserActivityContract.Presenter>
        implements UserActivityContract.View, PostCardView.OnInteractionListener, EndlessRecyclerView.OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, PostMenuExtension.OnMenuClickListener {

    @SuppressWarnings("unused")
    private static final String TAG = "UserActivityFragment";

    protected FragmentUserActivityBinding binding;
    protected SwipeRefreshLayout swipeRefresh;
    protected ZeroStateLayout zeroStateLayout;
    private UserActivityAdapter adapter;

    /**
     * Bundle key for the user id, stored by newInstance and read in onViewCreated.
     */
    private static final String EXTRA_USER_ID = "UserActivityFragment.extra_user_id";

    public static UserActivityFragment newInstance(String userId) {
        UserActivityFragment fragment = new UserActivityFragment();

        Bundle args = new Bundle();
        args.putString(UserActivityFragment.EXTRA_USER_ID, userId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentUserActivityBinding.inflate(inflater);
        swipeRefresh = binding.fragmentUserActivitySwipeRefresh;
        zeroStateLayout = binding.fragmentUserActivityZeroStateLayout;
        return binding.getRoot();
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewComponent().inject(this);

        // The adapter is created only after injection, because it needs the presenter's cached
        // community, and this fragment receives its post card interactions.
        adapter = new UserActivityAdapter(getActivity(), presenter.getCachedCommunity(), this);

        zeroStateLayout.getRecyclerView().setOnLoadMoreListener(this);
        zeroStateLayout.getRecyclerView().setAdapter(adapter);
        zeroStateLayout.setShimmerConfiguration();
        // The layout starts in its initial loading state until the first page arrives or fails.
        zeroStateLayout.setState(ZeroStateLayout.State.INITIAL_LOADING);

        swipeRefresh.setOnRefreshListener(this);
        presenter.onViewAttached(this, getArguments().getString(UserActivityFragment.EXTRA_USER_ID));
        // The presenter is attached before the first page is requested, so the result has a view
        // to go to.
        presenter.loadMoreActivity();
    }

    @Override
    public void displayActivity(List<UserActivityGroup> userActivity) {
        // Pages are appended to the adapter. The load-more flag set in onLoadMore is cleared, and
        // the layout then decides whether to show its empty state.
        adapter.addAll(userActivity);
        zeroStateLayout.getRecyclerView().setLoadingMore(false);
        zeroStateLayout.drawEmptyIfApplicable();
    }

    @Override
    public void onReloadComplete() {
        // Empties the list and stops both the swipe and load-more indicators. Refilling is left to
        // later displayActivity calls.
        adapter.clear();
        swipeRefresh.setRefreshing(false);
        zeroStateLayout.getRecyclerView().setLoadingMore(false);
    }

    @Override
    public void onActivityLoadError(Throwable e) {
        swipeRefresh.setRefreshing(false);
        zeroStateLayout.getRecyclerView().setLoadingMore(false);
        // drawErrorIfApplicable reports whether the layout showed its own error state. If it did
        // not, the error goes to the inherited onError handler.
        if (!zeroStateLayout.drawErrorIfApplicable()) {
            onError(e);
        }
    }

    @Override
    public void onLoadMore() {
        // The flag is set before the request and is cleared again by displayActivity or
        // onActivityLoadError.
        zeroStateLayout.getRecyclerView().setLoadingMore(true);
        presenter.loadMoreActivity();
    }

    @Override
    public void onRefresh() {
        swipeRefresh.setRefreshing(true);
        presenter.reload();
    }

    @Override
    public void onLiked(Post model, View view) {
        PostUtils.like(view);
        presenter.likePost(model);
        // The like request goes to the presenter, but the icon is toggled here only when the
        // tapped view is a LikeIconView.
        if (view instanceof LikeIconView) {
            ((LikeIconView)view).toggleLike();
        }
    }

    @Override
    public void onMenuClicked(Post post) {
        // The menu is built from the presenter's cached user and community, with this fragment
        // receiving its item clicks, and is shown at once.
        PostMenuExtension.showPostMenu(getActivity(), post, presenter.getCachedUser(), presenter.getCachedCommunity(), this).show();
    }

    @Override
    public void onDeletePost(Post post) {
        presenter.deletePost(post);
    }

    @Override
    public void onEditPost(Post post) {
        startActivity(IntentFactory.editPost(getActivity(), post));
    }

    @Override
    public void onSharePost(Post post) {
        // Sharing from the menu reuses the same handler as the card's share action.
        onShareClicked(post);
    }

    @Override
    public void onFlagPost(Post post) {
        presenter.flagPost(post);
    }

    @Override
    public void onPostDeleted(Post post) {
        // no-op
    }

    @Override
    public void onPostLiked(Post post) {
        // no-op
    }

    @Override
    public void onPostFlagged(Post post) {
        // no-op
    }

    @Override
    public void onReconnectLive(Post post) {
        startActivity(IntentFactory.liveStreamer(getActivity(), post.getId(), ""));
    }

    @Override
    public void onToggleFeaturePost(Post post) {
        presenter.toggleFeature(post);
    }

    @Override
    public void onChangePostSubscription(Post post, boolean subscribed) {
        presenter.changePostSubscription(post, subscribed);
    }

    @Override
    public void logEvent(String eventName, Map<String, Object> properties) {
        // Forwards analytics events from the post cards to the presenter unchanged.
        presenter.logEvent(eventName, properties);
    }

}
