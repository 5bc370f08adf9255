/*
 * Flags a post through flagsService. The presenter's postUpdateObserver relays the result to the
 * effect's subscriber, so the Observable emits only what that observer forwards.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.rx.defaultThreadComposition

import io.reactivex.Observable

internal class FlagPostHandler(val presenter: FeedPresenter) :
        (FeedPresenter.Effect.FlagPost) -> Observable<FeedPresenter.Event> {
    override fun invoke(effect: FeedPresenter.Effect.FlagPost):
            Observable<FeedPresenter.Event> {
        return Observable.create { subscriber ->
            presenter.flagsService
                    .flag(effect.post)
                    .defaultThreadComposition()
                    .subscribeWith(presenter.postUpdateObserver(subscriber))
        }
    }
}
