package com.pelbetra.base.activities.settings

import com.pelbetra.base.views.BaseView

/**
 * Adds nothing beyond BaseView; the email settings are drawn from the loop's model.
 */
interface SettingsEmailsViewContract : BaseView
