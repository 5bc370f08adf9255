/*
 * Maps a LoadStream effect to an Observable that emits StreamLoaded once and completes
 * synchronously on the subscribing thread; the effect's contents are not read.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.presenters.LiveConsumerPresenter.Effect
import com.pelbetra.base.presenters.LiveConsumerPresenter.Event
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object LoadStreamEffectMapper : (Effect.LoadStream) -> ObservableSource<out Event> {

  override operator fun invoke(effect: Effect.LoadStream): ObservableSource<out Event> {
    return Observable.create{ subscriber ->
      subscriber.onNext(Event.StreamLoaded)
      subscriber.onComplete()
    }
  }
}
