/*
 * Decides from the cached user's membership status whether to show the payment wall, and whether a
 * community's direct messages can be opened. Both are stateless companion functions.
 */
package com.pelbetra.base.utils

import com.pelbetra.base.component.AppComponent
import com.pelbetra.base.models.Community
import com.pelbetra.base.presenters.LanteniaPresenter

class PaywallUtils {
    companion object {
        fun shouldShowPaymentWall(appComponent: AppComponent): Boolean {
            val me = appComponent.usersService().getCachedUser()
            // With no cached user or a null status, no wall is shown.
            val membershipStatus = me?.getCommunityMembershipStatus() ?: return false

            // Only the five prompt, ended or payment-problem statuses show the wall. Any unlisted
            // status falls to false, like a running trial.
            return when (membershipStatus) {
                "trial_in_progress", "not_applicable" -> false
                "membership_prompt", "trial_prompt", "trial_ended", "payment_issue", "reauthorize_payment" -> true
                else -> false
            }
        }

        fun canAccessDMs(p: LanteniaPresenter<*>, c: Community): Boolean {
            // The access_paid check runs even when messaging is disabled or free, though its
            // result is then unused.
            val canAccessPaidDMs = p.canAccess("access_paid", HRN(c.id, "ChatUser"), null)
            // Messaging must be enabled, and if it is paid, the access_paid check must pass too.
            return c.directMessagingEnabled() && (
                    !c.directMessagingPaid() || canAccessPaidDMs
                    )
        }
    }
}
