/*
 * Shows a paged, filterable list of events whose state is kept by a Mobius loop built from the
 * injected presenter's update, router, event source and init. onCreate inflates the binding,
 * injects dependencies, wires the views and the filter-sheet launcher, attaches the view, connects
 * connectViews and starts the loop, then selects a quick filter from the intent extra. User
 * actions (quick-filter taps, pull to refresh, load more, a returned custom filter) are pushed
 * into presenter.eventSource as EventsRequested events. Each model the loop emits comes back
 * through connectViews, which redraws the list, the loading indicators and the zero state.
 * useCustomFilters switches between the quick-filter row and the single custom-filter chip.
 */
package com.pelbetra.base.activities

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pelbetra.base.R
import com.pelbetra.base.adapters.EventsAdapter
import com.pelbetra.base.databinding.ActivityEventsBinding
import com.pelbetra.base.models.Event
import com.pelbetra.base.presenters.EventsPresenter
import com.pelbetra.base.presenters.EventsPresenterContract
import com.pelbetra.base.utils.IntentFactory
import com.pelbetra.base.views.EndlessRecyclerView
import com.pelbetra.base.views.EventFilterButton
import com.pelbetra.base.views.ZeroStateLayout
import com.spotify.mobius.MobiusLoop
import com.spotify.mobius.android.AndroidLogger
import com.spotify.mobius.android.MobiusAndroid
import com.spotify.mobius.rx2.RxConnectables
import com.spotify.mobius.rx2.RxEventSources
import com.spotify.mobius.rx2.RxMobius
import de.mrapp.android.bottomsheet.BottomSheet
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlin.properties.Delegates

class EventsActivity : InjectedActivity<EventsPresenterContract>()
    , EventsViewContract
    , EventsAdapter.Listener
    , SwipeRefreshLayout.OnRefreshListener
    , EndlessRecyclerView.OnLoadMoreListener {

    companion object {
        private const val TAG = "EventsActivity"

        /**
         * Intent extra read by getFilter; onCreate matches it against "past", "going", "maybe",
         * "not_going" and "now_and_future", not against the QUICK_FILTER constants below.
         */
        const val EXTRA_FILTER = "EventsActivity.extra_filter"

        /**
         * These values are compared with each quick button's view tag in onChangeQuickFilter.
         */
        const val QUICK_FILTER_ATTENDING = "attending"
        const val QUICK_FILTER_CUSTOM = "custom"
        const val QUICK_FILTER_MAYBE = "maybe"
        const val QUICK_FILTER_NOT_ATTENDING = "not_attending"
        const val QUICK_FILTER_PAST = "past"
        const val QUICK_FILTER_PRESENT_FUTURE = "present_future"

        const val REQUEST_CODE_FILTER = 3001
    }


    // The callback runs only on assignment, not for the initial true, so the starting visibility
    // comes from the layout. Setting false finds the first active quick button, clears it and
    // passes it to onChangeQuickFilter, which would otherwise return early for an already active
    // button; this re-requests that filter. first throws if no quick button is active.
    var useCustomFilters: Boolean by Delegates.observable(true) { _, _, value ->
        if (value) {
            binding.activityEventsQuickFilters.visibility = View.GONE
            binding.activityEventsCustomFilter.visibility = View.VISIBLE
        } else {
            binding.activityEventsQuickFilters.visibility = View.VISIBLE
            binding.activityEventsCustomFilter.visibility = View.GONE
            filters.first {
                        it.active
                    }
                    .let {
                        it.active = false
                        onChangeQuickFilter(it)
                    }
        }
    }

    // Assigned in setupLauncher during onCreate, because registerForActivityResult must be called
    // before the activity is started; onFilters before that throws.
    lateinit var filterLauncher: ActivityResultLauncher<Intent>
    // Null until the filter sheet first returns RESULT_OK with options; it is passed back into the
    // sheet's intent on the next onFilters.
    var filterOptions: EventsFilterSheetActivity.FilterOptions? = null

    val binding: ActivityEventsBinding by lazy {
        ActivityEventsBinding.inflate(layoutInflater)
    }

    // The order decides which active button first() picks in the useCustomFilters callback.
    val filters: List<EventFilterButton> by lazy {
        listOf(
                binding.activityEventsPresentFutureFilter,
                binding.activityEventsAttendingFilter,
                binding.activityEventsMaybeFilter,
                binding.activityEventsNotAttendingFilter,
                binding.activityEventsPastFilter
        )
    }

    val adapter: EventsAdapter by lazy {
        EventsAdapter().apply {
            listener = this@EventsActivity
        }
    }

    // Lazy, so it is first built in onCreate after viewComponent.inject; building it earlier would
    // read the presenter before it is injected. The default Model() is the starting model handed
    // to the controller.
    val loop: MobiusLoop.Controller<EventsPresenter.Model, EventsPresenter.Event> by lazy {
        MobiusAndroid.controller(
                RxMobius.loop(presenter.update(), presenter.router())
                        .eventSource(RxEventSources.fromObservables(presenter.eventSource))
                        .logger(AndroidLogger.tag(TAG))
                        .init(presenter.init()),
                EventsPresenter.Model())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Must precede setupViews and the loop, which read the injected presenter and
        // currentCommunity.
        viewComponent.inject(this)

        setupViews()
        setupLauncher()

        presenter.onViewAttached(this)

        // Mobius requires connect before start; connectViews becomes the transformer that receives
        // every model.
        loop.connect(RxConnectables.fromTransformer(this::connectViews))

        if (!loop.isRunning) {
            loop.start()
        }

        // pre-select the quick filter requested through the intent
        val filter = getFilter()
        // Unrecognised values keep the present-and-future default. Example: "going" selects the
        // attending button, which sends EventsRequested(Attending, reset = true).
        if (filter !== null) {
            var targetFilter = binding.activityEventsPresentFutureFilter
            when (filter) {
                "past" -> targetFilter = binding.activityEventsPastFilter
                "going" -> targetFilter = binding.activityEventsAttendingFilter
                "maybe" -> targetFilter = binding.activityEventsMaybeFilter
                "not_going" -> targetFilter = binding.activityEventsNotAttendingFilter
                "now_and_future" -> targetFilter = binding.activityEventsPresentFutureFilter
            }
            onChangeQuickFilter(targetFilter)
        } else {
            onChangeQuickFilter(binding.activityEventsPresentFutureFilter)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // stop must come before disconnect; both are skipped if the loop is not running.
        if (loop.isRunning) {
            loop.stop()
            loop.disconnect()
        }
    }

    // Subscribes to models and returns an empty stream, so this connection emits no events; events
    // reach the loop through presenter.eventSource instead.
    fun connectViews(models: Observable<EventsPresenter.Model>): Observable<EventsPresenter.Event> {
        val disposables = CompositeDisposable()

        disposables.add(models.subscribe { model ->
            adapter.clear()
            adapter.addAll(model.events)
            adapter.notifyDataSetChanged()

            // update loading indicators
            binding.activityEventsRefreshLayout.isRefreshing = model.isRefreshing
            binding.activityEventsZeroStateLayout.recyclerView.isLoadingMore = model.isLoadingMore

            // An empty list shows ERROR when model.isErrored is true and EMPTY otherwise; a
            // non-empty list sets LOADING.
            if (adapter.itemCount == 0) {
                val errorType = when (model.isErrored) {
                    true -> ZeroStateLayout.State.ERROR
                    else -> ZeroStateLayout.State.EMPTY
                }
                binding.activityEventsZeroStateLayout.state = errorType
            } else {
                binding.activityEventsZeroStateLayout.state = ZeroStateLayout.State.LOADING
            }
        })

        // Disposing the returned stream, which happens on disconnect, also disposes the model
        // subscription.
        return Observable.empty<EventsPresenter.Event>().doOnDispose(disposables::dispose)
    }

    // region actions
    fun onBack(view: View) {
        this.finish()
    }

    fun onFilters(view: View) {
        filterLauncher.launch(IntentFactory.eventFilters(this, filterOptions))
    }

    // Non-button views and an already active button do nothing. Otherwise every quick button is
    // cleared, the tapped one is activated, and its tag chooses the filter sent with reset = true;
    // a tag matching none of the branches only changes the highlight.
    fun onChangeQuickFilter(view: View) {
        if (view is EventFilterButton) {
            if (view.active) return

            for (filter in filters) {
                filter.active = false
            }

            view.active = true

            when (view.tag) {
                QUICK_FILTER_PRESENT_FUTURE -> {
                    presenter.eventSource.accept(EventsPresenter.Event.EventsRequested(filter = EventsPresenter.Filter.PresentAndFuture, reset = true))
                }
                QUICK_FILTER_ATTENDING -> {
                    presenter.eventSource.accept(EventsPresenter.Event.EventsRequested(filter = EventsPresenter.Filter.Attending, reset = true))
                }
                QUICK_FILTER_MAYBE -> {
                    presenter.eventSource.accept(EventsPresenter.Event.EventsRequested(filter = EventsPresenter.Filter.Maybe, reset = true))
                }
                QUICK_FILTER_NOT_ATTENDING -> {
                    presenter.eventSource.accept(EventsPresenter.Event.EventsRequested(filter = EventsPresenter.Filter.NotAttending, reset = true))
                }
                QUICK_FILTER_PAST -> {
                    presenter.eventSource.accept(EventsPresenter.Event.EventsRequested(filter = EventsPresenter.Filter.Past, reset = true))
                }
            }
        }
    }

    fun onRemoveCustomFilter(view: View) {
        useCustomFilters = false
    }

    // Shows the spinner at once and sends no filter with reset = true, leaving the filter choice
    // to the presenter's update.
    override fun onRefresh() {
        binding.activityEventsRefreshLayout.isRefreshing = true
        presenter.eventSource.accept(EventsPresenter.Event.EventsRequested(filter = null, reset = true))
    }

    // reset = false, unlike refresh and filter changes.
    override fun onLoadMore() {
        binding.activityEventsZeroStateLayout.recyclerView.isLoadingMore = true
        presenter.eventSource.accept(EventsPresenter.Event.EventsRequested(filter = null, reset = false))
    }

    override fun selectedEvent(event: Event) {
        startActivity(IntentFactory.event(this, event.id))
    }

    override fun selectedMenu(event: Event) {
        // Events without a shareUrl open no sheet.
        val url = event.shareUrl ?: return
        val activity = this@EventsActivity

        // This local adapter shadows the list adapter field inside this method.
        val adapter = BottomSheet.Builder(this).apply {
            setItemColor(ContextCompat.getColor(this@EventsActivity, R.color.colorText))
            setDividerColor(ContextCompat.getColor(this@EventsActivity, R.color.divider_gray))
            setDimAmount(0.5f)

            addItem(0, getString(R.string.activity_events_copy_link)); addDivider()
            addItem(1, getString(R.string.activity_events_share_options)); addDivider()
            // Item 2 has no branch in the click listener below.
            addItem(2, getString(R.string.activity_events_close)); addDivider()

            setOnItemClickListener { _, _, _, itemId: Long ->
                when (itemId.toInt()) {
                    0 -> {
                        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // The clip gets a null label; only the URL text is copied.
                        val clipData = ClipData.newPlainText(null, url)

                        clipboard.setPrimaryClip(clipData)
                        activity.showToast(R.string.copied_to_clipboard)
                    }
                    1 -> {
                        ShareCompat.IntentBuilder.from(activity)
                                .setSubject(event.name)
                                .setText(url)
                                .setType("text/plain")
                                .startChooser()
                    }
                }
            }
        }

        adapter.create().show()
    }

    override fun checkAccessPaid(event: Event): Boolean {
        // Free events are always accessible; paid ones are checked by the presenter with the
        // "access_paid" key and the event's HRN.
        if (event.paid) {
            return presenter.canAccess("access_paid", event.HRN, event)
        }
        return true
    }
    // endregion

    // region misc
    private fun setupViews() {
        // Listeners are bound by method reference, so the action methods take a View argument they
        // do not use.
        binding.activityEventsBack.setOnClickListener(this::onBack)
        binding.activityEventsFilters.setOnClickListener(this::onFilters)

        filters.forEach { filter ->
            filter.accentColor = currentCommunity.accentColor
            filter.setOnClickListener(this::onChangeQuickFilter)
        }

        binding.activityEventsCustomFilter.accentColor = currentCommunity.accentColor
        // The custom chip is always drawn active; tapping it clears custom filtering through
        // onRemoveCustomFilter.
        binding.activityEventsCustomFilter.active = true
        binding.activityEventsCustomFilter.setOnClickListener(this::onRemoveCustomFilter)

        binding.activityEventsRefreshLayout.setOnRefreshListener(this)

        with(binding.activityEventsZeroStateLayout) {
            emptyMessage = getString(R.string.activity_events_empty_text)
            // INITIAL_LOADING stays until connectViews receives the first model and replaces it.
            state = ZeroStateLayout.State.INITIAL_LOADING
            with(recyclerView) {
                this.adapter = this@EventsActivity.adapter
                setOnLoadMoreListener(this@EventsActivity)
            }
        }
    }

    private fun setupLauncher() {
        val activity = this
        // Only RESULT_OK with non-null data is handled; cancelling the sheet leaves the current
        // filter and chip unchanged.
        filterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (Activity.RESULT_OK == result.resultCode) {

                when (val data = result.data) {
                    is Intent -> {
                        // Set before the extra is checked, so the chip is shown even if no options
                        // come back.
                        activity.useCustomFilters = true

                        val filters = data.getParcelableExtra<EventsFilterSheetActivity.FilterOptions>("EventsFilterSheetActivity.extra_filter")

                        if (filters !== null) {
                            activity.filterOptions = filters
                            // Example: 2 event types and 1 RSVP status give 2 + 1 + 1 = 4 in the
                            // chip label.
                            val filterCount = (filters.eventTypes.size + filters.rsvpStatus.size + 1)
                            activity.binding.activityEventsCustomFilter.text = activity.getString(R.string.activity_events_filter_count, filterCount)

                            // reset = true restarts the list from the first page under the
                            // returned filter.
                            activity.presenter.eventSource.accept(EventsPresenter.Event.EventsRequested(filter = filters.filter, reset = true))
                        }
                    }
                }
            }
        }
    }

    private fun getFilter(): String? {
        // Returns null when the activity was started without the extra, which makes onCreate
        // choose present and future.
        return intent.getStringExtra(EXTRA_FILTER)
    }
    // endregion
}
