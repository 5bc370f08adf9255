/*
 * Shows a live chat list in a reverse-ordered RecyclerView, along with a header, a viewer count
 * and a new-chats bubble. It reports header taps, root taps and pagination requests to a Listener.
 * Each property setter writes its value straight into the inflated views. The init block sets up
 * the layout manager, the scroll listener that hides the bubble and the bubble's click, so these
 * exist before any property is assigned.
 */
package com.pelbetra.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.pelbetra.base.R
import com.pelbetra.base.adapters.LiveChatAdapter
import com.pelbetra.base.databinding.ViewLiveChatBinding
import com.pelbetra.base.utils.AndroidUtils
import com.pelbetra.base.utils.HumanNumbers

class LiveChatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Lazily inflated and attached to this view; init reads it, so inflation actually happens
     * during construction.
     */
    val binding: ViewLiveChatBinding by lazy {
        ViewLiveChatBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var viewers: Int = 0
        set(value) {
            field = value
            // The count is shortened by HumanNumbers.format before it is placed into the chatting
            // string.
            binding.txtChatting.text = context.getString(R.string.view_live_chat_chatting, HumanNumbers.format(value.toLong()))
        }

    var showHeader: Boolean = false
        set(value) {
            field = value
            binding.ctnrHeader.visibility = if (value) View.VISIBLE else View.GONE
        }

    var chatOffset: Int = 0
        set(value) {
            field = value
            val layoutParams = binding.recyclerView.layoutParams
            if (layoutParams is MarginLayoutParams) {
                // The value is in dp and is converted to pixels, and it is only applied when the
                // list's params support margins. Reassigning the params is what makes the list
                // pick up the new margin.
                layoutParams.topMargin = AndroidUtils.dpToPx(value)
                binding.recyclerView.layoutParams = layoutParams
            }
        }

    var canShowChatBubble: Boolean = false
        set(value) {
            field = value
            // The bubble appears only when the list can still scroll down toward the newest chats.
            // It is hidden again in onScrolled once the list cannot scroll further down.
            binding.newChats.visibility = if (value && binding.recyclerView.canScrollVertically(1)) View.VISIBLE else View.GONE
        }

    var adapter: LiveChatAdapter? = null
        set(value) {
            field = value

            // Assigning null leaves the RecyclerView's current adapter attached.
            field?.let {
                binding.recyclerView.adapter = it
            }
        }

    var listener: Listener? = null
        set(value) {
            field = value
            // Each handler reads listener and adapter when it fires, so later changes to either
            // take effect without re-registering. Setting the listener again only replaces these
            // handlers.
            binding.recyclerView.setOnPositionListener {
                adapter?.apply {
                    if (itemCount > 0) {
                        // Paginate from the last loaded message
                        this@LiveChatView.listener?.paginateChat(getItem(itemCount - 1).id)
                    }
                }
            }

            binding.ctnrHeader.setOnClickListener {
                listener?.viewStateToggled()
            }

            binding.root.setOnClickListener {
                listener?.viewStateToggled()
            }
        }

    init {
        val manager = EndlessLinearLayoutManager(context)
        // Reverse layout puts position 0 at the bottom, so scrolling down (direction 1) moves
        // toward position 0, which is where the bubble jumps to.
        manager.isReverseLayout = true
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.setFadingEdgeStrength(1f, .2f)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if(!recyclerView.canScrollVertically(1)) {
                    binding.newChats.visibility = View.GONE
                }
            }
        })
        binding.newChats.setOnClickListener {
            binding.recyclerView.scrollToPosition(0)
        }
    }

    interface Listener {
        fun paginateChat(paginationId: String)
        fun viewStateToggled()
    }

    enum class ChatViewState {
        GONE,
        HALF,
        FULL,
        ;

        /**
         * Cycles GONE to HALF to FULL and back to GONE, so three calls return to the starting
         * state.
         */
        fun nextState(): ChatViewState {
            return when (this) {
                GONE -> HALF
                HALF -> FULL
                FULL -> GONE
            }
        }
    }
}
