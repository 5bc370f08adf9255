/*
 * Sends a subscribe or unsubscribe request for one post through postsService. The presenter's
 * postUpdateObserver relays the outcome to the effect's subscriber, and this handler emits nothing
 * itself.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.rx.defaultThreadComposition

import io.reactivex.Observable

internal class ChangePostSubscriptionHandler(val presenter: FeedPresenter) :
        (FeedPresenter.Effect.ChangePostSubscription) -> Observable<FeedPresenter.Event> {
    override fun invoke(effect: FeedPresenter.Effect.ChangePostSubscription):
            Observable<FeedPresenter.Event> {
        return Observable.create { subscriber ->
            presenter.postsService
                    .changePostSubscription(effect.post.id, effect.subscribe)
                    .defaultThreadComposition()
                    .subscribeWith(presenter.postUpdateObserver(subscriber))
        }
    }
}
