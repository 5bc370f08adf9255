/*
 * Declares the settings presenter's actions: resetting the password, opening a route by key, and
 * building the debug text.
 */
package com.pelbetra.base.presenters.settings

import com.pelbetra.base.activities.settings.SettingsViewContract
import com.pelbetra.base.presenters.LanteniaPresenter

interface SettingsPresenterContract: LanteniaPresenter<SettingsViewContract> {
    fun resetPassword()
    fun openUrlWithToken(key: String)
    fun getDebugInfo(): String
}
