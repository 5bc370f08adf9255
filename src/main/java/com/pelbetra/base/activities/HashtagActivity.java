/*
 * Lists a hashtag's posts in an endless list with pull-to-refresh, and routes post card and menu
 * actions to the presenter. onCreate builds the list first. It then either has the presenter look
 * the name up, in which case onHashtagLoaded later calls onTagId, or it calls onTagId at once with
 * an id. onTagId attaches with that id and asks for the first page. Results come back through the
 * view callbacks, which feed the adapter and keep the refresh spinner, the load-more flag and the
 * zero state in step.
 */
package com.pelbetra.base.activities;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelbetra.base.R;
import com.pelbetra.base.adapters.PostsAdapter;
import com.pelbetra.base.contracts.HashtagContract;
import com.pelbetra.base.databinding.ActivityHashtagBinding;
import com.pelbetra.base.extensions.PostMenuExtension;
import com.pelbetra.base.models.Hashtag;
import com.pelbetra.base.models.Model;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.utils.PostUtils;
import com.pelbetra.base.views.EndlessRecyclerView;
import com.pelbetra.base.views.LikeIconView;
import com.pelbetra.base.views.ZeroStateLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The posts of one hashtag, paged and refreshable, with the post actions of the post menu. Opened
 * by the tag's name, which is looked up for its id first, or by its id.
 */
public class HashtagActivity extends PostInteractionActivity<HashtagContract.Presenter>
        implements HashtagContract.View, EndlessRecyclerView.OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, PostMenuExtension.OnMenuClickListener {

    /**
     * Holds a name when EXTRA_AS_TAG is true, and an id otherwise.
     */
    public static final String EXTRA_TAG = "TAG";
    /**
     * When absent it reads as false, so EXTRA_TAG is taken as an id.
     */
    public static final String EXTRA_AS_TAG = "AS_TAG";

    protected ActivityHashtagBinding binding;
    protected PostsAdapter adapter;
    protected SwipeRefreshLayout swipeRefresh;
    protected ZeroStateLayout zeroStateLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHashtagBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        swipeRefresh = binding.activityHashtagSwipeRefresh;
        zeroStateLayout = binding.activityHashtagZeroStateLayout;

        // The presenter field is null until this inject, so no presenter call may come before it.
        getViewComponent().inject(this);

        String tag = getIntent().getStringExtra(EXTRA_TAG);
        // The adapter must exist before any call that can deliver posts.
        setUpRecycler();

        if (getIntent().getBooleanExtra(EXTRA_AS_TAG, false)) {
            // A name is looked up without its '#'; the posts follow once its id is known.
            presenter.onViewAttached(this, tag.startsWith("#") ? tag.substring(1) : tag);
            presenter.getHashtag();
        } else {
            // On this path the title keeps its default, as only onHashtagLoaded sets it.
            onTagId(tag);
        }
    }

    //----------------------------------------------------------------------------------------------
    // Hashtag View
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onHashtagLoaded(Hashtag hashtag) {
        setTitle(hashtag.getDisplayTag());
        // Attaches again, now with the looked-up id instead of the name, before the posts are
        // requested.
        onTagId(hashtag.id);
    }

    @Override
    public void onHashtagError(String tagId) {
        // With no id known there is nothing to reload, so pull-to-refresh is turned off and the
        // empty state shows the error message built from tagId.
        swipeRefresh.setEnabled(false);
        zeroStateLayout.setEmptyMessage(getString(R.string.activity_hashtag_error, tagId));
        zeroStateLayout.setState(ZeroStateLayout.State.EMPTY);
    }

    @Override
    public void onPostsLoaded(List<Post> posts) {
        // Pages are appended in arrival order; after a reload, onReloadComplete has emptied the
        // adapter first.
        adapter.addAll(posts);
        zeroStateLayout.getRecyclerView().setLoadingMore(false);
        zeroStateLayout.drawEmptyIfApplicable();
    }

    @Override
    public void onPostUpdated(Post post) {
        adapter.update(post);
    }

    /**
     * The list is emptied only when the reloaded first page arrives, which onPostsLoaded then adds.
     */
    @Override
    public void onReloadComplete() {
        adapter.clear();
        swipeRefresh.setRefreshing(false);
        zeroStateLayout.getRecyclerView().setLoadingMore(false);
    }

    @Override
    public void onPostDeleted(Post post) {
        adapter.remove(post);
        zeroStateLayout.drawEmptyIfApplicable();
    }

    @Override
    public void onPostFlagged(Post post) {
        // The post stays in the list; only a toast confirms the flag.
        showToast(R.string.activity_hashtag_flagged);
    }

    @Override
    public void onPostLiked(Post post) {
        adapter.update(post);
    }

    /**
     * Paid posts are fetched again, as what they show depends on the permissions.
     */
    @Override
    public void onPermissionSetChanged() {
        List<String> postIds = new ArrayList<>();
        // Walks every adapter item and skips items that are not posts, as well as free posts. For
        // example, three posts of which only the second is paid give one id; with no paid post, an
        // empty list is still sent.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Model item = adapter.getItem(i);
            if (item instanceof Post && ((Post) item).isPaid()) {
                postIds.add(item.id);
            }
        }
        presenter.getPosts(postIds);
    }

    @Override
    public void onError(Throwable error) {
        swipeRefresh.setRefreshing(false);
        zeroStateLayout.getRecyclerView().setLoadingMore(false);
        // The refresh and load-more indicators are stopped either way; only an error the layout
        // does not draw itself falls through to the base class's toast.
        if (!zeroStateLayout.drawErrorIfApplicable()) {
            super.onError(error);
        }
    }

    //----------------------------------------------------------------------------------------------
    // List
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onLoadMore() {
        // The flag stays on until onPostsLoaded, onReloadComplete or onError clears it.
        zeroStateLayout.getRecyclerView().setLoadingMore(true);
        presenter.loadMorePosts();
    }

    /**
     * A reload drops the presenter's listeners too, so they are set up again.
     */
    @Override
    public void onRefresh() {
        zeroStateLayout.getRecyclerView().setOnLoadMoreListener(this);
        swipeRefresh.setRefreshing(true);
        presenter.reload();
        presenter.listenToChanges();
    }

    //----------------------------------------------------------------------------------------------
    // Post card and menu
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onLiked(Post post, View likeButton) {
        PostUtils.like(likeButton);
        presenter.like(post);
        // Only a LikeIconView flips its own state here; the card is redrawn from the post when
        // onPostLiked delivers it.
        if (likeButton instanceof LikeIconView) {
            ((LikeIconView) likeButton).toggleLike();
        }
    }

    @Override
    public void onMenuClicked(Post post) {
        // This activity is passed as the menu's listener, so the chosen action comes back to
        // onDeletePost, onEditPost and the other handlers below.
        PostMenuExtension.showPostMenu(this, post, presenter.getCachedUser(), presenter.getCachedCommunity(), this).show();
    }

    @Override
    public void onDeletePost(Post post) {
        presenter.delete(post);
    }

    @Override
    public void onEditPost(Post post) {
        startActivity(IntentFactory.editPost(this, post));
    }

    @Override
    public void onSharePost(Post post) {
        onShareClicked(post);
    }

    @Override
    public void onFlagPost(Post post) {
        presenter.flag(post);
    }

    @Override
    public void onReconnectLive(Post post) {
        startActivity(IntentFactory.liveStreamer(this, post.getId(), ""));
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
    public void logEvent(String name, Map<String, Object> props) {
        presenter.logEvent(name, props);
    }

    @Override
    public void downloadFileAttachment(String url) {
        presenter.openWithShortLivedToken(url);
    }

    //----------------------------------------------------------------------------------------------
    // Private
    // ---------------------------------------------------------------------------------------------

    /**
     * Attaches with the tag's id, which the posts are listed by, and loads the first page.
     */
    private void onTagId(String tagId) {
        presenter.onViewAttached(this, tagId);
        // Change listening starts before the first page is requested; onRefresh repeats the same
        // pair of calls after its reload.
        presenter.listenToChanges();
        presenter.loadMorePosts();
    }

    private void setUpRecycler() {
        adapter = new PostsAdapter(this, getCurrentCommunity(), this);
        zeroStateLayout.getRecyclerView().setAdapter(adapter);
        zeroStateLayout.getRecyclerView().setOnLoadMoreListener(this);
        zeroStateLayout.setShimmerConfiguration();
        // Shimmer placeholders show until a result or an error changes the state.
        zeroStateLayout.setState(ZeroStateLayout.State.INITIAL_LOADING);
        ((SimpleItemAnimator) zeroStateLayout.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        swipeRefresh.setOnRefreshListener(this);
    }
}
