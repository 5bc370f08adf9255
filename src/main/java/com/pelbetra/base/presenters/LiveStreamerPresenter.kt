/*
 * Runs a camera live-stream screen as a Mobius loop. Events from the view, the RTMP camera
 * callbacks and the chat service enter through eventSource. update() turns each event and the
 * current Model into a new Model plus a set of Effects, and router() sends each Effect to a
 * handler that acts on the view, camera or services, or produces further events. The Model's
 * streamState carries the lifecycle: paid-access check, configuration, post creation, start
 * countdown, publishing, disconnection and reconnection, closing with an end countdown, then
 * teardown; viewState tells the view what to render. onViewAttached must run before any effect
 * that touches camera, because camera is lateinit, while chat messages and reactions reach the
 * view straight from the service listeners, outside the model.
 */
package com.pelbetra.base.presenters

import android.os.Handler
import android.os.Looper
import com.jakewharton.rxrelay2.PublishRelay
import com.pedro.rtplibrary.rtmp.RtmpCamera2
import com.pedro.rtplibrary.util.BitrateAdapter
import com.pelbetra.base.R
import com.pelbetra.base.activities.LiveStreamerViewContract
import com.pelbetra.base.models.ChatMessage
import com.pelbetra.base.models.Community
import com.pelbetra.base.models.Post
import com.pelbetra.base.models.Reaction
import com.pelbetra.base.models.ReactionSet
import com.pelbetra.base.models.User
import com.pelbetra.base.rx.Action
import com.pelbetra.base.services.CommunitiesService
import com.pelbetra.base.services.LiveChatService
import com.pelbetra.base.services.PostsService
import com.pelbetra.base.services.ReactionService
import com.pelbetra.base.services.UsersService
import com.pelbetra.base.utils.RoxService
import com.pelbetra.base.views.LiveChatView
import com.spotify.mobius.First
import com.spotify.mobius.Init
import com.spotify.mobius.Next
import com.spotify.mobius.Update
import com.spotify.mobius.rx2.RxMobius
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

/**
 * Joins the Mobius update function, the effect router and the RTMP, chat and reaction listener
 * callbacks; the injected services are public vals and each handler class is built with this
 * presenter, so they are reachable from those handlers.
 */
class LiveStreamerPresenter @Inject constructor(
        val postsService: PostsService,
        val usersService: UsersService,
        val communitiesService: CommunitiesService,
        val chatService: LiveChatService,
        val reactionService: ReactionService,
        val roxService: RoxService) :
        BasePresenter<LiveStreamerViewContract>(),
        LiveStreamerPresenterContract, LiveChatService.Listener, ReactionService.Listener {

    /**
     * Mutable data class, but update() works on a copy() and only reassigns fields of that copy,
     * so a model already published is not altered; the copy is shallow, so post and user
     * references are shared between models.
     */
    data class Model(var postId: String?, var groupId: String?,
                     var title: String?, var body: String?,
                     var post: Post?, var user: User?,
                     var isCameraFront: Boolean = false, var isLightOn: Boolean = false,
                     var viewers: Int = 0,
                     var viewState: ViewState?,
                     var streamState: StreamState?,
                     var surfaceOrientation: Int,
                     var hasChat: Boolean = true,
                     var isKeyboardShowing: Boolean = false,
                     var isChatConnected: Boolean = false,
                     var chatViewState: LiveChatView.ChatViewState = LiveChatView.ChatViewState.HALF,
                     var isClosedWhileDisconnected: Boolean = false) {
        companion object {
            /**
             * Blank starting model with no ids, post or user, surfaceOrientation -1 and hasChat
             * false (the constructor default is true); init() fills ids, user and orientation, and
             * PostInputsChanged sets hasChat.
             */
            fun start(): Model = Model(null, null, null, null, null, null,
                    false, false, 0, null, null, -1, false, false, false, LiveChatView.ChatViewState.HALF)
        }
    }

    /**
     * Inputs to update(), arriving from the view, from this class's callbacks through eventSource,
     * and from the transformer handlers; update() matches them with an exhaustive when expression,
     * so a new subclass will not compile without a branch there.
     */
    sealed class Event {
        object CheckPaidAccess : Event()
        object ShowPaywall : Event()
        object AccessGranted : Event()
        data class PostInputsChanged(val title: String, val body: String, val hasChat: Boolean, val isKeyboardShowing: Boolean) : Event()
        data class StreamConfigured(val canStream: Boolean) : Event()
        data class StreamStarted(val title: String, val body: String) : Event()
        object StreamConnected : Event()
        data class StreamDisconnected(val reason: String) : Event()
        object StreamPublishing : Event()
        object StreamClosed : Event()
        object StreamClosedCanceled : Event()
        data class StreamEnded(val post: Post) : Event()
        object StreamTornDown : Event()
        data class PostLoaded(val post: Post) : Event()
        data class PostLoadErrored(val error: String?) : Event()
        object LightToggle : Event()
        object CameraToggle : Event()
        data class CountdownUpdated(val time: Int) : Event()
        object CountdownEnded : Event()
        data class ChatInputChanged(val isKeyboardShowing: Boolean) : Event()
        object ChatViewStateToggled : Event()
        data class ChatCreateRequested(val body: String) : Event()
        data class ChatReportRequested(val message: ChatMessage) : Event()
        data class ChatPaginationRequested(val paginationId: String?) : Event()
        data class PresenceUpdated(val count: Int) : Event()
        data class ChatConnectionUpdated(val connected: Boolean) : Event()
        data class ReactionCreateRequested(val iconId: String) : Event()
    }

    /**
     * What the view renders: StartingStream and EndingStream carry a countdown time and a
     * waiting-on-network flag, ControlsChanged says which control moved, and ChatChanged carries
     * chat layout and keyboard state.
     */
    sealed class ViewState {
        object ShowPaywall : ViewState()
        data class Configuring(val canStart: Boolean) : ViewState()
        data class StartingStream(val isWaitingNetwork: Boolean, val time: Int) : ViewState()
        object Streaming : ViewState()
        object Reconnecting : ViewState()
        object Disconnected : ViewState()
        data class EndingStream(val isWaitingNetwork: Boolean, val time: Int) : ViewState()
        object FinishedStream : ViewState()
        data class ControlsChanged(val cameraChanged: Boolean, val lightChanged: Boolean) : ViewState()
        data class ChatChanged(val chatViewState: LiveChatView.ChatViewState, val isKeyboardShowing: Boolean) : ViewState()
    }

    /**
     * Lifecycle stage that most update() branches check before acting, ignoring events that do not
     * match. A new stream goes from null through Checked, Configured, Started, Created and
     * Publishing to Closed, Ended and TornDown, with Disconnected between publishing and a
     * recovery, and Reconnecting used when an existing postId is resumed.
     */
    sealed class StreamState {
        object Checked : StreamState()
        object Configured : StreamState()
        object Started : StreamState()
        object Created : StreamState()
        object Publishing : StreamState()
        object Disconnected : StreamState()
        object Reconnecting : StreamState()
        object Closed : StreamState()
        object Ended : StreamState()
        object TornDown : StreamState()
    }

    /**
     * Work requested by update(); router() registers a handler per subclass, so a new subclass
     * also needs an entry there.
     */
    sealed class Effect {
        data class CheckPaidAccess(val recheck: Boolean) : Effect()
        data class ConfigureStream(val orientation: Int) : Effect()
        data class CreateStream(val title: String?, val body: String?,
                                val groupId: String?,
                                val hasChat: Boolean) : Effect()
        data class LoadPost(val postId: String): Effect()
        data class StartCountdown(val post: Post) : Effect()
        object InvalidateCountdown : Effect()
        data class StartLiveCounter(val post: Post) : Effect()
        object InvalidateLiveCounter : Effect()
        data class PublishStream(val post: Post, val orientation: Int) : Effect()
        data class AttemptReconnectStream(val post: Post, val reason: String) : Effect()
        data class EndStream(val post: Post?) : Effect()
        object TearDownStream : Effect()
        data class ConnectChat(val post: Post) : Effect()
        data class CreateChat(val user: User, val message: String) : Effect()
        data class ReportChat(val message: ChatMessage) : Effect()
        data class PaginateChat(val paginationId: String?) : Effect()
        object DisconnectChat : Effect()
        data class CreateReaction(val postId: String, val reactionIconId: String) : Effect()
        data class ChangeCamera(val isCameraFront: Boolean) : Effect()
        data class ChangeLight(val isLightOn: Boolean) : Effect()
        object CloseView : Effect()
        data class ShowToast(val stringRes: Int) : Effect()
        data class LogEvent(val event: String, val props: Map<String, String>?) : Effect()
        data class Log(val message: String) : Effect()
        data class SubscribePresenceCount(val post: Post) : Effect()
    }

    companion object {
        const val VIDEO_WIDTH = 1280
        const val VIDEO_HEIGHT = 720
        const val VIDEO_MAX_BITRATE = 1024000
        const val VIDEO_FPS = 30
        const val AUDIO_BITRATE = 98304
        const val AUDIO_SAMPLE_RATE = 44100
        const val AUDIO_STEREO = true
    }

    /**
     * Both lateinit fields are set only in onViewAttached; reading camera before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reconnectionHandler: Handler
    lateinit var camera: RtmpCamera2
    /**
     * Stays null unless assigned elsewhere, in which case onNewBitrateRtmp skips adaptation.
     */
    var bitrateAdapter: BitrateAdapter? = null
    var postId: String? = null
    var groupId: String? = null

    /**
     * Relay through which this class emits StreamConnected, StreamDisconnected and
     * ChatConnectionUpdated; a PublishRelay drops values accepted while nothing is subscribed.
     */
    override var eventSource: PublishRelay<Event> = PublishRelay.create()

    /**
     * Stores the camera and ids, builds a main-looper Handler and registers this presenter as
     * listener on both chat and reaction services; each call replaces the previous camera and
     * handler.
     */
    override fun onViewAttached(v: LiveStreamerViewContract,
                                camera: RtmpCamera2,
                                postId: String?,
                                groupId: String?) {
        super.onViewAttached(v)
        this.camera = camera
        this.reconnectionHandler = Handler(Looper.getMainLooper())
        this.postId = postId
        this.groupId = groupId
        this.chatService.setListener(this)
        this.reactionService.setListener(this)
    }

    /**
     * Fills the starting model with ids, the cached user and orientation and starts with no
     * effects, so nothing happens until a CheckPaidAccess event arrives; if the cached user is
     * null, ChatCreateRequested is later ignored.
     */
    override fun init(postId: String?, groupId: String?, orientation: Int): Init<Model, Effect> {
        return Init { it: Model ->
            it.postId = postId
            it.groupId = groupId
            it.user = usersService.getCachedUser()
            it.surfaceOrientation = orientation
            First.first(it, emptySet())
        }
    }

    /**
     * Transformers map effects to events through flatMap, so several may run at once and their
     * events interleave; consumers act on the view, camera or services and emit nothing.
     * checkPaidAccess() is called while this chain is built, so its blocking community lookup runs
     * here, once.
     */
    override fun router(): ObservableTransformer<Effect, Event> {
        return RxMobius.subtypeEffectHandler<Effect, Event>()
                .addTransformer(Effect.ConfigureStream::class.java, configureStream())
                .addTransformer(Effect.CreateStream::class.java, createStream())
                .addTransformer(Effect.LoadPost::class.java, loadPost())
                .addConsumer(Effect.StartCountdown::class.java, startCountdown())
                .addConsumer(Effect.InvalidateCountdown::class.java, invalidateCountdown())
                .addConsumer(Effect.StartLiveCounter::class.java, startLiveCounter())
                .addConsumer(Effect.InvalidateLiveCounter::class.java, invalidateLiveCounter())
                .addTransformer(Effect.PublishStream::class.java, publishStream())
                .addTransformer(Effect.AttemptReconnectStream::class.java, attemptReconnectStream())
                .addTransformer(Effect.EndStream::class.java, endStream())
                .addTransformer(Effect.TearDownStream::class.java, tearDownStream())
                .addTransformer(Effect.ConnectChat::class.java, connectChat())
                .addConsumer(Effect.CreateReaction::class.java, createReaction())
                .addConsumer(Effect.CreateChat::class.java, createChat())
                .addConsumer(Effect.ReportChat::class.java, reportChat())
                .addConsumer(Effect.PaginateChat::class.java, paginateChat())
                .addConsumer(Effect.DisconnectChat::class.java, disconnectChat())
                .addConsumer(Effect.ChangeCamera::class.java, changeCamera())
                .addConsumer(Effect.ChangeLight::class.java, changeLight())
                .addConsumer(Effect.CloseView::class.java, closeView())
                .addConsumer(Effect.ShowToast::class.java, showToast())
                .addConsumer(Effect.LogEvent::class.java, logEvent())
                .addConsumer(Effect.Log::class.java, log())
                .addTransformer(Effect.CheckPaidAccess::class.java, checkPaidAccess())
                .addTransformer(Effect.SubscribePresenceCount::class.java, subscribePresenceCount())
                .build()
    }

    /**
     * Each branch edits the copy m and returns Next.next(m, effects) to publish it, Next.dispatch
     * to emit effects with the model unchanged, or Next.noChange to do nothing; edits to m in a
     * branch that returns dispatch or noChange are discarded.
     */
    override fun update(): Update<Model, Event, Effect> {
        return Update { model: Model, event: Event ->
            val m = model.copy()

            when (event) {
                // The first check records Checked and asks with recheck false; a repeat while
                // still Checked asks again with recheck true; once a later stage is reached,
                // further checks are ignored.
                Event.CheckPaidAccess -> {
                    when (m.streamState) {
                        null -> {
                            m.streamState = StreamState.Checked
                            Next.next(m, setOf<Effect>(Effect.CheckPaidAccess(false)))
                        }
                        StreamState.Checked -> {
                            Next.next(m, setOf<Effect>(Effect.CheckPaidAccess(true)))
                        }
                        else -> {
                            Next.noChange()
                        }
                    }
                }

                Event.ShowPaywall -> {
                    m.viewState = ViewState.ShowPaywall

                    Next.next(m)
                }

                Event.AccessGranted -> {
                    // Configuration is requested only right after the access check (Checked).
                    // Access granted after any later state change produces no effect.
                    when (m.streamState) {
                        StreamState.Checked -> {
                            Next.next(m,
                                    setOf<Effect>(Effect.ConfigureStream(m.surfaceOrientation))
                            )
                        }
                        else -> {
                            Next.noChange()
                        }
                    }
                }

                is Event.PostInputsChanged -> {
                    // Form edits; the hasChat stored here is what CreateStream later sends.
                    m.title = event.title
                    m.body = event.body
                    m.hasChat = event.hasChat
                    m.isKeyboardShowing = event.isKeyboardShowing

                    // Uses isNotEmpty, so a title of only spaces enables start here, while
                    // StreamStarted applies the stricter isBlank test and ignores such a title.
                    val canStart = event.title.isNotEmpty()
                    m.viewState = ViewState.Configuring(canStart)

                    Next.next(m)
                }

                is Event.StreamConfigured -> {
                    // Three outcomes: an unsupported device gets a toast and the view closes; a
                    // non-empty postId resumes that post through LoadPost in Reconnecting;
                    // otherwise the form shows with start disabled until inputs arrive.
                    when {
                        !event.canStream -> {
                            m.streamState = StreamState.Configured
                            m.viewState = ViewState.Configuring(false)

                            Next.next(m,
                                    setOf<Effect>(Effect.ShowToast(R.string.activity_live_streamer_not_compatible),
                                            Effect.CloseView)
                            )
                        }
                        // An empty postId string counts as absent and falls through to the
                        // new-stream branch.
                        m.postId?.isNotEmpty() == true -> {
                            m.streamState = StreamState.Reconnecting
                            m.viewState = ViewState.Reconnecting

                            Next.next(m,
                                    setOf<Effect>(Effect.LoadPost(m.postId!!))
                            )
                        }
                        else -> {
                            m.streamState = StreamState.Configured
                            m.viewState = ViewState.Configuring(false)

                            Next.next(m)
                        }
                    }

                }

                is Event.StreamStarted -> {
                    when {
                        // isBlank, so a title such as "  " is rejected with no state change and no
                        // effect.
                        event.title.isBlank() -> {
                            Next.noChange()
                        }
                        else -> {
                            m.title = event.title
                            m.body = event.body
                            m.streamState = StreamState.Started
                            // Starting screen waits on the network with time 3 while CreateStream
                            // runs; PostLoaded later replaces it with time -1 until countdown
                            // ticks arrive.
                            m.viewState = ViewState.StartingStream(true, 3)

                            Next.next(m,
                                    setOf<Effect>(Effect.CreateStream(event.title, event.body, m.groupId, m.hasChat))
                            )
                        }
                    }
                }

                // Outcome depends on how far the stream got; effects collect in a set and are
                // returned with m in every case, empty for the unmatched states.
                Event.StreamClosed -> {
                    val effects = mutableSetOf<Effect>()

                    when (m.streamState) {
                        is StreamState.Checked,
                        is StreamState.Configured -> {
                            // Nothing has been created yet, so closing only tears down the camera
                            // stream and logs live_closed.
                            effects.add(Effect.TearDownStream)
                            effects.add(Effect.LogEvent("live_closed", null))
                        }
                        is StreamState.Started,
                        is StreamState.Created -> {
                            // A close before going live returns to the form; in Started m.post is
                            // still null, so EndStream(null) is sent, and a PostLoaded arriving
                            // later sees Configured and ends that post instead.
                            m.streamState = StreamState.Configured
                            val canStart = m.title?.isNotEmpty() == true
                            m.viewState = ViewState.Configuring(canStart)

                            effects.add(Effect.InvalidateCountdown)
                            effects.add(Effect.EndStream(m.post))
                        }
                        is StreamState.Publishing,
                        is StreamState.Reconnecting,
                        is StreamState.Disconnected -> {
                            // Kept so that cancelling the close goes back to Disconnected.
                            m.isClosedWhileDisconnected = m.streamState is StreamState.Disconnected
                            // Example: a close while Publishing gives Closed, EndingStream(false,
                            // 3) and StartCountdown; a second StreamClosed during that countdown
                            // takes the Closed branch below and ends at once.
                            m.streamState = StreamState.Closed
                            m.viewState = ViewState.EndingStream(false, 3)

                            // Without a post no end countdown starts, and the screen waits in
                            // Closed for another close or a cancel.
                            when (m.post) {
                                null -> {
                                    // Noop
                                }

                                else -> {
                                    effects.add(Effect.StartCountdown(m.post!!))
                                }
                            }
                        }
                        is StreamState.Closed -> {
                            // Second close skips the rest of the countdown: the screen waits on
                            // the network with time 0 and EndStream is sent immediately.
                            m.streamState = StreamState.Closed
                            m.viewState = ViewState.EndingStream(true, 0)

                            effects.add(Effect.InvalidateCountdown)
                            effects.add(Effect.EndStream(m.post))
                            effects.add(Effect.LogEvent("live_closed", null))
                        }
                        else -> {
                            // Noop
                        }
                    }

                    Next.next(m, effects.toSet())
                }

                Event.StreamClosedCanceled -> {
                    val effects = mutableSetOf<Effect>()

                    // Restores Disconnected only when the close began there; the else branch runs
                    // for every other state, so a close from Publishing or Reconnecting comes back
                    // as Publishing.
                    if (m.streamState is StreamState.Closed && m.isClosedWhileDisconnected) {
                        m.streamState = StreamState.Disconnected
                    }
                    when (m.streamState) {
                        is StreamState.Disconnected -> {
                            m.viewState = ViewState.Disconnected
                        }
                        else -> {
                            m.streamState = StreamState.Publishing
                            m.viewState = ViewState.Streaming

                            effects.add(Effect.InvalidateCountdown)
                        }
                    }

                    Next.next(m, effects.toSet())
                }

                is Event.StreamEnded -> {
                    // Only honoured in Closed: stores the ended post, stops the live counter,
                    // disconnects chat and reactions and tears down the camera stream;
                    // StreamTornDown, when it arrives, closes the view.
                    when (m.streamState) {
                        is StreamState.Closed -> {
                            m.post = event.post
                            m.streamState = StreamState.Ended
                            m.viewState = ViewState.FinishedStream

                            Next.next(m,
                                    setOf<Effect>(Effect.InvalidateLiveCounter,
                                            Effect.DisconnectChat,
                                            Effect.TearDownStream)
                            )
                        }
                        else -> {
                            // An end reported in any other state is ignored, including an
                            // EndStream sent for a post abandoned after returning to Configured.
                            Next.noChange()
                        }
                    }
                }

                // Accepted in any state; closing the view always follows.
                Event.StreamTornDown -> {
                    m.streamState = StreamState.TornDown

                    Next.next(m,
                            setOf<Effect>(Effect.CloseView)
                    )
                }

                is Event.PostLoaded -> {
                    // A close during creation returns the state to Configured; the new post is
                    // ended instead of being taken live.
                    if (m.streamState is StreamState.Configured) {
                        return@Update Next.dispatch(setOf<Effect>(Effect.EndStream(event.post)))
                    }
                    // The resume path publishes at once with no countdown and keeps Reconnecting;
                    // the new-stream path moves to Created and starts the start countdown, whose
                    // end publishes. Both connect chat and subscribe to presence.
                    m.post = event.post
                    val effects = mutableSetOf<Effect>()

                    effects.add(Effect.SubscribePresenceCount(event.post))
                    if (m.streamState is StreamState.Reconnecting) {
                        effects.add(Effect.PublishStream(event.post, m.surfaceOrientation))
                        effects.add(Effect.ConnectChat(event.post))
                    } else {
                        m.streamState = StreamState.Created
                        m.viewState = ViewState.StartingStream(true, -1)

                        effects.add(Effect.StartCountdown(event.post))
                        effects.add(Effect.ConnectChat(event.post))
                        effects.add(Effect.Log("Connecting to stream. post_id: ${event.post.id}"))
                    }

                    Next.next(m, effects.toSet())
                }

                is Event.PostLoadErrored -> {
                    // Back to the form, with start enabled when a title exists; streamState is
                    // left unchanged here.
                    val canStart = m.title?.isNotEmpty() == true
                    m.viewState = ViewState.Configuring(canStart)

                    Next.next(m,
                            setOf<Effect>(Effect.ShowToast(R.string.activity_live_streamer_could_not_create_stream),
                                    Effect.Log("Creating stream failed. reason: ${event.error}"))
                    )
                }

                // Only a recovery from Disconnected is acted on; a connection success in any other
                // state changes nothing.
                Event.StreamConnected -> {
                    when (m.streamState) {
                        is StreamState.Disconnected -> {
                            m.streamState = StreamState.Publishing
                            m.viewState = ViewState.Streaming

                            Next.next(m)
                        }
                        else -> {
                            Next.noChange()
                        }
                    }
                }

                is Event.StreamDisconnected -> {
                    // Reacts only while Publishing or already Disconnected, and only with a post;
                    // each further failure while Disconnected emits another AttemptReconnectStream
                    // carrying the new reason.
                    if ((m.streamState is StreamState.Publishing ||
                            m.streamState is StreamState.Disconnected).not() || m.post == null) {
                        Next.noChange()
                    } else {
                        m.streamState = StreamState.Disconnected
                        m.viewState = ViewState.Disconnected

                        Next.next(m,
                                setOf<Effect>(Effect.AttemptReconnectStream(m.post!!, event.reason),
                                        Effect.Log("Reconnecting to stream."))
                        )
                    }
                }

                // Moves to Publishing from whatever state is current, with no guard, and starts
                // the live counter when a post exists.
                Event.StreamPublishing -> {
                    val effects = mutableSetOf<Effect>()

                    if (m.post != null) {
                        effects.add(Effect.StartLiveCounter(m.post!!))
                    }

                    m.streamState = StreamState.Publishing
                    m.viewState = ViewState.Streaming

                    Next.next(m, effects.toSet())
                }

                // Example: back camera with light on, then toggle: isCameraFront becomes true,
                // isLightOn false, effects are ChangeCamera(true) and ChangeLight(false), and
                // viewState becomes ControlsChanged(true, true). viewState is set in the last
                // also, on the same object already passed to Next.next.
                Event.CameraToggle -> {
                    m.isCameraFront = !m.isCameraFront
                    val changeLight = m.isCameraFront && m.isLightOn

                    if (changeLight) {
                        m.isLightOn = false
                    }

                    Next.next(m, mutableSetOf<Effect>()
                            .also {
                                it.add(Effect.ChangeCamera(m.isCameraFront))
                            }
                            .also {
                                if (changeLight) {
                                    m.isLightOn = false
                                    it.add(Effect.ChangeLight(m.isLightOn))
                                }
                            }
                            .toSet()
                            .also {
                                m.viewState = ViewState.ControlsChanged(true, changeLight)
                            })
                }

                Event.LightToggle -> {
                    // The light can be toggled only on the back camera; with the front camera the
                    // event is ignored.
                    when (m.isCameraFront) {
                        true -> {
                            Next.noChange()
                        }
                        else -> {
                            m.isLightOn = !m.isLightOn
                            m.viewState = ViewState.ControlsChanged(false, true)

                            Next.next(m,
                                    setOf<Effect>(Effect.ChangeLight(m.isLightOn))
                            )
                        }
                    }
                }

                is Event.CountdownUpdated -> {
                    // Countdown ticks update the start screen in Created and the end screen in
                    // Closed; in other states they are ignored.
                    when (m.streamState) {
                        is StreamState.Created -> {
                            m.viewState = ViewState.StartingStream(false, event.time)

                            Next.next(m)
                        }
                        is StreamState.Closed -> {
                            m.viewState = ViewState.EndingStream(false, event.time)

                            Next.next(m)
                        }
                        else -> {
                            Next.noChange()
                        }
                    }
                }

                // The countdown end publishes in Created or ends the stream in Closed; with no
                // post or in any other state nothing happens.
                Event.CountdownEnded -> {
                    when (m.post) {
                        null -> Next.noChange()
                        else -> {
                            val effects = mutableSetOf<Effect>()

                            when (m.streamState) {
                                is StreamState.Created -> {
                                    // Publishing starts here on the new-stream path, logging
                                    // live_started with the post id.
                                    effects.add(Effect.PublishStream(m.post!!, m.surfaceOrientation))
                                    effects.add(Effect.LogEvent("live_started", mapOf("post_id" to m.post!!.id)))
                                    effects.add(Effect.Log("Publishing stream. post_id: ${m.post!!.id}"))
                                }
                                is StreamState.Closed -> {
                                    // streamState stays Closed, so the StreamEnded that follows is
                                    // accepted.
                                    m.viewState = ViewState.EndingStream(true, 0)

                                    effects.add(Effect.EndStream(m.post))
                                    effects.add(Effect.LogEvent("live_ended", mapOf("post_id" to m.post!!.id)))
                                    effects.add(Effect.Log("Ending stream. post_id: ${m.post!!.id}"))
                                }
                                else -> {
                                    return@Update Next.noChange()
                                }
                            }

                            Next.next(m, effects.toSet())
                        }
                    }
                }


                is Event.ChatInputChanged -> {
                    m.isKeyboardShowing = event.isKeyboardShowing
                    m.viewState = ViewState.ChatChanged(m.chatViewState, m.isKeyboardShowing)

                    Next.next(m)
                }

                Event.ChatViewStateToggled -> {
                    m.chatViewState = m.chatViewState.nextState()
                    m.viewState = ViewState.ChatChanged(m.chatViewState, m.isKeyboardShowing)

                    Next.next(m)
                }

                is Event.ChatCreateRequested -> {
                    // Empty bodies are dropped, and so are messages when no cached user exists.
                    if (event.body.isEmpty()) {
                        return@Update Next.noChange()
                    }

                    when (m.user) {
                        null -> {
                            Next.noChange()
                        }
                        else -> {
                            Next.dispatch(setOf<Effect>(Effect.CreateChat(m.user!!, event.body)))
                        }
                    }
                }

                is Event.ChatReportRequested -> {
                    // Report and pagination requests pass straight through with no state checks.
                    Next.dispatch(setOf<Effect>(Effect.ReportChat(event.message)))
                }

                is Event.ChatPaginationRequested -> {
                    Next.dispatch(setOf<Effect>(Effect.PaginateChat(event.paginationId)))
                }

                is Event.PresenceUpdated -> {
                    // The viewer count comes only from this event; presenceCountUpdated leaves it
                    // alone.
                    m.viewers = event.count

                    Next.next(m)
                }

                is Event.ChatConnectionUpdated -> {
                    m.isChatConnected = event.connected

                    Next.next(m)
                }

                is Event.ReactionCreateRequested -> {
                    // Reactions need a post id, so they are dropped until a post has loaded.
                    when (m.post) {
                        null -> {
                            Next.noChange()
                        }

                        else -> {
                            Next.dispatch(setOf<Effect>(Effect.CreateReaction(m.post!!.id, event.iconId)))
                        }
                    }
                }
            }
        }
    }

    /**
     * RTMP connection results become loop events, so their handling follows the streamState rules
     * in update().
     */
    override fun onConnectionSuccessRtmp() {
        eventSource.accept(Event.StreamConnected)
    }

    /**
     * Each failure emits StreamDisconnected with the library's reason string.
     */
    override fun onConnectionFailedRtmp(reason: String) {
        eventSource.accept(Event.StreamDisconnected(reason))
    }

    override fun onAuthErrorRtmp() {
        // This is not used
    }

    override fun onAuthSuccessRtmp() {
        // This is not used
    }

    override fun onDisconnectRtmp() {
        // This is not used
    }

    /**
     * Feeds each bitrate report and the camera's congestion flag to the adapter, when one is set.
     */
    override fun onNewBitrateRtmp(bitrate: Long) {
        bitrateAdapter?.adaptBitrate(bitrate, camera.hasCongestion())
    }

    override fun onConnectionStartedRtmp(rtmpUrl: String) {
        // This is not used
    }

    /**
     * Applies a chosen bitrate to the running encoder without restarting the stream.
     */
    override fun onBitrateAdapted(bitrate: Int) {
        camera.setVideoBitrateOnFly(bitrate)
    }

    /**
     * Each transformer builds one handler object when applied and flatMaps every effect through
     * its invoke, so that instance serves all effects of its type.
     */
    fun configureStream(): ObservableTransformer<Effect.ConfigureStream, Event> {
        return ObservableTransformer { upstream ->
            upstream.flatMap(ConfigureStreamHandler(this)::invoke)
        }
    }

    fun createStream(): ObservableTransformer<Effect.CreateStream, Event> {
        return ObservableTransformer { upstream ->
            upstream.flatMap(CreateStreamHandler(this)::invoke)
        }
    }

    fun loadPost(): ObservableTransformer<Effect.LoadPost, Event> {
        return ObservableTransformer { upstream ->
            upstream.flatMap(LoadPostEffectHandler(this)::invoke)
        }
    }

    /**
     * The countdown runs in the view; the post carried by the effect is not passed on.
     */
    fun startCountdown(): Consumer<Effect.StartCountdown> {
        return Consumer {
            view.countdownStart()
        }
    }

    fun invalidateCountdown(): Consumer<Effect.InvalidateCountdown> {
        return Consumer {
            view.countdownInvalidate()
        }
    }

    fun startLiveCounter(): Consumer<Effect.StartLiveCounter> {
        return Consumer {
            view.liveCounterStart(it.post)
        }
    }

    fun invalidateLiveCounter(): Consumer<Effect.InvalidateLiveCounter> {
        return Consumer {
            view.liveCounterInvalidate()
        }
    }

    fun publishStream(): ObservableTransformer<Effect.PublishStream, Event> {
        return ObservableTransformer { upstream ->
            upstream.flatMap(PublishStreamHandler(this)::invoke)
        }
    }

    fun attemptReconnectStream(): ObservableTransformer<Effect.AttemptReconnectStream, Event> {
        return ObservableTransformer { upstream ->
            upstream.flatMap(AttemptReconnectStreamHandler(this)::invoke)
        }
    }

    fun endStream(): ObservableTransformer<Effect.EndStream, Event> {
        return ObservableTransformer { upstream ->
            upstream.flatMap(EndStreamHandler(this)::invoke)
        }
    }

    fun tearDownStream(): ObservableTransformer<Effect.TearDownStream, Event> {
        return ObservableTransformer {
            upstream ->
            upstream.flatMap(TearDownStreamHandler(this)::invoke)
        }
    }

    fun connectChat(): ObservableTransformer<Effect.ConnectChat, Event> {
        return ObservableTransformer { upstream ->
            upstream.flatMap(ConnectChatHandler(this)::invoke)
        }
    }

    /**
     * Fire-and-forget: the service call's outcome does not enter the model.
     */
    fun createReaction(): Consumer<Effect.CreateReaction> {
        return Consumer {
            reactionService.createReaction(it.postId, it.reactionIconId)
        }
    }

    fun createChat(): Consumer<Effect.CreateChat> {
        return Consumer {
            chatService.createMessage(it.user, it.message)
        }
    }

    fun reportChat(): Consumer<Effect.ReportChat> {
        return Consumer {
            chatService.reportMessage(it.message)
        }
    }

    fun paginateChat(): Consumer<Effect.PaginateChat> {
        return Consumer {
            chatService.paginateMessages(it.paginationId)
        }
    }

    /**
     * Ends both chat and reaction connections together.
     */
    fun disconnectChat(): Consumer<Effect.DisconnectChat> {
        return Consumer {
            chatService.disconnect()
            reactionService.disconnect()
        }
    }

    /**
     * switchCamera flips the camera without reading isCameraFront, so the model and camera match
     * only while every switch goes through this effect.
     */
    fun changeCamera(): Consumer<Effect.ChangeCamera> {
        return Consumer {
            camera.switchCamera()
        }
    }

    fun changeLight(): Consumer<Effect.ChangeLight> {
        return Consumer {
            // Without lantern support the effect is skipped, while the model still records
            // isLightOn.
            if (camera.isLanternSupported) {
                when (it.isLightOn) {
                    true -> {
                        camera.enableLantern()
                    }
                    else -> {
                        camera.disableLantern()
                    }
                }
            }
        }
    }

    fun closeView(): Consumer<Effect.CloseView> {
        return Consumer {
            view.closeView()
        }
    }

    fun showToast(): Consumer<Effect.ShowToast> {
        return Consumer {
            view.showToast(it.stringRes)
        }
    }

    fun logEvent(): Consumer<Effect.LogEvent> {
        return Consumer {
            // Null props become an empty map before the two-argument logEvent is called.
            logEvent(it.event, it.props ?: mapOf())
        }
    }

    fun checkPaidAccess(): ObservableTransformer<Effect.CheckPaidAccess, Event> {
        // Runs while router() is built, blocking the calling thread, and the one community fetched
        // serves every later CheckPaidAccess, rechecks included.
        val currentCommunity: Community = communitiesService.getCurrentCommunityBlocking()

        return ObservableTransformer { upstream ->
            upstream.flatMap(CheckPaidAccessHandler(this, currentCommunity)::invoke)
        }
    }

    fun subscribePresenceCount(): ObservableTransformer<Effect.SubscribePresenceCount, Event> {
        return ObservableTransformer { upstream ->
            upstream.flatMap(SubscribePresenceCountHandler(this)::invoke)
        }
    }

    /**
     * Chat and reaction listener callbacks go straight to the view without touching the model;
     * only connection changes become events.
     */
    override fun messagePaginationLoaded(messages: List<ChatMessage>) {
        view.chatPaginated(messages)
    }

    override fun messageReceived(action: Action<ChatMessage>) {
        view.chatReceived(action)
    }

    override fun connectionUpdated(connected: Boolean) {
        eventSource.accept(Event.ChatConnectionUpdated(connected))
    }

    override fun reactionSetLoaded(reactionSet: ReactionSet) {
        view.reactionSetLoaded(reactionSet)
    }

    override fun reactionReceived(reaction: Reaction) {
        view.reactionReceived(reaction)
    }

    override fun presenceCountUpdated(count: Int) {
        // Not used
    }

    /**
     * Log effects are written through Timber at debug level.
     */
    fun log(): Consumer<Effect.Log> {
        return Consumer {
            Timber.d(it.message)
        }
    }
}
