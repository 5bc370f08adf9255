/*
 * Converts a post Action into the matching FeedPresenter event, chosen by the action's key.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.models.Post
import com.pelbetra.base.presenters.FeedPresenter.Event
import com.pelbetra.base.rx.Action

internal object ActionEventMapper : (Action<Post>) -> Event {
  /**
   * Any key other than create, update or destroy throws IllegalArgumentException.
   */
  override fun invoke(p1: Action<Post>): Event = when (p1.key) {
    Action.Key.CREATE -> Event.PostCreated(p1.value)
    Action.Key.UPDATE -> Event.PostUpdated(p1.value)
    Action.Key.DESTROY -> Event.PostDestroyed(p1.value)
    else -> throw IllegalArgumentException()
  }
}
