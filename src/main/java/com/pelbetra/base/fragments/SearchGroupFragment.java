/*
 * Lists groups matching a search term and pages through the results. searchStream stores the term
 * and asks the presenter. drawSearch either replaces the list (new term) or appends to it (load
 * more). The list sits inside a ZeroStateLayout that shows loading, empty and error states.
 * Scrolling to the end calls onLoadMore, which repeats the stored term with loadMore set. Tapping
 * a group opens it and logs an analytics event.
 */
package com.pelbetra.base.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.pelbetra.base.adapters.GroupSearchAdapter;
import com.pelbetra.base.contracts.SearchGroupContract;
import com.pelbetra.base.databinding.FragmentSearchBinding;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.utils.HRN;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.views.SearchShimmerView;
import com.pelbetra.base.views.ZeroStateLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchGroupFragment
    extends BaseSearchFragment<SearchGroupContract.Presenter, Group>
    implements SearchGroupContract.View, GroupSearchAdapter.Listener {

  protected FragmentSearchBinding binding;
  protected ZeroStateLayout zeroStateLayout;

  protected GroupSearchAdapter adapter;

  public SearchGroupFragment() {
    // Used by android.
  }

  public static SearchGroupFragment newInstance() {
    return new SearchGroupFragment();
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable @Override public View onCreateView(
      LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = FragmentSearchBinding.inflate(inflater);
    zeroStateLayout = binding.fragmentSearchZeroStateLayout;
    return binding.getRoot();
  }

  @Override public void onViewCreated(
      View view, @Nullable Bundle savedInstanceState) {
    getViewComponent().inject(this);
    presenter.onViewAttached(this);

    setUpRecyclerView();
  }

  /**
   * Terms that arrive while the fragment is not added are dropped. The stored term is reused later
   * by onLoadMore and onPermissionSetChanged.
   */
  @Override public void searchStream(String term, boolean loadMore) {
    if (isAdded()) {
      setSearchTerm(term);
      presenter.search(term, loadMore);
    }
  }

  @Override public void drawSearch(List<Group> results, boolean loadMore) {
    // A fresh search clears the old rows and scrolls to the top; a load-more page is appended
    // after the existing rows.
    if (!loadMore) {
      adapter.clear();
      zeroStateLayout.getRecyclerView().smoothScrollToPosition(0);
    }
    adapter.addAll(results);
    zeroStateLayout.drawEmptyIfApplicable();
  }

  @Override public void drawSearchError(Throwable throwable) {
    // Lets the layout show its error state when it can, and falls back to the base error handling
    // only when it cannot.
    if (!zeroStateLayout.drawErrorIfApplicable()) {
      onError(throwable);
    }
  }

  @Override public void onLoadMore() {
    searchStream(getSearchTerm(), true);
  }

  /**
   * Re-runs the first page of the current term, calling the presenter directly without the isAdded
   * check in searchStream.
   */
  @Override public void onPermissionSetChanged() {
    presenter.search(getSearchTerm(), false);
  }

  @Override public void onTouchGroup(Group result) {
    startActivity(IntentFactory.group(getContext(), result.id, null));
    Map<String, Object> analyticsMetadata = new HashMap<>();
    analyticsMetadata.put("group_id", result.id);
    analyticsMetadata.put("origin", "search");

    presenter.logEvent("group_open", analyticsMetadata);
  }

  @Override public boolean canAccess(
      String permission, HRN channelHrn,
      Object target) {
    // Targets that are not a Group are always denied. Free groups pass without asking the
    // presenter.
    return target instanceof Group &&
        (((Group) target).isFree() ||
            presenter.canAccess(permission, channelHrn, target));
  }

  /**
   * Needs the presenter's cached community for the accent color, so it must run after injection in
   * onViewCreated. Turning off change animations keeps updated rows from cross-fading.
   */
  @Override protected void setUpRecyclerView() {
    adapter = new GroupSearchAdapter(getContext(),
        presenter.getCachedCommunity().getAccentColor(), this);
    zeroStateLayout.getRecyclerView().setAdapter(adapter);
    zeroStateLayout.getRecyclerView().setOnLoadMoreListener(this);
    zeroStateLayout.setShimmerConfiguration(-1, SearchShimmerView.class);
    zeroStateLayout.setState(ZeroStateLayout.State.INITIAL_LOADING);
    ((SimpleItemAnimator)
        zeroStateLayout
            .getRecyclerView()
            .getItemAnimator())
        .setSupportsChangeAnimations(false);
  }
}
