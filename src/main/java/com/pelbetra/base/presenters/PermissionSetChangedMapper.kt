/*
 * Maps any application event, whatever its payload type, to the single PermissionSetChanged event;
 * the input is never read.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.network.ApplicationEvent
import com.pelbetra.base.presenters.FeedPresenter.Event

internal object PermissionSetChangedMapper : (ApplicationEvent<*>) -> Event.PermissionSetChanged {
  override fun invoke(it: ApplicationEvent<*>): Event.PermissionSetChanged {
    return Event.PermissionSetChanged
  }
}
