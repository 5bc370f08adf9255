/*
 * Turns a ConnectChat effect into an Observable that requests the post's chat on the io scheduler
 * and receives the result on the main thread. Success goes to ConnectChatLoaded and failure to
 * ConnectChatError, and both only complete the emitter, so this source emits no events.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.presenters.LiveConsumerPresenter.Effect
import com.pelbetra.base.presenters.LiveConsumerPresenter.Event
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class ConnectChatEffectMapper(
  private val presenter: LiveConsumerPresenter
) : (Effect.ConnectChat) -> ObservableSource<out Event> {

  override operator fun invoke(effect: Effect.ConnectChat): ObservableSource<out Event> {
    return Observable.create { subscriber ->
      val chat = presenter.postsService.postChat(effect.post.id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())


      val chatLoaded = ConnectChatLoaded(presenter, effect, subscriber)
      val chatError = ConnectChatError(presenter, subscriber)

      // The request's disposable is registered with the presenter, so its lifetime follows the
      // presenter's disposables.
      presenter.addDisposable(chat.subscribe(chatLoaded, chatError))
    }
  }
}
