/*
 * Shows a single post and its comments in one endless recycler whose position 0 is the post. A
 * presenter loads the post, pages the comments and reports back through the View callbacks. The
 * first onPostLoaded builds the adapter and the bottom bar once, and later loads only refresh the
 * header. Pull to refresh, new comments and deleted comments all call presenter.reload, and its
 * onReloadComplete clears the comments before the first page arrives again. Card interactions land
 * here as the listener and are passed on to the presenter or to IntentFactory screens. Header
 * video is paused in onPause and released when the view is destroyed.
 */
package com.pelbetra.base.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelbetra.base.adapters.PostViewAdapter;
import com.pelbetra.base.contracts.PostViewContract;
import com.pelbetra.base.databinding.FragmentPostViewBinding;
import com.pelbetra.base.listeners.PostPermissionsInteractionListener;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.User;
import com.pelbetra.base.utils.ColorUtils;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.views.CommentBarView;
import com.pelbetra.base.views.EndlessRecyclerView;
import com.pelbetra.base.views.MediaControllable;
import com.pelbetra.base.views.PostCardView;
import com.pelbetra.base.views.PostVideoView;

import java.io.File;
import java.util.List;

/**
 * Shows one post as a header above its paged comments, with a comment bar, or a group-permission
 * banner when the viewer may not act on the post. A small header of the post floats on top once
 * the post is scrolled away.
 */
public class PostViewFragment extends InjectedChildrenViewFragment<PostViewContract.Presenter>
        implements PostViewContract.View, PostVideoView.OnInteractionListener,
        SwipeRefreshLayout.OnRefreshListener, EndlessRecyclerView.OnLoadMoreListener {
    /**
     * Used as the prefix of the argument keys so they do not collide with other fragments' keys.
     */
    private static final String TAG = PostViewFragment.class.getSimpleName();
    private static final String EXTRA_POST_ID = TAG + ".extra_post_id";
    private static final String EXTRA_SHOW_FOLLOW = TAG + ".extra_show_follow";

    protected FragmentPostViewBinding binding;
    protected PostViewAdapter adapter;

    public static PostViewFragment newInstance(String postId, boolean showFollow) {
        PostViewFragment fragment = new PostViewFragment();
        Bundle extras = new Bundle();
        extras.putString(EXTRA_POST_ID, postId);
        extras.putBoolean(EXTRA_SHOW_FOLLOW, showFollow);
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = FragmentPostViewBinding.inflate(inflater);
        // Starts hidden; the scroll listener below shows it once the post leaves the top.
        binding.fragmentPostViewFloatingHeader.setVisibility(View.GONE);
        // Tapping the floating header scrolls smoothly back to the post.
        binding.fragmentPostViewFloatingHeader.setAction(v -> binding.fragmentPostViewRecycler.smoothToTop());
        binding.fragmentPostViewSwipeRefresh.setOnRefreshListener(this);
        binding.fragmentPostViewRecycler.setOnLoadMoreListener(this);
        binding.fragmentPostViewRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Position 0 is the post itself.
                boolean away = binding.fragmentPostViewRecycler.getEndlessLayoutManager().findFirstVisiblePosition() > 0;
                // Recomputed on every scroll in either direction: a first visible position of 3
                // shows the header, and 0 hides it again.
                binding.fragmentPostViewFloatingHeader.setVisibility(away ? View.VISIBLE : View.GONE);
            }
        });

        // Injection happens here in onCreateView, before the presenter is first used. getArguments
        // is read without a check, so the fragment is expected to be built by newInstance.
        getViewComponent().inject(this);
        presenter.onViewAttached(this, getArguments().getString(EXTRA_POST_ID));
        presenter.loadPost();
        // The spinner stays on until onPostLoaded or onError turns it off.
        binding.fragmentPostViewSwipeRefresh.setRefreshing(true);

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        // The adapter is null until the first post loads, so there may be no video to pause yet.
        MediaControllable video = adapter != null ? adapter.getVideoHeader() : null;
        if (video != null) {
            video.setPlaying(false);
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        MediaControllable video = adapter != null ? adapter.getVideoHeader() : null;
        if (video != null) {
            // Released because the view holding the player is going away; onPause only pauses it.
            video.release();
        }
        super.onDestroyView();
    }

    //----------------------------------------------------------------------------------------------
    // PostViewContract.View
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onPostLoaded(Post post) {
        binding.fragmentPostViewSwipeRefresh.setRefreshing(false);
        // The adapter is built only on the first load. The listener and the bottom bar chosen from
        // isActionable therefore stay as first set, even if later loads of the post change.
        if (adapter == null) {
            setUpRecycler(post);
            setUpBottomBar(post);
        }
        adapter.updateHeader(post);
        binding.fragmentPostViewFloatingHeader.setUp(post);
    }

    @Override
    public void onCommentsLoaded(List<Post> commentsList) {
        // Each page is appended after the rows already there; a reload empties the list first
        // through onReloadComplete.
        adapter.addAll(commentsList);
        binding.fragmentPostViewRecycler.setLoadingMore(false);
        // Only the post itself in the list means it has no comments yet.
        adapter.drawEmptyState(adapter.getItemCount() <= 1);
    }

    @Override
    public void onPostCreated(Post post) {
        // A new comment is shown by reloading the whole thread rather than inserting it.
        presenter.reload();
    }

    /**
     * Deleting the post itself closes the screen; a deleted comment is dropped by reloading.
     */
    @Override
    public void onPostDeleted(Post post) {
        // Compared with equals against the post shown as the header, so deleting the header post
        // closes the screen.
        if (post.equals(adapter.getHeaderPost())) {
            getActivity().finish();
        } else {
            presenter.reload();
        }
    }

    @Override
    public void onPostCreatedError(Throwable throwable) {
        onError(throwable);
    }

    @Override
    public void onErrorFinish(Throwable throwable) {
        onError(throwable);
        // Errors reported this way get the usual handling and then close the screen.
        getActivity().finish();
    }

    @Override
    public void onError(Throwable error) {
        // Both the refresh spinner and the load-more flag stop, so a failed load or page can be
        // tried again.
        super.onError(error);
        binding.fragmentPostViewSwipeRefresh.setRefreshing(false);
        binding.fragmentPostViewRecycler.setLoadingMore(false);
    }

    @Override
    public void onReloadComplete() {
        // Keeps the post and drops the comments; the first page arrives next.
        adapter.clear();
        binding.fragmentPostViewSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void updatePost(Post post) {
        adapter.update(post);
    }

    @Override
    public void onGroupLoaded(Group group) {
        // Reached only for non-actionable posts, from setUpBottomBar. The comment bar is swapped
        // for a banner that names the group in the community's accent colour.
        int accentColor = getCurrentCommunity().getAccentColor();
        binding.fragmentPostViewCommentBar.setVisibility(View.GONE);
        binding.fragmentPostViewGroupRestriction.setVisibility(View.VISIBLE);
        binding.fragmentPostViewGroupRestrictionGroup.setBackgroundColor(accentColor);
        // The text colour is chosen from the background so the group name stays readable.
        binding.fragmentPostViewGroupRestrictionGroup.setTextColor(ColorUtils.getTextColorForBackground(accentColor));
        binding.fragmentPostViewGroupRestrictionGroup.setText(group.getName());
        // Tapping the banner opens the group permissions screen for the group just loaded.
        binding.fragmentPostViewGroupRestriction.setOnClickListener(v -> startActivity(IntentFactory.groupPermissions(getActivity(), group.id)));
    }

    //----------------------------------------------------------------------------------------------
    // Listeners
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onRefresh() {
        // Reloading leads to onReloadComplete and then to fresh pages through onCommentsLoaded.
        presenter.reload();
    }

    @Override
    public void onLoadMore() {
        // Called by the endless recycler near the end of the list. onCommentsLoaded or onError
        // clears its loading flag.
        presenter.loadComments();
    }

    @Override
    public void onFullscreenVideoClicked(PostVideoView view, Post post) {
        // The current playing flag and position are sent with the intent, and the inline player is
        // paused once it has handed over.
        startActivity(IntentFactory.fullscreenMedia(getContext(), post, view.isPlaying(), view.getPosition()));
        view.setPlaying(false);
    }

    @Override
    public void onFollowClicked(User user) {
        presenter.changeFollow(user);
    }

    @Override
    public void onLiked(Post post, View view) {
        presenter.likePost(post);
        // The presenter is told first, then the base class handles the view passed in.
        super.onLiked(post, view);
    }

    @Override
    public void onSubmitPost(String replyToId, String body, String url, File media) {
        presenter.createPost(replyToId, body, url, media);
        // The bar is reset as soon as the request is sent, not when it succeeds. A failure returns
        // through onPostCreatedError.
        binding.fragmentPostViewCommentBar.afterPost();
    }

    @Override
    public void onSharePost(Post post) {
        onShareClicked(post);
    }

    @Override
    public void onChangePostSubscription(Post post, boolean subscribed) {
        presenter.changePostSubscription(post, subscribed);
    }

    @Override
    public void onToggleFeaturePost(Post post) {
        presenter.toggleFeature(post);
    }

    @Override
    public void onReconnectLive(Post post) {
        startActivity(IntentFactory.liveStreamer(getActivity(), post.getId(), ""));
    }

    @Override
    public void onDeletePost(Post post) {
        presenter.deletePost(post);
    }

    @Override
    public void onFlagPost(Post post) {
        presenter.flagPost(post);
    }

    @Override
    protected CommentBarView getCommentBar() {
        return binding.fragmentPostViewCommentBar;
    }

    @Override
    public Community getCurrentCommunity() {
        // setUpRecycler and onGroupLoaded read the community through this.
        return presenter.getCachedCommunity();
    }

    @Override
    public User getCurrentUser() {
        return presenter.getCachedUser();
    }

    //----------------------------------------------------------------------------------------------
    // Private
    // ---------------------------------------------------------------------------------------------

    /**
     * Built on the first load: a viewer who may not act on the post gets every card action sent to
     * the group permissions of the post's first group.
     */
    private void setUpRecycler(Post post) {
        // A non-actionable post must list at least one group, because only the first is used. All
        // its card actions then go to that group's permissions, with the result of the paid-access
        // check.
        PostCardView.OnInteractionListener listener = post.isActionable() ? this
                : new PostPermissionsInteractionListener(getActivity(), post.getGroupIds().get(0),
                canAccess("access_paid", post.getHRN(), post));
        // showFollow falls back to false when the argument is missing.
        adapter = new PostViewAdapter(getActivity(), getCurrentCommunity(),
                getArguments().getBoolean(EXTRA_SHOW_FOLLOW, false), listener, this);
        binding.fragmentPostViewRecycler.setAdapter(adapter);
    }

    private void setUpBottomBar(Post post) {
        if (post.isActionable()) {
            binding.fragmentPostViewGroupRestriction.setVisibility(View.GONE);
            binding.fragmentPostViewCommentBar.setVisibility(View.VISIBLE);
            setupCommentBar();
        } else {
            // The banner is drawn later, in onGroupLoaded, when the group arrives.
            presenter.loadGroup(post.getGroupIds().get(0));
        }
    }
}
