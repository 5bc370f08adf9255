/*
 * Static helpers over the Android framework for pixel density, screen width, API level, current
 * locale, activity state and the soft keyboard; none of them keeps state.
 */
package com.pelbetra.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Locale;

public final class AndroidUtils {

    private AndroidUtils() {
        throw new AssertionError("Cannot instantiate");
    }

    /**
     * Converts dp to whole pixels with the display density, rounding to the nearest pixel.
     */
    public static int dpToPx(int dp) {
        // Uses the system resources' density, not a given context's. Example: at density 2.625, 4
        // dp is 10.5 px, which rounds to 11.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * True when the device runs the given API level or a later one.
     */
    public static boolean canTarget(int versionCode) {
        return Build.VERSION.SDK_INT >= versionCode;
    }

    /**
     * The first locale of the context's configuration.
     */
    @SuppressWarnings("deprecation")
    public static Locale getLocale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // getLocales exists only from API 24 (N), so older devices fall back to the single
        // deprecated locale field.
        if (canTarget(Build.VERSION_CODES.N)) {
            return configuration.getLocales().get(0);
        }
        return configuration.locale;
    }

    /**
     * False for a null activity and for one that is finishing or destroyed.
     */
    public static boolean isContextAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * Focuses the view and opens the soft keyboard for it.
     */
    public static void showKeyboard(View view) {
        // Focus is taken first because the input method shows the keyboard for the focused view;
        // SHOW_IMPLICIT marks the request as not made directly by the user.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so any view attached to the window works; flag 0 hides the
        // keyboard however it was shown.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Hides the keyboard for whichever view of the activity has focus; a null activity is ignored.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focused = activity.getCurrentFocus();
        // When nothing has focus, the decor view still supplies the window token.
        hideKeyboard(focused != null ? focused : activity.getWindow().getDecorView());
    }
}
