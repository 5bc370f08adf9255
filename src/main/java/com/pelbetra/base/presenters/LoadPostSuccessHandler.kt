/*
 * Success callback that emits PostLoaded for the received post on the given emitter and then
 * completes it.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.models.Post
import io.reactivex.ObservableEmitter

internal class LoadPostSuccessHandler(private val subscriber: ObservableEmitter<LiveStreamerPresenter.Event>) :
    Function1<Post, Unit> {
    override fun invoke(post: Post) {
        subscriber.onNext(LiveStreamerPresenter.Event.PostLoaded(post))
        subscriber.onComplete()
    }
}
