/*
 * Deletes one post through postsService and turns the result into presenter events.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.rx.defaultThreadComposition

import io.reactivex.Observable

internal class DeletePostHandler(val presenter: FeedPresenter) :
        (FeedPresenter.Effect.DeletePost) -> Observable<FeedPresenter.Event> {
    override fun invoke(effect: FeedPresenter.Effect.DeletePost):
            Observable<FeedPresenter.Event> {
        return Observable.create { subscriber ->
            val deletion = presenter.postsService
                            .delete(effect.post.id)
                            .defaultThreadComposition()

            // On success, the value delivered by delete is wrapped in PostDestroyed. On failure,
            // the error goes to the view and the stream completes with no event, so downstream
            // never sees onError.
            deletion.subscribe({
                subscriber.onNext(FeedPresenter.Event.PostDestroyed(it))
                subscriber.onComplete()
            },{
                presenter.view.onError(it)
                subscriber.onComplete()
            })
        }
    }
}
