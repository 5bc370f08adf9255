/*
 * Runs as a side effect for each loaded triple: publishes an UPDATE action carrying the post on
 * Post.stream and fires two post_viewed analytics calls, ignoring the live and playlist parts.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.models.Post
import com.pelbetra.base.rx.Action

internal class LoadPostAnalytics(
  private val presenter: LiveConsumerPresenter
) : (Triple<Post, Any, Boolean>) -> Unit {

  override operator fun invoke(triple: Triple<Post, Any, Boolean>) {
    val (post, _, _) = triple

    Post.stream.accept(Action(Action.Key.UPDATE, post))

    presenter.analyticsService.logPostEvent("post_viewed", post).subscribe()
    presenter.analyticsService.logLanteniaPostEvent(post.id, "post_viewed", post).subscribe()
  }
}
