/*
 * Picks text size, line spacing and weight for post titles and bodies. Text posts scale with text
 * length through three bands, while other posts always get the two smallest sizes; line spacing is
 * then derived from whichever size was chosen.
 */
package com.pelbetra.base.utils;

import android.graphics.Typeface;

public class PostViewUtils {

    private static final float FONT_SIZE_LARGE = 24.0f;
    private static final float FONT_SIZE_REGULAR = 18.0f;
    private static final float FONT_SIZE_SMALL = 14.0f;
    private static final float FONT_SIZE_XLARGE = 30.0f;

    public static float getFontSize(boolean isTitle, boolean isTextPost, String text) {
        if (isTextPost) {
            return getTextPostFontSize(isTitle, text);
        } else {
            return getNonTextPostSize(isTitle);
        }
    }

    public static float getLineHeight(boolean isTitle, boolean isTextPost, String text) {
        // Only a text-post title of at most 60 characters yields 30 and so zero extra spacing;
        // every other case gets 10.
        return getFontSize(isTitle, isTextPost, text) == FONT_SIZE_XLARGE ? 0f : 10f;
    }

    // Longer text gets a smaller font size.
    private static float getTextPostFontSize(boolean isTitle, String text) {
        int length = text.length();
        // Bands are up to 60, 61 to 140, and above 140 characters; a 100-character body gets 18
        // and its title 24. text must be non-null here.
        if (length <= 60) {
            return isTitle ? FONT_SIZE_XLARGE : FONT_SIZE_LARGE;
        } else if (length > 60 && length <= 140) {
            return isTitle ? FONT_SIZE_LARGE : FONT_SIZE_REGULAR;
        } else {
            return isTitle ? FONT_SIZE_REGULAR : FONT_SIZE_SMALL;
        }
    }

    public static int getFontWeight(boolean isTitle) {
        return isTitle ? Typeface.BOLD : Typeface.NORMAL;
    }

    private static float getNonTextPostSize(boolean isTitle) {
        return isTitle ? FONT_SIZE_REGULAR : FONT_SIZE_SMALL;
    }
}
