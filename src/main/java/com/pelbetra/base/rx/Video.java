/*
 * Records a video with the app's CameraActivity into a new .mp4 in the cache directory and emits
 * that File. Subscribing stores the emitter, makes the target file, and starts the camera for a
 * result from the activity or fragment. The host must pass results to onActivityResult. That
 * method emits the file on RESULT_OK and otherwise ends the stream with an error. The emitter,
 * context and file are static and cleared after any result.
 */
package com.pelbetra.base.rx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.pelbetra.base.activities.CameraActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * A class that exposes an Rx wrapper for getting video from the camera.
 */
public class Video {

    private static final int REQUEST_CODE = 3001;
    /**
     * 20 × 60 × 1000 = 1,200,000 milliseconds, passed to the camera as its recording limit.
     */
    private static final int VIDEO_DURATION_LIMIT = 20 * 60 * 1000; // 20 minutes
    private static ObservableEmitter<File> subscriber;
    private static Context context;
    private static File file;

    /**
     * Returns true only when the result was consumed and emitted; any other case returns false.
     */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (subscriber != null && !subscriber.isDisposed()) {
            if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
                // Emits the File chosen at subscription, which the camera was told to write into
                // through toFile.
                subscriber.onNext(file);
                subscriber.onComplete();
                clearReferences();
                return true;
            } else {
                subscriber.onError(new Throwable("Activity Result Canceled - Video"));
            }
        }

        clearReferences();
        return false;
    }

    public static Observable<File> get(final Activity activity) {
        final WeakReference<Activity> activityRef = new WeakReference<>(activity);
        context = activity.getApplicationContext();

        return Observable.create(
            (ObservableEmitter<File> subscriber1) -> {
                subscriber = subscriber1;
                // The name comes from the current time in milliseconds, so two subscriptions in
                // the same millisecond would share a file.
                file = new File(context.getCacheDir(), generateFileName());
                Activity act = activityRef.get();
                if (act != null) {
                    act.startActivityForResult(buildIntent(), REQUEST_CODE);
                }
            });
    }

    public static Observable<File> get(final Fragment fragment) {
        final WeakReference<Fragment> fragRef = new WeakReference<>(fragment);
        context = fragment.getActivity().getApplicationContext();

        return Observable.create(
            (ObservableEmitter<File> subscriber1) -> {
                subscriber = subscriber1;
                file = new File(context.getCacheDir(), generateFileName());
                Fragment frag = fragRef.get();
                if (frag != null) {
                    frag.startActivityForResult(buildIntent(), REQUEST_CODE);
                }
            });
    }

    /**
     * Reads the static context and file, so it must run after both are set in the subscribe
     * lambda.
     */
    private static Intent buildIntent() {
        return new CameraActivity.IntentBuilder(context)
            .toFile(file)
            .captureType(CameraActivity.CaptureType.VIDEO)
            .durationLimit(VIDEO_DURATION_LIMIT)
            .build();
    }

    private static String generateFileName() {
        return System.currentTimeMillis() + ".mp4";
    }

    /**
     * Clears all three statics so the next recording starts from a clean state.
     */
    private static void clearReferences() {
        context = null;
        subscriber = null;
        file = null;
    }
}
