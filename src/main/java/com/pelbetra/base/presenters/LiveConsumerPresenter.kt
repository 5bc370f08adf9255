/*
 * Runs a live-stream viewer screen as a Mobius loop. Service callbacks and the app-wide
 * subscription stream push Events into eventSource. update() copies the Model and turns each Event
 * into a new Model and a set of Effects. router() sends each Effect type either to a transformer
 * that yields further Events or to a consumer that calls the view or a service. A loaded post
 * leads to one of four outcomes: a paywall, the ended state, periodic polling until the stream
 * starts, or the load, watch, chat and presence sequence.
 */
package com.pelbetra.base.presenters

import com.jakewharton.rxrelay2.PublishRelay
import com.pelbetra.base.activities.LiveConsumerViewContract
import com.pelbetra.base.app.PotatoApplication
import com.pelbetra.base.models.ChatMessage
import com.pelbetra.base.models.LiveDetailable
import com.pelbetra.base.models.LiveStream
import com.pelbetra.base.models.Post
import com.pelbetra.base.models.Reaction
import com.pelbetra.base.models.ReactionSet
import com.pelbetra.base.models.User
import com.pelbetra.base.rx.Action
import com.pelbetra.base.services.CommunitiesService
import com.pelbetra.base.services.EventsService
import com.pelbetra.base.services.LiveChatService
import com.pelbetra.base.services.PostsService
import com.pelbetra.base.services.ReactionService
import com.pelbetra.base.services.UsersService
import com.pelbetra.base.utils.realtime.AblyClient
import com.pelbetra.base.views.LiveChatView
import com.spotify.mobius.First.first
import com.spotify.mobius.Init
import com.spotify.mobius.Next.dispatch
import com.spotify.mobius.Next.next
import com.spotify.mobius.Next.noChange
import com.spotify.mobius.Update
import com.spotify.mobius.rx2.RxMobius
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.max
import timber.log.Timber

/**
 * Implements both service listener interfaces, so chat and reaction callbacks arrive on this
 * presenter once onViewAttached registers it.
 */
class LiveConsumerPresenter @Inject constructor(
  val postsService: PostsService,
  val usersService: UsersService,
  val communitiesService: CommunitiesService,
  val chatService: LiveChatService,
  val reactionService: ReactionService,
  val eventsService: EventsService,
  val ablyClient: AblyClient
) : BasePresenter<LiveConsumerViewContract>(), LiveConsumerPresenterContract,
    LiveChatService.Listener, ReactionService.Listener {

  companion object {
    /**
     * Seconds each refreshPost poll waits after a fetch before emitting it and fetching again.
     */
    private const val REFRESH_RATE_SECONDS = 15L
  }

  /**
   * Assigned in onViewAttached; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var postId: String
  var eventId: String? = null

  /**
   * Events accepted here feed the loop. A PublishRelay keeps no history, so anything accepted
   * before the loop subscribes is dropped.
   */
  override var eventSource: PublishRelay<LiveConsumerPresenter.Event> = PublishRelay.create()

  /**
   * Model
   */
  data class Model(
    var viewState: ViewState? = null,
    var post: Post? = null,
    var liveDetails: LiveDetailable? = null,
    var currentUser: User? = null,
    var isLoaded: Boolean = false,
    var isKeyboardShowing: Boolean = false,
    var isChatConnected: Boolean = false,
    var chatViewState: LiveChatView.ChatViewState = LiveChatView.ChatViewState.HALF,
    var viewers: Int = 1
  )

  /**
   * Effect
   */
  sealed class Effect {
    // Dispatched once by init to fetch the post that starts the whole flow.
    data class LoadPost(val postId: String) : Effect()
    // Starts a polling loop for event posts whose stream has not begun yet.
    data class RefreshPost(val postId: String) : Effect()
    data class ShowPaywall(val post: Post) : Effect()
    data class LoadStream(val post: Post) : Effect()
    data class WatchStream(val post: Post) : Effect()
    // Carries no data, because endStream only maps it to StreamEnded.
    object EndStream : Effect()
    // Turned into StreamCloseRequested by finishStream, so finishing and closing share one
    // teardown path.
    data class FinishStream(val post: Post) : Effect()
    object CloseStream : Effect()
    data class ConnectChat(val user: User, val post: Post) : Effect()
    data class CreateChat(val user: User, val message: String) : Effect()
    data class ReportChat(val message: ChatMessage) : Effect()
    // The id is passed through unchanged to the chat service, null included.
    data class PaginateChat(val paginationId: String?) : Effect()
    data class DisconnectChat(val user: User) : Effect()
    data class CreateReaction(val postId: String, val reactionIconId: String) : Effect()
    data class SubscribePresenceCount(val post: Post) : Effect()
    // entering chooses between entering and leaving the channel in changePresence.
    data class ChangePresence(val user: User, val post: Post, val entering: Boolean) : Effect()
    data class LogEvent(val event: String, val props: Map<String, String>?) : Effect()
    data class Log(val message: String) : Effect()
  }

  /**
   * View State
   */
  sealed class ViewState {
    /**
     * Shown while an event post is being polled, with the last known stream status.
     */
    data class Idle(val status: LiveStream.Status?) : ViewState()
    object Loading : ViewState()
    object Watching : ViewState()
    object Ended : ViewState()
    object NoAccess : ViewState()
    /**
     * Carries both chat fields so the view can redraw the chat in one pass.
     */
    data class ChatChanged(
      val chatViewState: LiveChatView.ChatViewState,
      val isKeyboardShowing: Boolean
    ) : ViewState()
  }

  /**
   * Event
   */
  sealed class Event {
    /**
     * validPlaylist is false for the initial and subscription-triggered loads and true for every
     * poll result, which decides whether update starts polling again.
     */
    data class PostLoaded(val post: Post, val canAccess: Boolean, val validPlaylist: Boolean) : Event()
    data class LiveDetailsLoaded(val liveDetails: LiveDetailable) : Event()
    object PaywallShown : Event()
    object StreamLoaded : Event()
    object StreamWatching : Event()
    object StreamEnded : Event()
    object StreamFinished : Event()
    object StreamCloseRequested : Event()
    data class ChatInputChanged(val isKeyboardShowing: Boolean) : Event()
    object ChatViewStateToggled : Event()
    data class ChatCreateRequested(val body: String) : Event()
    data class ChatReportRequested(val message: ChatMessage) : Event()
    data class ChatPaginationRequested(val paginationId: String?) : Event()
    /**
     * Raw count from the presence subscription; update clamps it to at least 1.
     */
    data class PresenceUpdated(val count: Int) : Event()
    data class ChatConnectionUpdated(val connected: Boolean) : Event()
    data class ReactionCreateRequested(val iconId: String) : Event()
  }

  /**
   * Stores the ids and registers both listeners. After each SubscribeSuccess on
   * PotatoApplication.stream, it refetches the post and feeds PostLoaded with validPlaylist false
   * into the loop, so a success can restart the decision in update. The subscription is tracked
   * through addDisposable.
   */
  override fun onViewAttached(v: LiveConsumerViewContract, postId: String, eventId: String?) {
    super.onViewAttached(v)
    this.postId = postId
    this.eventId = eventId

    // Set up chat service
    chatService.setListener(this)

    // Set up reaction service
    reactionService.setListener(this)

    // Fetch post
    addDisposable(PotatoApplication.stream
        .observeOn(AndroidSchedulers.mainThread())
        .filter { event ->
          when (event) {
            is LiveConsumerPresenterContract.Event.SubscribeSuccess -> true
            else -> false
          }
        }
        .flatMap { event ->
          postsService.post(postId)
        }
        .subscribe { post ->
          eventSource.accept(
            Event.PostLoaded(
              post,
              canAccess("access_paid", post.getHRN(), post),
              false
            )
          )
        })
  }

  /**
   * Fills currentUser from the cache on the incoming model, then requests the first load. A null
   * user later blocks chat, presence and closing.
   */
  override fun init(postId: String): Init<Model, Effect> {
    return Init { model ->
      model.currentUser = usersService.getCachedUser()
      first(model, setOf(Effect.LoadPost(postId)))
    }
  }

  override fun update(): Update<Model, Event, Effect> {
    return Update { model, event ->
      val model = model.copy()
      when (event) {
        is Event.PostLoaded -> {
          model.post = event.post

          val effects = mutableSetOf<Effect>()
          // The branches are checked in order. Example: an accessible, live event post first
          // arrives with validPlaylist false, so it goes Idle and polling starts. The first poll
          // result has validPlaylist true, skips the third branch and, with isLoaded false, starts
          // loading.
          if (!event.post.isFree() && !event.canAccess) {
            effects.add(Effect.ShowPaywall(event.post))
          } else if (event.post.liveStream?.isFinished() == true || !event.post.isLive()) {
            effects.add(Effect.EndStream)
          } else if (event.post.eventId != null && !event.validPlaylist) {
            model.viewState = ViewState.Idle(event.post.liveStream?.status)
            effects.add(Effect.RefreshPost(event.post.id))
          } else if (!model.isLoaded) {
            effects.add(Effect.SubscribePresenceCount(event.post))
            effects.add(Effect.LoadStream(event.post))
            effects.add(Effect.Log("Post loaded. post_id: ${event.post.id}"))
          }

          next(model, effects)
        }
        is Event.LiveDetailsLoaded -> {
          model.liveDetails = event.liveDetails

          next(model)
        }
        is Event.PaywallShown -> {
          model.viewState = ViewState.NoAccess

          next(model)
        }
        is Event.StreamLoaded -> {
          // isLoaded and Loading are set before the null checks, so a missing post or user still
          // marks the stream loaded but dispatches nothing.
          model.isLoaded = true
          model.viewState = ViewState.Loading

          val effects = mutableSetOf<Effect>()
          val post = model.post ?: return@Update next(model)
          val currentUser = model.currentUser ?: return@Update next(model)

          // Watching, chat connection and entering presence start together once the stream is
          // loaded.
          effects.add(Effect.WatchStream(post))
          effects.add(Effect.ConnectChat(currentUser, post))
          effects.add(Effect.ChangePresence(currentUser, post, true))

          next(model, effects)
        }
        is Event.StreamWatching -> {
          model.viewState = ViewState.Watching
          next(model)
        }
        is Event.StreamEnded -> {
          model.viewState = ViewState.Ended

          val effects = mutableSetOf<Effect>()
          effects.add(Effect.LogEvent("live_ended", null))
          effects.add(Effect.Log("Live ended."))
          // The chat is disconnected only when a cached user exists. Presence is left only when a
          // post exists as well.
          model.currentUser?.let { currentUser ->
            effects.add(Effect.DisconnectChat(currentUser))
            model.post?.let { post ->
              effects.add(Effect.ChangePresence(currentUser, post, false))
            }
          }

          next(model, effects)
        }
        is Event.StreamFinished -> {
          // noChange is used when no post has loaded, so finishing before a load has no effect.
          if (model.post != null) {
            dispatch(setOf(Effect.FinishStream(model.post!!)))
          } else {
            noChange()
          }
        }
        is Event.StreamCloseRequested -> {
          // Without a cached user nothing is dispatched, so the view stays open.
          model.currentUser?.let { currentUser ->
            dispatch(setOf(
              Effect.CloseStream,
              Effect.DisconnectChat(currentUser),
              Effect.Log("Live closed."),
              Effect.LogEvent("live_closed", null)))
          } ?: noChange()
        }
        is Event.ChatInputChanged -> {
          model.isKeyboardShowing = event.isKeyboardShowing
          model.viewState = ViewState.ChatChanged(model.chatViewState, model.isKeyboardShowing)

          next(model)
        }
        is Event.ChatViewStateToggled -> {
          // Toggling always republishes ChatChanged with the current keyboard flag.
          model.chatViewState = model.chatViewState.nextState()
          model.viewState = ViewState.ChatChanged(model.chatViewState, model.isKeyboardShowing)

          next(model)
        }
        is Event.ChatCreateRequested -> {
          // Only a zero-length body is dropped; whitespace-only text still gets sent.
          if (event.body.isEmpty()) return@Update noChange()

          model.currentUser?.let { currentUser ->
            dispatch(setOf(Effect.CreateChat(currentUser, event.body)))
          } ?: noChange()
        }
        is Event.ChatReportRequested -> {
          dispatch(setOf(Effect.ReportChat(event.message)))
        }
        is Event.ChatPaginationRequested -> {
          dispatch(setOf(Effect.PaginateChat(event.paginationId)))
        }
        is Event.PresenceUpdated -> {
          // Example: a reported count of 0 is stored as 1, matching the Model default.
          model.viewers = max(event.count, 1)
          next(model)
        }
        is Event.ChatConnectionUpdated -> {
          model.isChatConnected = event.connected
          next(model)
        }
        is Event.ReactionCreateRequested -> {
          model.post?.let { post ->
            dispatch(setOf(Effect.CreateReaction(post.id, event.iconId)))
          } ?: noChange()
        }
      }
    }
  }

  /**
   * Each Effect class is routed by its type. Transformers feed their Events back into update,
   * while consumers only perform side effects.
   */
  override fun router(): ObservableTransformer<Effect, Event> {
    return RxMobius.subtypeEffectHandler<Effect, Event>()
        .addTransformer(Effect.LoadPost::class.java) { upstream -> upstream.flatMap(LoadPostEffectMapper(this, upstream)::invoke) }
        .addTransformer(Effect.RefreshPost::class.java, refreshPost())
        .addTransformer(Effect.LoadStream::class.java, loadStream())
        .addTransformer(Effect.WatchStream::class.java, watchStream())
        .addTransformer(Effect.EndStream::class.java, endStream())
        .addTransformer(Effect.FinishStream::class.java, finishStream())
        .addConsumer(Effect.CloseStream::class.java, closeStream())
        .addTransformer(Effect.ConnectChat::class.java, connectChat())
        .addConsumer(Effect.CreateReaction::class.java, createReaction())
        .addConsumer(Effect.CreateChat::class.java, createChat())
        .addConsumer(Effect.ReportChat::class.java, reportChat())
        .addConsumer(Effect.PaginateChat::class.java, paginateChat())
        .addConsumer(Effect.DisconnectChat::class.java, disconnectChat())
        .addConsumer(Effect.ShowPaywall::class.java, showPaywall())
        .addConsumer(Effect.ChangePresence::class.java, changePresence())
        .addTransformer(Effect.SubscribePresenceCount::class.java, subscribePresenceCount())
        .addConsumer(Effect.LogEvent::class.java, logEvent())
        .addConsumer(Effect.Log::class.java, log())
        .build()
  }

  /**
   * Fetches each requested post and maps it to PostLoaded with validPlaylist false.
   */
  fun loadPost(): ObservableTransformer<Effect.LoadPost, Event> {
    return ObservableTransformer { effect ->
      effect.flatMap { effect ->
        postsService.post(effect.postId)
            .map { post ->
              Event.PostLoaded(
                post,
                canAccess("access_paid", post.getHRN(), post),
                false)
            }
      }
    }
  }

  /**
   * delay holds each fetched post 15 seconds, and repeat resubscribes only after the fetch
   * completes. takeUntil lets the first FINISHED or IN_PROGRESS post through and then stops.
   * Example: statuses scheduled, scheduled, in progress give three PostLoaded events about 15
   * seconds apart, then the polling ends.
   */
  fun refreshPost(): ObservableTransformer<Effect.RefreshPost, Event> {
    return ObservableTransformer { effect ->
      effect.flatMap { effect ->
        postsService.post(effect.postId)
            .delay(REFRESH_RATE_SECONDS, TimeUnit.SECONDS)
            .repeat()
            .takeUntil { post ->
              when (post.liveStream?.status) {
                LiveStream.Status.FINISHED -> true
                LiveStream.Status.IN_PROGRESS -> true
                else -> false
              }
            }
            .map { post ->
              Event.PostLoaded(
                post,
                canAccess("access_paid", post.getHRN(), post),
                true)
            }
      }
    }
  }

  /**
   * Emits StreamLoaded at once for each effect.
   */
  fun loadStream(): ObservableTransformer<Effect.LoadStream, Event>  {
    return ObservableTransformer { effect ->
      effect.flatMap { effect ->
        Observable.just<Event>(Event.StreamLoaded)
      }
    }
  }

  /**
   * Only this video type waits on a manifest request. The returned URL is discarded, and a
   * response slower than 3 seconds errors the inner observable with a TimeoutException, so no
   * StreamWatching follows.
   */
  fun watchStream(): ObservableTransformer<Effect.WatchStream, Event> {
    return ObservableTransformer { effect ->
      effect.flatMap { effect ->
        when (effect.post.videoType) {
          Post.VideoType.Live.AkamaiMediaLive -> {
            postsService.akamaiManifest(effect.post.id)
              .timeout(3L, TimeUnit.SECONDS)
              .map { url ->
                Event.StreamWatching
              }
          }
          else -> {
            // Every other video type is reported as watching immediately.
            Observable.just(Event.StreamWatching)
          }
        }
      }
    }
  }

  fun endStream(): ObservableTransformer<Effect.EndStream, Event> {
    return ObservableTransformer { effect ->
      effect.map { Event.StreamEnded }
    }
  }

  /**
   * Emits StreamCloseRequested for each finish, sending it back through update's close branch.
   */
  fun finishStream(): ObservableTransformer<Effect.FinishStream, Event> {
    return ObservableTransformer { effect ->
      effect.map { Event.StreamCloseRequested }
    }
  }

  /**
   * Invalidates the live counter before closing the view.
   */
  fun closeStream(): Consumer<Effect.CloseStream> {
    return Consumer { effect ->
      view.liveCounterInvalidate()
      view.closeView()
    }
  }

  /**
   * Each ConnectChat effect is handed to ConnectChatEffectMapper.
   */
  fun connectChat(): ObservableTransformer<Effect.ConnectChat, Event> {
    return ObservableTransformer { effect ->
      effect.flatMap(ConnectChatEffectMapper(this)::invoke)
    }
  }

  /**
   * Fire-and-forget call; the created reaction is expected back through reactionReceived.
   */
  fun createReaction(): Consumer<Effect.CreateReaction> {
    return Consumer { effect ->
      reactionService.createReaction(effect.postId, effect.reactionIconId)
    }
  }

  /**
   * No Event is produced here; new messages reach the view through messageReceived.
   */
  fun createChat(): Consumer<Effect.CreateChat> {
    return Consumer { effect ->
      chatService.createMessage(effect.user, effect.message)
    }
  }

  fun reportChat(): Consumer<Effect.ReportChat> {
    return Consumer { effect ->
      chatService.reportMessage(effect.message)
    }
  }

  /**
   * Loaded pages come back through messagePaginationLoaded.
   */
  fun paginateChat(): Consumer<Effect.PaginateChat> {
    return Consumer { effect ->
      chatService.paginateMessages(effect.paginationId)
    }
  }

  /**
   * Presence leave is called before disconnect, and the reaction service is torn down at the same
   * time. Both StreamEnded and a close request pass through here.
   */
  fun disconnectChat(): Consumer<Effect.DisconnectChat> {
    return Consumer { effect ->
      chatService.presenceLeave(effect.user)
      chatService.disconnect()
      reactionService.disconnect()
    }
  }

  /**
   * Calls the view directly; no PaywallShown event is sent from this handler.
   */
  fun showPaywall(): Consumer<Effect.ShowPaywall> {
    return Consumer { effect ->
      view.showPaywall(effect.post)
    }
  }

  /**
   * Each count from the channel's presence listener becomes a PresenceUpdated event, for as long
   * as that listener observable runs.
   */
  fun subscribePresenceCount(): ObservableTransformer<Effect.SubscribePresenceCount, Event> {
    return ObservableTransformer { effect ->
      effect.flatMap { effect ->
        ablyClient.listenToPresence(effect.post.channelName)
          .map { count ->
            Event.PresenceUpdated(count)
          }
      }
    }
  }

  /**
   * Uses the post's channelName for both entering and leaving, so entering and leaving apply to
   * the same channel.
   */
  fun changePresence(): Consumer<Effect.ChangePresence> {
    return Consumer { effect ->
      when (effect.entering) {
        true -> {
          ablyClient.enterChannel(
            effect.post.channelName,
            effect.user,
            false)
        }
        false -> {
          ablyClient.leaveChannel(
            effect.post.channelName,
            effect.user,
            false)
        }
      }
    }
  }

  /**
   * Null props are replaced with an empty map before calling the two-argument logEvent.
   */
  fun logEvent(): Consumer<Effect.LogEvent> {
    return Consumer { effect ->
      logEvent(effect.event, effect.props ?: mapOf())
    }
  }

  /**
   * Writes the message at debug level through Timber.
   */
  fun log(): Consumer<Effect.Log> {
    return Consumer { effect ->
      Timber.d(effect.message)
    }
  }

  /**
   * Live Chat Service Listener
   */
  override fun messagePaginationLoaded(messages: List<ChatMessage>) {
    // Chat pages, messages and reactions go straight to the view and never touch the Model.
    view.chatPaginated(messages)
  }

  override fun messageReceived(action: Action<ChatMessage>) {
    view.chatReceived(action)
  }

  override fun connectionUpdated(connected: Boolean) {
    // Unlike the other callbacks, connection changes go through the loop so isChatConnected stays
    // in the Model.
    eventSource.accept(Event.ChatConnectionUpdated(connected))
  }

  override fun presenceCountUpdated(count: Int) {
  }

  /**
   * Reaction Service Listener
   */
  override fun reactionSetLoaded(reactionSet: ReactionSet) {
    // The loaded reaction set is passed to the view as is.
    view.reactionSetLoaded(reactionSet)
  }

  override fun reactionReceived(reaction: Reaction) {
    view.reactionReceived(reaction)
  }

}
