/*
 * Creates ClickableSpans drawn bold and in a given color without an underline, a legal-text span
 * that only drops the underline, and a helper that hides URLSpan underlines while keeping the
 * links.
 */
package com.pelbetra.base.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

public class LinkUtils {

    private LinkUtils() {
        throw new AssertionError("Cannot instantiate");
    }

    /**
     * Clicking does nothing, so the span only gives text a link look.
     */
    public static ClickableSpan colorLink(int color) {
        return new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setFakeBoldText(true);
                ds.setColor(color);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                return;
            }
        };
    }

    /**
     * The color string is parsed on every draw, so an invalid color throws
     * IllegalArgumentException at draw time, not when the span is created.
     */
    public static ClickableSpan groupLink(String color, final View.OnClickListener listener) {
        return new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setFakeBoldText(true);
                ds.setColor(Color.parseColor(color));
                ds.setUnderlineText(false);
            }
        };
    }

    /**
     * Sets no color or bold and only turns off the underline, so the rest of the paint state is
     * left as the widget supplies it.
     */
    public static ClickableSpan legalLink(final View.OnClickListener listener) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
    }

    /**
     * The argument must also be a Spannable, otherwise the cast throws. Each URLSpan range gets an
     * extra span whose draw update turns the underline off. The URLSpans stay in place and the
     * same object is returned, modified in place.
     */
    public static Spanned removeLinkUnderline(Spanned spanned) {
        Spannable spannable = (Spannable) spanned;
        for (URLSpan urlSpan : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            UnderlineSpan underlineSpan = new UnderlineSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };
            spannable.setSpan(underlineSpan,
                    spannable.getSpanStart(urlSpan),
                    spannable.getSpanEnd(urlSpan),
                    0);
        }
        return spannable;
    }
}
