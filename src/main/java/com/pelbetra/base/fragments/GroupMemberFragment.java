/*
 * Lists a group's members, with a search header row, a verified-only filter and endless paging.
 * Every fetch goes through searchStream, which stores the term and passes the verified flag and
 * the adapter's max id to the presenter. Results return through drawSearch, which replaces the
 * list for a new search and appends for a page. The search box lives in the adapter's header, so
 * its text stream is wired from a layout listener once it exists. Group access changes only the
 * zero-state message and state.
 */
package com.pelbetra.base.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.pelbetra.base.R;
import com.pelbetra.base.adapters.GroupMemberSearchAdapter;
import com.pelbetra.base.contracts.GroupMemberContract;
import com.pelbetra.base.databinding.FragmentGroupMemberBinding;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.models.GroupUser;
import com.pelbetra.base.models.User;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.views.EndlessRecyclerView;
import com.pelbetra.base.views.ZeroStateLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GroupMemberFragment extends InjectedFragment<GroupMemberContract.Presenter> implements GroupMemberContract.View,
        GroupMemberSearchAdapter.OnSearchInteraction,
        GroupMemberSearchAdapter.OnRowClickListener,
        EndlessRecyclerView.OnLoadMoreListener {
    public static final String EXTRA_GROUP_ID = "GroupMemberFragment.extra_group_id";
    public static final String EXTRA_GROUP_COLOR = "GroupMemberFragment.extra_group_color";
    private static final String TAG = "GroupMemberFragment";

    protected GroupMemberSearchAdapter adapter;
    protected FragmentGroupMemberBinding binding;
    protected ZeroStateLayout zeroStateLayout;

    /**
     * Set once the adapter's text observable has been subscribed. The layout listener checks it so
     * setup is not repeated.
     */
    private boolean setupSearch;
    /**
     * Reused by onLoadMore, so further pages belong to the same search.
     */
    private String searchTerm = "";
    protected boolean verifiedSearch;

    public static GroupMemberFragment newInstance(String groupId, int color) {
        final Bundle bundle = new Bundle();
        bundle.putString(EXTRA_GROUP_ID, groupId);
        bundle.putInt(EXTRA_GROUP_COLOR, color);
        final GroupMemberFragment fragment = new GroupMemberFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentGroupMemberBinding.inflate(inflater);
        zeroStateLayout = binding.fragmentGroupMemberZeroStateLayout;

        getViewComponent().inject(this);
        presenter.onViewAttached(this, getGroupId());
        setUpRecyclerView();
        return binding.getRoot();
    }


    public void startSearch() {
        // Scrolls back to the top, where the search header row sits, then asks the adapter to show
        // the keyboard.
        zeroStateLayout.getRecyclerView().smoothToTop();
        adapter.drawKeyboard();
    }

    public void searchStream(String term, boolean paged) {
        zeroStateLayout.getRecyclerView().setLoadingMore(true);
        // A non-paged search resets the max id to null so results start over. A paged one passes
        // the adapter's current max id on.
        if (!paged) adapter.setMaxId(null);

        searchTerm = term;
        presenter.search(term, paged, getVerified(), adapter.getMaxId());
    }

    @Override
    public void onGroupLoaded(Group group) {
        // Same access rule as the group feed, but no fetch starts here; the first search comes
        // from setUpSearchView.
        boolean canViewContent = group.isMember()
                || group.getGroupType() == Group.Type.OPEN
                || group.getGroupType() == Group.Type.GATED;

        // Show the no-access message if the user can't access the group's content
        zeroStateLayout.setEmptyMessage(canViewContent
                ? getString(R.string.fragment_group_member_no_users)
                : getString(R.string.fragment_group_member_no_access, group.getName()));
        // Change to the empty state if we can't view the content
        zeroStateLayout.setState(canViewContent
                ? ZeroStateLayout.State.INITIAL_LOADING
                : ZeroStateLayout.State.EMPTY);
    }

    @Override
    public void drawSearch(List<GroupUser> users, boolean paged) {
        // A new search (paged false) clears the list before adding. A page is appended, so
        // scrolling to the end adds to the current results.
        if (!paged) adapter.clear();

        adapter.addAll(users);
        zeroStateLayout.getRecyclerView().setLoadingMore(false);
        zeroStateLayout.drawEmptyIfApplicable();
    }

    @Override
    public void drawUserChange(User user) {
        adapter.update(user);
    }

    @Override
    public void onLoadMore() {
        searchStream(searchTerm, true);
    }

    @Override
    public void onTouchVerifiedFilter() {
        // Flipping the filter gives the adapter the new state with the community's "verifieds"
        // translation for the device locale. It then resets the max id and reruns the current term
        // from the start.
        verifiedSearch = !verifiedSearch;
        adapter.toggleVerifiedFilter(verifiedSearch, presenter.getCachedCommunity().getTranslation("verifieds", getResources().getConfiguration().locale));
        adapter.setMaxId(null);
        searchStream(searchTerm, false);
    }

    @Override
    public void onTouchUser(User user) {
        startActivity(IntentFactory.user(getContext(), user.id));
    }

    @Override
    public void onTouchFollow(User user) {
        presenter.follow(user);
    }

    protected void setUpRecyclerView() {
        // Passes the community accent color and the group color (0 if absent). This fragment
        // serves as both the search listener and the row-click listener.
        adapter = new GroupMemberSearchAdapter(getContext(), presenter.getCachedUser(), presenter.getCachedCommunity().getAccentColor(), getGroupColor(), this, this);
        zeroStateLayout.getRecyclerView().setAdapter(adapter);
        zeroStateLayout.getRecyclerView().setOnLoadMoreListener(this);

        // The search view is wired on the first layout pass that has bound the header row, as the
        // adapter's text observable only exists from then on; the list is hidden until the first
        // page arrives, so earlier passes only search. The listener is never removed, so the flag
        // is what stops repeat setup.
        zeroStateLayout.getRecyclerView()
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(() -> {
                    if (!setupSearch) {
                        setUpSearchView();
                    }
                });
    }

    protected void setUpSearchView() {
        clearDisposables();

        // The verified filter is INVISIBLE rather than GONE when the community disallows verified
        // users.
        adapter.setVerifiedVisibility(presenter.getCachedCommunity().getAllowVerifiedUsers() ? View.VISIBLE : View.INVISIBLE);

        if (adapter.getTextObservable() != null) {
            // ensure we aren't subscribing more then once
            setupSearch = true;
            // Input is debounced by 250 ms, so fast typing of "ann" gives one search for "ann",
            // not three. Errors are shown as a toast.
            addDisposable(adapter.getTextObservable()
                    .debounce(250L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(charSequence -> {
                        searchStream(charSequence.toString(), false);
                    }, e -> showToast(e.getMessage())));
        }

        // Loads the first page with no search term.
        searchStream("", false);
    }

    private boolean getVerified() {
        return verifiedSearch;
    }

    private String getGroupId() {
        // A missing id falls back to an empty string.
        return getArguments().getString(EXTRA_GROUP_ID, "");
    }

    private int getGroupColor() {
        return getArguments().getInt(EXTRA_GROUP_COLOR, 0);
    }
}
