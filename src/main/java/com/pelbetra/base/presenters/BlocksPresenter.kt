/*
 * Pages through the user's blocks for the blocks screen and lets the view unblock a user. loadMore
 * requests a page from the maxId cursor, and setMaxId advances that cursor and sets canLoadMore
 * before the follows are mapped to follower users and handed to the view. Attaching a view or
 * refreshing resets the cursor to an empty string.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.activities.BlocksViewContract
import com.pelbetra.base.models.User
import com.pelbetra.base.models.UserFollow
import com.pelbetra.base.rx.defaultThreadComposition
import com.pelbetra.base.services.CommunitiesService
import com.pelbetra.base.services.FollowsService
import com.pelbetra.base.utils.ListUtils
import javax.inject.Inject

public class BlocksPresenter @Inject constructor(val followsService: FollowsService, val communitiesService: CommunitiesService): BasePresenter<BlocksViewContract>(), BlocksPresenterContract {

    /**
     * Id of the last follow already received, sent as the page cursor.
     */
    private var maxId: String? = null
    private var canLoadMore = false

    override fun onViewAttached(view: BlocksViewContract) {
        super.onViewAttached(view)
        maxId = ""
        canLoadMore = true
    }

    override fun loadMore(refresh: Boolean) {

        if (refresh) {
            maxId = ""
            canLoadMore = true
        }

        if (!canLoadMore) return

        // doOnNext runs before map, so the cursor comes from the raw follows, and follows with no
        // follower are then dropped.
        val observer = followsService.blocks(maxId, null).defaultThreadComposition().doOnNext { setMaxId(it) }
                .map{it.mapNotNull { it.getFollower() }}

        addDisposable(observer.subscribe({
            view.onLoaded(it, refresh)
        }, {
            view.onError(it)
        }))

    }

    override fun unblock(user: User) {
        val observer = followsService.unblock(user).defaultThreadComposition()
        addDisposable(observer.subscribe({
            view.onUnblocked(user)
        }, {
            view.onError(it)
        }))
    }

    /**
     * A page ending in id 42 sets maxId to 42, and a later page ending in 42 again stops paging.
     * An empty page stops paging and clears maxId.
     */
    private fun setMaxId(follows: List<UserFollow>) {
        canLoadMore = ListUtils.notEmpty(follows)
        if (canLoadMore) {
            ListUtils.last(follows)?.let {
                if (it.id == maxId) {
                    canLoadMore = false
                } else {
                    maxId = it.id
                }
            }
        } else {
            maxId = null
        }
    }

}
