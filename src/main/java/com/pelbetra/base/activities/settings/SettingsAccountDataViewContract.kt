package com.pelbetra.base.activities.settings

import com.pelbetra.base.views.BaseView

/**
 * Adds nothing beyond BaseView; the presenter reports the download request with toasts.
 */
interface SettingsAccountDataViewContract : BaseView
