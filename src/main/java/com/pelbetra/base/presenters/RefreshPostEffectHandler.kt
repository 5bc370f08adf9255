/*
 * Handles a RefreshPost effect by refetching the post after a 15-second delay, validating its
 * playlist and emitting one PostLoaded event, or only completing if any step fails.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.presenters.LiveConsumerPresenter.Effect
import com.pelbetra.base.rx.defaultThreadComposition

import io.reactivex.Observable
import io.reactivex.ObservableSource

import java.util.concurrent.TimeUnit

internal class RefreshPostEffectHandler(
    private val presenter: LiveConsumerPresenter,
    private val observable: Observable<Effect.RefreshPost>
) : (Effect.RefreshPost) -> ObservableSource<out LiveConsumerPresenter.Event> {
    override fun invoke(effect: Effect.RefreshPost): ObservableSource<out LiveConsumerPresenter.Event> {
        return Observable.create<LiveConsumerPresenter.Event> { subscriber ->
            val postObservable = presenter.postsService.post(effect.postId).delay(15, TimeUnit.SECONDS)

            // The inner subscription goes to presenter.addDisposable and is not set on the
            // emitter, so disposing this stream does not dispose it.
            presenter.addDisposable(postObservable.flatMap(PostPlaylistValidator::invoke).defaultThreadComposition()
                .subscribe(PostLoadedEmitter(presenter, observable, subscriber), CompletingErrorHandler(subscriber)))
        }
    }
}
