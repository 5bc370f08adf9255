/*
 * Paged list of the users who liked one post, with pull-to-refresh and load-more. onCreateView
 * injects, builds the adapter, attaches the presenter with the post id from the arguments and
 * requests the first page with a null cursor. The presenter answers through displayLikes, which
 * appends to the adapter. Refresh clears the list and reloads from the start, while load-more
 * passes the adapter's smallest id as the cursor.
 */
package com.pelbetra.base.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelbetra.base.adapters.LikesAdapter;
import com.pelbetra.base.contracts.LikesContract;
import com.pelbetra.base.databinding.FragmentLikesBinding;
import com.pelbetra.base.models.Like;
import com.pelbetra.base.models.User;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.views.EndlessRecyclerView;
import com.pelbetra.base.views.ZeroStateLayout;

import java.util.List;

public class LikesFragment extends InjectedFragment<LikesContract.Presenter> implements LikesContract.View, LikesAdapter.Listener, SwipeRefreshLayout.OnRefreshListener, EndlessRecyclerView.OnLoadMoreListener {
  private static final String TAG = LikesFragment.class.getSimpleName();

  private static final String EXTRA_POST_ID = "LikesFragment.post_id";

  protected LikesAdapter adapter;

  protected FragmentLikesBinding binding;
  protected SwipeRefreshLayout swipeRefresh;
  protected ZeroStateLayout zeroStateLayout;

  public static LikesFragment newInstance(String postId) {
    LikesFragment fragment = new LikesFragment();
    Bundle args = new Bundle();
    args.putString(EXTRA_POST_ID, postId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentLikesBinding.inflate(inflater);
    swipeRefresh = binding.fragmentLikesSwipeRefresh;
    zeroStateLayout = binding.fragmentLikesZeroStateLayout;
    // Injected before the adapter is built, because the adapter needs
    // presenter.getCachedCommunity.
    getViewComponent().inject(this);

    adapter = new LikesAdapter(getContext(), presenter.getCachedCommunity());
    adapter.setListener(this);

    zeroStateLayout.getRecyclerView().setOnLoadMoreListener(this);
    zeroStateLayout.getRecyclerView().setAdapter(adapter);
    swipeRefresh.setOnRefreshListener(this);

    // Assumes the fragment was created by newInstance; without arguments, getArguments returns
    // null here.
    presenter.onViewAttached(this, getArguments().getString(EXTRA_POST_ID));
    presenter.listLikes(null);
    return binding.getRoot();
  }

  /**
   * Ends whichever indicator started the request and shows the empty state when nothing has
   * loaded.
   */
  @Override
  public void displayLikes(List<Like> likes) {
    swipeRefresh.setRefreshing(false);
    adapter.addAll(likes);
    zeroStateLayout.getRecyclerView().setLoadingMore(false);
    zeroStateLayout.drawEmptyIfApplicable();
  }

  @Override
  public void user(User user) {
    startActivity(IntentFactory.user(getContext(), user.id));
  }

  @Override
  public void onRefresh() {
    // Cleared first because displayLikes only appends.
    adapter.clear();
    swipeRefresh.setRefreshing(true);
    presenter.listLikes(null);
  }

  @Override
  public void onLoadMore() {
    zeroStateLayout.getRecyclerView().setLoadingMore(true);
    // The smallest id already shown is the cursor for the next page.
    presenter.listLikes(adapter.getMinId());
  }
}
