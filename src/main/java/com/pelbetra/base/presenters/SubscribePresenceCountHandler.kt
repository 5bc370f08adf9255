/*
 * Handles SubscribePresenceCount by requesting the post's presence count once and then switching
 * to the interval poll that this response configures, emitting a PresenceUpdated event for each
 * polled count. The first response's own count is not emitted.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.rx.defaultThreadComposition

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class SubscribePresenceCountHandler(
    private val presenter: LiveStreamerPresenter
) : (LiveStreamerPresenter.Effect.SubscribePresenceCount) -> ObservableSource<out LiveStreamerPresenter.Event> {
    override fun invoke(effect: LiveStreamerPresenter.Effect.SubscribePresenceCount) =
        Observable.create<LiveStreamerPresenter.Event> { subscriber ->
            subscriber.setDisposable(
                presenter.postsService.presenceCount(effect.post.id)
                    .defaultThreadComposition()
                    .flatMap(PresenceCountPollSource(presenter, effect)::invoke)
                    .subscribe(PresenceUpdateHandler(subscriber))
            )
        }

}
