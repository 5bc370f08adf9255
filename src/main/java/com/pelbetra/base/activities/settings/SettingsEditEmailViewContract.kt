/*
 * Adds a saved callback to BaseView for the edit-email screen.
 */
package com.pelbetra.base.activities.settings

import com.pelbetra.base.views.BaseView

interface SettingsEditEmailViewContract : BaseView {
    fun saved()
}
