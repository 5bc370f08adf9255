/*
 * Turns a loaded triple into two events, LiveDetailsLoaded followed by PostLoaded, then completes.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.models.LiveDetailable
import com.pelbetra.base.models.Post
import com.pelbetra.base.presenters.LiveConsumerPresenter.Effect
import com.pelbetra.base.presenters.LiveConsumerPresenter.Event
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

internal class LoadPostLoaded(
  private val presenter: LiveConsumerPresenter,
  private val upstream: Observable<Effect.LoadPost>,
  private val subscriber: ObservableEmitter<Event>
): (Triple<Post, Any, Boolean>) -> Unit {

  override operator fun invoke(triple: Triple<Post, Any, Boolean>) {
    val (post, live, validPlaylist) = triple

    // Free posts skip the paid-access check; other posts ask the presenter whether access_paid
    // holds for the post's HRN.
    val hasAccessPost = post.isFree
      || presenter.canAccess("access_paid", post.getHRN(), upstream)

    // The live part is either the fetched event or the post itself, and the cast throws
    // ClassCastException if that value does not implement LiveDetailable.
    subscriber.onNext(Event.LiveDetailsLoaded(live as LiveDetailable))
    subscriber.onNext(Event.PostLoaded(post, hasAccessPost, validPlaylist))
    subscriber.onComplete()
  }
}
