/*
 * Sets a post's like state by calling likesService.toggleLike with the effect's like value. The
 * presenter's postUpdateObserver relays the service result to the effect's subscriber.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.rx.defaultThreadComposition

import io.reactivex.Observable

internal class LikePostHandler(val presenter: FeedPresenter) :
        (FeedPresenter.Effect.LikePost) -> Observable<FeedPresenter.Event> {
    override fun invoke(effect: FeedPresenter.Effect.LikePost):
            Observable<FeedPresenter.Event> {
        return Observable.create { subscriber ->
            presenter.likesService
                    .toggleLike(effect.post, effect.like)
                    .defaultThreadComposition()
                    .subscribeWith(presenter.postUpdateObserver(subscriber))
        }
    }
}
