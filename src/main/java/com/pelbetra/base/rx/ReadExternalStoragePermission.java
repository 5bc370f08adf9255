/*
 * Emits whether the app holds the storage-reading permissions this OS level needs, asking for them
 * if not. On subscription, a granted state emits true at once. Otherwise permissions are requested
 * from the activity or fragment. The host must forward onRequestPermissionsResult, which re-checks
 * the grants, emits the outcome and completes. The emitter and application context are static and
 * are cleared once a result is handled.
 */
package com.pelbetra.base.rx;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.pelbetra.base.utils.AndroidUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ReadExternalStoragePermission {

    /**
     * Request code that marks this wrapper's permission results.
     */
    private static final int REQUEST_CODE = 3003;

    private static ObservableEmitter<Boolean> subscriber;
    private static Context context;

    /**
     * Only the request code is needed: grants are re-read through checkSelfPermission, so a denial
     * emits false rather than an error. A different code ends the pending stream with an error.
     */
    public static void onRequestPermissionsResult(int requestCode) {
        if (subscriber != null) {
            if (requestCode == REQUEST_CODE) {
                subscriber.onNext(canReadStorage());
                subscriber.onComplete();
                clearReferences();
            } else {
                subscriber.onError(new Throwable("Activity Result Canceled - Read External Storage Permission"));
            }
        }
        // Runs on every path, including when no subscription was pending.
        clearReferences();
    }

    public static Observable<Boolean> get(final Activity activity) {
        final WeakReference<Activity> activityRef = new WeakReference<>(activity);
        // canReadStorage reads this context, so get must run before subscription.
        context = activity.getApplicationContext();

        return Observable.create(
            (ObservableEmitter<Boolean> subscriber1) -> {
                subscriber = subscriber1;

                Activity act = activityRef.get();
                // Checked before the activity reference, so a collected activity still yields true
                // when the permissions are already held.
                if (canReadStorage()) {
                    subscriber1.onNext(true);
                } else if (act != null) {
                    ActivityCompat.requestPermissions(act,
                        requiredPermissions().toArray(new String[0]), REQUEST_CODE);
                } else {
                    subscriber.onError(new Throwable(
                        "Could not request permission - Read External Storage Permission"));
                }
            });
    }

    public static Observable<Boolean> get(final Fragment fragment) {
        final WeakReference<Fragment> fragRef = new WeakReference<>(fragment);
        // getActivity() is dereferenced directly, so the fragment must be attached.
        context = fragment.getActivity().getApplicationContext();

        return Observable.create(
            (ObservableEmitter<Boolean> subscriber1) -> {
                subscriber = subscriber1;

                Fragment frag = fragRef.get();
                if (canReadStorage()) {
                    subscriber.onNext(true);
                } else if (frag != null) {
                    // Asked through the fragment, so the result reaches the fragment's
                    // onRequestPermissionsResult, which must forward it here.
                    frag.requestPermissions(requiredPermissions().toArray(new String[0]), REQUEST_CODE);
                } else {
                    subscriber.onError(new Throwable(
                        "Could not request permission - Read External Storage Permission"));
                }
            });
    }

    /**
     * When canTarget(M) holds, the result is true only if every required permission is granted;
     * otherwise it is true outright. Example: when canTarget(Q) holds but canTarget(TIRAMISU) does
     * not, the list is empty, the loop never runs, and the result is true.
     */
    private static boolean canReadStorage() {
        // Read External Storage is a dangerous permission. Check for it first. If we have it, we can move on. Otherwise,
        // we'll request permission first.
        if (AndroidUtils.canTarget(Build.VERSION_CODES.M)) {
            boolean permissionGranted = true;

            for (String p : requiredPermissions()) {
                // Once one permission fails, the flag stays false and the remaining checks are
                // skipped.
                if (permissionGranted && context.checkSelfPermission(p) ==
                                         PackageManager.PERMISSION_GRANTED) {
                    continue;
                }
                permissionGranted = false;
            }

            return permissionGranted;
        }

        return true;
    }

    private static void clearReferences() {
        context = null;
        subscriber = null;
    }

    /**
     * Builds a fresh list each call, with the media permissions under one canTarget condition and
     * the legacy read/write pair under the other.
     */
    private static List<String> requiredPermissions() {
        List<String> permissions = new ArrayList<>();
        if (AndroidUtils.canTarget(Build.VERSION_CODES.TIRAMISU)) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
        }
        if (!AndroidUtils.canTarget(Build.VERSION_CODES.Q)) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return permissions;
    }
}
