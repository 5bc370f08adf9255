/*
 * Declares the presenter for the direct messaging settings view: attach it with the chat's user
 * ids, then switch messaging or notifications through a toggle.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.activities.DirectMessagingSettingsViewContract
import com.pelbetra.base.views.ToggleView

interface DirectMessagingSettingsPresenterContract : LanteniaPresenter<DirectMessagingSettingsViewContract> {

    fun onViewAttached(view: DirectMessagingSettingsViewContract, userIds: List<String>)

    fun toggleMessaging(value: Boolean, toggle: ToggleView)

    fun toggleNotifications(value: Boolean, toggle: ToggleView)
}
