/*
 * Turns notification counts into a chat indicator event that carries only the chats count; other
 * counts are dropped.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.models.NotificationCounts
import com.pelbetra.base.presenters.FeedPresenter.Event

internal object ChatIndicatorMapper : (NotificationCounts) -> Event.ChatIndicatorUpdated {
  override operator fun invoke(p1: NotificationCounts) = Event.ChatIndicatorUpdated(p1.chats)
}
