/*
 * Toggles a post's featured state by calling updatePost with the negation of its current featured
 * value and the two middle arguments left null. The outcome is relayed through postUpdateObserver.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.rx.defaultThreadComposition

import io.reactivex.Observable

internal class FeaturePostHandler(val presenter: FeedPresenter) :
        (FeedPresenter.Effect.FeaturePost) -> Observable<FeedPresenter.Event> {
    override fun invoke(effect: FeedPresenter.Effect.FeaturePost): Observable<FeedPresenter.Event> {
        return Observable.create { subscriber ->
            presenter.postsService.updatePost(
                    effect.post.id, null, null, !effect.post.featured)
                    .defaultThreadComposition()
                    .subscribeWith(presenter.postUpdateObserver(subscriber))
        }
    }
}
