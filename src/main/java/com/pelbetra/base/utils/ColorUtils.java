/*
 * Pure colour arithmetic on packed ARGB ints: a brightness test that picks black or white text,
 * HSV darkening with clamping, and alpha replacement by bit masking.
 */
package com.pelbetra.base.utils;

import android.graphics.Color;

public final class ColorUtils {

    /** Share of the brightness kept by darkenColor(int). */
    private static final float DEFAULT_DARKEN_FACTOR = 0.8f;

    private ColorUtils() {
        throw new AssertionError("Cannot instantiate");
    }

    /**
     * Dark when the perceived brightness (0.299 R + 0.587 G + 0.114 B) is below half of 255;
     * alpha is ignored.
     */
    public static boolean isColorDark(int color) {
        double brightness = 0.299 * Color.red(color) + 0.587 * Color.green(color)
                + 0.114 * Color.blue(color);
        // Example: pure red gives 0.299 × 255 ≈ 76.2, which is below 127.5, so it counts as dark
        // and gets white text.
        return brightness < 127.5;
    }

    /**
     * White text on dark backgrounds, black text on light ones.
     */
    public static int getTextColorForBackground(int backgroundColor) {
        return isColorDark(backgroundColor) ? Color.WHITE : Color.BLACK;
    }

    public static int darkenColor(int color) {
        return darkenColor(color, DEFAULT_DARKEN_FACTOR);
    }

    /**
     * Multiplies the HSV value (brightness) by factor, so 0.5 gives half as bright; alpha is kept.
     */
    public static int darkenColor(int color, float factor) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Clamped to 0..1, so a factor above 1 brightens only up to full value.
        hsv[2] = Math.max(0f, Math.min(1f, hsv[2] * factor));
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    /**
     * The same RGB with the alpha replaced; alpha runs from 0 (clear) to 255 (opaque).
     */
    public static int setAlphaComponent(int color, int alpha) {
        // alpha & 0xff keeps only the low 8 bits, so 256 becomes 0; 0xFF336699 with alpha 128
        // gives 0x80336699.
        return (color & 0x00ffffff) | ((alpha & 0xff) << 24);
    }
}
