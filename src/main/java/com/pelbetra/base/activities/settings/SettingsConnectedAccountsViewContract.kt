/*
 * View contract adding saved(), which the activity answers by finishing.
 */
package com.pelbetra.base.activities.settings

import com.pelbetra.base.views.BaseView

interface SettingsConnectedAccountsViewContract : BaseView {

    fun saved()

}
