/*
 * Two small string checks: emptiness of a possibly null sequence, and a boolean parse that accepts
 * null.
 */
package com.pelbetra.base.utils;

public final class TextUtils {

    private TextUtils() {
        throw new AssertionError("Cannot instantiate");
    }

    /**
     * True for null and for a zero-length string; whitespace counts as content.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * True only for "true" in any case; null and anything else give false.
     */
    public static boolean parseBoolean(String value) {
        // Boolean.parseBoolean already returns false for null, so no null check is needed.
        return Boolean.parseBoolean(value);
    }
}
