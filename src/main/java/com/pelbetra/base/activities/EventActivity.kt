/*
 * Shows one event screen driven by a Mobius loop. The loop is built from the presenter's update,
 * router and event source, and its init is seeded with the event id extra. connectViews renders
 * each emitted Model into the header, media carousel, detail stack and footer. Taps in the footer
 * and detail views go to the presenter as events, and the presenter calls back through openRsvp,
 * openMenu, openGate, openLivestream and handleError to navigate. onCreate must inject and attach
 * the presenter before the lazy loop is first touched, and must register the RSVP launcher;
 * onDestroy stops the loop and then disconnects it.
 */
package com.pelbetra.base.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.pelbetra.base.R
import com.pelbetra.base.databinding.ActivityEventBinding
import com.pelbetra.base.models.Event
import com.pelbetra.base.models.EventAttendee
import com.pelbetra.base.models.Post
import com.pelbetra.base.presenters.EventPresenter
import com.pelbetra.base.presenters.EventPresenterContract
import com.pelbetra.base.utils.AndroidUtils
import com.pelbetra.base.utils.EventUtils
import com.pelbetra.base.utils.IntentFactory
import com.pelbetra.base.views.EventAboutView
import com.pelbetra.base.views.EventAttendingView
import com.pelbetra.base.views.EventCancelledView
import com.pelbetra.base.views.EventDetailBenefitsView
import com.pelbetra.base.views.EventDetailView
import com.pelbetra.base.views.EventFooterView
import com.pelbetra.base.views.EventHostsSpeakersGuestView
import com.pelbetra.base.views.EventLocationView
import com.spotify.mobius.MobiusLoop
import com.spotify.mobius.android.AndroidLogger
import com.spotify.mobius.android.MobiusAndroid
import com.spotify.mobius.rx2.RxConnectables
import com.spotify.mobius.rx2.RxEventSources
import com.spotify.mobius.rx2.RxMobius
import de.mrapp.android.bottomsheet.BottomSheet
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlin.math.abs

class EventActivity : InjectedActivity<EventPresenterContract>(), EventViewContract, EventFooterView.Listener, EventDetailView.Listener {

    val binding: ActivityEventBinding by lazy { ActivityEventBinding.inflate(layoutInflater) }

    /**
     * The loop is built lazily, so reading presenter here happens only on first access in
     * onCreate, after injection. EventPresenter.Model() is the model the controller holds before
     * the loop starts. The init receives the EVENT_ID extra, which is null if the launching intent
     * did not set it.
     */
    val loop: MobiusLoop.Controller<EventPresenter.Model, EventPresenter.Event> by lazy {
        MobiusAndroid.controller(
            RxMobius
                .loop(presenter.update(), presenter.router())
                .eventSource(RxEventSources.fromObservables(presenter.eventSource))
                .logger(AndroidLogger.tag(TAG))
                .init(presenter.init(intent.getStringExtra(EVENT_ID))),
            EventPresenter.Model()
        )
    }
    
    // lazy init subviews 
    val attendingView: EventAttendingView by lazy { EventAttendingView(this) }
    val detailView: EventDetailView by lazy { EventDetailView(this) }
    val locationView: EventLocationView by lazy { EventLocationView(this) }
    val aboutView: EventAboutView by lazy { EventAboutView(this) }
    val benefitsView: EventDetailBenefitsView by lazy { EventDetailBenefitsView(this) }
    val hostsView: EventHostsSpeakersGuestView by lazy { EventHostsSpeakersGuestView(this) }
    val cancelledView: EventCancelledView by lazy { EventCancelledView(this) }

    /**
     * Assigned only in setUpLauncher during onCreate, so calling openRsvp before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rsvpLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        viewComponent.inject(this)
        presenter.onViewAttached(this)

        // A Mobius controller must be connected before it is started, so connect comes first and
        // start follows.
        loop.connect(RxConnectables.fromTransformer { observable: Observable<EventPresenter.Model> -> connectViews(observable) })
        if (!loop.isRunning) {
            loop.start()
        }

        setUpAppBar()
        setUpFooter()
        setUpShadowBackground()
        setUpLauncher()
    }

    override fun onDestroy() {
        // Stop comes before disconnect because a Mobius controller cannot be disconnected while
        // running; when the loop is not running, neither call is made.
        if (loop.isRunning) {
            loop.stop()
            loop.disconnect()
        }
        super.onDestroy()
    }

    /**
     * The attendee's raw status string is matched against RsvpStatus.raw. The current selection is
     * null when there is no attendee or when no status matches.
     */
    override fun openRsvp(event: Event, attendee: EventAttendee?) {
        runOnUiThread {
            rsvpLauncher.launch(
                IntentFactory.eventRsvp(
                    this,
                    EventRsvpSheetActivity.RsvpOptions(
                        attendee?.let { Event.RsvpStatus.values().find { status -> status.raw == it.status } },
                        event.rsvpStatuses,
                        event.attendeeLimit,
                        event.attendeeAvailable
                    )
                )
            )
        }
    }

    override fun openMenu(event: Event) {
        // The share sheet opens only when the event has a shareUrl; when it is null, nothing
        // happens.
        event.shareUrl?.let { shareUrl ->
            runOnUiThread {
                BottomSheet.Builder(this).run {
                    setItemColor(ContextCompat.getColor(this@EventActivity, R.color.colorText))
                    setDividerColor(ContextCompat.getColor(this@EventActivity, R.color.divider_gray))
                    setDimAmount(0.5f)
                    addItem(0, getString(R.string.activity_events_copy_link))
                    addDivider()
                    addItem(1, getString(R.string.activity_events_share_options))
                    addDivider()
                    addItem(2, getString(R.string.activity_events_close))
                    addDivider()
                    // The item ids match the addItem calls: 0 copies the link, 1 opens the system
                    // share chooser, and 2 (close) or any other id does nothing here.
                    setOnItemClickListener { _, _, _, itemId ->
                        when (itemId.toInt()) {
                            0 -> {
                                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                                val clip = ClipData.newPlainText(null, shareUrl)
                                clipboard.setPrimaryClip(clip)
                                showToast(R.string.copied_to_clipboard)
                            }
                            1 -> {
                                ShareCompat.IntentBuilder
                                    .from(this@EventActivity)
                                    .setSubject(event.name)
                                    .setText(shareUrl)
                                    .setType("text/plain")
                                    .startChooser()
                            }
                            else -> { /* no-op */ }
                        }
                    }
                    create().show()
                }
            }
        }
    }

    override fun openGate(event: Event) {
        // "access_paid" is the same access key that checkAccessPaid asks the presenter about.
        startActivity(IntentFactory.paywall(this, event.HRN, "access_paid", false))
    }

    override fun openLivestream(post: Post) {
        // Only posts whose type is exactly "live" open the live player; every other type opens the
        // regular posts screen.
        if (post.postType == "live") {
            startActivity(IntentFactory.liveConsumer(this, post.id, "event"))
        } else {
            startActivity(IntentFactory.posts(this, post.id, false))
        }
    }

    override fun handleError(close: Boolean) {
        // Posted to the UI thread so the toast and finish run on the main thread wherever the
        // presenter calls from.
        runOnUiThread {
            showToast(R.string.activity_event_error)
            if (close) {
                finish()
            }
        }
    }

    /**
     * Subscribes to the model stream and redraws on each model. The returned stream is empty, so
     * this view sends no events through the connection; user actions reach the loop through
     * presenter.eventSource instead. Disposing the returned stream disposes the model
     * subscription.
     */
    fun connectViews(models: Observable<EventPresenter.Model>): Observable<EventPresenter.Event> {
        val compositeDisposable = CompositeDisposable()
        compositeDisposable.run {
            add(models.subscribe { model: EventPresenter.Model ->
                with(model) {
                    // When a model carries an event, the whole screen is rebuilt: media, header,
                    // buttons, the detail stack and the event-only footer.
                    event?.let {
                        setUpMedia(it)
                        setUpHeaderInfo(it)
                        setUpButtons(it)
                        setUpDetail(it)

                        binding.activityEventFooterView.setUpView(it)
                    }
                    // Runs after the event branch of the same model, so the attendee-aware footer
                    // setup overrides the event-only one. The event may still be null here, so
                    // both update helpers accept a null event.
                    attendee?.let{
                        updateEventDetails(event, it)
                        updateLocationView(event, it)
                        binding.activityEventFooterView.setUpView(event, it)
                    }
                    binding.activityEventProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
                }
            })
        }
        return Observable.empty<EventPresenter.Event>().doOnDispose { compositeDisposable.dispose() }
    }

    override fun selectedMenu(event: Event) {
        presenter.eventSource.accept(EventPresenter.Event.OpenMenuRequested)
    }

    override fun selectedRsvp(event: Event, attendee: EventAttendee?) {
        presenter.eventSource.accept(EventPresenter.Event.OpenRsvpRequested)
    }

    override fun checkAccessPaid(event: Event): Boolean {
        // Free events are always accessible. For a paid event, the presenter decides using the
        // "access_paid" key and the event's HRN.
        return !event.paid || presenter.canAccess("access_paid", event.HRN, event)
    }

    override fun openLivestream(postId: String) {
        presenter.eventSource.accept(EventPresenter.Event.OpenLivestreamRequested(postId))
    }

    override fun downloadFileAttachment(url: String) {
        presenter.openWithShortLivedToken(url)
    }

    private fun setUpMedia(event: Event) {
        val sortedAttachments = event.sortedAttachments
        with(binding) {
            activityEventViewPagerIndicator.setUpIndicator(sortedAttachments.size, Color.WHITE, R.drawable.bg_indicator_rectangle)
            activityEventCarouselMediaView.setAttachments(sortedAttachments, this@EventActivity)
            activityEventCarouselMediaView.attachIndicator(activityEventViewPagerIndicator)
            // The indicator is hidden unless there are at least two slides: with 1 attachment it
            // is GONE, with 3 it is VISIBLE.
            activityEventViewPagerIndicator.visibility = if (sortedAttachments.size <= 1) View.GONE else View.VISIBLE
        }
    }

    fun setUpHeaderInfo(event: Event) {
        with(binding) {
            activityEventTextViewTitle.text = event.name
            val hasAccessPaid = checkAccessPaid(event)
            // The lock or unlock icon is chosen even for free events. checkAccessPaid returns true
            // for them, but the panel holding the icon is hidden.
            val iconResId = if (hasAccessPaid) R.drawable.ic_unlock_filled_white else R.drawable.ic_lock_filled_white
            activityEventPremiumPanel.visibility = if (event.paid) View.VISIBLE else View.GONE
            activityEventPremiumImage.setImageResource(iconResId)
            activityEventTextViewPremium.text = resources.getString(R.string.activity_event_premium_label)
            activityEventTextViewDatePlace.text = EventUtils.getDateInterval(event.startDate, event.endDate)
            activityEventTextViewEventType.text = EventUtils.getLocalizedKeywordForEventType(this@EventActivity, event.eventType)
            activityEventImageViewEventType.setImageResource(EventUtils.getIconForEventType(event.eventType))
        }
    }

    fun setUpButtons(event: Event) {
        with(binding) {
            // The listeners are re-bound on every model, so they capture the latest event's
            // attachments.
            activityEventFullscreenMediaButton.setOnClickListener {
                val sortedAttachments = event.sortedAttachments
                startActivity(IntentFactory.fullscreenMedia(this@EventActivity, sortedAttachments))
            }
            activityEventBackButton.setOnClickListener { finish() }
        }
    }

    fun setUpDetail(event: Event) {
        with(binding) {
            // The same lazily created subview instances are added again on every model. Clearing
            // the container first removes their parent, because Android throws
            // IllegalStateException when a view that already has a parent is added.
            activityEventDetailContainer.removeAllViews()
            // A cancelled event shows only the cancelled notice and the hosts; every other status
            // gets the full stack in this order.
            if (event.status == "cancelled") {
                setUpCancelledView()
                setUpHostsView(event)
            } else {
                setUpAttendingView(event)
                setUpEventDetailView(event)
                setUpAboutView(event)
                setUpLocationView(event)
                setUpBenefitsView(event)
                setUpHostsView(event)
            }
        }
    }

    private fun setUpAttendingView(event: Event) {
        // The attending view is the first child and has no top margin; each later section gets a
        // 45dp top margin.
        val layoutparams = generateLayoutParamsWithMargins()
        with(attendingView) {
            setUpView(event)
            layoutParams = layoutparams
            this@EventActivity.binding.activityEventDetailContainer.addView(this)
            // The click listener reads event.id and attendeeCounts from the event given to this
            // call, so each rebuild re-binds it to the current event.
            setOnClickListener { startActivity(IntentFactory.eventAttendees(this@EventActivity, event.id, event.attendeeCounts)) }

        }
    }

    private fun setUpEventDetailView(event: Event) {
        with(detailView) {
            layoutParams = generateLayoutParamsWithMargins(top = 45)
            listener = this@EventActivity
            this.event = event
            this@EventActivity.binding.activityEventDetailContainer.addView(this)
        }
    }

    private fun setUpAboutView(event: Event) {
        with(aboutView) {
            layoutParams = generateLayoutParamsWithMargins(top = 45)
            setUpView(event)
            this@EventActivity.binding.activityEventDetailContainer.addView(this)
        }
    }

    private fun setUpBenefitsView(event: Event) {
        // A null or empty benefits list leaves the section out entirely.
        if (!event.benefits.isNullOrEmpty()) {
            with(benefitsView) {
                layoutParams = generateLayoutParamsWithMargins(top = 45)
                setUpView(event)
                this@EventActivity.binding.activityEventDetailContainer.addView(this)
            }
        }
    }

    private fun setUpHostsView(event: Event) {
        with(hostsView) {
            layoutParams = generateLayoutParamsWithMargins(top = 45)
            setUpView(event)
            this@EventActivity.binding.activityEventDetailContainer.addView(this)
        }
    }

    private fun setUpCancelledView() {
        with(cancelledView) {
            layoutParams = generateLayoutParamsWithMargins()
            setUpView()
            this@EventActivity.binding.activityEventDetailContainer.addView(this)
        }
    }

    fun setUpLocationView(
        event: Event?,
        attendee: EventAttendee? = null
    ) {
        // The location section is added only when the event has coordinates. A null event or an
        // event without coordinates adds nothing.
        if (event?.hasLocationCoordinates() == true) {
            with(locationView) {
                layoutParams = generateLayoutParamsWithMargins(top = 45)
                setUpView(event, attendee)
                this@EventActivity.binding.activityEventDetailContainer.addView(this)
            }
        }
    }

    private fun updateEventDetails(event: Event?, attendee: EventAttendee) {
        // The attendee is set even when the event is null; the event is replaced only when
        // present.
        detailView.attendee = attendee
        event?.let { detailView.event = it }
    }

    private fun updateLocationView(event: Event?, attendee: EventAttendee?) {
        // Reconfigures the location view without adding it. If the event had no coordinates, the
        // view is updated but is not in the container.
        event?.let { locationView.setUpView(it, attendee) }
    }

    /**
     * Margins are given in dp and converted to pixels. For example, top = 45 becomes
     * AndroidUtils.dpToPx(45), and every other side is 0.
     */
    private fun generateLayoutParamsWithMargins(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(AndroidUtils.dpToPx(left), AndroidUtils.dpToPx(top), AndroidUtils.dpToPx(right), AndroidUtils.dpToPx(bottom))
        }
    }

    private fun setUpAppBar() {
        binding.activityEventAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val maxScroll = appBarLayout.getTotalScrollRange().toFloat() - AndroidUtils.dpToPx(150)
            val percentage = 1f - abs(verticalOffset / maxScroll)
            binding.activityEventHoverView.setAlpha(percentage)
        })
    }

    private fun setUpFooter() {
        with(binding.activityEventFooterView) {
            listener = this@EventActivity
            // The footer's listener is this activity, and its accent color comes from the current
            // community.
            accentColor = currentCommunity.accentColor
        }
    }

    private fun setUpShadowBackground() {
        // A vertical black gradient that goes from alpha 25 at the top to alpha 75 at the bottom.
        binding.activityEventShadowBackground.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                Color.argb(25, 0, 0, 0),
                Color.argb(75, 0, 0, 0)
            )
        ).apply { cornerRadius = 0f }
    }

    private fun setUpLauncher() {
        rsvpLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            result?.let {
                // Results other than RESULT_OK, such as a dismissed sheet, change nothing.
                if (it.resultCode == RESULT_OK) {
                    val data = result.data
                    // When the extra is missing, the RSVP is treated as removed; when it is
                    // present, it must match an RsvpStatus.raw value.
                    val rsvpStatus = data?.extras?.getString("EventRsvpSheetActivity.extra_rsvp_selection")
                    if (rsvpStatus != null) {
                        // first throws NoSuchElementException if the returned string matches no
                        // RsvpStatus.
                        val rsvpSelection = Event.RsvpStatus.values().first { rsvpSelection -> rsvpSelection.raw == rsvpStatus }
                        presenter.eventSource.accept(EventPresenter.Event.UpdateRsvpRequested(rsvpSelection))
                    } else {
                        presenter.eventSource.accept(EventPresenter.Event.DeleteRsvpRequested)
                    }
                }
            }
        }
    }

    companion object {
        const val TAG = "EventActivity"
        /**
         * Resolves to "EventActivity.event_id", the intent extra that the loop's init reads.
         */
        const val EVENT_ID = TAG + ".event_id"
    }
}
