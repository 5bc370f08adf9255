/*
 * Predicate that keeps only notification-count actions whose isUpdate check passes; other actions
 * are rejected.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.models.NotificationCounts
import com.pelbetra.base.rx.Action

internal object NotificationUpdateFilter : (Action<NotificationCounts>) -> Boolean {
  override fun invoke(it: Action<NotificationCounts>): Boolean = it.isUpdate()
}
