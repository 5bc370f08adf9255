/*
 * Extends BaseView with saved(), which the naming activity implements by closing itself.
 */
package com.pelbetra.base.activities

import com.pelbetra.base.views.BaseView

interface DirectMessagingNameViewContract : BaseView {
    fun saved()
}
