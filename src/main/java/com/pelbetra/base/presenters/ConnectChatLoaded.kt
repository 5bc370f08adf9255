/*
 * When the chat arrives, starts chat and reaction listening, enters the effect's user into
 * presence, passes the chat to the view and completes the emitter without adding any event to the
 * stream.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.models.Chat
import com.pelbetra.base.presenters.LiveConsumerPresenter.Effect
import com.pelbetra.base.presenters.LiveConsumerPresenter.Event
import io.reactivex.ObservableEmitter

internal class ConnectChatLoaded(
  private val presenter: LiveConsumerPresenter,
  private val effect: Effect.ConnectChat,
  private val subscriber: ObservableEmitter<Event>
): (Chat) -> Unit {

  override operator fun invoke(chat: Chat) {
    presenter.chatService.listenToChanges(chat, false)
    presenter.chatService.createIntro()

    presenter.chatService.presenceEnter(effect.user)
    presenter.reactionService.listenToChanges(effect.post)

    presenter.view.chatLoaded(chat)

    subscriber.onComplete()
  }
}
