/*
 * Maps an EndStream effect to a synchronous Observable that invalidates the view's live counter,
 * then emits StreamEnded once and completes; no scheduler is applied, so it runs on the
 * subscribing thread.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.presenters.LiveConsumerPresenter.Effect
import com.pelbetra.base.presenters.LiveConsumerPresenter.Event
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class EndStreamEffectMapper(
  private val presenter: LiveConsumerPresenter
) : (Effect.EndStream) -> ObservableSource<out Event> {

  override operator fun invoke(effect: Effect.EndStream): ObservableSource<out Event> {
    return Observable.create { subscriber ->
      presenter.view.liveCounterInvalidate()

      subscriber.onNext(Event.StreamEnded)
      subscriber.onComplete()
    }
  }
}
