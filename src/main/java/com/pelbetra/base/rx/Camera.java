/*
 * Turns a photo capture in the camera screen into an Observable of a scaled image file. get stores
 * the application context; on subscription it records the emitter and a fresh cache-dir file path,
 * then starts the camera activity. The host has to forward its activity result to
 * onActivityResult, which scales the image and answers the stored emitter. All state is static, so
 * a newer subscription replaces a pending one, and clearReferences resets everything after each
 * result.
 */
package com.pelbetra.base.rx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.pelbetra.base.activities.CameraActivity;
import com.pelbetra.base.utils.BitmapUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.File;
import java.lang.ref.WeakReference;

public class Camera {
    private static final int REQUEST_CODE = 3000;

    private static Context context;
    private static File file;
    private static ObservableEmitter<File> subscriber;

    /**
     * Returns true only for a successful capture with the matching request code. It returns false
     * and clears state when no live subscriber exists.
     */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (subscriber == null || subscriber.isDisposed()) {
            clearReferences();

            return false;
        }

        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Scaling runs asynchronously, while clearReferences runs right after this call, so the
            // callbacks answer the subscriber held here.
            ObservableEmitter<File> emitter = subscriber;
            BitmapUtils.createScaledImageFile(context, file)
                    .subscribe(new BaseObserver<File>() {
                        @Override
                        public void onNext(File file) {
                            emitter.onNext(file);
                            emitter.onComplete();
                        }

                        @Override
                        public void onError(Throwable e) {
                            emitter.onError(new Throwable("Activity Result Canceled - Camera"));
                        }
                    });

            clearReferences();

            return true;
        }

        // Any other request code or result code, including a user cancel, ends the stream with an
        // error.
        subscriber.onError(new Throwable("Activity Result Canceled - Camera"));

        clearReferences();

        return false;
    }

    public static Observable<File> get(Activity activity) {
        WeakReference<Activity> reference = new WeakReference<>(activity);

        // The application context is kept rather than the activity, and the activity itself is
        // held weakly. If it is gone at subscription time, no camera screen is started and the
        // stream stays silent.
        context = activity.getApplicationContext();

        return Observable.create(subscriber -> {
            Camera.subscriber = subscriber;

            // The file name is the current time in milliseconds plus .jpg, for example 12345.jpg,
            // and it is placed in the app cache directory.
            file = new File(context.getCacheDir(), generateFileName());

            Activity currentActivity = reference.get();

            if (currentActivity != null) {
                currentActivity.startActivityForResult(getIntent(), REQUEST_CODE);
            }
        });
    }

    public static Observable<File> get(Fragment fragment) {
        WeakReference<Fragment> reference = new WeakReference<>(fragment);

        context = fragment.getActivity().getApplicationContext();

        return Observable.create(subscriber -> {
            Camera.subscriber = subscriber;

            file = new File(context.getCacheDir(), generateFileName());

            Fragment currentFragment = reference.get();

            if (currentFragment != null) {
                currentFragment.startActivityForResult(getIntent(), REQUEST_CODE);
            }
        });
    }

    private static Intent getIntent() {
        return new CameraActivity.IntentBuilder(context)
                .toFile(file)
                .captureType(CameraActivity.CaptureType.PHOTO)
                .build();
    }

    private static String generateFileName() {
        return System.currentTimeMillis() + ".jpg";
    }

    private static void clearReferences() {
        context = null;
        subscriber = null;
        file = null;
    }
}
