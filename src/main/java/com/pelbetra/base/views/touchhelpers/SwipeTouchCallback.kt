package com.pelbetra.base.views.touchhelpers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.pelbetra.base.utils.AndroidUtils

/**
 * Swipe-left action for list rows: the icon, such as a trash can, shows on a strip of the given
 * colour behind the row, and a completed swipe hands the row's position to the listener.
 */
class SwipeTouchCallback(
        context: Context,
        @ColorInt color: Int,
        @DrawableRes icon: Int,
        private val listener: Listener
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    fun interface Listener {
        fun onSwiped(position: Int)
    }

    private val background = Paint().apply { this.color = color }
    private val iconDrawable = ContextCompat.getDrawable(context, icon)
    private val iconSize = AndroidUtils.dpToPx(24)
    private val iconMargin = AndroidUtils.dpToPx(16)

    override fun onMove(rv: RecyclerView, vh: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return false
    }

    override fun onSwiped(vh: RecyclerView.ViewHolder, direction: Int) {
        listener.onSwiped(vh.adapterPosition)
    }

    override fun onChildDraw(c: Canvas, rv: RecyclerView, vh: RecyclerView.ViewHolder, dX: Float, dY: Float, state: Int, isCurrentlyActive: Boolean) {
        val item = vh.itemView
        if (dX < 0) {
            // The strip fills the space the row has left; the icon is centred vertically, 16dp from
            // its right end.
            c.drawRect(item.right + dX, item.top.toFloat(), item.right.toFloat(), item.bottom.toFloat(), background)
            iconDrawable?.let {
                val top = item.top + (item.height - iconSize) / 2
                val right = item.right - iconMargin
                it.setBounds(right - iconSize, top, right, top + iconSize)
                it.draw(c)
            }
        }
        super.onChildDraw(c, rv, vh, dX, dY, state, isCurrentlyActive)
    }
}
