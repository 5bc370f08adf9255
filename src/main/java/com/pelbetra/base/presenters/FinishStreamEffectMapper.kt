/*
 * Maps a FinishStream effect to an Observable that reloads the post by id on the io scheduler and
 * receives it on the main thread. A loaded post goes to FinishStreamPostLoaded, which emits
 * PostLoaded; a failure goes to FinishStreamError, which emits StreamEnded instead, so either path
 * yields exactly one event before completing.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.presenters.LiveConsumerPresenter.Effect
import com.pelbetra.base.presenters.LiveConsumerPresenter.Event
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class FinishStreamEffectMapper(
  private val presenter: LiveConsumerPresenter,
  private val upstream: Observable<Effect.FinishStream>
) : (Effect.FinishStream) -> ObservableSource<out Event> {

  override operator fun invoke(effect: Effect.FinishStream): ObservableSource<out Event> {
    return Observable.create{ subscriber ->
      val postLoad = presenter.postsService.post(effect.post.id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

      val postLoaded = FinishStreamPostLoaded(presenter, upstream, subscriber)
      val postLoadError = FinishStreamError(subscriber)

      presenter.addDisposable(postLoad.subscribe(postLoaded, postLoadError))
    }
  }
}
