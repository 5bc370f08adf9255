/*
 * Builds a live-chat input bar that inflates its layout into itself and shows the user's avatar, a
 * text field with a send button, and a row of tappable reaction icons. Setting community,
 * actionable or hasChat reruns updateInputVisibility. That either shows the text field and
 * reactions or replaces the field with a message saying why chatting is off. Setting reactionSet
 * rebuilds the reaction row, and each tap animates the icon and passes its id to listener. Text
 * changes restyle the bar through updateInputStyle, which reads isTextFieldFocused, so callers
 * must keep that flag in step with focus. The send button's click handler is installed by the
 * listener setter.
 */
package com.pelbetra.base.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.jakewharton.rxbinding2.widget.RxTextView
import com.pelbetra.base.R
import com.pelbetra.base.databinding.ViewLiveChatInputBinding
import com.pelbetra.base.models.Community
import com.pelbetra.base.models.ReactionSet
import com.pelbetra.base.models.User
import com.pelbetra.base.utils.AndroidUtils

import io.github.florent37.shapeofview.shapes.CircleView
import io.reactivex.android.schedulers.AndroidSchedulers

class LiveChatInput @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, but first read in init, so the layout is inflated and attached as a child during
     * construction.
     */
    val binding by lazy {
        ViewLiveChatInputBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }


    var community: Community? = null
        set(value) {
            field = value
            updateInputVisibility()
        }

    var reactionSet: ReactionSet? = null
        set(value) {
            field = value

            // Clearing first means a new set, or null, replaces the row instead of appending to
            // it.
            binding.viewLiveChatReactionsContainer.removeAllViews()
            field?.let { set ->
                set.reactionIcons.forEach { icon ->
                    icon.getStandardResolution()?.let { gifUrl ->

                        val DP46 = AndroidUtils.dpToPx(46)

                        val circleView = CircleView(context)

                        // Each circle is 46dp square with a 5dp start margin, so three icons take
                        // about 3 × 51 = 153dp of width.
                        val l = LayoutParams(
                            DP46,
                            DP46
                        ).apply {
                            marginStart = AndroidUtils.dpToPx(5)
                        }
                        binding.viewLiveChatReactionsContainer.addView(circleView, l)

                        // The translucent layer fills the whole circle and takes the click, so the
                        // tap target is the 46dp circle, not just the 30dp image.
                        val relLayout = RelativeLayout(context).apply {
                            setBackgroundColor(Color.parseColor("#33FFFFFF"))
                            setOnClickListener { view ->
                                reactionClicked(view, icon.id)
                            }
                        }

                        circleView.addView(
                            relLayout,
                            LayoutParams(
                                LayoutParams.MATCH_PARENT,
                                LayoutParams.MATCH_PARENT
                            )
                        )

                        val size = AndroidUtils.dpToPx(30)

                        val imageView = ImageView(context)
                        Glide
                            .with(context)
                            .load(gifUrl)
                            .into(imageView)

                        // A 30dp image centred in a 46dp circle leaves 8dp of background on each
                        // side.
                        val gifR = RelativeLayout.LayoutParams(size, size)
                        gifR.addRule(RelativeLayout.CENTER_IN_PARENT)


                        relLayout.addView(imageView, gifR)
                    }
                }
            }
            binding.viewLiveChatReactionsContainer.forceLayout()
        }

    var user: User? = null
        set(value) {
            field = value

            // A null user leaves the previously loaded avatar showing.
            field?.let { user ->
                Glide
                    .with(context)
                    .load(user.squareIcon)
                    .into(binding.viewLiveChatImgIcon)
            }
        }

    var actionable: Boolean = true
        set(value) {
            field = value
            updateInputVisibility()
        }

    var hasChat: Boolean = false
        set(value) {
            field = value
            updateInputVisibility()
        }

    interface Listener {
        fun createChat(body: String)
        fun createReaction(iconId: String)
    }

    var listener: Listener? = null
        set(value) {
            field = value

            binding.viewLiveChatSend.setOnClickListener {
                // Sends the text as it stands, even when empty, then clears the field; the clear
                // fires a text-change event that restyles the bar.
                listener?.createChat("${binding.viewLiveChatInput.getText()}")
                binding.viewLiveChatInput.setText("")
            }
        }

    /**
     * Only false touches the view, by dropping focus; true just records the flag the text-change
     * handler reads.
     */
    var isTextFieldFocused: Boolean = false
        set(value) {
            field = value
            if (!field) {
                binding.viewLiveChatInput.clearFocus()
            }
        }

    /**
     * The icon grows 10% over 100ms and shrinks back over another 100ms; the listener is called at
     * once, not after the animation.
     */
    fun reactionClicked(view: View, iconId: String) {
        view.animate().scaleX(1.1f).scaleY(1.1f)
            .setDuration(100)
            .withEndAction {
                view.animate().scaleX(1.0f).scaleY(1.0f)
                    .setDuration(100)
                    .start()
            }
            .start()

        listener?.createReaction(iconId)
    }

    /**
     * Either flag lights the bar, but send still needs text: focused with an empty field gives a
     * bright border and no send button.
     */
    fun updateInputStyle(isActive: Boolean, hasText: Boolean) {
        if (isActive || hasText) {
            binding.viewLiveChatContainer.setBorderColor(Color.parseColor("#FFFFFFFF"))
            binding.viewLiveChatImgIcon.alpha = 1f
            binding.viewLiveChatSend.alpha = 1f
            binding.viewLiveChatSend.isVisible = hasText
        } else {
            binding.viewLiveChatContainer.setBorderColor(Color.parseColor("#4DFFFFFF"))
            binding.viewLiveChatImgIcon.alpha = 0.3f
            binding.viewLiveChatSend.alpha = 0.3f
            binding.viewLiveChatSend.isVisible = false
        }
    }

    /**
     * The text field shows only when both flags are true; with hasChat false and actionable true,
     * reactions stay usable beside the disabled message.
     */
    fun updateInputVisibility() {
        if (hasChat && actionable) {
            binding.viewLiveChatImgIcon.isVisible = true
            binding.viewLiveChatInput.isVisible = true
            // Send is shown only if text is already present, matching updateInputStyle.
            binding.viewLiveChatSend.isVisible = binding.viewLiveChatInput.getText()?.isNotEmpty()
                ?: false
            binding.viewLiveChatDisabled.isVisible = false
            binding.viewLiveChatReactionsContainer.isVisible = true
            binding.viewLiveChatScroll.isEnabled = true
        } else {
            binding.viewLiveChatImgIcon.isVisible = false
            binding.viewLiveChatInput.isVisible = false
            binding.viewLiveChatSend.isVisible = false
            binding.viewLiveChatDisabled.isVisible = true


            if (actionable) {
                binding.viewLiveChatReactionsContainer.isVisible = true
                binding.viewLiveChatScroll.isEnabled = true
            } else {
                binding.viewLiveChatReactionsContainer.isVisible = false
                binding.viewLiveChatScroll.isEnabled = false
            }

            // hasChat is checked first, so when both flags are false the chat-disabled string is
            // shown; a null community is passed to the format as null.
            binding.viewLiveChatDisabled.text = when {
                (!hasChat) -> context.getString(R.string.view_live_chat_input_disabled)
                (!actionable) -> context.getString(
                    R.string.view_live_chat_input_inactionable,
                    community?.getTranslation("group", AndroidUtils.getLocale(context))
                )
                else -> ""
            }
        }
    }

    init {
        // Runs on every text change, on the main thread, and restyles from the field's current
        // text.
        RxTextView.textChangeEvents(
            binding.viewLiveChatInput
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe {

                updateInputStyle(
                    isTextFieldFocused,
                    !(binding.viewLiveChatInput.getText()?.isEmpty() ?: true)
                )

                // Resets the scroll container to its origin after each edit, as the touch handler
                // below also does.
                binding.viewLiveChatScroll.scrollTo(0, 0)
            }

        binding.viewLiveChatInput.setOnTouchListener { v, event ->

            binding.viewLiveChatScroll.scrollTo(0, 0)

            // Returning false lets the text field still handle the touch itself, such as taking
            // focus and placing the cursor.
            false
        }
    }

}
