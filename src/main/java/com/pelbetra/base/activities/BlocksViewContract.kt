/*
 * Callbacks through which the blocks presenter delivers pages and unblock results.
 */
package com.pelbetra.base.activities

import com.pelbetra.base.models.User
import com.pelbetra.base.views.BaseView

interface BlocksViewContract : BaseView {
    fun onLoaded(users: List<User>, refresh: Boolean)

    fun onUnblocked(user: User)
}
