/*
 * Shows one discover section, chosen by a fragment argument, as a two-column staggered grid mixing
 * posts, users and hashtags, with endless scrolling and pull-to-refresh. Content is requested when
 * the fragment becomes visible, when scrolling nears the end, or on refresh; the presenter replies
 * through displayData or displayError. The ids map holds the post, user and tag values from the
 * latest response and is sent with the next request; refresh puts them back to their initial
 * values. The loading flag, true from construction until the first reply, blocks scroll-triggered
 * requests while one is outstanding.
 */
package com.pelbetra.base.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelbetra.base.R;
import com.pelbetra.base.adapters.DiscoverCardAdapter;
import com.pelbetra.base.adapters.DiscoverFragmentAdapter;
import com.pelbetra.base.contracts.DiscoverContract;
import com.pelbetra.base.databinding.FragmentDiscoverContentBinding;
import com.pelbetra.base.models.Hashtag;
import com.pelbetra.base.models.Model;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.User;
import com.pelbetra.base.presenters.DiscoverPresenter;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.views.SpacesItemDecoration;
import com.pelbetra.base.views.ZeroStateLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscoverContentFragment extends InjectedInteractionFragment<DiscoverContract.Presenter> implements SwipeRefreshLayout.OnRefreshListener, DiscoverCardAdapter.FollowListener, DiscoverContract.View {

    //Constants
    private static final String TAG = "DiscoverContentFragment";
    /**
     * The argument key is prefixed with the class tag.
     */
    private static final String EXTRA_TYPE = TAG+"."+"extra_type";

    // Params
    protected Map<String, String> ids;

    // UI references
    protected FragmentDiscoverContentBinding binding;
    protected SwipeRefreshLayout swipeRefresh;
    protected ZeroStateLayout zeroStateLayout;

    // Adapter
    protected DiscoverCardAdapter discoverAdapter;

    //Variables
    private boolean loading = true;

    /**
     * The section is stored as its toString form, and getType parses it back with fromString.
     */
    public static DiscoverContentFragment newInstance(DiscoverFragmentAdapter.Section type) {
        DiscoverContentFragment fragment = new DiscoverContentFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TYPE, type.toString());
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * No content is fetched here; the first request comes from setUserVisibleHint once both the
     * presenter and the adapter exist. Injection must precede onViewAttached, and the ids must be
     * initialised before any request reads them.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Binding
        binding = FragmentDiscoverContentBinding.inflate(inflater);

        // Initialize references
        swipeRefresh = binding.fragmentDiscoverContentSwipeRefresh;
        zeroStateLayout = binding.fragmentDiscoverContentZeroStateLayout;


        // Dependency injection
        getViewComponent().inject(this);

        // Access View in Presenter
        presenter.onViewAttached(this);

        //Listen to any changes
        presenter.listenToChanges();

        // Clear ids
        clearIds();

        // Setup recylcer
        setupRecyclerView();

        return binding.getRoot();
    }

    /**
     * This can run before onCreateView; the null checks skip the fetch until injection and the
     * adapter are in place.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Initial data load
        if (isVisibleToUser && presenter != null && discoverAdapter != null){
            getContent(false);
        }
    }

    /**
     * Storing the returned ids makes the next page continue from this response, and clearing
     * loading re-enables the scroll trigger.
     */
    @Override
    public void displayData(DiscoverPresenter.DiscoverData data, boolean clear) {
        // Clear if neccessary
        if (clear){
            discoverAdapter.clear();
        }

        // Prepare data
        prepareData(data.posts, data.users, data.tags);

        // Save latest fetch ids
        ids = data.ids; // Save ids

        // Set up variables
        loading = false;

        // Layout update
        swipeRefresh.setRefreshing(false);
        zeroStateLayout.drawEmptyIfApplicable();
    }

    /**
     * When the zero-state layout does not draw its own error view, the error is passed to the
     * generic onError handler.
     */
    @Override
    public void displayError(Throwable e) {
        // Reset loading state
        loading = false;
        swipeRefresh.setRefreshing(false);

        // Check error case
        if (!zeroStateLayout.drawErrorIfApplicable()){
            onError(e);
        }
    }

    @Override
    public void updateUser(User user) {
        // Update
        discoverAdapter.findAndUpdateModel(user);
    }

    @Override
    public void updatePost(Post post) {
        // Update
        discoverAdapter.findAndUpdateModel(post);
    }

    /**
     * Collects the ids of paid posts currently in the adapter and asks the presenter for them
     * again. For example, items [paid post a, user, free post b] give ["a"]. The local list
     * shadows the ids field.
     */
    @Override
    public void onPermissionSetChanged() {
        // List
        List<String> ids = new ArrayList<>();

        // Check paid posts
        for (int i = 0; i < discoverAdapter.getItemCount(); i++) {
            Model item = discoverAdapter.getItem(i);
            if (item instanceof Post && ((Post)item).isPaid()){
                ids.add(item.id);
            }
        }

        // Load
        presenter.getPosts(ids);
    }


    /**
     * Passing true only shows the refresh spinner; the current ids decide which page is requested.
     */
    public void getContent(boolean refresh) {
        swipeRefresh.setRefreshing(refresh);
        presenter.getContent(getType(), ids, refresh);
    }

    public DiscoverFragmentAdapter.Section getType(){
        return DiscoverFragmentAdapter.Section.fromString(getArguments().getString(EXTRA_TYPE));
    }

    /**
     * The ids are reset before fetching, so the request does not continue from the last page.
     */
    @Override
    public void onRefresh() {
        clearIds();
        getContent(true);
    }

    @Override
    public void onContentClicked(Post post, View view) {
        // Opens the posts screen at the tapped post's id.
        startActivity(IntentFactory.posts(getContext(), post.id, false, true));
    }

    @Override
    public void onFollowClicked(View view, User user) {
        presenter.followUser(user);
    }

    @Override
    public void logEvent(String event, Map<String, Object> extraParams) {
        presenter.logEvent(event, extraParams);
    }


    /**
     * The item animator is turned off and the layout starts in a shimmering initial-loading state
     * until the first displayData or displayError.
     */
    private void setupRecyclerView() {
        // Initialize adapter
        discoverAdapter = new DiscoverCardAdapter(
                getContext(),
                presenter.getCachedCommunity(),
                presenter.getCachedUser(), this, this);

        // Initialize staggered layout
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        // Setup recycler view
        zeroStateLayout.getRecyclerView().setLayoutManager(layoutManager);
        zeroStateLayout.getRecyclerView().addItemDecoration(new SpacesItemDecoration((int) getResources().getDimension(R.dimen.cardview_half_item_spaces)));
        zeroStateLayout.getRecyclerView().setItemAnimator(null);
        zeroStateLayout.getRecyclerView().setAdapter(discoverAdapter);

        // Set up load more
        zeroStateLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Check endless
                if (loading) {
                    return;
                }

                // Triggers the next page when the first column's first visible position plus the
                // attached child count reaches the item total. For example, 18 + 4 >= 22 loads
                // more, and loading is set first so repeated scroll events do not request twice.
                int[] items = layoutManager.findFirstVisibleItemPositions(null);
                if (items[0] + layoutManager.getChildCount() >= layoutManager.getItemCount()) {
                    loading = true;
                    getContent(false);
                }
            }
        });

        // Set up refresh
        zeroStateLayout.setShimmerConfiguration();
        zeroStateLayout.setState(ZeroStateLayout.State.INITIAL_LOADING);
        swipeRefresh.setOnRefreshListener(this);
    }

    /**
     * Interleaves the three lists round by round in the order post, user, hashtag, skipping any
     * list that has run out. For example, 3 posts, 1 user and 2 tags give P0, U0, T0, P1, T1, P2.
     */
    private void prepareData(List<Post> posts, List<User> users, List<Hashtag> hashtags){
        ArrayList<Model> list = new ArrayList<>();
        int longerOfPostsAndUsers = Math.max(posts.size(), users.size());
        int longest = Math.max(hashtags.size(), longerOfPostsAndUsers);
        for (int i = 0; i < longest; i++){
            if (i < posts.size()){
                list.add(posts.get(i));
            }
            if (i < users.size()){
                list.add(users.get(i));
            }
            if (i < hashtags.size()){
                list.add(hashtags.get(i));
            }
        }
        discoverAdapter.addAll(list);
    }

    /**
     * Puts the post, user and tag keys back to their initial values.
     */
    private void clearIds(){
        ids = new HashMap<>();
        ids.put("post", "");
        ids.put("user", "");
        ids.put("tag", "");
    }
}
