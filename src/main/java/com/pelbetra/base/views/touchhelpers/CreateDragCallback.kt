package com.pelbetra.base.views.touchhelpers

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.pelbetra.base.adapters.CreateAdapter

import java.util.Collections

/**
 * Lets the media of a new post be reordered by dragging. The header at position 0 stays in
 * place and nothing can be dropped above it.
 */
class CreateDragCallback(
        private val adapter: CreateAdapter
) : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

    override fun getMovementFlags(rv: RecyclerView, vh: RecyclerView.ViewHolder): Int {
        return if (vh.adapterPosition == 0) 0 else super.getMovementFlags(rv, vh)
    }

    override fun onMove(rv: RecyclerView, vh: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = vh.adapterPosition
        val to = target.adapterPosition
        if (to == 0) {
            return false
        }
        Collections.swap(adapter.items, from, to)
        adapter.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(vh: RecyclerView.ViewHolder, direction: Int) {
    }

    /**
     * Once the drag ends the whole list is redrawn, so the header previews the new first item.
     */
    override fun clearView(rv: RecyclerView, vh: RecyclerView.ViewHolder) {
        super.clearView(rv, vh)
        adapter.notifyDataSetChanged()
    }
}
