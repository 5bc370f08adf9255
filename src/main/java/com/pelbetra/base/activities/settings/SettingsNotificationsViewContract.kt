package com.pelbetra.base.activities.settings

import com.pelbetra.base.views.BaseView

/**
 * Adds nothing beyond BaseView; the notification settings are drawn from the loop's model.
 */
interface SettingsNotificationsViewContract : BaseView
