/*
 * Unwraps an Action to the NotificationCounts value it carries, ignoring the action's key.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.models.NotificationCounts
import com.pelbetra.base.rx.Action

internal object NotificationCountsSelector : (Action<NotificationCounts>) -> NotificationCounts {
  override fun invoke(it: Action<NotificationCounts>): NotificationCounts = it.value
}
