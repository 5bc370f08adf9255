/*
 * Makes sure a video fits the 20-minute limit, sending it through VideoTrimmerActivity when
 * needed. On subscription it reads the duration at the path. When the video is longer than the
 * limit, or trimming is forced, it starts the trimmer for a result. Otherwise it emits the
 * original path as a File straight away. The host must pass results to onActivityResult, which
 * emits the trimmed file from the returned data. The emitter and context are static and cleared
 * afterwards.
 */
package com.pelbetra.base.rx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.pelbetra.base.activities.VideoTrimmerActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

import timber.log.Timber;

/**
 * A class that exposes an Rx wrapper for trimming video
 */
public class VideoTrimmer {

    private static final int REQUEST_CODE = 4001;
    /**
     * Same 1,200,000 ms limit, used both to decide whether to trim and as the trimmer's maximum
     * duration.
     */
    private static final int VIDEO_DURATION_LIMIT = 20 * 60 * 1000; // 20 minutes
    private static ObservableEmitter<File> subscriber;
    private static Context context;

    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (subscriber != null && !subscriber.isDisposed()) {
            if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
                // The string form of the returned data URI is used directly as the path of the
                // emitted File.
                File file = new File(data.getData().toString());
                subscriber.onNext(file);
                subscriber.onComplete();
                clearReferences();
                return true;
            } else {
                subscriber.onError(new Throwable("Activity Result Canceled - VideoTrimmer"));
            }
        }

        clearReferences();
        return false;
    }

    public static Observable<File> get(final Activity activity, final String path) {
        return get(activity, path, false);
    }

    /**
     * With dangerouslyForceTrim set, the trimmer opens even for videos within the limit.
     */
    protected static Observable<File> get(final Activity activity, final String path, final boolean dangerouslyForceTrim) {
        final WeakReference<Activity> activityRef = new WeakReference<>(activity);
        context = activity.getApplicationContext();

        return Observable.create(
            (ObservableEmitter<File> subs) -> {
                subscriber = subs;
                Activity act = activityRef.get();
                // getVideoLength runs only when the activity is still alive; a collected activity
                // falls through to emitting the untouched file.
                if (act != null && (getVideoLength(path) > VIDEO_DURATION_LIMIT || dangerouslyForceTrim)) {
                    Intent intent = new VideoTrimmerActivity.IntentBuilder(context)
                        .path(path)
                        .maxDuration(VIDEO_DURATION_LIMIT)
                        .build();
                    // Animations are suppressed both on launch and through
                    // overridePendingTransition(0, 0), so the trimmer appears without a
                    // transition.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    act.startActivityForResult(intent, REQUEST_CODE);
                    act.overridePendingTransition(0, 0);
                } else {
                    // No trimming needed, so the original path is emitted and completed at once
                    // without starting any activity.
                    subs.onNext(new File(path));
                    subs.onComplete();
                    clearReferences();
                }
            });
    }

    /**
     * Returns the duration in milliseconds. Missing metadata counts as 0, which means "no trim".
     * Example: "1500000" (25 minutes) exceeds 1,200,000 and triggers trimming. A non-numeric value
     * makes parseInt throw inside the subscribe lambda, which Rx turns into an error on the
     * stream.
     */
    private static int getVideoLength(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(context, Uri.parse(path));
        String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        if (time == null) {
            time = "0";
        }

        try {
            // A failure to release the retriever is only logged and does not affect the returned
            // duration.
            retriever.release();
        } catch (IOException e) {
            Timber.e(e);
        }
        return Integer.parseInt(time);
    }

    private static void clearReferences() {
        context = null;
        subscriber = null;
    }
}
