/*
 * Fetches the current presence count for the effect's post on each poller tick; the tick value
 * itself is ignored and only the map's "count" is used.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.presenters.LiveConsumerPresenter.Effect
import com.pelbetra.base.rx.defaultThreadComposition

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class PresenceCountFetcher(
    private val presenter: LiveConsumerPresenter,
    private val effect: Effect.SubscribePresenceCount,
    private val result: Map<String, Int>
) : (Long) -> ObservableSource<out Int> {
    /**
     * Errors are replaced by a value so one failed poll does not terminate the outer interval
     * flatMap.
     */
    override fun invoke(tick: Long): ObservableSource<out Int> {
        // On error, fall back to the count from the initial result
        return presenter.postsService.presenceCount(effect.post.id).defaultThreadComposition().map(PresenceCountExtractor::invoke)
            .onErrorResumeNext(Observable.just(result["count"] ?: 0))
    }
}
