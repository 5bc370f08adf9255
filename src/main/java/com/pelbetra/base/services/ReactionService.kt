/*
 * Coordinates a post's reactions through a Mobius loop. Public calls and realtime channel messages
 * become Events, update() turns Events into Effects, and router() runs those Effects against
 * ReactionApi or the listener. listenToChanges starts the loop, asks for the "post" reaction set
 * and subscribes to the post's channel. Reactions from the channel and from a successful create
 * both arrive as ReactionReceived, where update() drops ids it has already seen so the listener
 * hears each reaction once. disconnect disposes the channel subscription and the loop.
 */
package com.pelbetra.base.services

import com.jakewharton.rxrelay2.PublishRelay
import com.pelbetra.base.models.Post
import com.pelbetra.base.models.Reaction
import com.pelbetra.base.models.ReactionSet
import com.pelbetra.base.network.apis.ReactionApi
import com.pelbetra.base.utils.Pair
import com.pelbetra.base.utils.realtime.AblyClient
import com.spotify.mobius.MobiusLoop
import com.spotify.mobius.Next
import com.spotify.mobius.Update
import com.spotify.mobius.android.AndroidLogger
import com.spotify.mobius.rx2.RxEventSources
import com.spotify.mobius.rx2.RxMobius
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

// Service to handle all changes to reactions and real time channel
class ReactionService(
    val ablyClient: AblyClient,
    val reactionsApi: ReactionApi,
    val analyticsService: AnalyticsService
) {

    /**
     * Callbacks the loop's effect handlers call; both are skipped while no listener is set.
     */
    interface Listener {
        fun reactionReceived(reaction: Reaction)
        fun reactionSetLoaded(reactionSet: ReactionSet)
    }

    /**
     * Ring buffer holding the ids of the last 100 accepted reactions. index counts every insertion
     * and is reduced modulo the buffer size only when writing.
     */
    data class Model(
        var buffer: Array<String?> = arrayOfNulls(100),
        var index: Int = 0
    )

    sealed class Event {
        data class ReactionLoadRequested(val type: String) : Event()
        data class ReactionCreateRequested(val postId: String, val reactionIconId: String) : Event()
        data class ReactionReceived(val reaction: Reaction) : Event()
    }

    sealed class Effect {
        data class LoadReactions(val type: String) : Effect()
        data class CreateReaction(val postId: String, val reactionIconId: String) : Effect()
        data class NotifyReactionReceived(val reaction: Reaction) : Effect()
    }

    var listener: Listener? = null
        private set

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Events pushed here reach the loop through its event source; createReaction uses this path,
     * while listenToChanges dispatches to the loop directly.
     */
    val eventSource: PublishRelay<Event> = PublishRelay.create()
    val disposables = CompositeDisposable()

    var reactionsObservable: Observable<Pair<String, Reaction>>? = null

    /**
     * Built on first access, so the first listenToChanges or createReaction call starts the loop
     * from an empty Model.
     */
    val loop: MobiusLoop<Model, Event, Effect> by lazy {
        RxMobius.loop(update(), router())
            .eventSource(RxEventSources.fromObservables(eventSource))
            .logger(AndroidLogger.tag(TAG))
            .startFrom(Model())
    }

    fun listenToChanges(post: Post) {
        loop.dispatchEvent(Event.ReactionLoadRequested("post"))
        // Each channel message arrives as a Pair of an action name and the decoded Reaction.
        reactionsObservable = ablyClient.listenToChannel(post.reactionChannelName, Reaction::class.java)

        reactionsObservable?.run {
            val reactionHandler = this
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { eventData ->
                    if (eventData.first == "create") {
                        // Only "create" actions become events; any other action name is ignored.
                        loop.dispatchEvent(Event.ReactionReceived(eventData.second))
                    }
                }
            // Kept so disconnect can end the channel subscription.
            disposables.add(reactionHandler)
        }
    }

    fun createReaction(postId: String, reactionIconId: String) {
        eventSource.accept(Event.ReactionCreateRequested(postId, reactionIconId))
    }

    fun disconnect() {
        disposables.dispose()
        loop.dispose()
    }

    /**
     * LoadReactions and CreateReaction run as transformers that may emit Events back into the
     * loop; NotifyReactionReceived is consumed and produces no Event.
     */
    fun router(): ObservableTransformer<Effect, Event> = RxMobius.subtypeEffectHandler<Effect, Event>()
        .addTransformer(Effect.LoadReactions::class.java, loadReactions())
        .addTransformer(Effect.CreateReaction::class.java, createReaction())
        .addConsumer(Effect.NotifyReactionReceived::class.java, notifyReactionReceived())
        .build()

    /**
     * Fetches every reaction set and hands the listener the first one whose reactionSetType equals
     * the effect's type, such as "post". The result goes straight to the listener, so this
     * transformer never emits an Event.
     */
    fun loadReactions(): ObservableTransformer<Effect.LoadReactions, Event> =
        ObservableTransformer { effectObservable ->
            effectObservable
                .flatMap { effect ->
                    Observable.create<Event> { emitter ->
                        reactionsApi.getReactionSets()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ reactionSets ->
                                reactionSets.find { it.reactionSetType == effect.type }?.let { reactionSet ->
                                    listener?.reactionSetLoaded(reactionSet)
                                }
                                // Completing the inner Observable lets flatMap release it; when no
                                // set matches, the listener is simply not called.
                                emitter.onComplete()
                            }, {
                                // A failed fetch also just completes, so the loop sees no error
                                // and the listener gets nothing.
                                emitter.onComplete()
                            })
                    }
                }
        }

    /**
     * Sends the icon id as a form field, logs analytics on success and emits ReactionReceived, so
     * a reaction created here and its later echo on the channel share one id and pass the same
     * duplicate check.
     */
    fun createReaction(): ObservableTransformer<Effect.CreateReaction, Event> =
        ObservableTransformer { effectObservable ->
            effectObservable
                .flatMap { effect ->
                    Observable.create<Event> { emitter ->
                        reactionsApi.createReaction(
                            effect.postId,
                            mapOf("reaction[reaction_icon_id]" to effect.reactionIconId)
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext { reaction ->
                                val reactionIconId = reaction.reactionIcon?.id ?: ""
                                // An absent reaction icon is logged as an empty id.
                                analyticsService.logEvent(
                                    "reaction_created",
                                    mapOf(
                                        "post_id" to effect.postId,
                                        "reaction_icon_id" to reactionIconId
                                    )
                                ).subscribe()
                                // A second analytics record, keyed by the new reaction's id and
                                // using colon-style property names.
                                analyticsService.logLanteniaEvent(
                                    reaction.id,
                                    "reaction_created",
                                    mapOf(
                                        "post:id" to effect.postId,
                                        "reaction_icon:id" to (reaction.reactionIcon?.id ?: "")
                                    )
                                ).subscribe()
                            }
                            .subscribe({reaction ->
                                emitter.onNext(Event.ReactionReceived(reaction))
                                // Exactly one Event per successful create.
                                emitter.onComplete()
                            }, {
                                // A failed create emits nothing and ends quietly.
                                emitter.onComplete()
                            })
                    }
                }
        }

    /**
     * Reaches the listener only for reactions update() accepted as new.
     */
    fun notifyReactionReceived(): Consumer<Effect.NotifyReactionReceived> =
        Consumer { effect ->
            listener?.reactionReceived(effect.reaction)
        }

    /**
     * Maps each Event to Effects; ReactionReceived is the only case that changes the Model.
     */
    fun update(): Update<Model, Event, Effect> =
        Update { model, event ->
            val newModel = model.copy()
            return@Update when (event) {
                is Event.ReactionLoadRequested ->
                    Next.dispatch(setOf(Effect.LoadReactions(event.type)))
                is Event.ReactionCreateRequested ->
                    Next.dispatch(setOf(Effect.CreateReaction(event.postId, event.reactionIconId)))
                is Event.ReactionReceived -> {
                    // Scans all 100 slots; empty slots hold null and never match a reaction id.
                    if (newModel.buffer.contains(event.reaction.id)) {
                        Next.noChange<Model, Effect>()
                    } else {
                        // With index 100, the write goes to slot 0 and replaces the oldest id, so
                        // a reaction older than the last 100 could be notified again.
                        newModel.buffer[newModel.index % newModel.buffer.size] = event.reaction.id
                        newModel.index += 1
                        // The updated model is returned together with the effect that tells the
                        // listener.
                        Next.next<Model, Effect>(newModel, setOf(Effect.NotifyReactionReceived(event.reaction)))
                    }
                }
            }
        }

    companion object {
        /**
         * Log tag the loop's AndroidLogger uses.
         */
        const val TAG = "ReactionService"
    }
}
