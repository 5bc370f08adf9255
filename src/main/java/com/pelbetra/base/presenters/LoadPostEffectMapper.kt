/*
 * Maps a LoadPost effect to an Observable that fetches the post by id and expands it through
 * LoadPostSources into the post, its live details and a playlist flag. It then applies the default
 * thread composition and logs analytics for each result. Results go to LoadPostLoaded and errors
 * to LoadPostError, while the subscription is held by the presenter.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.presenters.LiveConsumerPresenter.Effect
import com.pelbetra.base.presenters.LiveConsumerPresenter.Event
import com.pelbetra.base.rx.defaultThreadComposition
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class LoadPostEffectMapper(
  private val presenter: LiveConsumerPresenter,
  private val upstream: Observable<Effect.LoadPost>
): (Effect.LoadPost) -> ObservableSource<out Event> {

  override operator fun invoke(effect: Effect.LoadPost): Observable<Event> {
    return Observable.create{ subscriber ->
      val postLoad = presenter.postsService.post(effect.postId)
        .flatMap(LoadPostSources(presenter)::invoke)
        .defaultThreadComposition()
        .doOnNext(LoadPostAnalytics(presenter))

      val postLoaded = LoadPostLoaded(presenter, upstream, subscriber)
      val postLoadError = LoadPostError(presenter, subscriber)

      presenter.addDisposable(postLoad.subscribe(postLoaded, postLoadError))
    }
  }
}
