package com.pelbetra.base.presenters

import com.pelbetra.base.network.ApplicationEvent

internal object PermissionSetChangedFilter : (ApplicationEvent<*>) -> Boolean {
  override fun invoke(it: ApplicationEvent<*>): Boolean {
    // Passes only events whose key is CHANGED_PERMISSION_SET; the payload is ignored.
    return ApplicationEvent.Key.CHANGED_PERMISSION_SET == it.key
  }
}
