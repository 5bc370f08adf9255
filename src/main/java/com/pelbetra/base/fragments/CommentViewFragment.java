/*
 * Shows a single comment with its replies in a list and a bar for posting new replies.
 * onCreateView injects dependencies, reads the comment id and spvParent flag, attaches the
 * presenter and starts loading. The presenter reports back through onCommentLoaded,
 * onCommentParentLoaded, onRepliesLoaded and onGroupLoaded. Pull-to-refresh, creating a post and
 * deleting a post all go through reload, which sets freshLoad so the next reply batch scrolls back
 * to position 0. Whether the comment is actionable decides both the bottom bar (comment bar or
 * group banner) and which interaction listener the adapter receives.
 */
package com.pelbetra.base.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelbetra.base.adapters.CommentReplyAdapter;
import com.pelbetra.base.adapters.delegates.LoadMoreDelegate;
import com.pelbetra.base.contracts.CommentViewContract;
import com.pelbetra.base.databinding.FragmentCommentViewBinding;
import com.pelbetra.base.listeners.PostPermissionsInteractionListener;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.User;
import com.pelbetra.base.utils.AndroidUtils;
import com.pelbetra.base.utils.ColorUtils;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.views.CommentBarView;
import com.pelbetra.base.views.FloatingUserPostHeader;
import com.pelbetra.base.views.PostCardView;

import java.io.File;
import java.util.List;
import java.util.Map;

public class CommentViewFragment
    extends InjectedChildrenViewFragment<CommentViewContract.Presenter> implements
    CommentViewContract.View, SwipeRefreshLayout.OnRefreshListener, LoadMoreDelegate.OnLoadMoreListener {
    private static final String TAG = CommentViewFragment.class.getSimpleName();
    private static final String EXTRA_COMMENT_ID = TAG + ".extra_comment_id";
    private static final String EXTRA_SPV_PARENT = TAG + ".extra_spv_parent";

    /**
     * When true, tapping the header only finishes the activity; when false, it also opens the
     * parent post's screen.
     */
    private boolean spvParent;
    private String commentId;
    /**
     * True from creation or reload until the first reply batch arrives, which then scrolls the
     * list once.
     */
    private boolean freshLoad;

    protected FragmentCommentViewBinding binding;

    protected FloatingUserPostHeader userHeader;
    protected ProgressBar progressBar;
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected RecyclerView recyclerView;
    protected CommentReplyAdapter adapter;
    protected CommentBarView commentBar;
    protected TextView groupName;

    public static CommentViewFragment newInstance(String commentId, boolean spvParent) {
        CommentViewFragment fragment = new CommentViewFragment();
        Bundle extras = new Bundle();
        extras.putString(EXTRA_COMMENT_ID, commentId);
        extras.putBoolean(EXTRA_SPV_PARENT, spvParent);
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = FragmentCommentViewBinding.inflate(inflater);
        userHeader = binding.fragmentCommentViewFloatingHeader;
        progressBar = binding.progress;
        swipeRefreshLayout = binding.fragmentCommentViewSwipeRefresh;
        recyclerView = binding.fragmentCommentViewRecycler;
        commentBar = binding.fragmentCommentViewCommentBar;
        groupName = binding.fragmentCommentViewGroupName;

        // Injection must precede the presenter calls below; the arguments read next are the ones
        // newInstance sets.
        getViewComponent().inject(this);

        spvParent = getArguments().getBoolean(EXTRA_SPV_PARENT, false);
        commentId = getArguments().getString(EXTRA_COMMENT_ID);
        freshLoad = true;

        presenter.onViewAttached(this, commentId);
        presenter.loadCommentAndReplies();
        // The progress bar stays up until onCommentLoaded or onError hides it.
        setLoading(true);

        return binding.getRoot();
    }

    @Override public void onCommentLoaded(final Post comment) {
        // The recycler must be set up before adapter.setComment, because setupRecycler creates the
        // adapter the first time it runs.
        setupBottomBar(comment);
        setupRecycler(comment);
        setLoading(false);
        adapter.setComment(comment);
    }

    @Override public void onCommentParentLoaded(final Post post) {
        userHeader.setUp(post);
        // Finishing the activity returns to whatever screen opened it; only when not opened from
        // spvParent is the post screen started as well.
        userHeader.setAction(v -> {
            if (AndroidUtils.isContextAlive(getActivity())) {
                getActivity().finish();
                if (!spvParent) getActivity().startActivity(IntentFactory.posts(getContext(), post, false));
            }
        });
    }

    @Override public void onRepliesLoaded(List<Post> replies, boolean loadMore) {
        adapter.addAll(replies, loadMore);
        if (freshLoad) {
            freshLoad = false;
            // The layout manager is reversed, so position 0 sits at the bottom edge next to the
            // comment bar.
            recyclerView.scrollToPosition(0);
        }
    }

    @Override public void updatePost(Post post) {
        adapter.update(post);
    }

    @Override public void onReloadComplete() {
        // Empties the list so reply pages loaded after the reload replace the old ones instead of
        // adding to them.
        adapter.clear();
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override public void onGroupLoaded(Group group) {
        // The banner uses the community accent color, with a text color chosen to contrast with
        // it. It takes the place of the comment bar, and tapping it opens the group's permissions
        // screen.
        groupName.setBackgroundColor(getCurrentCommunity().getAccentColor());
        groupName.setTextColor(ColorUtils.getTextColorForBackground(getCurrentCommunity().getAccentColor()));
        groupName.setText(group.getName());
        commentBar.setVisibility(View.GONE);
        groupName.setVisibility(View.VISIBLE);
        groupName.setOnClickListener(v -> startActivity(IntentFactory.groupPermissions(getActivity(), group.id)));
    }

    @Override public void onError(Throwable t) {
        super.onError(t);
        setLoading(false);
    }

    @Override public void onPostCreated() {
        reload();
    }

    @Override public void onPostDeleted(Post post) {
        reload();
    }

    private void setupBottomBar(Post post) {
        // A non-actionable comment gets no comment bar. Instead, its first group is loaded, and
        // onGroupLoaded swaps in the group banner.
        if (post.isActionable()) {
            commentBar.setVisibility(View.VISIBLE);
            groupName.setVisibility(View.GONE);
            setupCommentBar();
        } else {
            presenter.loadGroup(post.getGroupIds().get(0));
        }
    }

    private void setupRecycler(Post post) {
        // The adapter is built only once. Later comment loads reuse it, together with the
        // interaction listener chosen from the first comment's actionability.
        if (adapter == null) {
            swipeRefreshLayout.setOnRefreshListener(this);
            PostCardView.OnInteractionListener interactionListener =  post.isActionable() ? this
                    : new PostPermissionsInteractionListener(getActivity(), post.getGroupIds().get(0),
                    canAccess("access_paid", post.getHRN(), post));
            adapter = new CommentReplyAdapter(getActivity(), getCurrentCommunity(), interactionListener, this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            // Reverse layout with stack-from-end keeps the newest items at the bottom, anchored
            // above the comment bar.
            linearLayoutManager.setReverseLayout(true);
            linearLayoutManager.setStackFromEnd(true);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(adapter);
        }
    }

    private void reload() {
        // Setting freshLoad before the presenter reloads makes the first returned batch scroll
        // back to position 0.
        freshLoad  = true;
        presenter.reload();
    }

    @Override protected CommentBarView getCommentBar() {
        return commentBar;
    }

    @Override public Community getCurrentCommunity() {
        return presenter.getCachedCommunity();
    }

    @Override public User getCurrentUser() {
        return presenter.getCachedUser();
    }

    private void setLoading(boolean isLoading) {
        // The progress bar and the list are always shown in opposite states.
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    @Override public void onLiked(Post post, View source) {
        // The presenter records the like before the superclass handles its own part of the
        // interaction.
        presenter.likePost(post);
        super.onLiked(post, source);
    }

    @Override
    public void onSubmitPost(String threadId, String textBody, String clickableUrl, File media) {
        presenter.createPost(threadId, textBody, clickableUrl, media);
        // Lets the bar react to the submission right after the presenter is handed the new post;
        // the list refreshes later through onPostCreated.
        commentBar.afterPost();
    }

    @Override public void onRefresh() {
        reload();
    }

    @Override public void onDeletePost(Post post) {
        presenter.deletePost(post);
    }

    /**
     * Subscription changes, content clicks, live reconnects and feature toggles do nothing on this
     * screen.
     */
    @Override public void onChangePostSubscription(Post post, boolean subscribing) {}

    @Override public void onSharePost(Post post) {
        onShareClicked(post);
    }

    @Override public void onFlagPost(Post post) {
        presenter.flagPost(post);
    }

    @Override public void onContentClicked(Post post, View v) {}

    /**
     * Called from the adapter's load-more delegate, which this fragment was given when the adapter
     * was built.
     */
    @Override public void onLoadMore() {
        presenter.loadMoreReplies();
    }

    @Override public void onReconnectLive(Post post) {}

    @Override public void onToggleFeaturePost(Post post) {}

    @Override public void logEvent(String eventName, Map<String, Object> eventProps) {
        presenter.logEvent(eventName, eventProps);
    }
}
