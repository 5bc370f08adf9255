/*
 * Turns text into a Spannable in two passes over one SpannableStringBuilder: first each {key}
 * placeholder is replaced with its value from the args map, then a clickable span is added over
 * every Annotation range. The Builder setters only store the text, args, styles and listener; all
 * the work happens in build, which changes the stored builder in place and returns it. Each added
 * span is styled by the Style entries whose key equals the annotation's value, and a tap reports
 * that value to the listener.
 */
package com.pelbetra.base.utils

import android.text.Annotation
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import java.util.regex.Pattern

class StringStyler {
    /**
     * A style's key is compared with an Annotation's value, and every style with that key is
     * applied to the range.
     */
    open class Style(open val key: String) {
        data class Underline(override val key: String, val isUnderlined: Boolean): Style(key)
        data class Bold(override val key: String, val isBold: Boolean): Style(key)
        data class ForegroundColor(override val key: String, @ColorInt val color: Int): Style(key)
        data class BackgroundColor(override val key: String, @ColorInt val color: Int): Style(key)
    }

    interface Listener {
        fun styleClicked(key: String)
    }

    class Builder {
        private var text: SpannableStringBuilder = SpannableStringBuilder("")
        private var args: Map<String, String>? = null
        private var styles: List<Style> = emptyList()
        private var listener: Listener? = null
        /**
         * The builder is stored without copying and is changed by build; args set by an earlier
         * call are kept.
         */
        fun text(text: SpannableStringBuilder) = apply { this.text = text }
        @JvmOverloads
        fun text(text: CharSequence, args: Map<String, String>? = null) = apply {
            this.args = args
            this.text = SpannableStringBuilder(text)
        }
        fun styles(styles: List<Style>) = apply {
            this.styles = styles
        }
        fun listener(listener: Listener) = apply {
            this.listener = listener
        }
        fun build(): Spannable {
            args?.let {
                it.keys.forEach { key ->
                    val m = Pattern.compile("\\{$key\\}").matcher(text)
                    while (m.find()) {
                        val replacement = args?.get(key) ?: ""
                        val start = m.start()
                        // For example, in "Hi {name}" with name mapped to "Ann", the match covers
                        // 3 to 9; the text becomes "Hi Ann" and the search resumes at 3 + 3 = 6.
                        text.replace(start, m.end(), replacement)
                        // Keep searching after the inserted value in the updated text
                        m.region(start + replacement.length, text.length)
                    }
                }
            }
            // Spans are collected after substitution, so their ranges already reflect the replaced
            // lengths.
            val spans: Array<Annotation> = text.getSpans(0, text.length, Annotation::class.java)
            for (span in spans) {
                // The new span takes the same range and flags as the annotation, and the
                // annotation itself stays in the text.
                text.setSpan(
                    generateSpans(span.value, styles, listener),
                    text.getSpanStart(span),
                    text.getSpanEnd(span),
                    text.getSpanFlags(span)
                )
            }
            return text
        }

        private fun generateSpans(key: String, styles: List<Style>, listener: Listener?): CharacterStyle {
            return object: ClickableSpan() {
                override fun onClick(view: View) {
                    listener?.styleClicked(key)
                }

                override fun updateDrawState(textPaint: TextPaint) {
                    styles.forEach { style ->
                        if (key == style.key) {
                            if (style is Style.Bold) {
                                textPaint.isFakeBoldText = style.isBold
                            }
                            else if (style is Style.BackgroundColor) {
                                textPaint.bgColor = style.color
                            }
                            else if (style is Style.ForegroundColor) {
                                textPaint.color = style.color
                            }
                            else if (style is Style.Underline) {
                                textPaint.isUnderlineText = style.isUnderlined
                            }
                        }
                    }
                }
            }
        }
    }
}
