/*
 * Presenter for the community gate screen, injected with no dependencies, adding nothing to the
 * base presenter's view attachment.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.activities.CommunityGateViewContract
import javax.inject.Inject

public class CommunityGatePresenter @Inject constructor(): BasePresenter<CommunityGateViewContract>(), CommunityGatePresenterContract {

    override fun onViewAttached(view: CommunityGateViewContract) {
        super.onViewAttached(view)
    }

}
