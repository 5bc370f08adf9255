/*
 * Runs the screen that broadcasts the device camera over RTMP, with live chat and reactions. A
 * Mobius loop is built from the presenter's update, router and init functions and turns events
 * into models. connectViews draws each model's ViewState onto the layout and merges button clicks
 * and text changes back into the loop as events. Lifecycle, keyboard, chat and countdown inputs
 * reach the loop through presenter.eventSource, which the loop also listens to. The presenter
 * calls back through the view contract to start and stop timers, deliver chat and close the
 * screen. Injection in onCreate must happen before the lazy loop or camera is first read, because
 * both use presenter.
 */
package com.pelbetra.base.activities

import android.animation.LayoutTransition
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.pedro.encoder.input.video.CameraHelper
import com.pedro.rtplibrary.rtmp.RtmpCamera2
import com.pelbetra.base.R
import com.pelbetra.base.adapters.LiveChatAdapter
import com.pelbetra.base.databinding.ActivityLiveStreamerBinding
import com.pelbetra.base.models.ChatMessage
import com.pelbetra.base.models.Post
import com.pelbetra.base.models.Reaction
import com.pelbetra.base.models.ReactionSet
import com.pelbetra.base.presenters.LiveStreamerPresenter
import com.pelbetra.base.presenters.LiveStreamerPresenterContract
import com.pelbetra.base.rx.Action
import com.pelbetra.base.utils.AndroidUtils
import com.pelbetra.base.utils.HRN
import com.pelbetra.base.utils.HumanNumbers
import com.pelbetra.base.utils.IntentFactory
import com.pelbetra.base.utils.TimeUtils
import com.pelbetra.base.views.LiveChatInput
import com.pelbetra.base.views.LiveChatToggle
import com.pelbetra.base.views.LiveChatView
import com.spotify.mobius.android.AndroidLogger
import com.spotify.mobius.android.MobiusAndroid
import com.spotify.mobius.rx2.RxConnectables
import com.spotify.mobius.rx2.RxEventSources
import com.spotify.mobius.rx2.RxMobius
import de.mrapp.android.bottomsheet.BottomSheet
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime

/**
 * Acts as the Mobius view, the SurfaceHolder callback for the camera preview, and the listener for
 * the chat list, chat panel, chat input and chat toggle, so every UI input ends up as a
 * LiveStreamerPresenter.Event.
 */
class LiveStreamerActivity : InjectedActivity<LiveStreamerPresenterContract>(),
    LiveStreamerViewContract,
    SurfaceHolder.Callback,
    LiveChatAdapter.Listener,
    LiveChatView.Listener,
    LiveChatInput.Listener,
    LiveChatToggle.Listener {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later
     * binding read sees the same view tree.
     */
    val binding by lazy { ActivityLiveStreamerBinding.inflate(layoutInflater) }
    /**
     * Lazy because it reads presenter and the intent; first touched in onCreate after inject. Init
     * receives the post id, group id and camera orientation, and the loop starts from
     * Model.start(). The presenter's eventSource is added as an extra event source next to the
     * views connected in connectViews.
     */
    val loop by lazy {
        RxMobius.loop<LiveStreamerPresenter.Model,
                LiveStreamerPresenter.Event,
                LiveStreamerPresenter.Effect>(presenter.update(), presenter.router()
        ).eventSource(
            RxEventSources.fromObservables(presenter.eventSource)
        ).logger(
            AndroidLogger.tag(TAG)
        ).let { builder ->
            MobiusAndroid.controller(
                builder.init(presenter.init(
                    intent.getStringExtra(POST_ID),
                    intent.getStringExtra(GROUP_ID),
                    CameraHelper.getCameraOrientation(this)
                )),
                LiveStreamerPresenter.Model.start()
            )
        }
    }
    /**
     * Renders the preview on surfaceView and hands the presenter the RTMP connection callbacks;
     * first created when onCreate passes it to onViewAttached.
     */
    val camera by lazy { RtmpCamera2(binding.surfaceView, presenter) }
    /**
     * Null until prepareLiveChat runs, so chat callbacks that arrive earlier are dropped by the
     * safe calls.
     */
    var adapter: LiveChatAdapter? = null

    /**
     * Kept so countdownInvalidate, liveCounterInvalidate and onDestroy can cancel the running
     * timers.
     */
    var countdownDisposable: Disposable? = null
    var liveCountDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must come before any line below, since prepareInteractions, the camera and the loop all
        // reach presenter.
        viewComponent.inject(this)
        prepareSurface()
        prepareInteractions()
        prepareKeyboard()
        prepareLiveChat()
        prepareView()
        // Gives the presenter this view contract and the camera, together with the same intent ids
        // that the loop's init receives.
        presenter.onViewAttached(
            this,
            camera,
            intent.getStringExtra(POST_ID),
            intent.getStringExtra(GROUP_ID)
        )

        // Connect precedes start; the guard keeps start from running on a loop that is already
        // running.
        loop.connect(RxConnectables.fromTransformer(this::connectViews))
        if (!loop.isRunning) {
            loop.start()
        }
    }

    /**
     * Closing is routed through the presenter instead of finishing here; the screen only goes away
     * when the presenter calls closeView.
     */
    override fun onBackPressed() {
        presenter.eventSource.accept(LiveStreamerPresenter.Event.StreamClosed)
    }

    override fun onResume() {
        super.onResume()
        // Every resume asks again for paid access and reports a disconnect with a reason string,
        // so the presenter re-checks the stream state after the app comes back to the foreground.
        presenter.eventSource.accept(LiveStreamerPresenter.Event.CheckPaidAccess)
        presenter.eventSource.accept(LiveStreamerPresenter.Event.StreamDisconnected("activity resumed"))
    }

    /**
     * Timers are cancelled first so no tick reaches the loop after it stops.
     */
    override fun onDestroy() {
        countdownDisposable?.dispose()
        liveCountDisposable?.dispose()
        if (loop.isRunning) {
            // Stop comes before disconnect, because a Mobius controller refuses to disconnect a
            // loop that is still running.
            loop.stop()
            loop.disconnect()
        }
        super.onDestroy()
    }

    /**
     * Mobius connection: renders every incoming model and returns the UI event stream. Disposing
     * the returned observable also ends the model subscription, through doOnDispose.
     */
    fun connectViews(models: Observable<LiveStreamerPresenter.Model>):
            Observable<LiveStreamerPresenter.Event> {
        val disposable = CompositeDisposable()

        disposable.add(models.subscribe {
            // Viewer count and user are applied on every model, whatever the view state.
            binding.chatView.viewers = it.viewers
            binding.chatInput.user = it.user
            when (val viewState = it.viewState) {
                is LiveStreamerPresenter.ViewState.ShowPaywall -> {
                    // Opens the paywall for the current community's LiveStream resource with the
                    // "create" action.
                    startActivity(IntentFactory.paywall(
                        this,
                        HRN(currentCommunity.id, "LiveStream"),
                        "create",
                        false
                    ))
                }
                is LiveStreamerPresenter.ViewState.Configuring -> {
                    // Setup form: title and body inputs are shown, and the info and end footers
                    // are hidden.
                    binding.btnClose.visibility = View.VISIBLE
                    binding.btnEndLive.visibility = View.GONE
                    binding.ctnrInput.visibility = View.VISIBLE
                    binding.ctnrInfo.visibility = View.GONE
                    binding.ctnrFooterEnd.visibility = View.GONE

                    // While the keyboard is open the overlay is darker and the controls and start
                    // footer are hidden, leaving room for the inputs.
                    if (it.isKeyboardShowing) {
                        binding.overlay.setBackgroundColor(Color.parseColor("#E0000000"))
                        binding.ctnrControls.visibility = View.GONE
                        binding.ctnrFooterStart.visibility = View.GONE
                    } else {
                        binding.overlay.setBackgroundColor(Color.parseColor("#80000000"))
                        binding.ctnrControls.visibility = View.VISIBLE
                        binding.ctnrFooterStart.visibility = View.VISIBLE
                    }

                    val drawable = ContextCompat.getDrawable(this,
                        R.drawable.bg_live_button_corners
                    )
                    val state = viewState

                    // The start button is dimmed to half alpha and disabled until the model allows
                    // starting; the drawable is reloaded on each render before its alpha is set.
                    if (state.canStart) {
                        drawable?.alpha = 255
                        binding.btnStart.setTextColor(Color.BLACK)
                        binding.btnStart.isEnabled = true
                    } else {
                        drawable?.alpha = 128
                        binding.btnStart.setTextColor(Color.WHITE)
                        binding.btnStart.isEnabled = false
                    }
                    binding.btnStart.background = drawable

                    // Before going live the pill shows the user's name; liveCounterStart later
                    // overwrites the text with elapsed time.
                    it.user?.let { user ->
                        binding.viewLivePill.user = user
                        binding.viewLivePill.text = user.usernameDisplay
                    }
                }
                is LiveStreamerPresenter.ViewState.StartingStream -> {
                    binding.overlay.setBackgroundColor(Color.parseColor("#80000000"))
                    binding.ctnrControls.visibility = View.VISIBLE
                    binding.btnClose.visibility = View.VISIBLE
                    binding.btnEndLive.visibility = View.GONE
                    binding.ctnrInput.visibility = View.GONE
                    binding.ctnrInfo.visibility = View.VISIBLE
                    binding.ctnrFooterStart.visibility = View.GONE
                    binding.ctnrFooterEnd.visibility = View.GONE

                    val state = viewState

                    // Waiting on the network shows a configuring message with no number; otherwise
                    // the countdown value is shown, e.g. 3, 2, 1 as sent by countdownStart.
                    if (state.isWaitingNetwork) {
                        binding.txtInfo.setText(R.string.activity_live_streamer_coonfiguring_stream)
                        binding.txtCountDown.visibility = View.GONE
                    } else {
                        binding.txtInfo.setText(R.string.activity_live_streamer_going_live_in)
                        binding.txtCountDown.visibility = View.VISIBLE
                        binding.txtCountDown.text = state.time.toString()
                    }
                }
                is LiveStreamerPresenter.ViewState.Streaming -> {
                    // Live: overlay cleared and the end-live button takes the close button's
                    // place. Chat visibility follows post.hasChat and is left unchanged when the
                    // model has no post.
                    binding.overlay.setBackgroundColor(Color.parseColor("#00000000"))
                    binding.ctnrControls.visibility = View.VISIBLE
                    binding.btnClose.visibility = View.GONE
                    binding.btnEndLive.visibility = View.VISIBLE
                    binding.ctnrInput.visibility = View.GONE
                    binding.ctnrInfo.visibility = View.GONE
                    binding.ctnrFooterStart.visibility = View.GONE
                    binding.ctnrFooterEnd.visibility = View.GONE
                    it.post?.let { post ->
                        binding.chatInput.hasChat = post.hasChat
                        binding.chatInput.visibility = View.VISIBLE
                        binding.chatView.visibility = if (post.hasChat) View.VISIBLE else View.GONE
                    }

                    binding.ctnrControls.requestLayout()
                    binding.viewLivePill.binding.pill.setBackgroundColor(Color.parseColor("#AAD0021B"))
                    binding.metadataTitle.setText(it.post?.title)
                    // The plural form is chosen from the raw count, while the number shown is the
                    // HumanNumbers-formatted one.
                    binding.metadataViewers.text =
                        resources.getQuantityString(
                            R.plurals.activity_live_streamer_viewers,
                            it.viewers,
                            HumanNumbers.format(it.viewers.toLong()))
                    binding.metadataMore.text = getString(R.string.small_dot_dot_dot)
                }
                is LiveStreamerPresenter.ViewState.Reconnecting -> {
                    // Reconnecting hides the chat views and the keyboard and shows a status line
                    // with no countdown; close stays available.
                    binding.overlay.setBackgroundColor(Color.parseColor("#80000000"))
                    binding.ctnrControls.visibility = View.VISIBLE
                    binding.btnClose.visibility = View.VISIBLE
                    binding.btnEndLive.visibility = View.GONE
                    binding.ctnrInput.visibility = View.GONE
                    binding.ctnrInfo.visibility = View.VISIBLE
                    binding.ctnrFooterStart.visibility = View.GONE
                    binding.ctnrFooterEnd.visibility = View.GONE
                    binding.chatView.visibility = View.GONE
                    binding.chatInput.visibility = View.GONE
                    AndroidUtils.hideKeyboard(binding.chatInput.binding.viewLiveChatInput)

                    binding.txtInfo.setText(R.string.activity_live_streamer_reconnecting_stream)
                    binding.txtCountDown.visibility = View.GONE
                }
                is LiveStreamerPresenter.ViewState.Disconnected -> {
                    // Unlike Reconnecting, this shows end-live instead of close, with a
                    // connectivity message.
                    binding.overlay.setBackgroundColor(Color.parseColor("#80000000"))
                    binding.ctnrControls.visibility = View.VISIBLE
                    binding.btnClose.visibility = View.GONE
                    binding.btnEndLive.visibility = View.VISIBLE
                    binding.ctnrInput.visibility = View.GONE
                    binding.ctnrInfo.visibility = View.VISIBLE
                    binding.ctnrFooterStart.visibility = View.GONE
                    binding.ctnrFooterEnd.visibility = View.GONE
                    binding.chatView.visibility = View.GONE
                    binding.chatInput.visibility = View.GONE
                    AndroidUtils.hideKeyboard(binding.chatInput.binding.viewLiveChatInput)

                    binding.txtInfo.setText(R.string.activity_live_streamer_connectibity_issues)
                    binding.txtCountDown.visibility = View.GONE
                }
                is LiveStreamerPresenter.ViewState.EndingStream -> {
                    binding.overlay.setBackgroundColor(Color.parseColor("#80000000"))
                    binding.ctnrControls.visibility = View.VISIBLE
                    binding.btnClose.visibility = View.VISIBLE
                    binding.btnEndLive.visibility = View.GONE
                    binding.ctnrInput.visibility = View.GONE
                    binding.ctnrInfo.visibility = View.VISIBLE
                    binding.ctnrFooterStart.visibility = View.GONE
                    binding.chatView.visibility = View.GONE
                    binding.chatInput.visibility = View.GONE
                    AndroidUtils.hideKeyboard(binding.chatInput.binding.viewLiveChatInput)

                    val state = viewState

                    // While waiting on the network a wrap-up message is shown; otherwise the
                    // ending countdown is shown along with the end footer.
                    if (state.isWaitingNetwork) {
                        binding.txtInfo.setText(R.string.activity_live_streamer_wraping_up)
                        binding.txtCountDown.visibility = View.GONE
                        binding.ctnrFooterEnd.visibility = View.GONE
                    } else {
                        binding.txtInfo.setText(R.string.activity_live_streamer_ending_live_in)
                        binding.txtCountDown.text = state.time.toString()
                        binding.txtCountDown.visibility = View.VISIBLE
                        binding.ctnrFooterEnd.visibility = View.VISIBLE
                    }
                }
                is LiveStreamerPresenter.ViewState.FinishedStream -> {
                    // Only the overlay changes, to fully opaque; every other view keeps what the
                    // previous state set.
                    binding.overlay.setBackgroundColor(Color.parseColor("#FF000000"))
                }
                is LiveStreamerPresenter.ViewState.ControlsChanged -> {
                    val state: LiveStreamerPresenter.ViewState.ControlsChanged = viewState
                    // The flip button turns 180 degrees over 200 ms; the icon and flash button are
                    // updated when the animation ends, using the model captured for this render.
                    // Flash is hidden on the front camera.
                    if (state.cameraChanged) {
                        binding.btnFlip.animate().rotationBy(180f).setDuration(200).withEndAction {
                            if (it.isCameraFront) {
                                binding.btnFlip.setImageResource(R.drawable.ic_cam_swap_front)
                                binding.btnFlash.visibility = View.GONE
                            } else {
                                binding.btnFlip.setImageResource(R.drawable.ic_cam_swap_back)
                                binding.btnFlash.visibility = View.VISIBLE
                            }
                        }.start()
                    }

                    if (state.lightChanged) {
                        // Flash button pulses to 1.1x over 100 ms, swaps its icon at the peak,
                        // then scales back over 100 ms.
                        binding.btnFlash.animate().scaleX(1.1f).scaleY(1.1f).setDuration(100).withEndAction {
                            if (it.isLightOn) {
                                binding.btnFlash.setImageResource(R.drawable.ic_flash_on)
                            } else {
                                binding.btnFlash.setImageResource(R.drawable.ic_flash_off)
                            }
                            binding.btnFlash.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
                        }.start()
                    }
                }
                is LiveStreamerPresenter.ViewState.ChatChanged -> {
                    binding.chatView.viewers = it.viewers

                    val state: LiveStreamerPresenter.ViewState.ChatChanged = viewState
                    // The header shows only in FULL; the input style depends on whether the
                    // keyboard is open and whether the chat field holds text.
                    binding.chatView.showHeader = state.chatViewState == LiveChatView.ChatViewState.FULL
                    binding.chatInput.isTextFieldFocused = state.isKeyboardShowing
                    binding.chatInput.updateInputStyle(state.isKeyboardShowing, !binding.chatInput.binding.viewLiveChatInput.text.isNullOrEmpty())

                    // FULL hides metadata and controls behind a dimmed overlay. HALF leaves the
                    // list with an offset of 50 when the keyboard is open and 300 when it is not.
                    // GONE hides the message list.
                    when (state.chatViewState){
                        LiveChatView.ChatViewState.FULL -> {
                            binding.overlay.setBackgroundColor(Color.parseColor("#80000000"))
                            binding.ctnrMetadata.visibility = View.GONE
                            binding.ctnrControls.visibility = View.GONE
                            binding.chatView.binding.recyclerView.visibility = View.VISIBLE
                            binding.chatView.chatOffset = 0
                        }
                        LiveChatView.ChatViewState.HALF -> {
                            binding.overlay.setBackgroundColor(Color.parseColor("#00000000"))
                            binding.ctnrMetadata.visibility = View.VISIBLE
                            binding.ctnrControls.visibility = View.VISIBLE
                            binding.chatView.binding.recyclerView.visibility = View.VISIBLE
                            binding.chatView.chatOffset = if (state.isKeyboardShowing) 50 else 300
                        }
                        LiveChatView.ChatViewState.GONE -> {
                            binding.overlay.setBackgroundColor(Color.parseColor("#00000000"))
                            binding.ctnrMetadata.visibility = View.VISIBLE
                            binding.ctnrControls.visibility = View.VISIBLE
                            binding.chatView.binding.recyclerView.visibility = View.GONE
                            binding.chatView.chatOffset = 0
                        }
                    }
                }
                else -> Unit
            }
        })

        // Both text watchers emit the full form (title, body, chat flag) and pass true in the slot
        // that prepareKeyboard fills with keyboard visibility. RxBinding's textChangeEvents also
        // emits the current text on subscribe, so two PostInputsChanged events go out as soon as
        // the loop connects.
        val observable = Observable.mergeArray<LiveStreamerPresenter.Event>(
            RxTextView.textChangeEvents(binding.inptTitle).map{
                LiveStreamerPresenter.Event.PostInputsChanged(
                    binding.inptTitle.text.toString(),
                    binding.inptBody.text.toString(),
                    binding.toggleChat.hasChat,
                    true
                )
            },
            RxTextView.textChangeEvents(binding.inptBody).map{
                LiveStreamerPresenter.Event.PostInputsChanged(
                    binding.inptTitle.text.toString(),
                    binding.inptBody.text.toString(),
                    binding.toggleChat.hasChat,
                    true
                )
            },
            RxView.clicks(binding.btnClose).map { LiveStreamerPresenter.Event.StreamClosed },
            RxView.clicks(binding.btnEndLive).map { LiveStreamerPresenter.Event.StreamClosed },
            RxView.clicks(binding.btnFlip).map { LiveStreamerPresenter.Event.CameraToggle },
            RxView.clicks(binding.btnFlash).map { LiveStreamerPresenter.Event.LightToggle },
            RxView.clicks(binding.btnStart).map { LiveStreamerPresenter.Event.StreamStarted(
                binding.inptTitle.text.toString(),
                binding.inptBody.text.toString()
            ) },
            RxView.clicks(binding.btnCloseCancel).map { LiveStreamerPresenter.Event.StreamClosedCanceled },
            RxView.clicks(binding.btnCloseNow).map { LiveStreamerPresenter.Event.StreamClosed }
        )

        // Ties the model subscription to the event stream, so a loop disconnect stops rendering
        // too.
        return observable.doOnDispose(disposable::dispose)
    }

    override fun countdownStart() {
        // Ticks 0, 1, 2, 3 at 0 s, 1 s, 2 s, 3 s map to 3, 2, 1, 0. takeWhile drops the 0 and
        // completes, so CountdownUpdated carries 3, 2, 1 and CountdownEnded follows at about 3 s.
        // Ticks are delivered on the main thread.
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .map { (3 - it) }
            .takeWhile { it > 0 }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            presenter.eventSource.accept(LiveStreamerPresenter.Event.CountdownUpdated(it.toInt()))
        }, {

        }, {
            presenter.eventSource.accept(LiveStreamerPresenter.Event.CountdownEnded)
        })
    }

    /**
     * Disposing also suppresses completion, so a cancelled countdown never sends CountdownEnded.
     */
    override fun countdownInvalidate() {
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    override fun liveCounterStart(post: Post) {
        // With no connectedAt the current time is used, so the timer starts at 0.
        val connectedAt = post.liveStream?.connectedAt ?: DateTime.now()
        val connectedAtMillis = connectedAt.millis
        val now = DateTime.now().millis

        // Calculate the initial seconds from the stream's connectedAt to now
        val initialSeconds = (now - connectedAtMillis) / 1000

        // Integer division drops the fraction, e.g. 90 500 ms elapsed starts at 90; each second
        // adds one and the pill shows the result as a timer string.
        liveCountDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .map { (initialSeconds + it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.viewLivePill.text =
                    TimeUtils.formatTimerStringFromSeconds(it)
            }
    }

    override fun liveCounterInvalidate() {
        liveCountDisposable?.dispose()
        liveCountDisposable = null
    }

    override fun chatReceived(action: Action<ChatMessage>) {
        // Callers may be on a background thread, so adapter and view changes are posted to the UI
        // thread.
        runOnUiThread {
            when (action.key) {
                Action.Key.CREATE -> {
                    // If the list cannot scroll further in the positive direction, the new message
                    // is added with auto-scroll and the list jumps to position 0. Otherwise the
                    // chat bubble is allowed to show instead.
                    val shouldAutoScroll = !binding.chatView.binding.recyclerView.canScrollVertically(1)
                    binding.chatView.canShowChatBubble = !shouldAutoScroll
                    adapter?.addWithEnforcedMax(action.value, shouldAutoScroll)
                    if (shouldAutoScroll) {
                        binding.chatView.binding.recyclerView.scrollToPosition(0)
                    }
                }
                Action.Key.UPDATE -> {
                    adapter?.update(action.value)
                }
                Action.Key.DESTROY -> {
                    adapter?.remove(action.value)
                }
            }
        }
    }

    override fun chatPaginated(messages: List<ChatMessage>) {
        runOnUiThread {
            // A loaded page is handed to the adapter in one call.
            adapter?.addAll(messages)
        }
    }

    override fun reactionSetLoaded(reactionSet: ReactionSet) {
        runOnUiThread {
            // Hands the loaded reaction set to the chat input.
            binding.chatInput.reactionSet = reactionSet
        }
    }

    override fun reactionReceived(reaction: Reaction) {
        runOnUiThread {
            binding.reactionView.reactionReceived(reaction)
        }
    }

    override fun closeView() {
        finish()
    }

    override fun paginateChat(paginationId: String) {
        // Chat list pagination is forwarded as an event carrying the id of the page to load.
        presenter.eventSource.accept(LiveStreamerPresenter.Event.ChatPaginationRequested(paginationId))
    }

    override fun viewStateToggled() {
        // The chat panel's own toggle is sent to the loop, which replies with a ChatChanged state.
        presenter.eventSource.accept(LiveStreamerPresenter.Event.ChatViewStateToggled)
    }

    override fun createChat(body: String) {
        presenter.eventSource.accept(LiveStreamerPresenter.Event.ChatCreateRequested(body))
    }

    override fun createReaction(iconId: String) {
        presenter.eventSource.accept(LiveStreamerPresenter.Event.ReactionCreateRequested(iconId))
    }

    /**
     * Resends the current title and body with the new chat flag; the keyboard flag is false here,
     * unlike the text watchers.
     */
    override fun toggledChat(hasChat: Boolean) {
        presenter.eventSource.accept(
            LiveStreamerPresenter.Event.PostInputsChanged(
                binding.inptTitle.text.toString(),
                binding.inptBody.text.toString(),
                hasChat,
                false
            )
        )
    }

    override fun messageLongTapped(chat: ChatMessage) {
        // Reads the loop's latest model directly. No sheet opens when the user is unknown or the
        // message is the user's own.
        val model = loop.model as LiveStreamerPresenter.Model
        if (model.user == null || model.user == chat.user) {
            return
        }

        val builder = BottomSheet.Builder(this)
        builder.setItemColor(ContextCompat.getColor(this, R.color.colorText))
        builder.setDividerColor(ContextCompat.getColor(this, R.color.divider_gray))
        builder.setDimAmount(0.5f)
        builder.addItem(0, getString(R.string.activity_live_streamer_menu_report, chat.user.usernameDisplay))
        builder.addDivider()
        builder.addItem(1, getString(R.string.activity_live_streamer_menu_reply, chat.user.usernameDisplay))
        builder.addDivider()
        builder.addItem(2, getString(R.string.activity_live_streamer_menu_close))
        // The item id is the one given to addItem: 0 reports the message and 1 prefills the input
        // with the author's name and a space. Id 2 and any other id do nothing in this handler.
        builder.setOnItemClickListener { _, _, _, i ->
            when (i.toInt()) {
                0 -> presenter.eventSource.accept(LiveStreamerPresenter.Event.ChatReportRequested(chat))
                1 -> binding.chatInput.binding.viewLiveChatInput.setText("${chat.user.usernameDisplay} ")
                else -> {}
            }
        }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Left empty: the preview starts in surfaceChanged, which the SurfaceHolder contract calls at
     * least once after creation.
     */
    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
    }

    override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // Restarts the preview on whichever facing the camera is currently using, so a surface
        // change does not switch cameras.
        camera.startPreview(
            if (camera.isFrontCamera) {
                CameraHelper.Facing.FRONT
            } else {
                CameraHelper.Facing.BACK
            }
        )
    }

    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
        // Any running stream is stopped before the preview, since the surface it draws into is
        // going away.
        if (camera.isStreaming) {
            camera.stopStream()
        }
        camera.stopPreview()
    }

    private fun prepareSurface() {
        val screenSize = Point()
        // The surface is forced to the full display height, whatever the layout XML sets.
        windowManager.defaultDisplay.getSize(screenSize)

        val params = binding.surfaceView.layoutParams as FrameLayout.LayoutParams
        params.height = screenSize.y
        binding.surfaceView.layoutParams = params
        binding.surfaceView.forceLayout()

        // Removing before adding keeps the activity from being registered twice on the same
        // holder.
        binding.surfaceView.holder.removeCallback(this)
        binding.surfaceView.holder.addCallback(this)
    }

    private fun prepareInteractions() {
        // Tapping the title or viewer count opens the post sheet for the model's current post;
        // nothing happens while the model has no post.
        View.OnClickListener {
            val model = loop.model as LiveStreamerPresenter.Model
            model.post?.let { post ->
                startActivity(IntentFactory.postSheet(this, post.id))
            }
        }.let { listener ->
            binding.metadataTitle.setOnClickListener(listener)
            binding.metadataViewers.setOnClickListener(listener)
        }
        // Chat toggle changes arrive through toggledChat.
        binding.toggleChat.listener = this
    }

    private fun prepareKeyboard() {
        // Keyboard visibility changes feed whichever panel is showing, and both branches can fire
        // for the same change. For the setup inputs, a PostInputsChanged event is sent and the
        // input container moves under the metadata while the keyboard is open, or back to center
        // when it closes. This move is animated with a 200 ms CHANGING transition.
        binding.root.setListener { isShowing ->
            if (binding.ctnrInput.visibility == View.VISIBLE) {
                presenter.eventSource.accept(
                    LiveStreamerPresenter.Event.PostInputsChanged(
                        binding.inptTitle.text.toString(),
                        binding.inptBody.text.toString(),
                        binding.toggleChat.hasChat,
                        isShowing
                    )
                )

                val layoutTransition = binding.ctnrInput.layoutTransition
                layoutTransition.setDuration(200)
                layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

                // Move the input below the metadata while the keyboard is open, center it otherwise
                val layoutParams = binding.ctnrInput.layoutParams as RelativeLayout.LayoutParams
                if (isShowing) {
                    layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT)
                    layoutParams.addRule(RelativeLayout.BELOW, binding.ctnrMetadata.id)
                } else {
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                    layoutParams.removeRule(RelativeLayout.BELOW)
                }
            }

            if (binding.chatView.visibility == View.VISIBLE) {
                // For the live chat, only the keyboard state is sent; the loop answers with a
                // ChatChanged state.
                presenter.eventSource.accept(LiveStreamerPresenter.Event.ChatInputChanged(isShowing))
            }
        }
    }

    private fun prepareLiveChat() {
        // Created here so the adapter exists before any chat callback; the header stays hidden and
        // the viewer count stays 0 until the first model arrives.
        adapter = LiveChatAdapter(this, this)

        binding.chatView.adapter = adapter
        binding.chatView.showHeader = false
        binding.chatView.viewers = 0
        binding.chatView.listener = this

        binding.chatInput.listener = this
    }

    private fun prepareView() {
        // Clears any touch listener set on the scroll view.
        binding.scrollView.setOnTouchListener(null)
    }

    companion object {
        const val TAG = "LiveStreamerActivity"
        /**
         * Intent extra keys are namespaced with TAG; both are read in onCreate and in the loop's
         * init.
         */
        const val POST_ID = "${TAG}.post_id"
        const val GROUP_ID = "${TAG}.group_id"
    }
}
