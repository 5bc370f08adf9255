/*
 * Runs one live chat as a Mobius loop. Events come from the public request methods through
 * eventSource and from the realtime subscriptions opened in listenToChanges through
 * loop.dispatchEvent. update() turns each event into a new Model plus Effects, and router() sends
 * every Effect to a handler that calls chatService, chatsApi, uploadManager, ablyClient or
 * analyticsService, or forwards it to the Listener. listenToChanges must run first so the model
 * holds a chat; until then chat-dependent requests produce no change. disconnect ends both the
 * subscriptions and the loop.
 */
package com.pelbetra.base.services

import com.jakewharton.rxrelay2.PublishRelay
import com.pelbetra.base.models.Chat
import com.pelbetra.base.models.ChatMessage
import com.pelbetra.base.models.User
import com.pelbetra.base.network.UploadManager
import com.pelbetra.base.network.apis.ChatsApi
import com.pelbetra.base.rx.Action
import com.pelbetra.base.utils.Pair
import com.pelbetra.base.utils.realtime.AblyClient
import com.spotify.mobius.MobiusLoop
import com.spotify.mobius.Next
import com.spotify.mobius.Update
import com.spotify.mobius.rx2.RxEventSources
import com.spotify.mobius.rx2.RxMobius
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.util.UUID
import timber.log.Timber

class LiveChatService(

    val ablyClient: AblyClient,

    val uploadManager: UploadManager,

    val chatService: ChatService,

    val analyticsService: AnalyticsService,

    val chatsApi: ChatsApi

    ) {

    /**
     * Receives loop results on the UI side; each method is called from a notify consumer in
     * router(), and nothing is delivered while listener is null.
     */
    interface Listener {

        /**
         * Called only after update() has filtered the action: CREATE always, UPDATE and DESTROY
         * only for messages already in messagesSet.
         */
        fun messageReceived(action: Action<ChatMessage>)

        /**
         * Called once for every non-empty page, the first load started by ChatLoaded included;
         * empty pages never reach it.
         */
        fun messagePaginationLoaded(messages: List<ChatMessage>)

        fun presenceCountUpdated(count: Int)

        fun connectionUpdated(connected: Boolean)
    }

    /**
     * Holds only the realtime subscriptions made in listenToChanges; the loop is disposed
     * separately in disconnect.
     */
    val disposables = CompositeDisposable()

    /**
     * The public request methods push here; realtime callbacks bypass it and call
     * loop.dispatchEvent directly. A PublishRelay drops values that arrive with no subscriber, so
     * requests made before loop is first touched are lost.
     */
    val eventSource: PublishRelay<Event> = PublishRelay.create()

    /**
     * Built and started from an empty Model on first access, normally the ChatLoaded dispatch in
     * listenToChanges.
     */
    val loop: MobiusLoop<Model, Event, Effect> by lazy {
        RxMobius.loop(update(), router())
            .eventSource(RxEventSources.fromObservables(eventSource))
            .startFrom(Model())
    }

    var listener: Listener? = null
        private set

    /**
     * The only way to assign listener from outside, since its setter is private.
     */
    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Replaced on every listenToChanges call; only the subscription stored in disposables keeps it
     * alive.
     */
    var messageObservable: Observable<Pair<String, ChatMessage>>? = null

    var presenceObservable: Observable<Int>? = null

    var connectionObservable: Observable<Boolean>? = null

    var uploadRelay: PublishRelay<UploadManager.Effect>? = null

    /**
     * Set presence to false to skip the presence-count subscription; message, connection and
     * upload subscriptions are always opened.
     */
    fun listenToChanges(chat: Chat, presence: Boolean = true) {

        // Dispatched before any subscription so the model already holds the chat and the first
        // page load has started when realtime events arrive.
        loop.dispatchEvent(Event.ChatLoaded(chat))

        // Listen to new messages, etc

        messageObservable = ablyClient.listenToChannel(chat.channelName, ChatMessage::class.java)

        // Maps the realtime action string to an Action key on the main thread; any string other
        // than create, update or destroy is ignored.
        messageObservable?.also { observable ->

            disposables.add(
                observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { chatMessageEvent ->
                        when (chatMessageEvent.first) {
                            "create" -> loop.dispatchEvent(Event.MessageReceived(Action(Action.Key.CREATE, chatMessageEvent.second)))
                            "update" -> loop.dispatchEvent(Event.MessageReceived(Action(Action.Key.UPDATE, chatMessageEvent.second)))
                            "destroy" -> loop.dispatchEvent(Event.MessageReceived(Action(Action.Key.DESTROY, chatMessageEvent.second)))
                        }
                    }
            )

        }

        // Listen to presence

        if (presence) {

            // Presence is keyed by chat.id while messages use chat.channelName.
            presenceObservable = ablyClient.listenToPresence(chat.id)

            presenceObservable?.also { observable ->

                disposables.add(
                    observable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { presenceCount ->
                            loop.dispatchEvent(Event.PresenceCountUpdated(presenceCount))
                        }
                )

            }

        }

        // Listen to connection

        connectionObservable = ablyClient.listenToConnection()

        // Each connection change is stored in the model and passed on to the listener via
        // NotifyConnectionUpdated.
        connectionObservable?.also { observable ->

            disposables.add(
                observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { isConnected ->
                        loop.dispatchEvent(Event.ConnectionUpdated(isConnected))
                    }
            )

        }

        // Listen to uploads

        uploadRelay = uploadManager.externalEffects

        // Only UploadContainerSuccess effects pass the filter; other upload effects are ignored
        // here.
        uploadRelay?.also { relay ->

            disposables.add(
                relay
                    .filter { it is UploadManager.Effect.UploadContainerSuccess }
                    .map { it as UploadManager.Effect.UploadContainerSuccess }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // The filter checks only the effect type, so a success from any container
                        // is logged with this chat's id; the model is not changed.
                        Timber.d("Chat message uploaded. chat_id: ${chat.id}")
                    }
            )

        }

    }

    /**
     *
     * Events
     *
     * */

    fun paginateMessages(id: String?) {

        // id is the cursor handed to LoadMessages; the request is dropped while another page is
        // loading or after an empty page.
        eventSource.accept(Event.MessagePaginationRequested(id))

    }

    fun createIntro() {

        eventSource.accept(Event.IntroductionCreateRequested)

    }

    /**
     * A request whose body and url are both null or blank is dropped in update() and never reaches
     * uploadManager.
     */
    fun createMessage(user: User, body: String?, url: String? = null) {

        eventSource.accept(Event.MessageCreateRequested(user, body, url))

    }

    /**
     * Sends the report to chatsApi and logs it to both analytics channels; works even before a
     * chat is loaded.
     */
    fun reportMessage(message: ChatMessage) {

        eventSource.accept(Event.MessageReportRequested(message))

    }

    /**
     * Needs a loaded chat; otherwise update() returns noChange and no presence call is made.
     */
    fun presenceEnter(user: User) {

        eventSource.accept(Event.PresenceChangeRequested(true, user))

    }

    fun presenceLeave(user: User) {

        eventSource.accept(Event.PresenceChangeRequested(false, user))

    }

    /**
     * A disposed CompositeDisposable disposes anything added later, so this instance cannot be
     * reused after disconnect.
     */
    fun disconnect() {

        disposables.dispose()

        loop.dispose()

    }

    // UPDATE

    fun update() = Update<Model, Event, Effect> { model, event ->

        val next = model.copy()

        // copy() is shallow, so next.messagesSet is the same set object as model.messagesSet and
        // the adds and removes below change it in place.
        when (event) {
            is Event.ChatLoaded -> Next.next(
                next.apply { chat = event.chat },
                setOf(
                    Effect.LoadMessages(event.chat, null),
                    Effect.Log("Chat loaded. chat_id: ${event.chat.id}")
                )
            )
            is Event.MessagePaginationRequested -> {

                // canPaginate allows one page request at a time. It stays false until a non-empty
                // MessagePaginationLoaded or a MessagePaginationFailed sets it back to true.
                // Requests made meanwhile are dropped, not queued.
                if (next.canPaginate) {
                    // With no chat loaded the request is dropped and canPaginate stays true, so a
                    // later request can still go out.
                    next.chat?.let { chat ->
                        Next.next(
                            next.apply {
                                canPaginate = false
                                paginationId = event.paginationId
                            },
                            setOf(
                                Effect.LoadMessages(chat, next.paginationId),
                                Effect.Log("Pagination started. pagination_id: ${event.paginationId}")
                            )
                        )
                    } ?: Next.noChange()
                } else Next.noChange()

            }
            is Event.MessagePaginationLoaded -> {

                // An empty page ends pagination for good: canPaginate becomes false, no listener
                // call follows, and no event in update() sets it back to true.
                if (event.messages.isEmpty()) {

                    Next.next(
                        next.apply {
                            canPaginate = false
                        }
                    )

                } else {
                    // Example: a page [m5, m4, m3] adds all three to messagesSet, reopens
                    // pagination, sets the cursor to m3's id and hands the same list to the
                    // listener.
                    Next.next(
                        next.apply {

                            event.messages.also { messages ->

                                messages.sortedBy { it.id }

                                messages.forEach { message ->

                                    messagesSet.add(message)

                                }

                            }

                            canPaginate = true

                            // The cursor is the id of the last message as the list was delivered.
                            paginationId = event.messages.last().id

                        },
                        setOf(
                            Effect.NotifyMessagePaginationLoaded(event.messages),
                            Effect.Log("Pagination finished. pagination_id: ${next.paginationId}")
                        )
                    )

                }

            }
            is Event.MessagePaginationFailed -> Next.next(
                next.apply { canPaginate = true },
                setOf(
                    Effect.Log("Pagination failed. pagination_id: ${next.paginationId}")
                )
            )
            is Event.MessageCreateRequested -> {

                // Example: body "  " with url null is dropped; body null with a url goes ahead as
                // a media-only message.
                if (event.body.isNullOrBlank() && event.url.isNullOrBlank()) {

                    Next.noChange()

                } else {

                    // No model change; the message is created by uploadManager, and its success
                    // only shows up through the uploadRelay subscription.
                    next.chat?.let { chat ->

                        Next.dispatch(
                            setOf(
                                Effect.CreateMessage(chat, event.user, event.body, event.url),
                                Effect.Log("Create chat message.")
                            )
                        )

                    } ?: Next.noChange()

                }

            }

            is Event.MessageReportRequested -> {

                val chatId = event.message.chatId

                // Falls back to an empty string when no chat is loaded, so the report and its
                // analytics still go out.
                val chatType = model.chat?.chatType ?: ""

                val analyticsProps = mapOf("chat_id" to chatId, "chat_type" to chatType)

                // Same values as analyticsProps under the key names the Lantenia log expects.
                val lanteniaProps = mapOf("chat:id" to chatId, "chat:chat_type" to chatType)

                Next.dispatch(
                    setOf(
                        Effect.ReportMessage(event.message),
                        Effect.LogEvent("chat_message_reported", analyticsProps),
                        Effect.LogHCEvent(event.message.id, "chat_message_reported", lanteniaProps),
                        Effect.Log("Chat reported. message_id: ${event.message.id}")
                    )
                )

            }

            is Event.MessageReceived -> {

                // Collects only the effects that apply to this action; the Log effect is added in
                // every case.
                val effects = mutableSetOf<Effect>()

                when (event.action.key) {

                    // Adds to the set, whose duplicate rule is ChatMessage equality, and always
                    // notifies.
                    Action.Key.CREATE -> {

                        next.messagesSet.add(event.action.value)

                        effects.add(Effect.NotifyMessageReceived(event.action))

                    }
                    // Notifies only for a message already known; the stored copy in the set is not
                    // replaced.
                    Action.Key.UPDATE -> {

                        if (next.messagesSet.contains(event.action.value)) {

                            effects.add(Effect.NotifyMessageReceived(event.action))

                        }

                    }
                    // Removes and notifies only when the message is present, so a destroy for an
                    // unknown message reaches the listener as nothing but a log.
                    Action.Key.DESTROY -> {

                        if (next.messagesSet.contains(event.action.value)) {

                            next.messagesSet.remove(event.action.value)

                            effects.add(Effect.NotifyMessageReceived(event.action))

                        }

                    }

                }

                effects.add(Effect.Log("Received chat message. action: ${event.action}"))

                // The model is returned even when unchanged, since a CREATE has already mutated
                // the shared set.
                Next.next(
                    next,
                    effects
                )

            }
            is Event.IntroductionCreateRequested -> {

                // Needs a loaded chat; the intro request emits no event back into the loop.
                next.chat?.let { match ->
                    Next.dispatch(setOf(Effect.CreateIntroduction(match)))
                } ?: Next.noChange()

            }

            is Event.PresenceChangeRequested -> {

                // Without a loaded chat nothing is sent, neither the presence change nor the
                // analytics.
                next.chat?.let { chat ->

                    val eventName = if (event.isEntering) {
                        "chat_entered"
                    } else {
                        "chat_left"
                    }

                    val analyticsProps = mapOf("chat_id" to chat.id, "chat_type" to chat.chatType)

                    val lanteniaProps = mapOf("chat:id" to chat.id, "chat:chat_type" to chat.chatType)

                    Next.dispatch(
                        setOf(
                            Effect.ChangePresence(event.isEntering, event.user, chat),
                            Effect.LogEvent(eventName, analyticsProps),
                            Effect.LogHCEvent(chat.id, eventName, lanteniaProps),
                            Effect.Log("Change presence. entering: ${event.isEntering}")
                        )
                    )

                } ?: Next.noChange()

            }
            is Event.PresenceCountUpdated -> Next.next(
                next.apply { presence = event.presence },
                setOf(
                    Effect.NotifyPresenceCountUpdated(event.presence)
                )
            )
            is Event.ConnectionUpdated -> Next.next(
                next.apply { isConnected = event.isConnected },
                setOf(
                    Effect.NotifyConnectionUpdated(event.isConnected),
                    Effect.Log("Connection updated. connection: ${event.isConnected}"))
            )
        }

    }

    // ROUTER

    fun router(): ObservableTransformer<Effect, Event> {

        // Routes each Effect by its class: transformers may emit Events back into update(), while
        // consumers only perform side effects. Every Effect subtype has exactly one entry here.
        return RxMobius.subtypeEffectHandler<Effect, Event>()
            .addTransformer(Effect.LoadMessages::class.java, loadMessages())
            .addConsumer(Effect.CreateMessage::class.java, createMessage())
            .addTransformer(Effect.CreateIntroduction::class.java, createIntroduction())
            .addTransformer(Effect.ReportMessage::class.java, reportMessage())
            .addConsumer(Effect.ChangePresence::class.java, changePresence())
            .addConsumer(Effect.NotifyMessagePaginationLoaded::class.java, notifyMessagePaginationLoaded())
            .addConsumer(Effect.NotifyMessageReceived::class.java, notifyMessageReceived())
            .addConsumer(Effect.NotifyPresenceCountUpdated::class.java, notifyPresenceCountUpdated())
            .addConsumer(Effect.NotifyConnectionUpdated::class.java, notifyConnectionUpdated())
            .addConsumer(Effect.LogEvent::class.java, logEvent())
            .addConsumer(Effect.LogHCEvent::class.java, logLanteniaEvent())
            .addConsumer(Effect.Log::class.java, log())
            .build()

    }

    /**
     * flatMap lets several loads run at once. Errors become MessagePaginationFailed, so a failed
     * request reopens pagination instead of ending the effect stream.
     */
    fun loadMessages() = ObservableTransformer<Effect.LoadMessages, Event> { effects ->

        effects.flatMap { effect ->

            chatService.loadMessages(effect.chat.id, effect.paginationId)
                .map<Event> { paginationWrapper ->

                    Event.MessagePaginationLoaded(paginationWrapper.messages)

                }
                .onErrorReturn { Event.MessagePaginationFailed }

        }

    }

    /**
     * Hands the message to uploadManager as a container with a random UUID id and an empty list;
     * no Event returns to the loop.
     */
    fun createMessage() = Consumer<Effect.CreateMessage> { effect ->

        val container = UploadManager.ChatMessageContainer(
            UUID.randomUUID().toString(),
            listOf(),
            effect.url,
            effect.user.id,
            effect.chat.id,
            effect.chat.chatType,
            effect.body
        )

        uploadManager.addUploadContainer(container)

    }

    /**
     * Only the side effect matters: success and failure both end with no event.
     */
    fun createIntroduction() = ObservableTransformer<Effect.CreateIntroduction, Event> { effects ->

        effects.flatMap { effect ->

            chatService.createIntro(effect.chat.id)
                .andThen(Observable.empty<Event>())
                .onErrorResumeNext(Observable.empty<Event>())

        }

    }

    /**
     * The API result is discarded and errors are swallowed, so reporting never feeds an event
     * back.
     */
    fun reportMessage() = ObservableTransformer<Effect.ReportMessage, Event> { effects ->

        effects.flatMap { effect ->

            chatsApi.reportChat(effect.message.chatId, effect.message.id)
                .toObservable()
                .onErrorResumeNext(Observable.empty())
                .flatMap { Observable.empty<Event>() }

        }

    }

    /**
     * Enters or leaves the chat's Ably channel as the given user.
     */
    fun changePresence() = Consumer<Effect.ChangePresence> { effect ->

        if (effect.isEntering) {
            ablyClient.enterChannel(effect.chat.channelName, effect.user, false)
        } else {
            ablyClient.leaveChannel(effect.chat.channelName, effect.user, false)
        }

    }

    /**
     * Dropped silently when no listener is set.
     */
    fun notifyMessagePaginationLoaded() = Consumer<Effect.NotifyMessagePaginationLoaded> {
        listener?.messagePaginationLoaded(it.messages)
    }

    fun notifyMessageReceived() = Consumer<Effect.NotifyMessageReceived> {
        listener?.messageReceived(it.action)
    }

    fun notifyPresenceCountUpdated() = Consumer<Effect.NotifyPresenceCountUpdated> {
        listener?.presenceCountUpdated(it.presence)
    }

    fun notifyConnectionUpdated() = Consumer<Effect.NotifyConnectionUpdated> {
        listener?.connectionUpdated(it.isConnected)
    }

    /**
     * Null props become an empty map; the returned stream is subscribed only to start it.
     */
    fun logEvent() = Consumer<Effect.LogEvent> { effect ->
        analyticsService.logEvent(effect.event, effect.props ?: mapOf()).subscribe()
    }

    /**
     * props are passed on as given and may be null.
     */
    fun logLanteniaEvent() = Consumer<Effect.LogHCEvent> { effect ->
        analyticsService.logLanteniaEvent(effect.id, effect.event, effect.props).subscribe()
    }

    /**
     * Debug-level log only; no model or listener effect.
     */
    fun log() = Consumer<Effect.Log> {
        Timber.d(it.message)
    }

    /**
     *
     * Model
     *
     * */

    data class Model(
        var chat: Chat? = null,
        var isConnected: Boolean = false,
        var canPaginate: Boolean = true,
        var paginationId: String? = null,
        var messagesSet: MutableSet<ChatMessage> = mutableSetOf(),
        var presence: Int = 0
    )

    /**
     *
     * Events
     *
     * */

    sealed class Event {

        /**
         * Sets the model's chat and starts the first page load with a null cursor.
         */
        data class ChatLoaded(val chat: Chat) : Event()

        /**
         * Cursor for the page to load, or null.
         */
        data class MessagePaginationRequested(val paginationId: String?) : Event()

        data class MessagePaginationLoaded(val messages: List<ChatMessage>) : Event()

        /**
         * Emitted by loadMessages for any load error; reopens pagination.
         */
        object MessagePaginationFailed : Event()

        data class MessageCreateRequested(val user: User, val body: String?, val url: String?) : Event()

        data class MessageReportRequested(val message: ChatMessage) : Event()

        data class MessageReceived(val action: Action<ChatMessage>) : Event()

        /**
         * Uses the chat held in the model, so it carries no data.
         */
        object IntroductionCreateRequested : Event()

        data class PresenceChangeRequested(val isEntering: Boolean, val user: User) : Event()

        /**
         * Comes only from the presence subscription and overwrites the stored count.
         */
        data class PresenceCountUpdated(val presence: Int) : Event()

        data class ConnectionUpdated(val isConnected: Boolean) : Event()

    }

    /**
     * Side effects chosen by update(); each is executed by the handler registered for its class in
     * router().
     */
    sealed class Effect {

        /**
         * A null paginationId asks for the first page.
         */
        data class LoadMessages(val chat: Chat, val paginationId: String?) : Effect()

        data class CreateMessage(val chat: Chat, val user: User, val body: String?, val url: String?) : Effect()

        data class CreateIntroduction(val chat: Chat) : Effect()

        data class ReportMessage(val message: ChatMessage) : Effect()

        data class ChangePresence(val isEntering: Boolean, val user: User, val chat: Chat) : Effect()

        data class NotifyMessageReceived(val action: Action<ChatMessage>) : Effect()

        data class NotifyMessagePaginationLoaded(val messages: List<ChatMessage>) : Effect()

        data class NotifyPresenceCountUpdated(val presence: Int) : Effect()

        data class NotifyConnectionUpdated(val isConnected: Boolean) : Effect()

        data class LogEvent(val event: String, val props: Map<String, String>?) : Effect()

        /**
         * id is the message id for reports and the chat id for presence changes.
         */
        data class LogHCEvent(val id: String, val event: String, val props: Map<String, String>? = null) : Effect()

        data class Log(val message: String) : Effect()

    }

}
