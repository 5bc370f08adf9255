/*
 * Shows either a block of text or a bulleted list in an inflated layout, and lets the user switch
 * between a clipped form and the full form. Each setUpView overload checks the input size to
 * decide whether clipping applies. It then renders through setText or setList, and finally either
 * wires up the clip label or hides it. The showMore flag is shared between setUpView and the
 * label's click listener, which flips it after each re-render. Link and mention taps from the
 * inner text view come back through the listener overrides.
 */
package com.pelbetra.base.views

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.pelbetra.base.R
import com.pelbetra.base.databinding.ViewEventExpandableTextBinding
import com.pelbetra.base.models.UrlMeta
import com.pelbetra.base.utils.IntentFactory
import com.pelbetra.base.utils.StringUtils
import com.pelbetra.base.utils.UrlUtils

class EventExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0) : RelativeLayout(context, attrs, defStyleAttrs),
        LinkedTextView.OnWebUrlsListener, LinkedTextView.OnMentionListener {

    companion object {
        val DEFAULT_TEXT_COLOR: Int by lazy { Color.parseColor("#626466") }

        /**
         * Number of list items shown before the list is clipped, used when the list overload gets
         * no explicit limit.
         */
        const val TRUNCATED_ITEM_LIMIT = 6
    }

    /**
     * Inflated and attached to this layout on first access, so the first setUpView call creates
     * the child views.
     */
    val binding: ViewEventExpandableTextBinding by lazy {
        ViewEventExpandableTextBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * True while the clipped form is on screen; the click listeners read it to choose the next
     * state and then invert it.
     */
    private var showMore = false
    /**
     * Only decides whether text is long enough to clip; the clipped length comes from
     * LinkedTextView.TRUNCATE_LENGTH. Example: 300 characters against 250 turns clipping on.
     */
    var truncateLimit = 250
    /**
     * Holds whatever was last rendered, clipped or full; reading it before any setUpView call
     * throws because it is lateinit.
     */
    lateinit var text: String

    fun setUpView(text: String, textColor: Int = DEFAULT_TEXT_COLOR) {
        showMore = text.length > truncateLimit

        setText(text, showMore, textColor)
        if (showMore)
            setClipLabel(text)
        else
            binding.eventExpandableTextClipped.visibility = View.GONE
    }

    /**
     * Example: eight items with the default limit of six show six bullets plus the clip label,
     * while six or fewer items hide the label.
     */
    fun setUpView(list: List<String>, limit: Int = TRUNCATED_ITEM_LIMIT, textColor: Int = DEFAULT_TEXT_COLOR) {
        showMore = list.size > limit

        setList(list, limit, textColor)
        if (showMore)
            setClipLabel(list, limit)
        else
            binding.eventExpandableTextClipped.visibility = View.GONE
    }

    private fun setClipLabel(text: String) {
        // Turns on animated resizing of the container so the height change on each toggle is
        // animated.
        binding.container.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        binding.eventExpandableTextClipped.visibility = View.VISIBLE

        if (showMore) {
            binding.eventExpandableTextClipped.setOnClickListener {
                if (showMore) {
                    // Re-renders with the colour already on the text view, so a custom colour
                    // passed to setUpView survives toggling.
                    setText(text, false, binding.eventExpandableText.currentTextColor)
                    binding.eventExpandableTextClipped.text = context.getString(R.string.view_event_expandable_text_show_less)
                } else {
                    setText(text, true, binding.eventExpandableText.currentTextColor)
                    binding.eventExpandableTextClipped.text = context.getString(R.string.view_event_expandable_text_show_more)
                }
                showMore = !showMore
            }
        }
    }

    private fun setClipLabel(list: List<String>, limit: Int) {
        binding.container.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        binding.eventExpandableTextClipped.visibility = View.VISIBLE

        binding.eventExpandableTextClipped.setOnClickListener {
            if (showMore) {
                // A limit of -1 falls into setList's non-positive branch, which renders every
                // item.
                setList(list, -1, binding.eventExpandableText.currentTextColor)
                binding.eventExpandableTextClipped.text = context.getString(R.string.view_event_expandable_text_show_less)
            } else {
                setList(list, limit, binding.eventExpandableText.currentTextColor)
                binding.eventExpandableTextClipped.text = context.getString(R.string.view_event_expandable_text_show_more)
            }
            showMore = !showMore
        }
    }

    private fun setText(text: String, shouldClip: Boolean, textColor: Int = DEFAULT_TEXT_COLOR) {
        this.text = if(shouldClip) StringUtils.truncateText(text, LinkedTextView.TRUNCATE_LENGTH) else text
        with(binding.eventExpandableText) {
            setText(this@EventExpandableTextView.text)
            setLineSpacing(10f, 1f)
            setTextColor(textColor)
            setMentionLinkColor(Color.parseColor("#232527"))
            setBoldLinks(true)
            setOnUrlListener(this@EventExpandableTextView)
            setOnMentionListener(this@EventExpandableTextView)
            requestLayout()
            link()
        }
    }

    private fun setList(list: List<String>, limit: Int, textColor: Int = DEFAULT_TEXT_COLOR) {
        // Any limit of zero or below renders the full list; each item gets a bullet prefix, and
        // items are separated by a blank line.
        text = if(limit > 0) {
            val subList = list.take(limit)
            subList.joinToString(separator = "\n\n") { "○  $it" }
        } else {
            list.joinToString(separator = "\n\n") { "○  $it" }
        }

        with(binding.eventExpandableText) {
            setText(this@EventExpandableTextView.text)
            setLineSpacing(10f, 1f)
            setTextColor(textColor)
            setMentionLinkColor(Color.parseColor("#232527"))
            setBoldLinks(true)
            setOnUrlListener(this@EventExpandableTextView)
            setOnMentionListener(this@EventExpandableTextView)
            requestLayout()
            link()
        }
    }

    /**
     * Null spans are ignored, and meta is not used; otherwise the span's URL is opened with this
     * view's context.
     */
    override fun url(span: LinkedTextView.ClickableUrlSpan?, meta: UrlMeta?) {
        span?.let { UrlUtils.openUrl(context, it.url) }
    }

    override fun url(url: String?) {
        url?.let { UrlUtils.openUrl(context, it) }
    }

    /**
     * A non-null mention starts the activity that IntentFactory.user builds for that handle.
     */
    override fun mention(mention: String?) {
        mention?.let { context.startActivity(IntentFactory.user(context, it)) }
    }

}
