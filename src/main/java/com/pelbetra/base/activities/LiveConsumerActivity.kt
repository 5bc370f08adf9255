/*
 * Shows a live-stream post to a viewer, plays it, and handles chat, reactions, the sponsor badge
 * and picture-in-picture. A Mobius loop is built from the presenter's update, router and init. Its
 * models reach connectViews, which redraws the screen, while close-button clicks leave it as
 * events. The presenter also calls back through the view contract methods (chat, reactions,
 * counter, paywall, close), which move their UI work onto the main thread. User actions go back as
 * events through presenter.eventSource. Injection has to come before anything reads presenter, and
 * onViewAttached comes before the loop is connected and started.
 */
package com.pelbetra.base.activities

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.util.Rational
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.jakewharton.rxbinding2.view.RxView
import com.pelbetra.base.R
import com.pelbetra.base.adapters.LiveChatAdapter
import com.pelbetra.base.databinding.ActivityLiveConsumerBinding
import com.pelbetra.base.models.Chat
import com.pelbetra.base.models.ChatMessage
import com.pelbetra.base.models.LiveStream
import com.pelbetra.base.models.Post
import com.pelbetra.base.models.Reaction
import com.pelbetra.base.models.ReactionSet
import com.pelbetra.base.models.User
import com.pelbetra.base.presenters.LiveConsumerPresenter.Event
import com.pelbetra.base.presenters.LiveConsumerPresenter.Event.*
import com.pelbetra.base.presenters.LiveConsumerPresenter.Model
import com.pelbetra.base.presenters.LiveConsumerPresenter.ViewState.*
import com.pelbetra.base.presenters.LiveConsumerPresenterContract
import com.pelbetra.base.rx.Action
import com.pelbetra.base.rx.Action.Key
import com.pelbetra.base.utils.AndroidUtils
import com.pelbetra.base.utils.HumanNumbers
import com.pelbetra.base.utils.IntentFactory
import com.pelbetra.base.utils.PictureInPicture
import com.pelbetra.base.utils.TextUtils
import com.pelbetra.base.utils.TimeUtils
import com.pelbetra.base.views.LiveChatInput
import com.pelbetra.base.views.LiveChatView
import com.pelbetra.base.views.LiveChatView.ChatViewState
import com.pelbetra.base.views.LiveDialogView
import com.pelbetra.base.views.LiveStateView
import com.spotify.mobius.MobiusLoop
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

import java.util.Locale
import java.util.concurrent.TimeUnit

import org.joda.time.DateTime

/**
 * Uses one activity instance as the listener for the player, the chat adapter, the chat view, the
 * chat input, the end dialog and the state view, so all of their callbacks land in the overrides
 * below.
 */
class LiveConsumerActivity : InjectedActivity<LiveConsumerPresenterContract>(), LiveConsumerViewContract, LiveDialogView.Listener, Player.EventListener, LiveChatAdapter.Listener, LiveChatView.Listener, LiveChatInput.Listener, LiveStateView.Listener {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so every
     * later binding use sees the same view tree.
     */
    val binding: ActivityLiveConsumerBinding by lazy {
        ActivityLiveConsumerBinding.inflate(layoutInflater)
    }

    /**
     * Built on first access, which is in onCreate after inject, because building it reads
     * presenter. The post ID extra becomes an empty string when absent, and Model() is the default
     * model given to the Android controller.
     */
    val loop: MobiusLoop.Controller<Model, Event> by lazy {
        // initialize the Mobius loop
        RxMobius.loop(presenter.update(), presenter.router())
                .eventSource(RxEventSources.fromObservables(presenter.eventSource))
                .logger(AndroidLogger.tag(TAG))
                .let { MobiusAndroid.controller(it.init(presenter.init(intent.getStringExtra(POST_ID).orEmpty())), Model()) }
    }

    /**
     * Stays at 0/0 until a Loading render parses mediaDimensions. It is the ratio handed to
     * PictureInPicture.enter.
     */
    private var aspectRatio = Rational(0, 0)

    /**
     * Created fresh in the Loading branch of connectViews, and released in onDestroy.
     */
    var player: SimpleExoPlayer? = null
    var adapter: LiveChatAdapter? = null

    /**
     * Holds the one-second ticker from liveCounterStart. liveCounterInvalidate and onDestroy
     * dispose it.
     */
    var liveCountDisposable: Disposable? = null

    /**
     * When the origin extra is present, openEvent only finishes and does not open the event
     * screen.
     */
    var origin: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Has to run before the prepare calls, because prepareKeyboard and the lazy loop both
        // reach presenter.
        viewComponent.inject(this)
        prepareInteractions()
        prepareKeyboard()
        prepareLiveChat()
        prepareView()

        origin = intent.getStringExtra(ORIGIN)

        // The presenter is attached with the same post ID the loop's init uses, before the view is
        // connected as a connectable.
        presenter.onViewAttached(this, intent.getStringExtra(POST_ID).orEmpty())

        // add the view as a connectable
        loop.connect(RxConnectables.fromTransformer(::connectViews))

        // Mobius requires connect before start, so the connect call above has to stay first. The
        // guard avoids starting a loop that is already running.
        if (!loop.isRunning) {
            loop.start()
        }
    }

    override fun onBackPressed() {
        // Super is not called, so Back does not close the activity itself. It sends
        // StreamCloseRequested, and closing happens when the presenter calls closeView.
        presenter.eventSource.accept(StreamCloseRequested)
    }

    override fun onDestroy() {
        // Teardown order: stop the ticker, then pause, detach the surface from and release the
        // player, then stop the loop before disconnecting it. Mobius does not allow disconnecting
        // a running loop.
        liveCountDisposable?.dispose()
        player?.let {
            it.pause()
            it.clearVideoSurface()
            it.release()
        }
        loop.also {
            if (it.isRunning) {
                loop.stop()
                loop.disconnect()
            }
        }

        super.onDestroy()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()

        // Picture-in-picture is entered only while the player is actually playing, using the ratio
        // parsed from mediaDimensions.
        if (player?.isPlaying == true) {
            PictureInPicture.enter(this, aspectRatio)
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)

        // Entering picture-in-picture hides the interactions and lets the player and blur fill the
        // small window. Leaving it brings the interactions back and restores the display-height
        // layout 250 ms later, posted on the player view, so the display size is read when the
        // delayed runnable runs.
        if (isInPictureInPictureMode) {
            binding.interactionsView.visibility = View.GONE
            setPlayerViewFixedHeight(false)
        } else {
            binding.interactionsView.visibility = View.VISIBLE
            binding.playerView.postDelayed({
                setPlayerViewFixedHeight(true)
            }, 250)
        }
    }

    /**
     * Renders every model emitted by the loop. The render subscription sits in disposables, which
     * are disposed when the loop disposes the returned event stream on disconnect, so rendering
     * stops with it.
     */
    fun connectViews(models: Observable<Model>): Observable<Event> {
        val disposables = CompositeDisposable()
        models.subscribe {
            binding.viewLivePill.userIcon = it.liveDetails?.liveUserIcon
            binding.metadataTitle.text = it.liveDetails?.liveTitle
            // The plural form is chosen by the raw viewer count, while the number shown is the
            // count formatted by HumanNumbers.
            binding.metadataViewers.text = resources.getQuantityString(R.plurals.activity_live_consumer_viewers, it.viewers, HumanNumbers.format(it.viewers.toLong()))
            binding.blurView.post = it.post
            binding.dialogView.post = it.post
            binding.dialogView.name = it.liveDetails?.liveUserName
            binding.dialogView.icon = it.liveDetails?.liveUserIcon
            binding.chatView.viewers = it.viewers
            if (it.post?.sponsored == true) {
                // The sponsor badge shows only when the chat is not FULL and the keyboard is
                // hidden. Its image is the sponsor logo URL, or the bundled ic_sponsored mipmap
                // when that URL is empty.
                binding.imgSponsored.visibility = if (it.chatViewState != ChatViewState.FULL && !it.isKeyboardShowing) View.VISIBLE else View.GONE
                it.post?.also { post ->
                    if (!TextUtils.isEmpty(post.sponsorLogo.standardResolution)) {
                        Glide.with(this).load(post.sponsorLogo.standardResolution).into(binding.imgSponsored)
                    } else {
                        Glide.with(this).load(R.mipmap.ic_sponsored).into(binding.imgSponsored)
                    }
                }
            } else {
                binding.imgSponsored.visibility = View.GONE
            }

            // Dispatches on the view state. Fields such as post, viewers and liveDetails are still
            // read from the whole model.
            when (val state = it.viewState) {
                is Idle -> {
                    binding.viewLivePill.binding.pill.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_gray))
                    binding.viewLivePill.text = getString(R.string.activity_live_consumer_not_started)
                    // In Idle the state view is shown only for NOT_STARTED. Any other status hides
                    // it.
                    if (state.status == LiveStream.Status.NOT_STARTED) {
                        binding.liveStateView.setUpView(state.status, it.liveDetails, this)
                        binding.liveStateView.visibility = View.VISIBLE
                    } else {
                        binding.liveStateView.visibility = View.GONE
                    }
                }
                // Loading builds a new player each time it is rendered with a playback URL. The
                // old player's listener is removed and the player released first, so no second
                // player keeps running or calling onPlaybackStateChanged.
                Loading -> {
                    it.post?.also { post ->
                        post.liveStream?.also { stream ->
                            stream.playbackUrl?.also { url ->

                                player?.removeListener(this)
                                player?.release()
                                // Starts as soon as it is prepared (playWhenReady), scales to fit
                                // with cropping, and reports state changes back to this activity.
                                player = SimpleExoPlayer.Builder(this).build().apply {
                                    playWhenReady = true
                                    videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                                    addListener(this@LiveConsumerActivity)
                                    setMediaItem(MediaItem.fromUri(url))
                                    prepare()
                                }

                                binding.playerView.player = player
                            }
                        }

                        (post.mediaDimensions ?: "0x0").split("x").map { it.toFloat() }.also { (width, height) ->
                            aspectRatio = Rational(width.toInt(), height.toInt())
                            // mediaDimensions is read as "WIDTHxHEIGHT", with null treated as
                            // "0x0". For "1080x1920", width 1080 < height 1920, so the player
                            // fixes its height and the ratio becomes 1080/1920. For "0x0", width
                            // >= height gives FIXED_WIDTH and a 0/0 ratio.
                            binding.playerView.resizeMode = if (width >= height) {
                                AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                            } else {
                                AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
                            }
                        }
                    }

                    // Once loading starts, the blur, end dialog and state view are all hidden.
                    binding.viewLivePill.binding.pill.setBackgroundColor(Color.parseColor("#AAD0021B"))
                    binding.blurView.visibility = View.GONE
                    binding.dialogView.visibility = View.GONE
                    binding.liveStateView.visibility = View.GONE
                }
                is Watching -> {
                    // In Watching the chat input is always shown. The message list is shown only
                    // when the post has chat, and the input is told whether chat exists and
                    // whether the post is actionable.
                    binding.viewLivePill.binding.pill.setBackgroundColor(Color.parseColor("#AAD0021B"))
                    it.post?.also { post ->
                        binding.chatInput.hasChat = post.hasChat
                        binding.chatInput.actionable = post.actionable
                        binding.chatInput.visibility = View.VISIBLE
                        binding.chatView.visibility = if (!post.hasChat) View.GONE else View.VISIBLE
                    }
                    binding.liveStateView.visibility = View.GONE
                }
                is Ended -> {
                    // Ended pauses the player instead of releasing it, hides chat and its input,
                    // and closes the keyboard before choosing the end view below.
                    player?.pause()
                    binding.overlay.setBackgroundColor(Color.parseColor("#80000000"))
                    binding.viewLivePill.binding.pill.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_gray))
                    binding.viewLivePill.text = getString(R.string.activity_live_consumer_live_complete)
                    binding.chatView.visibility = View.GONE
                    binding.chatInput.visibility = View.GONE

                    AndroidUtils.hideKeyboard(binding.chatInput.binding.viewLiveChatInput)

                    // Posts tied to an event show the finished-state view with event details.
                    // Other posts fall back to the blur and end dialog.
                    if (it.post?.eventId != null) {
                        binding.liveStateView.setUpView(LiveStream.Status.FINISHED, it.post, this)
                        binding.liveStateView.visibility = View.VISIBLE
                    } else {
                        binding.blurView.visibility = View.VISIBLE
                        binding.dialogView.visibility = View.VISIBLE
                    }
                }
                is NoAccess -> {
                    // NoAccess pauses playback and covers the player with the blur view. The
                    // paywall itself is opened through showPaywall.
                    player?.pause()
                    binding.blurView.visibility = View.VISIBLE
                }
                is ChatChanged -> {
                    // Chat layout follows chatViewState. The header shows only in FULL, and the
                    // input style depends on keyboard visibility and on whether the field already
                    // has text.
                    binding.chatView.viewers = it.viewers
                    binding.chatView.showHeader = state.chatViewState == ChatViewState.FULL
                    binding.chatInput.isTextFieldFocused = state.isKeyboardShowing
                    binding.chatInput.updateInputStyle(state.isKeyboardShowing, !binding.chatInput.binding.viewLiveChatInput.text.isNullOrEmpty())
                    when (state.chatViewState) {
                        ChatViewState.FULL -> {
                            binding.overlay.setBackgroundColor(Color.parseColor("#80000000"))
                            binding.ctnrMetadata.visibility = View.GONE
                            binding.ctnrControls.visibility = View.GONE
                            binding.chatView.binding.recyclerView.visibility = View.VISIBLE
                            binding.chatView.chatOffset = 0
                        }
                        ChatViewState.HALF -> {
                            binding.overlay.setBackgroundColor(Color.parseColor("#00000000"))
                            binding.ctnrMetadata.visibility = View.VISIBLE
                            binding.ctnrControls.visibility = View.VISIBLE
                            binding.chatView.binding.recyclerView.visibility = View.VISIBLE
                            // HALF keeps the metadata and controls visible. It uses a chat offset
                            // of 50 while the keyboard is up and 300 otherwise, whereas FULL and
                            // GONE reset it to 0.
                            binding.chatView.chatOffset = if (state.isKeyboardShowing) 50 else 300
                        }
                        ChatViewState.GONE -> {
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
        }.let(disposables::add)

        // The only events this connectable emits are close-button clicks, each mapped to
        // StreamCloseRequested. Disposing this stream also disposes the render subscription.
        return Observable.mergeArray(RxView.clicks(binding.btnClose).map<Event> { StreamCloseRequested })
                .doOnDispose(disposables::dispose)
    }

    /**
     * Ticks on the main thread right away and then every second. Elapsed seconds = (now −
     * connectedAt − live offset) / 1000, where the offset is the player's currentLiveOffset when
     * known and 0 otherwise. Example: connected 65,000 ms ago with a 5,000 ms offset gives (65000
     * − 5000) / 1000 = 60 seconds. A null connectedAt falls back to the current time, so the count
     * starts near zero.
     */
    override fun liveCounterStart(post: Post) {
        liveCountDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    var diff = player?.takeIf { C.TIME_UNSET != it.currentLiveOffset }?.currentLiveOffset ?: 0L
                    diff = (System.currentTimeMillis() - (post.liveStream?.connectedAt ?: DateTime.now()).millis - diff) / 1000
                    binding.viewLivePill.text = TimeUtils.formatTimerStringFromSeconds(diff)
                }
    }

    /**
     * Nulling the reference after dispose leaves nothing for onDestroy to dispose a second time.
     */
    override fun liveCounterInvalidate() {
        liveCountDisposable?.dispose()
        liveCountDisposable = null
    }

    override fun showPaywall(post: Post) {
        // Opens the paywall screen for this post, identified by its HRN, with the fixed reason
        // "access_paid".
        startActivity(IntentFactory.paywall(this, post.getHRN(), "access_paid", false))
    }

    /**
     * Presenter callbacks go through runOnUiThread, which runs the block at once when already on
     * the main thread and posts it otherwise.
     */
    override fun chatLoaded(chat: Chat) {
        runOnUiThread {
            binding.chatInput.actionable = chat.isActionable
        }
    }

    override fun chatReceived(action: Action<ChatMessage>) {
        runOnUiThread {
            when (action.key) {
                Key.CREATE -> {
                    // canScrollVertically(1) is false when the list cannot scroll any further in
                    // the positive direction. Only then is the new message added with scrolling
                    // and the list moved to position 0. Otherwise the chat bubble is enabled and
                    // the position is left alone.
                    val scrollToBottom = !binding.chatView.binding.recyclerView.canScrollVertically(1)
                    binding.chatView.canShowChatBubble = !scrollToBottom
                    adapter?.addWithEnforcedMax(action.value, scrollToBottom)
                    if (scrollToBottom) binding.chatView.binding.recyclerView.scrollToPosition(0)
                }
                // Updates and deletions are passed to the adapter, which matches the message.
                Key.UPDATE -> adapter?.update(action.value)
                Key.DESTROY -> adapter?.remove(action.value)
            }
        }
    }

    override fun chatPaginated(messages: List<ChatMessage>) {
        runOnUiThread {
            // A page of older messages is added to the adapter in one call, with no scroll change.
            adapter?.addAll(messages)
        }
    }

    override fun reactionSetLoaded(reactionSet: ReactionSet) {
        runOnUiThread {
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

    /**
     * Only STATE_ENDED is forwarded, as StreamFinished. Other playback states are ignored.
     */
    override fun onPlaybackStateChanged(state: Int) {
        if (Player.STATE_ENDED == state) {
            presenter.eventSource.accept(StreamFinished)
        }
    }

    /**
     * The activity finishes before the profile opens, so Back from the profile does not return to
     * the stream.
     */
    override fun dialogOpenUser(user: User) {
        finish()
        startActivity(IntentFactory.user(this, user.id))
    }

    /**
     * Finishes and opens the post screen for this post.
     */
    override fun dialogOpenPost(post: Post) {
        finish()
        startActivity(IntentFactory.posts(this, post.id, false))
    }

    override fun dialogClose() {
        finish()
    }

    /**
     * Chat pagination, view-state toggles, new messages and reactions from the chat widgets are
     * each sent on as a presenter event carrying their argument.
     */
    override fun paginateChat(paginationId: String) {
        presenter.eventSource.accept(ChatPaginationRequested(paginationId))
    }

    override fun viewStateToggled() {
        presenter.eventSource.accept(ChatViewStateToggled)
    }

    override fun createChat(body: String) {
        presenter.eventSource.accept(ChatCreateRequested(body))
    }

    override fun createReaction(iconId: String) {
        presenter.eventSource.accept(ReactionCreateRequested(iconId))
    }

    /**
     * The long-tap menu appears only when the current user is known and differs from the message's
     * author, compared with User equality. Item ids 0–2 are report, reply and profile. Id 3
     * (close) matches no branch, so it triggers nothing here.
     */
    override fun messageLongTapped(chat: ChatMessage) {
        loop.model.currentUser?.also { currentUser ->
            if (chat.user != currentUser) {
                BottomSheet.Builder(this@LiveConsumerActivity).apply {
                    setItemColor(ContextCompat.getColor(this@LiveConsumerActivity, R.color.colorText))
                    setDividerColor(ContextCompat.getColor(this@LiveConsumerActivity, R.color.divider_gray))
                    setDimAmount(0.5f)

                    addItem(0, getString(R.string.activity_live_consumer_menu_report, chat.user.usernameDisplay))
                    addDivider()

                    addItem(1, getString(R.string.activity_live_consumer_menu_reply, chat.user.usernameDisplay))
                    addDivider()

                    addItem(2, getString(R.string.activity_live_consumer_menu_profile, chat.user.usernameDisplay))
                    addDivider()

                    addItem(3, getString(R.string.activity_live_consumer_menu_close))

                    setOnItemClickListener { _, _, _, id ->
                        when (id) {
                            0L -> presenter.eventSource.accept(ChatReportRequested(chat))
                            // Reply fills the chat field with the author's display name and a
                            // trailing space, replacing any text already there.
                            1L -> binding.chatInput.binding.viewLiveChatInput.setText("${chat.user.usernameDisplay} ")
                            2L -> startActivity(IntentFactory.user(this@LiveConsumerActivity, chat.user.id))
                        }
                    }

                    create().show()
                }
            }
        }
    }

    /**
     * The event ID is read from the loop's current model, and becomes an empty string when the
     * post has none.
     */
    override fun openEvent() {
        finish()
        if (origin == null) {
            startActivity(IntentFactory.event(this, loop.model.post?.eventId.orEmpty()))
        }
    }

    private fun prepareInteractions() {
        // One listener serves both the title and the viewer count. It reads loop.model when
        // clicked, so it always uses the latest post and live details.
        View.OnClickListener {
            loop.model.post?.also { post ->
                startActivity(IntentFactory.postSheet(this@LiveConsumerActivity, post.id, loop.model.liveDetails))
            }
        }.also {
            binding.metadataTitle.setOnClickListener(it)
            binding.metadataViewers.setOnClickListener(it)
        }
    }

    private fun prepareKeyboard() {
        // Whatever the root view's listener reports is sent to the presenter as ChatInputChanged.
        binding.root.setListener { presenter.eventSource.accept(ChatInputChanged(it)) }
    }

    private fun prepareLiveChat() {
        // The activity is passed for both adapter arguments. The chat view starts with no header
        // and zero viewers until models arrive.
        adapter = LiveChatAdapter(this, this)
        binding.chatView.adapter = adapter
        binding.chatView.showHeader = false
        binding.chatView.viewers = 0
        binding.chatView.listener = this
        binding.chatInput.listener = this
    }

    private fun prepareView() {
        // Locale.ROOT keeps the uppercase result from depending on the device language.
        binding.viewLivePill.text = getString(R.string.activity_live_consumer_live).uppercase(Locale.ROOT)
        binding.dialogView.listener = this
        // Chat and its input start hidden and become visible only in the Watching branch of
        // connectViews.
        binding.chatView.visibility = View.GONE
        binding.chatInput.visibility = View.GONE
        binding.chatInput.user = currentUser
        binding.chatInput.community = currentCommunity

        setPlayerViewFixedHeight(true)
    }

    /**
     * Fixed mode sets the player's and blur's height to the display height read into a Point.
     * Otherwise both become MATCH_PARENT. The cast assumes both views sit in a FrameLayout, and
     * forceLayout marks them for re-layout on the next pass.
     */
    private fun setPlayerViewFixedHeight(fixed: Boolean) {
        if (fixed) {
            Point().also {
                windowManager.defaultDisplay.getSize(it)
                // set the player height to the display size
                binding.playerView.layoutParams = (binding.playerView.layoutParams as FrameLayout.LayoutParams).apply { height = it.y }
                binding.playerView.forceLayout()
                binding.blurView.layoutParams = (binding.blurView.layoutParams as FrameLayout.LayoutParams).apply { height = it.y }
                binding.blurView.forceLayout()
            }
        } else {
            binding.playerView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            binding.playerView.forceLayout()
            binding.blurView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            binding.blurView.forceLayout()
        }
    }

    /**
     * TAG names the Mobius logger, and ORIGIN and POST_ID are the intent extra keys this activity
     * reads.
     */
    companion object {

        const val TAG = "LiveConsumerActivity"

        const val ORIGIN = "LiveConsumerActivity.origin"
        const val POST_ID = "LiveConsumerActivity.post_id"
    }
}
