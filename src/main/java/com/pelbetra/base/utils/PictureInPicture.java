/*
 * Puts an activity into picture-in-picture mode when the platform and device allow it, and passes
 * the caller's aspect ratio only when it is a finite, non-zero number.
 */
package com.pelbetra.base.utils;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Rational;

public final class PictureInPicture {

    private PictureInPicture() {
        throw new AssertionError("Cannot instantiate");
    }

    /**
     * Moves the activity into picture-in-picture with the given ratio. Does nothing below Android
     * O or on devices without the feature; a ratio without a value (0/0, n/0, 0/n) leaves the
     * system default ratio.
     */
    public static void enter(Activity activity, Rational aspectRatio) {
        // These checks come before the builder because PictureInPictureParams only exists from
        // Android O, so building it on an older device would fail.
        if (!AndroidUtils.canTarget(Build.VERSION_CODES.O)
                || !activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            return;
        }
        PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder();
        if (!aspectRatio.isNaN() && !aspectRatio.isInfinite() && !aspectRatio.isZero()) {
            builder.setAspectRatio(aspectRatio);
        }
        activity.enterPictureInPictureMode(builder.build());
    }
}
