/*
 * Shows a group's posts in a two-column staggered grid with pull-to-refresh and endless scrolling,
 * all driven by an injected presenter. onCreateView attaches the presenter with the group id from
 * the arguments, then builds the recycler around presenter.getGroup(). When the presenter reports
 * the group, onGroupLoaded decides whether its content may be shown, and only in that case asks
 * for the first page. Later pages are requested from onLoadMore and arrive through displayPosts.
 * Refresh completion and errors both reset the swipe and load-more indicators, which these
 * callbacks share.
 */
package com.pelbetra.base.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelbetra.base.R;
import com.pelbetra.base.adapters.GroupFeedAdapter;
import com.pelbetra.base.contracts.GroupFeedContract;
import com.pelbetra.base.databinding.FragmentGroupFeedBinding;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.models.Model;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.views.EndlessRecyclerView;
import com.pelbetra.base.views.EndlessStaggeredGridLayoutManager;
import com.pelbetra.base.views.PostCardView;
import com.pelbetra.base.views.SpacesItemDecoration;
import com.pelbetra.base.views.ZeroStateLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GroupFeedFragment extends InjectedInteractionFragment<GroupFeedContract.Presenter> implements GroupFeedContract.View, PostCardView.OnInteractionListener, EndlessRecyclerView.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "GroupFeedFragment";
    /**
     * Built from TAG, so the key is "GroupFeedFragment.extra_group_id".
     */
    private static final String EXTRA_GROUP_ID = TAG + ".extra_group_id";

    protected FragmentGroupFeedBinding binding;
    protected GroupFeedAdapter adapter;
    protected SwipeRefreshLayout swipeRefresh;
    protected ZeroStateLayout zeroStateLayout;
    protected Group currentGroup;

    /**
     * The group id is the only argument stored, and onCreateView reads it back. Without this
     * factory getArguments() is null there.
     */
    public static GroupFeedFragment newInstance(String groupId) {
        GroupFeedFragment fragment = new GroupFeedFragment();
        Bundle extras = new Bundle();
        extras.putString(EXTRA_GROUP_ID, groupId);
        fragment.setArguments(extras);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentGroupFeedBinding.inflate(inflater);
        swipeRefresh = binding.fragmentGroupFeedSwipeRefresh;
        zeroStateLayout = binding.fragmentGroupFeedZeroStateLayout;

        getViewComponent().inject(this);
        // The presenter is attached before setupRecycler, which reads presenter.getGroup() and the
        // cached community to build the adapter.
        presenter.onViewAttached(this, getArguments().getString(EXTRA_GROUP_ID));
        setupRecycler(presenter.getGroup());
        return binding.getRoot();
    }

    @Override
    public void onGroupLoaded(Group group) {
        // Members can see content, and so can anyone in an OPEN or GATED group. For example, a
        // non-member of a CLOSED group gets false: no posts are requested, refresh is disabled,
        // and the layout goes straight to EMPTY with the no-access message naming the group.
        boolean canViewContent = group.isMember()
                || group.getGroupType() == Group.Type.OPEN
                || group.getGroupType() == Group.Type.GATED;

        // If the user can view the content of a group, load it
        if (canViewContent) {
            presenter.loadMorePosts();
        }

        // If the user can't access the group's content, prevent refreshing and set the state to the
        // empty zero state
        swipeRefresh.setEnabled(canViewContent);
        zeroStateLayout.setEmptyMessage(canViewContent
                ? getString(R.string.fragment_group_feed_no_posts)
                : getString(R.string.fragment_group_feed_no_access, group.getName()));
        // Change to the empty state if we can't view the content
        zeroStateLayout.setState(canViewContent
                ? ZeroStateLayout.State.INITIAL_LOADING
                : ZeroStateLayout.State.EMPTY);
    }

    @Override
    public void displayPosts(List<Post> posts) {
        // Appends to the end and never clears, so pages build up until onReloadComplete empties
        // the list.
        adapter.addAll(posts);
        zeroStateLayout.getRecyclerView().setLoadingMore(false);
        zeroStateLayout.drawEmptyIfApplicable();
    }

    @Override
    public void addOrUpdatePost(Post newPost) {
        // If adapter.update reports false, the post is inserted at index 0 and the list is
        // scrolled there so it is visible. Otherwise the existing row was updated in place.
        if (!adapter.update(newPost)) {
            adapter.add(0, newPost);
            zeroStateLayout.getRecyclerView().scrollToPosition(0);
        }
    }

    @Override
    public void onReloadComplete() {
        // Empties the list and stops both spinners. It does not request posts itself.
        adapter.clear();
        swipeRefresh.setRefreshing(false);
        zeroStateLayout.getRecyclerView().setLoadingMore(false);
    }

    @Override
    public void onPermissionSetChanged() {
        // Gathers the ids of paid posts in the adapter and asks the presenter for them again;
        // items that are not Post are skipped. For example, paid A, free B and paid C give [A.id,
        // C.id].
        List<String> postIds = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Model model = adapter.getItem(i);
            if (model instanceof Post && ((Post) model).isPaid()) {
                postIds.add(model.id);
            }
        }
        presenter.getPosts(postIds);
    }

    @Override
    public void onError(Throwable error) {
        super.onError(error);
        swipeRefresh.setRefreshing(false);
        zeroStateLayout.getRecyclerView().setLoadingMore(false);
    }

    private void setupRecycler(Group group) {
        swipeRefresh.setOnRefreshListener(this);

        // The adapter gets the group read in onCreateView, with this fragment as its listener, so
        // card events come back to onContentClicked, onMenuClicked and logEvent.
        adapter = new GroupFeedAdapter(getContext(), presenter.getCachedCommunity(), group, this);

        zeroStateLayout.getRecyclerView().setLayoutManager(new EndlessStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Change animations are switched off next, and the animator is then removed entirely
        // further down. The cast relies on the default animator being a SimpleItemAnimator.
        zeroStateLayout.getRecyclerView().setAdapter(adapter);
        ((SimpleItemAnimator) zeroStateLayout.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        zeroStateLayout.getRecyclerView().setOnLoadMoreListener(this);
        // The spacing dimension is cut down to whole pixels by the int cast.
        zeroStateLayout.getRecyclerView().addItemDecoration(new SpacesItemDecoration((int) getResources().getDimension(R.dimen.cardview_half_item_spaces)));

        // With no animator, inserts, updates and clears apply without animation.
        zeroStateLayout.getRecyclerView().setItemAnimator(null);
    }

    @Override
    public void onContentClicked(Post post, View contentView) {
        Intent startIntent = IntentFactory.posts(getContext(), post, false);
        startActivity(startIntent);
    }

    @Override
    public void onMenuClicked(Post post) {
    }

    @Override
    public void logEvent(String event, Map<String, Object> properties) {
        // Analytics events raised by the cards go to the presenter.
        presenter.logEvent(event, properties);
    }

    @Override
    public void onLoadMore() {
        // The indicator is shown before the request. displayPosts or onError turns it off again.
        zeroStateLayout.getRecyclerView().setLoadingMore(true);
        presenter.loadMorePosts();
    }

    @Override
    public void onRefresh() {
        // Registers this fragment again as the load-more listener, then shows the spinner before
        // reloading. onReloadComplete or onError clears the spinner.
        zeroStateLayout.getRecyclerView().setOnLoadMoreListener(this);
        swipeRefresh.setRefreshing(true);
        presenter.reload();
    }
}
