/*
 * Modal that opens the community gate screen and reports itself as showable only when the current
 * community has no active base subscription.
 */
package com.pelbetra.base.modals

import android.content.Context

import com.pelbetra.base.utils.IntentFactory
import com.pelbetra.base.utils.Pair

import io.reactivex.Observable

class CommunityMembershipModal(val context: Context) : Modal(context) {
    override fun show() {
        context.startActivity(IntentFactory.communityGate(context))
    }

    override fun canShow(): Observable<Pair<Modal, Boolean>> {
        val community = component.communitiesService().currentCommunityBlocking

        return Observable.just(Pair(this, !community.hasActiveBaseSubscription()))
    }
}
