/*
 * Starts live presence tracking for a post: one initial presenceCount request supplies the poll
 * interval and fallback count, after which the poller emits a PresenceUpdated event per tick.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.presenters.LiveConsumerPresenter.Effect
import com.pelbetra.base.rx.defaultThreadComposition

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class SubscribePresenceCountEffectHandler(
    private val presenter: LiveConsumerPresenter
) : (Effect.SubscribePresenceCount) -> ObservableSource<out LiveConsumerPresenter.Event> {
    override fun invoke(effect: Effect.SubscribePresenceCount): ObservableSource<out LiveConsumerPresenter.Event> {
        return Observable.create<LiveConsumerPresenter.Event> { subscriber ->
            val observable = presenter.postsService.presenceCount(effect.post.id).defaultThreadComposition()
                .flatMap(PresenceCountPoller(presenter, effect)::invoke)

            // setDisposable ties the polling to this stream, so disposing the effect's
            // subscription stops the interval.
            subscriber.setDisposable(observable.subscribe(PresenceUpdatedEmitter(subscriber)))
        }
    }
}
