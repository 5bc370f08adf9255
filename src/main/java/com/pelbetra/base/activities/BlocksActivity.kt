/*
 * Shows the user's blocked accounts in a paged list with pull-to-refresh, and lets them unblock
 * one after a confirmation dialog. onCreate wires the adapter and listeners, attaches this view to
 * the presenter, then asks for a refreshing first page. The presenter answers through onLoaded and
 * onUnblocked. A refresh passes true to loadMore so onLoaded replaces the list, while reaching the
 * end passes false so new rows are appended.
 */
package com.pelbetra.base.activities

import android.os.Bundle

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.pelbetra.base.R
import com.pelbetra.base.adapters.BlocksAdapter
import com.pelbetra.base.databinding.ActivityBlocksBinding
import com.pelbetra.base.modals.Modal
import com.pelbetra.base.models.User
import com.pelbetra.base.presenters.BlocksPresenterContract
import com.pelbetra.base.views.EndlessRecyclerView
import com.pelbetra.base.views.HoneyDialogModal
import com.pelbetra.base.views.ZeroStateLayout

import javax.inject.Inject

class BlocksActivity @Inject constructor() : InjectedActivity<BlocksPresenterContract>(), BlocksViewContract,
        EndlessRecyclerView.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener,
        BlocksAdapter.Listener {

    val binding by lazy { ActivityBlocksBinding.inflate(layoutInflater) }
    /**
     * Built lazily on first access. It needs currentCommunity, and setUpRecyclerView is the first
     * to touch it.
     */
    val adapter by lazy {
        BlocksAdapter(this, currentCommunity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Injection runs before setUpRecyclerView and every presenter call below.
        viewComponent.inject(this)
        setUpRecyclerView()
        // The view is attached before loadMore so that the first page has a view to be delivered
        // to.
        presenter.onViewAttached(this)
        presenter.logEvent("blocks_viewed")
        presenter.loadMore(true)
    }

    override fun getModals() = listOf<Modal>()

    override fun onRefresh() {
        binding.activityBlocksSwipeRefresh.setRefreshing(true)
        presenter.loadMore(true)
    }

    override fun onLoadMore() {
        binding.activityBlocksZeroStateLayout.recyclerView.setLoadingMore(true)
        presenter.loadMore(false)
    }

    override fun close() {
        finish()
    }

    //////////////////////
    // Blocks Adapter Listener
    //////////////////////

    override fun onUserSelected(user: User) {
        // Only the positive button acts, by asking the presenter to unblock. The list itself
        // changes only when the presenter calls onUnblocked.
        HoneyDialogModal.make(this, currentCommunity.accentColor)
                .withHeaderText(R.string.activity_blocks_alert_title)
                .withBodyText(getString(R.string.activity_blocks_alert_body, user.name))
                .withPositiveOnClick(R.string.activity_blocks_alert_positive, { presenter.unblock(user) })
                .withNegativeOnClick(R.string.activity_blocks_alert_negative, null)
                .display()
    }

    //////////////////////
    // Blocks View Contract
    //////////////////////

    override fun onLoaded(users: List<User>, refresh: Boolean) {
        // On refresh the old rows are dropped, so a pull-to-refresh yields only the fresh first
        // page instead of duplicates.
        if (refresh) adapter.clear()
        adapter.addAll(users)
        // Both spinners are cleared because either a refresh or a load-more may have started this
        // load.
        binding.activityBlocksSwipeRefresh.setRefreshing(false)
        val zeroStateLayout = binding.activityBlocksZeroStateLayout
        zeroStateLayout.recyclerView.setLoadingMore(false)
        // Runs after the rows are added, so the empty state reflects the updated list.
        zeroStateLayout.drawEmptyIfApplicable()
    }

    override fun onUnblocked(user: User) {
        adapter.remove(user)
        // The whole list is redrawn after the removal.
        adapter.notifyDataSetChanged()
    }

    //////////////////////
    // Private
    //////////////////////

    private fun setUpRecyclerView() {
        val zeroStateLayout = binding.activityBlocksZeroStateLayout
        adapter.listener = this
        binding.activityBlocksSwipeRefresh.setOnRefreshListener(this)
        zeroStateLayout.recyclerView.setOnLoadMoreListener(this)
        zeroStateLayout.recyclerView.adapter = adapter
        // Starts in the loading state until the first onLoaded redraws it.
        zeroStateLayout.setState(ZeroStateLayout.State.INITIAL_LOADING)
    }

}
