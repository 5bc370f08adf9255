/*
 * Ends the live stream for the post in an EndStream effect by asking the backend to stop the live
 * post and then fetching the post again. On success the camera stops, the updated post is
 * published as an UPDATE action on Post.stream, and StreamEnded carries the new post before
 * completing.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.models.Post
import com.pelbetra.base.rx.Action
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource

internal class EndStreamHandler(private val presenter: LiveStreamerPresenter) :
    Function1<LiveStreamerPresenter.Effect.EndStream, ObservableSource<out LiveStreamerPresenter.Event>> {
    override fun invoke(effect: LiveStreamerPresenter.Effect.EndStream): ObservableSource<out LiveStreamerPresenter.Event> {
        return Observable.create { subscriber: ObservableEmitter<LiveStreamerPresenter.Event> ->
            val post = effect.post
            if (post != null) {
                presenter.addDisposable(
                    presenter
                        .postsService
                        .stopLivePost(post.id)
                        .flatMap { presenter.postsService.post(post.id) }
                        .subscribe({ newPost: Post ->
                            presenter.camera.stopStream()
                            Post.stream.accept(Action(Action.Key.UPDATE, newPost))
                            subscriber.onNext(LiveStreamerPresenter.Event.StreamEnded(newPost))
                            subscriber.onComplete()
                        }, {
                            // If stopping or fetching again fails, the camera still stops, and
                            // StreamEnded carries the post from the effect instead of a refreshed
                            // one.
                            presenter.camera.stopStream()
                            subscriber.onNext(LiveStreamerPresenter.Event.StreamEnded(post))
                            subscriber.onComplete()
                        })
                )
            }
        }
    }
}
