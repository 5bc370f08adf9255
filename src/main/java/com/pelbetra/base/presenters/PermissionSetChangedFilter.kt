package com.pelbetra.base.presenters

import com.pelbetra.base.network.ApplicationEvent

/**
 * Lets through only application events whose key is CHANGED_PERMISSION_SET; the payload is ignored.
 */
internal object PermissionSetChangedFilter : (ApplicationEvent<*>) -> Boolean {
    override fun invoke(event: ApplicationEvent<*>): Boolean =
            (ApplicationEvent.Key.CHANGED_PERMISSION_SET == event.key)
}
