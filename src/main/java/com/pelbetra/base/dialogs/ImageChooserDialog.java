/*
 * Offers camera or gallery in a list dialog and emits the resulting image file through an
 * Observable. show keeps the emitter in a field, so the host's onActivityResult can finish the
 * gallery path. The camera path subscribes to Camera, which handles its own request. Only one
 * emitter is kept, so a later show replaces the earlier one.
 */
package com.pelbetra.base.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.pelbetra.base.R;
import com.pelbetra.base.rx.Camera;
import com.pelbetra.base.utils.BitmapUtils;
import com.pelbetra.base.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.File;

/**
 * Asks whether to take a photo or pick one from the gallery, and emits the chosen image as a file.
 * The host passes its activity results for REQUEST_CAMERA and REQUEST_GALLERY to
 * onActivityResult.
 */
public class ImageChooserDialog {
    public static final int REQUEST_CAMERA = 3000;
    public static final int REQUEST_GALLERY = 3001;

    private final Activity activity;
    private ObservableEmitter<File> emitter;

    public ImageChooserDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows the choice on subscribe; dismissing it completes without a file.
     */
    public Observable<File> show() {
        return Observable.create(e -> {
            // Kept so onActivityResult, which runs outside this lambda, can deliver the gallery
            // result.
            emitter = e;
            new AlertDialog.Builder(activity)
                .setTitle(R.string.dialog_image_chooser_title)
                .setItems(new String[]{
                        activity.getString(R.string.dialog_image_chooser_camera),
                        activity.getString(R.string.dialog_image_chooser_gallery)},
                    (dialog, which) -> {
                        // Index 0 is the camera label and index 1 the gallery label, in the order
                        // of the items array.
                        if (which == 0) {
                            // The camera starts its own request and answers through its result.
                            Camera.get(activity).subscribe(e::onNext, e::onError, e::onComplete);
                        } else {
                            // GET_CONTENT with an image MIME type lets any app that offers images
                            // answer.
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                            activity.startActivityForResult(intent, REQUEST_GALLERY);
                        }
                    })
                .setOnCancelListener(dialog -> e.onComplete())
                .show();
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CAMERA) {
            // Camera results are forwarded as they are; Camera emits into the subscription made in
            // show.
            Camera.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == REQUEST_GALLERY && emitter != null && !emitter.isDisposed()) {
            // The picked content is copied to a cache file and scaled down like a camera photo.
            ObservableEmitter<File> e = emitter;
            // Only the first file is scaled and emitted, so picking several images gives just one.
            FileUtils.generateURIsFromData(data)
                .flatMap(uris -> FileUtils.generateFilesFromURIs(activity, uris))
                .flatMap(files -> BitmapUtils.createScaledImageFile(activity, files.get(0)))
                .subscribe(e::onNext, e::onError, e::onComplete);
        }
    }
}
