/*
 * Maps every application event, whatever its key or payload, to the single PermissionSetUpdated
 * object; it makes no key check of its own.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.network.ApplicationEvent

private object PermissionSetUpdatedMapper : (ApplicationEvent<*>) -> EventPresenter.Event.PermissionSetUpdated {
    override fun invoke(
            event: ApplicationEvent<*>
    ): EventPresenter.Event.PermissionSetUpdated = EventPresenter.Event.PermissionSetUpdated
}
