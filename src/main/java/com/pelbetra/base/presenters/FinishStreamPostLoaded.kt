/*
 * Emits one PostLoaded event for the reloaded post, then completes.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.models.Post
import com.pelbetra.base.presenters.LiveConsumerPresenter.Effect
import com.pelbetra.base.presenters.LiveConsumerPresenter.Event
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

internal class FinishStreamPostLoaded(
  private val presenter: LiveConsumerPresenter,
  private val upstream: Observable<Effect.FinishStream>,
  private val subscriber: ObservableEmitter<Event>
): (Post) -> Unit {

  override operator fun invoke(post: Post) {
    // Free posts short-circuit past canAccess; other posts ask the presenter whether access_paid
    // holds for the post's HRN.
    val hasAccessPost = post.isFree
      || presenter.canAccess("access_paid", post.getHRN(), upstream)

    // The playlist flag is the literal true here, whereas LoadPostLoaded takes it from the
    // playlist check.
    subscriber.onNext(Event.PostLoaded(post, hasAccessPost, true))
    subscriber.onComplete()
  }
}
