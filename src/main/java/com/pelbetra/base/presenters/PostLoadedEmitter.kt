/*
 * Success callback that turns a loaded post and its playlist check into one PostLoaded event, then
 * completes the emitter so each call yields a single event.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.models.Post
import com.pelbetra.base.presenters.LiveConsumerPresenter.Effect
import com.pelbetra.base.presenters.LiveConsumerPresenter.Event
import com.pelbetra.base.presenters.LiveConsumerPresenter.Event.PostLoaded

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

internal class PostLoadedEmitter(
    private val presenter: LiveConsumerPresenter,
    private val observable: Observable<Effect.RefreshPost>,
    private val subscriber: ObservableEmitter<Event>
) : (Pair<Post, Boolean>) -> Unit {
    override fun invoke(pair: Pair<Post, Boolean>) {
        val (post, validPlaylist) = pair
        // Free posts skip the permission check; other posts depend on presenter.canAccess for
        // "access_paid" on the post's HRN.
        val canAccess = post.isFree || presenter.canAccess("access_paid", post.getHRN(), observable)
        subscriber.onNext(PostLoaded(post, canAccess, validPlaylist))
        subscriber.onComplete()
    }
}
