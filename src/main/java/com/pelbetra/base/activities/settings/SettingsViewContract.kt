package com.pelbetra.base.activities.settings

import com.pelbetra.base.views.BaseView

/**
 * View side of the settings screen.
 */
interface SettingsViewContract : BaseView {
    /**
     * The flag has the meaning of IntentFactory.browser's overrideUrl.
     */
    fun openURL(url: String, overrideUrl: Boolean)
}
