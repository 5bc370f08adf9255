/*
 * Declares what the blocks screen can ask of its presenter: load a page of blocked users,
 * optionally restarting, and unblock one.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.activities.BlocksViewContract
import com.pelbetra.base.models.User

public interface BlocksPresenterContract: LanteniaPresenter<BlocksViewContract> {
    
    fun loadMore(refresh: Boolean)
    
    fun unblock(user: User)
    
}
