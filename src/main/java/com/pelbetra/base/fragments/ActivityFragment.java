/*
 * Shows a pull-to-refresh, endlessly paginated list of activity groups and hands every load and
 * row action to the injected presenter. onCreateView inflates the binding, injects the presenter
 * and attaches this view before building the adapter, recycler and swipe-to-delete helper, because
 * all three read the presenter. Refresh and load-more both go through getContent to
 * presenter.getActivity, whose results come back through onActivityLoaded or onActivityFailed. Row
 * taps are forwarded to the presenter, and the onUpdatedActivity callbacks open the matching
 * screen from the first latest activity and log an "activity_viewed" event.
 */
package com.pelbetra.base.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelbetra.base.R;
import com.pelbetra.base.adapters.ActivityAdapter;
import com.pelbetra.base.adapters.delegates.AbstractActivityDelegate;
import com.pelbetra.base.contracts.ActivityContract;
import com.pelbetra.base.databinding.FragmentActivityBinding;
import com.pelbetra.base.models.ActivityGroup;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.User;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.utils.TextUtils;
import com.pelbetra.base.views.ActivityShimmerView;
import com.pelbetra.base.views.EndlessRecyclerView;
import com.pelbetra.base.views.ZeroStateLayout;
import com.pelbetra.base.views.touchhelpers.SwipeTouchCallback;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityFragment extends InjectedFragment<ActivityContract.Presenter> implements
        ActivityContract.View,
        EndlessRecyclerView.OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener,
        AbstractActivityDelegate.OnActivityInteractionListener {

    /**
     * The binding owns every view; swipeRefresh and zeroStateLayout are cached from it in
     * onCreateView and are null before that runs.
     */
    protected FragmentActivityBinding binding;
    protected SwipeRefreshLayout swipeRefresh;
    protected ZeroStateLayout zeroStateLayout;
    /**
     * Stays null until setUpAdapter runs, so setUserVisibleHint uses it to tell whether the view
     * has been built.
     */
    protected ActivityAdapter activityAdapter;

    public static ActivityFragment newInstance() {
        return new ActivityFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        binding = FragmentActivityBinding.inflate(inflater);
        swipeRefresh = binding.fragmentActivitySwipeRefresh;
        zeroStateLayout = binding.fragmentActivityZeroStateLayout;

        // Injection has to come first: onViewAttached, setUpAdapter and setUpTouchHelper all
        // dereference presenter.
        getViewComponent().inject(this);
        presenter.onViewAttached(this);

        // The adapter must exist before setUpRecycler attaches it and before the swipe callback
        // reads items from it.
        setUpAdapter();
        setUpRecycler();
        setUpTouchHelper();

        return binding.getRoot();
    }

    /*###############################
    # View
    ###############################*/

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView, so both null checks skip the reload then; once
        // built, every time the page becomes visible it reloads with no ids and refresh set.
        if (isVisibleToUser && presenter != null && activityAdapter != null) {
            presenter.getActivity(null, null, true);
        }
    }

    /**
     * onRefresh passes a null maxId and refresh true; onLoadMore passes the adapter's getMinId
     * value and false, so only a refresh shows the spinner.
     */
    public void getContent(String maxId, boolean refresh) {
        swipeRefresh.setRefreshing(refresh);
        presenter.getActivity(maxId, null, refresh);
    }

    @Override
    public void onActivityLoaded(List<ActivityGroup> activityList, boolean refresh) {
        // Only a refresh scrolls back to the top and stops the spinner; a further page keeps the
        // scroll position.
        if (refresh) {
            zeroStateLayout.getRecyclerView().smoothScrollToPosition(0);
            swipeRefresh.setRefreshing(false);
        }
        activityAdapter.setData(activityList, refresh);
        // The loading-more flag is cleared on every result so the endless listener can fire again,
        // and the zero state is redrawn if the list ended up empty.
        zeroStateLayout.getRecyclerView().setLoadingMore(false);
        zeroStateLayout.drawEmptyIfApplicable();
    }

    @Override
    public void onActivityFailed(Throwable e) {
        swipeRefresh.setRefreshing(false);
        zeroStateLayout.getRecyclerView().setLoadingMore(false);
        // When the zero-state layout does not draw its own error view (returns false), the generic
        // onError path reports the failure instead.
        if (!zeroStateLayout.drawErrorIfApplicable()) {
            onError(e);
        }
    }

    @Override
    public void onUpdatedActivity(List<ActivityGroup> activityList, boolean delete) {
        activityAdapter.updateData(activityList, delete);
    }

    @Override
    public void onUpdatedActivityProfile(ActivityGroup activity) {
        // Only the first entry of latestActivities is read, so the group must hold at least one;
        // the event is logged even when the owner is not a User and nothing opens.
        if (getContext() != null && activity.latestActivities.get(0).owner instanceof User) {
            User user = (User) activity.latestActivities.get(0).owner;
            startActivity(IntentFactory.user(getContext(), user.getId()));
        }

        logActivity(activity.key);
    }

    @Override
    public void onUpdatedActivityPost(ActivityGroup activity, boolean showKeyboard) {
        if (getContext() != null && activity.latestActivities.get(0).recipient instanceof Post) {
            Post post = (Post) activity.latestActivities.get(0).recipient;
            // An empty ancestry opens the post by its own id; otherwise the first slash-separated
            // segment is used, e.g. ancestry "p1/p2" opens p1.
            String postId = TextUtils.isEmpty(post.ancestry) ? post.id : post.ancestry.split("/")[0];
            startActivity(IntentFactory.posts(getContext(), postId, showKeyboard));
        }

        logActivity(activity.key);
    }

    @Override
    public void onUpdatedActivityComment(ActivityGroup activity, boolean showKeyboard) {
        if (getContext() != null) {
            // The trackable is checked before the recipient; for a reply, the comments screen
            // opens for parentId rather than the reply's own id.
            if (activity.latestActivities.get(0).trackable instanceof Post) {
                Post post = (Post) activity.latestActivities.get(0).trackable;
                String postId = post.isReply() ? post.parentId : post.id;
                startActivity(IntentFactory.comments(getContext(), postId, showKeyboard));
            } else if (activity.latestActivities.get(0).recipient instanceof Post) {
                Post post = (Post) activity.latestActivities.get(0).recipient;
                String postId = post.isReply() ? post.parentId : post.id;
                startActivity(IntentFactory.comments(getContext(), postId, showKeyboard));
            }
        }

        logActivity(activity.key);
    }

    @Override
    public void onUpdatedActivityReply(ActivityGroup activity, boolean showKeyboard) {
        if (getContext() != null && activity.latestActivities.get(0).recipient instanceof Post) {
            Post post = (Post) activity.latestActivities.get(0).recipient;
            // Unlike onUpdatedActivityPost, the whole Post object is handed to the intent instead
            // of a resolved id.
            startActivity(IntentFactory.posts(getContext(), post, showKeyboard));
        }

        logActivity(activity.key);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Also stops the refresh spinner, since getContent may have started it.
        swipeRefresh.setRefreshing(false);
    }

    /*###############################
    # Listeners
    ###############################*/

    @Override
    public void onRefresh() {
        getContent(null, true);
    }

    @Override
    public void onLoadMore() {
        getContent(activityAdapter.getMinId(), false);
        // The loading flag is raised after the request is issued and cleared again in
        // onActivityLoaded or onActivityFailed.
        zeroStateLayout.getRecyclerView().setLoadingMore(true);
    }

    /*###############################
    # Adapter Actions
    ###############################*/

    @Override
    public void actionActivityFollow(ActivityGroup activity) {
        // Follow is only sent when the owner is a User; any other owner type makes the tap a
        // no-op.
        if (activity.latestActivities.get(0).owner instanceof User) {
            presenter.performFollow(activity.getId(), (User) activity.latestActivities.get(0).owner);
        }
    }

    @Override
    public void actionActivityDelete(ActivityGroup activity) {
        // The presenter works on lists, so single-row delete and read actions wrap the group in an
        // immutable one-element list.
        presenter.deleteActivities(Collections.singletonList(activity));
    }

    @Override
    public void actionActivityRead(ActivityGroup activity, boolean isRead) {
        presenter.readActivities(Collections.singletonList(activity), isRead);
    }

    @Override
    public void actionActivityProfile(ActivityGroup activity) {
        // Profile, post, comment and reply taps only ask the presenter; opening a screen happens
        // in the matching onUpdatedActivity method.
        presenter.performLoadProfile(activity);
    }

    @Override
    public void actionActivityLike(ActivityGroup activity) {
        // Like is only sent when the trackable is a Post; otherwise the tap is ignored.
        if (activity.latestActivities.get(0).trackable instanceof Post) {
            presenter.performLike(activity.getId(), (Post) activity.latestActivities.get(0).trackable);
        }
    }

    @Override
    public void actionActivityPost(ActivityGroup activity, boolean showKeyboard) {
        presenter.performLoadPost(activity, showKeyboard);
    }

    @Override
    public void actionActivityComment(ActivityGroup activity, boolean showKeyboard) {
        presenter.performLoadComment(activity, showKeyboard);
    }

    @Override
    public void actionActivityReply(ActivityGroup activity, boolean showKeyboard) {
        presenter.performLoadReply(activity, showKeyboard);
    }


    private void setUpAdapter() {
        // Reads the cached community from the presenter, so this must run after injection.
        activityAdapter = new ActivityAdapter(getContext(), presenter.getCachedCommunity(), this);
    }

    private void setUpRecycler() {
        // Without a context the recycler is left with no adapter, listeners or loading state.
        if (getContext() != null) {
            swipeRefresh.setOnRefreshListener(this);
            zeroStateLayout.getRecyclerView().setAdapter(activityAdapter);
            zeroStateLayout.getRecyclerView().addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
            zeroStateLayout.getRecyclerView().setOnLoadMoreListener(this);
            zeroStateLayout.setShimmerConfiguration(-1, ActivityShimmerView.class);
            // The shimmer placeholder shows until the first onActivityLoaded or onActivityFailed
            // replaces it.
            zeroStateLayout.setState(ZeroStateLayout.State.INITIAL_LOADING);
        }
    }

    private void setUpTouchHelper() {
        if (getContext() != null) {
            // Swiping a row away deletes the adapter item at that position, cast to ActivityGroup,
            // through the same presenter call as the delete action.
            SwipeTouchCallback touchCallback = new SwipeTouchCallback(getContext(), presenter.getCachedCommunity().getAccentColor(),
                    R.drawable.ic_trash, (position) ->
                    presenter.deleteActivities(Collections.singletonList((ActivityGroup)activityAdapter.getItem(position))));
            ItemTouchHelper touchHelper = new ItemTouchHelper(touchCallback);
            touchHelper.attachToRecyclerView(zeroStateLayout.getRecyclerView());
        }
    }

    /**
     * Records which activity key the user opened; every onUpdatedActivity callback calls this
     * after its navigation attempt.
     */
    private void logActivity(String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        presenter.logEvent("activity_viewed", params);
    }
}
