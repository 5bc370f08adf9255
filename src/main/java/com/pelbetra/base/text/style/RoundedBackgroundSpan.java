/*
 * Replaces a run of text with a rounded, coloured pill that holds the text. getSize reserves the
 * pill's width in the line. draw then paints the pill and the text with the paint that the layout
 * passes in.
 */
package com.pelbetra.base.text.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.pelbetra.base.utils.AndroidUtils;

/**
 * Draws the spanned text in textColor on a rounded rectangle of backgroundColor, padded on both
 * sides; the span takes the text width plus that padding.
 */
public class RoundedBackgroundSpan extends ReplacementSpan {

    private static final int CORNER_RADIUS_DP = 4;
    private static final int PADDING_DP = 4;

    private final int backgroundColor;
    private final int textColor;

    public RoundedBackgroundSpan(int backgroundColor, int textColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is left untouched, so the line height does not change. Example: 50.4 px of text at
        // density 2 gives 50 + 2 × 8 = 66 px.
        return Math.round(paint.measureText(text, start, end)) + 2 * AndroidUtils.dpToPx(PADDING_DP);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        int padding = AndroidUtils.dpToPx(PADDING_DP);
        float radius = AndroidUtils.dpToPx(CORNER_RADIUS_DP);
        RectF rect = new RectF(x, top, x + paint.measureText(text, start, end) + 2 * padding, bottom);
        // The layout shares this paint with the surrounding text, so its colour is restored after
        // drawing.
        int originalColor = paint.getColor();
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + padding, y, paint);
        paint.setColor(originalColor);
    }
}
