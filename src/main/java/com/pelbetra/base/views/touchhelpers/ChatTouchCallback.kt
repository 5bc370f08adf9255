/*
 * Lets a chat row be swiped left to slide its message container and fade in its timestamp, then
 * animates both back when the swipe completes. onChildDraw moves only the container and time
 * views, not the row itself. onSwiped records the holder and starts animateClose. That animation's
 * listener blocks recycling during the 100 ms animation and then asks the adapter to rebind that
 * position.
 */
package com.pelbetra.base.views.touchhelpers

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Canvas
import android.os.Build
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.pelbetra.base.adapters.GroupChatAdapter
import com.pelbetra.base.animation.BaseAnimatorListener
import com.pelbetra.base.views.AbstractChatViewHolder

import kotlin.math.abs
import kotlin.math.max

class ChatTouchCallback(
        protected var adapter: GroupChatAdapter
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.START) {

    companion object {
        /**
         * Divisor of the row width: the body may move at most a quarter of the width.
         */
        private const val THRESHOLD = 4
    }

    /**
     * Holds the last swiped holder; the animation listener reads this field when it fires.
     */
    var viewHolder: RecyclerView.ViewHolder? = null
    var animation: AnimatorSet? = null

    override fun onMove(rv: RecyclerView, vh: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return false
    }

    override fun onSwiped(vh: RecyclerView.ViewHolder, direction: Int) {
        viewHolder = vh
        val root = getRoot(vh)
        val time = getTime(vh)
        when {
            root != null && time != null -> animateClose(root, time)
        }
    }

    override fun onChildDraw(c: Canvas, rv: RecyclerView, vh: RecyclerView.ViewHolder, dX: Float, dY: Float, state: Int, isCurrentlyActive: Boolean) {

        // For a 1080 px row the limit is 270 px.
        val threshold = vh.itemView.width.toFloat() / THRESHOLD

        // MESSAGE BODY
        var bodyDx = dX

        getRoot(vh)?.let { root ->
            when {
                Build.VERSION.SDK_INT >= 21 -> root.elevation = 0f
            }
            when {
                abs(bodyDx) < 300f && isCurrentlyActive -> {
                    // Caps the leftward shift, so dX = -280 gives bodyDx = -270. At 300 px or
                    // more, or after release, nothing is drawn here, and the container keeps its
                    // last translation.
                    bodyDx = max(bodyDx, -1 * threshold)
                    ItemTouchHelper.SimpleCallback.getDefaultUIUtil().onDraw(c, rv, root, bodyDx, dY, state, isCurrentlyActive)
                }
                else -> {}
            }
        }

        // TIMESTAMP
        getTime(vh)?.let { time ->
            when {
                abs(dX) < 300f && isCurrentlyActive -> {
                    // The timestamp fades in with distance: dX = -135 on a 1080 px row gives alpha
                    // 0.5.
                    time.alpha = abs(dX) / threshold
                }
                else -> {}
            }
        }

        ItemTouchHelper.SimpleCallback.getDefaultUIUtil().onDrawOver(c, rv, vh.itemView, 0f, dY, state, isCurrentlyActive)
    }

    private fun getRoot(vh: RecyclerView.ViewHolder?): View? {
        return (vh as? AbstractChatViewHolder)?.container
    }

    private fun getTime(vh: RecyclerView.ViewHolder?): View? {
        return (vh as? AbstractChatViewHolder)?.time
    }

    @Synchronized
    private fun animateClose(root: View, time: View) {
        // Cancels any running close so a new one does not run alongside the old one.
        animation?.cancel()
        AnimatorSet().also { animation ->
            animation.duration = 100
            animation.playTogether(
                    ObjectAnimator.ofFloat(root, "translationX", 0f),
                    ObjectAnimator.ofFloat(time, "alpha", 0f))
            animation.addListener(object : BaseAnimatorListener() {

                @Synchronized
                override fun onAnimationStart(animator: Animator) {
                    viewHolder?.setIsRecyclable(false)
                }

                @Synchronized
                override fun onAnimationEnd(animator: Animator) {
                    viewHolder?.let { vh ->
                        vh.setIsRecyclable(true)
                        // Asks the adapter to rebind the row once it is recyclable again.
                        adapter.notifyItemChanged(vh.adapterPosition)
                    }
                }

            })
            animation.start()
            this.animation = animation
        }
    }

    override fun getSwipeThreshold(vh: RecyclerView.ViewHolder): Float {
        return 0.25f
    }

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        // Uses a tenth of the default, so a slower fling still counts as a swipe.
        return defaultValue * 0.1f
    }

}
