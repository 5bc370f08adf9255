/*
 * Runs one presence count request for the effect's post each time it is invoked and maps the
 * response to an Int through PresenceCountMapper. The result parameter is the first presence
 * response, kept for the fallback count.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.rx.defaultThreadComposition

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class PresenceCountPoll(
    private val presenter: LiveStreamerPresenter,
    private val effect: LiveStreamerPresenter.Effect.SubscribePresenceCount,
    private val result: Map<String, Int>
) : (Long) -> ObservableSource<out Int> {
    // On a failed poll, falls back to the count from the initial request
    override fun invoke(it: Long) =
        presenter.postsService.presenceCount(effect.post.id)
            .defaultThreadComposition()
            .map(PresenceCountMapper::invoke)
            .onErrorResumeNext(Observable.just(result["count"] ?: 0))

}
