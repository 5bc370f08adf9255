/*
 * Binds the community gate view to a presenter and adds no methods.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.activities.CommunityGateViewContract

public interface CommunityGatePresenterContract: LanteniaPresenter<CommunityGateViewContract> {


}
