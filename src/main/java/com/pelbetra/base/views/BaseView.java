package com.pelbetra.base.views;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/**
 * A base presentable view.
 */
public interface BaseView {
    /**
     * Indicates an error occurred in the presentation logic.
     *
     * @param error The throwable.
     */
    void onError(Throwable error);

    /**
     * Open an external URI.
     *
     * @param uri The URI to open.
     */
    void openExternalURL(@NonNull Uri uri);

    /**
     * Show a toast message.
     *
     * @param message The message.
     */
    void showToast(String message);

    /**
     * Show a toast message.
     *
     * @param resource The resource for the message.
     */
    void showToast(@StringRes int resource);
}
