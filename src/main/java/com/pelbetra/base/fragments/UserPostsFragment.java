/*
 * Lists one user's posts in a paged, pull-to-refresh list. onViewCreated injects dependencies,
 * builds the adapter, shows a shimmer loading state and asks the presenter for the first page.
 * More pages are requested from onLoadMore, and a swipe triggers reload. The presenter replies
 * through displayPosts, onReloadComplete, addOrUpdatePost, onPostDeleted and onPostLoadError. Card
 * and menu actions on a post either go to the presenter or open another screen.
 */
package com.pelbetra.base.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelbetra.base.adapters.PostsAdapter;
import com.pelbetra.base.contracts.UserPostsContract;
import com.pelbetra.base.databinding.FragmentUserPostsBinding;
import com.pelbetra.base.extensions.PostMenuExtension;
import com.pelbetra.base.models.Model;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.utils.PostUtils;
import com.pelbetra.base.views.EndlessRecyclerView;
import com.pelbetra.base.views.LikeIconView;
import com.pelbetra.base.views.PostCardView;
import com.pelbetra.base.views.ZeroStateLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserPostsFragment extends InjectedInteractionFragment<UserPostsContract.Presenter>
        implements UserPostsContract.View, PostCardView.OnInteractionListener, EndlessRecyclerView.OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, PostMenuExtension.OnMenuClickListener {

    private static final String EXTRA_USER_ID = "extra_user_id";
    private static final String EXTRA_CURRENT_USER = "extra_is_current_user";

    public static UserPostsFragment newInstance(String userId, boolean currentUser) {
        Bundle args = new Bundle();
        args.putString(EXTRA_USER_ID, userId);
        args.putBoolean(EXTRA_CURRENT_USER, currentUser);

        UserPostsFragment fragment = new UserPostsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected FragmentUserPostsBinding binding;

    private PostsAdapter adapter;
    protected SwipeRefreshLayout swipeRefresh;
    protected ZeroStateLayout zeroStateLayout;

    //
    // Lifecycle
    //

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentUserPostsBinding.inflate(inflater);

        swipeRefresh = binding.fragmentUserPostsSwipeRefresh;
        zeroStateLayout = binding.fragmentUserPostsZeroStateLayout;

        return binding.getRoot();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewComponent().inject(this);

        // Built after injection because the adapter needs the presenter's cached community.
        adapter = new PostsAdapter(getContext(), presenter.getCachedCommunity(), this);

        zeroStateLayout.getRecyclerView().setAdapter(adapter);
        zeroStateLayout.getRecyclerView().setOnLoadMoreListener(this);
        zeroStateLayout.setShimmerConfiguration();
        // Stays in the initial loading state until the first page or an error arrives.
        zeroStateLayout.setState(ZeroStateLayout.State.INITIAL_LOADING);

        ((SimpleItemAnimator) zeroStateLayout.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        swipeRefresh.setOnRefreshListener(this);

        presenter.onViewAttached(this, getArguments().getString(EXTRA_USER_ID));
        // The first page is requested the same way as later pages.
        presenter.loadMorePosts();
    }

    //
    // Contract - View
    //

    @Override public void displayPosts(List<Post> posts) {
        // Appends the page and clears the loading-more flag so the endless list can ask again. The
        // empty state is drawn only if the list is still empty.
        adapter.addAll(posts);
        zeroStateLayout.getRecyclerView().setLoadingMore(false);
        zeroStateLayout.drawEmptyIfApplicable();
    }

    @Override public void addOrUpdatePost(Post post) {
        // posts not yet in the list are inserted at the top
        if (adapter.update(post)) {
            return;
        }

        adapter.add(0, post);
        // Scrolls to the top so the newly inserted post is visible.
        zeroStateLayout.getRecyclerView().scrollToPosition(0);
        zeroStateLayout.drawEmptyIfApplicable();
    }

    @Override public void onReloadComplete() {
        // Empties the list, so posts from before the reload are dropped. Any posts shown
        // afterwards must arrive through displayPosts.
        adapter.clear();
        swipeRefresh.setRefreshing(false);
        zeroStateLayout.getRecyclerView().setLoadingMore(false);
        zeroStateLayout.drawEmptyIfApplicable();
    }

    @Override public void onPostLoadError(Throwable e) {
        swipeRefresh.setRefreshing(false);
        zeroStateLayout.getRecyclerView().setLoadingMore(false);

        // When the layout can show its own error state, the generic onError handling is skipped.
        if (!zeroStateLayout.drawErrorIfApplicable()) {
            onError(e);
        }
    }

    @Override public void onPostDeleted(Post post) {
        adapter.remove(post);
    }

    @Override public void onPostLiked(Post post) {
        /* no-op*/
    }

    @Override public void onPostFlagged(Post post) {
        /* no-op */
    }

    @Override public void onPermissionSetChanged() {
        // Collects the ids of paid posts currently in the list, skipping items that are not posts.
        // For example, with five posts of which two are paid, only those two ids go to the
        // presenter.
        List<String> postsIds = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Model item = adapter.getItem(i);
            if (item instanceof Post && ((Post) item).isPaid()) {
                postsIds.add(item.id);
            }
        }
        presenter.getPosts(postsIds);
    }

    //
    // Listener - Recycler View
    //

    @Override public void onLoadMore() {
        // Sets the loading flag before the request; displayPosts or onPostLoadError clears it.
        zeroStateLayout.getRecyclerView().setLoadingMore(true);
        presenter.loadMorePosts();
    }

    //
    // Listener - Swipe Refresh
    //

    @Override public void onRefresh() {
        zeroStateLayout.getRecyclerView().setOnLoadMoreListener(this);
        swipeRefresh.setRefreshing(true);
        presenter.reload();
    }

    //
    // Listener - Post Card View
    //

    @Override public void onLiked(Post post, View view) {
        // Plays the like animation and sends the like to the presenter. The icon is toggled
        // locally only when the tapped view is a LikeIconView.
        PostUtils.like(view);
        presenter.likePost(post);

        if (view instanceof LikeIconView) {
            ((LikeIconView) view).toggleLike();
        }
    }

    @Override public void onMenuClicked(Post post) {
        PostMenuExtension.showPostMenu(getActivity(), post, presenter.getCachedUser(), presenter.getCachedCommunity(), this).show();
    }

    @Override public void onDeletePost(Post post) {
        presenter.deletePost(post);
    }

    @Override public void onEditPost(Post post) {
        startActivity(IntentFactory.editPost(getActivity(), post));
    }

    @Override public void onSharePost(Post post) {
        onShareClicked(post);
    }

    @Override public void onFlagPost(Post post) {
        presenter.flagPost(post);
    }

    @Override public void onReconnectLive(Post post) {
        startActivity(IntentFactory.liveStreamer(getActivity(), post.getId(), ""));
    }

    @Override public void onToggleFeaturePost(Post post) {
        presenter.toggleFeature(post);
    }

    @Override public void onChangePostSubscription(Post post, boolean subscribed) {
        presenter.changePostSubscription(post, subscribed);
    }

    //
    // Logging
    //

    @Override public void logEvent(String name, Map<String, Object> props) {
        presenter.logEvent(name, props);
    }

}
