/*
 * Keeps only application events keyed CHANGED_PERMISSION_SET; any other key yields false.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.network.ApplicationEvent

internal object ApplicationPermissionChangedFilter : (ApplicationEvent<*>) -> Boolean {
    override fun invoke(action: ApplicationEvent<*>) = action.key == ApplicationEvent.Key.CHANGED_PERMISSION_SET
}
