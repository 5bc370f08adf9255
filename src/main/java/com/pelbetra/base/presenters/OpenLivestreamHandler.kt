/*
 * Turns an OpenLivestream effect into an observable of loop events by fetching the effect's post
 * through the presenter's posts service. The post and error handlers each receive the emitter, so
 * they decide which events are emitted and when the stream ends.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.rx.defaultThreadComposition
import io.reactivex.Observable
import io.reactivex.ObservableSource

class OpenLivestreamHandler(private val presenter: EventPresenter) : (EventPresenter.Effect.OpenLivestream) -> ObservableSource<out EventPresenter.Event> {
    override fun invoke(effect: EventPresenter.Effect.OpenLivestream): ObservableSource<out EventPresenter.Event>
            = Observable.create { emitter ->
        presenter
                .postsService
                .post(effect.postId)
                .defaultThreadComposition()
                .subscribe(OpenLivestreamPostHandler(presenter, emitter), OpenLivestreamErrorHandler(emitter))
    }
}
