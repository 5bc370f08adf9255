/*
 * Wraps a gallery pick in an Observable that emits the chosen files. Subscribing stores the
 * emitter in a static field and starts an ACTION_GET_CONTENT intent from the given activity or
 * fragment. The host must pass its results to onActivityResult. That method turns the returned
 * data into URIs and then files, scales each image file, and emits the whole list once. The
 * emitter and application context are static, so a newer subscription replaces an older pending
 * one. Both are cleared once a result is handled.
 */
package com.pelbetra.base.rx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.Fragment;

import com.pelbetra.base.utils.AndroidUtils;
import com.pelbetra.base.utils.BitmapUtils;
import com.pelbetra.base.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * A class that exposes an Rx wrapper for getting content from the gallery. This request can accept either photos or videos, or both.
 */
public class Gallery {

    /**
     * Request code that marks this wrapper's results; Video uses 3001,
     * ReadExternalStoragePermission 3003 and VideoTrimmer 4001.
     */
    private static final int REQUEST_CODE = 3002;
    /**
     * Emitter of the pending subscription; set when an Observable from get is subscribed and
     * nulled by clearReferences.
     */
    private static ObservableEmitter<List<File>> subscriber;
    /**
     * Application context captured by get, used to resolve URIs into files and to scale images.
     */
    private static Context context;

    /**
     * Returns false on every path, even when the result was consumed.
     */
    public static boolean onActivityResult(int requestCode, int resultCode, final Intent data) {
        if (subscriber != null && !subscriber.isDisposed()) {
            // A different request code or a non-OK result ends the pending subscription with an
            // error.
            if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
                // The returned data becomes URIs, then files, then one file per entry (scaled for
                // images). toList gathers them into a single list, so the subscriber gets exactly
                // one emission.
                Observable.just(data)
                    .flatMap(ignored -> FileUtils.generateURIsFromData(data))
                    .flatMap(uris -> FileUtils.generateFilesFromURIs(context, uris))
                    .flatMap(files ->
                            Observable.fromIterable(files)
                                .flatMap(file -> {
                                    String mimeType = FileUtils.getMimeType(file);
                                    // Only files whose MIME type contains "image/" are rescaled;
                                    // videos and other files pass through unchanged.
                                    if (mimeType.contains("image/")) {
                                        return BitmapUtils.createScaledImageFile(context, file, 1280);
                                    }
                                    return Observable.just(file);
                                })
                    )
                    .toList()
                    .toObservable()
                    .subscribe(new BaseObserver<List<File>>() {
                        @Override
                        public void onNext(List<File> files) {
                            // Emits the collected list and completes, so each pick yields one list
                            // followed by completion.
                            subscriber.onNext(files);
                            subscriber.onComplete();
                            clearReferences();
                        }

                        @Override
                        public void onError(Throwable e) {
                            subscriber.onError(e);
                            clearReferences();
                        }
                    });
            } else {
                subscriber.onError(new Throwable("Activity Result Canceled - Gallery"));
            }
        }

        // Runs on every path, including when no subscription was pending, so stale static
        // references never outlive a result.
        clearReferences();
        return false;
    }

    /**
     * Single-file form: requests one item and takes index 0; an empty list makes get(0) throw,
     * which map turns into an error on the stream.
     */
    public static Observable<File> get(final Activity activity) {
        return get(activity, false)
            .map(photoFiles -> photoFiles.get(0));
    }

    /**
     * Defaults to accepting both images and videos.
     */
    public static Observable<List<File>> get(final Activity activity, final boolean allowMultiple) {
        return get(activity, MediaType.BOTH, allowMultiple);
    }

    public static Observable<List<File>> get(final Activity activity, final MediaType mediaType, boolean allowMultiple) {
        // Held weakly so the returned Observable does not keep the activity alive; if it has been
        // collected by subscription time, nothing is launched and the stream never emits.
        final WeakReference<Activity> activityRef = new WeakReference<>(activity);
        // Captured when get is called, not at subscription, and overwritten by every call to any
        // get overload.
        context = activity.getApplicationContext();

        return Observable.create(
            (ObservableEmitter<List<File>> subscriber1) -> {
                // Replaces any earlier pending emitter; only the latest subscription receives a
                // result.
                subscriber = subscriber1;
                Activity act = activityRef.get();
                if (act != null) {
                    act.startActivityForResult(buildIntent(mediaType, allowMultiple), REQUEST_CODE);
                }
            });
    }

    public static Observable<File> get(final Fragment fragment) {
        return get(fragment, false)
            .map(photoFiles -> photoFiles.get(0));
    }

    public static Observable<List<File>> get(final Fragment fragment, final boolean allowMultiple) {
        return get(fragment, MediaType.BOTH, allowMultiple);
    }

    public static Observable<List<File>> get(final Fragment fragment, final MediaType mediaType, final boolean allowMultiple) {
        final WeakReference<Fragment> fragRef = new WeakReference<>(fragment);
        // getActivity() is dereferenced directly, so the fragment must be attached when get is
        // called.
        context = fragment.getActivity().getApplicationContext();

        return Observable.create(
            (ObservableEmitter<List<File>> subscriber1) -> {
                subscriber = subscriber1;
                Fragment frag = fragRef.get();
                if (frag != null) {
                    // Started from the fragment, so the result arrives in the fragment's
                    // onActivityResult, which must forward it here.
                    frag.startActivityForResult(buildIntent(mediaType, allowMultiple), REQUEST_CODE);
                }
            });
    }

    private static Intent buildIntent(MediaType mediaType, boolean allowMultiple) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);

        switch (mediaType) {
            case IMAGE:
                intent.setType("image/*");
                break;

            case VIDEO:
                intent.setType("video/*");
                break;

            case BOTH:
                // For BOTH, the type string names both families and EXTRA_MIME_TYPES lists them
                // separately as well.
                intent.setType("image/*,video/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[] {"image/*", "video/*"});
                break;
        }

        // Multiple selection is requested only when canTarget(KITKAT) holds and allowMultiple is
        // set; the intent is then wrapped in a chooser titled "Select Photos".
        if (AndroidUtils.canTarget(Build.VERSION_CODES.KITKAT) && allowMultiple) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent = Intent.createChooser(intent, "Select Photos");
        }

        return intent;
    }

    private static void clearReferences() {
        context = null;
        subscriber = null;
    }

    /**
     * Chooses the MIME filter that buildIntent puts on the intent.
     */
    public enum MediaType {
        IMAGE,
        VIDEO,
        BOTH,
    }
}
