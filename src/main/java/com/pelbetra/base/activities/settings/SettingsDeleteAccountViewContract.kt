/*
 * Adds an onUnauthorized hook to BaseView for the delete-account screen.
 */
package com.pelbetra.base.activities.settings

import com.pelbetra.base.views.BaseView

interface SettingsDeleteAccountViewContract : BaseView {
    fun onUnauthorized(): Boolean
}
