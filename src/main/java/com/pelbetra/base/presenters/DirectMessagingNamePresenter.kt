/*
 * Runs a Mobius loop for naming a direct-message chat. init starts with a LoadChat effect, update
 * turns events into new models and effects, and router sends each effect to its handler. LoadChat
 * fetches the chat from the direct messaging service and feeds back ChatLoaded, which fills chatId
 * and name and clears isLoading. NameUpdateRequested stores the typed name and emits UpdateName
 * only once chatId is known. The UpdateName consumer saves the name through the chat service,
 * republishes the result on Chat.stream and tells the view.
 */
package com.pelbetra.base.presenters

import com.jakewharton.rxrelay2.PublishRelay
import com.pelbetra.base.R
import com.pelbetra.base.activities.DirectMessagingNameViewContract
import com.pelbetra.base.models.Chat
import com.pelbetra.base.rx.Action
import com.pelbetra.base.rx.defaultThreadComposition
import com.pelbetra.base.services.ChatService
import com.pelbetra.base.services.DirectMessagingService
import com.spotify.mobius.First
import com.spotify.mobius.Init
import com.spotify.mobius.Next
import com.spotify.mobius.Update
import com.spotify.mobius.rx2.RxMobius
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Consumer
import javax.inject.Inject

class DirectMessagingNamePresenter @Inject constructor(
        val chatService: ChatService,
        val directMessagingService: DirectMessagingService
) : BasePresenter<DirectMessagingNameViewContract>(), DirectMessagingNamePresenterContract {

    /**
     * Fields are var, but update always copies a model before changing it, so the previous model
     * is never changed in place.
     */
    data class Model(
            var chatId : String? = null,
            var isLoading : Boolean = true,
            var name : String = ""
    )

    sealed class Effect {
        data class LoadChat(val userIds:List<String>) : Effect()
        data class UpdateName(val chatId:String, val name:String): Effect()
    }

    sealed class Event {
        data class ChatLoaded(val chat: Chat) : Event()
        data class NameUpdateRequested(val name:String) : Event()
    }

    override var eventSource: PublishRelay<Event> = PublishRelay.create()

    override fun onViewAttached(view : DirectMessagingNameViewContract) {
        super.onViewAttached(view)
    }

    /**
     * The starting model passes through unchanged; the only startup work is loading the chat for
     * these user ids.
     */
    override fun init(userIds:List<String>) = Init<Model, Effect> {
        First.first(it, setOf<Effect>(Effect.LoadChat(userIds)))
    }

    override fun update() = Update<Model, Event, Effect> { prev, event ->
        when(event) {
            is Event.ChatLoaded -> {
                Next.next(prev.copy().apply {
                    isLoading = false
                    chatId = event.chat.id
                    // A null chat name becomes an empty string, so name is never null.
                    name = event.chat.name ?: "" })
            }

            is Event.NameUpdateRequested -> {
                val next = prev.copy().apply {
                    name = event.name
                }
                // Example: if a name is typed before ChatLoaded arrives, chatId is still null. The
                // name is kept in the model, but no UpdateName effect is sent and nothing is
                // saved.
                val chatId = next.chatId
                Next.next(next,
                        if (chatId != null)
                            setOf<Effect>(Effect.UpdateName(chatId, event.name))
                        else
                            emptySet())
            }
            else -> Next.noChange()
        }
    }

    override fun router() =
            RxMobius.subtypeEffectHandler<Effect, Event>()
                    .addTransformer(Effect.LoadChat::class.java, loadChat())
                    .addConsumer(Effect.UpdateName::class.java, updateName())
                    .build()

    /**
     * flatMap lets several loads run at once. Each one emits a single ChatLoaded and completes. On
     * error it reports to the view and completes without an event, so the loop keeps running.
     */
    fun loadChat() = ObservableTransformer<Effect.LoadChat, Event> { effects ->
        effects.flatMap { effect ->
            Observable.create<Event> { subscriber ->
                subscriber.setDisposable(directMessagingService.getDirectMessage(effect.userIds).defaultThreadComposition().subscribe({ chatUser ->
                    subscriber.onNext(Event.ChatLoaded(chatUser.chat))
                    subscriber.onComplete()
                }, {
                    view.onError(it)
                    subscriber.onComplete()
                }))
            }
        }
    }

    /**
     * Success pushes the updated chat to Chat.stream as an UPDATE action before view.saved() runs.
     * Failure shows a toast. Neither case sends an event back into the loop.
     */
    fun updateName() = Consumer<Effect.UpdateName> { effect ->
        val params = mapOf("chat[name]" to effect.name)
        chatService.updateChat(effect.chatId, params)
                .defaultThreadComposition()
                .doOnNext { Chat.stream.onNext(Action(Action.Key.UPDATE, it)) }
                .subscribe({
                    view.saved()
                }, {
                    view.showToast(R.string.activity_direct_messaging_name_error)
                })
    }
}
