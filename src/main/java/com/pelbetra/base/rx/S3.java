package com.pelbetra.base.rx;

import android.net.Uri;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.pelbetra.base.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import timber.log.Timber;

/**
 * This uses Amazon's TransferUtility as a transport.
 */
@Deprecated
public class S3 {
    /**
     * Timber tag for transfer logging.
     */
    private final static String TAG = "S3";

    private TransferUtility transferUtility;
    private String bucket;

    public S3(String bucket, TransferUtility transferUtility) {
        this.bucket = bucket;
        this.transferUtility = transferUtility;
    }

    /**
     * Upload a file to S3 with a TransferUtility attached.
     *
     * @param data    the file or video to upload
     * @return an Observable emitting the s3:// URI of the uploaded file
     */
    public Observable<String> upload(final File data) {
        // The upload begins at subscription, not when upload is called; every subscriber starts
        // its own upload under a new name.
        return Observable.create(emitter -> {
            // Bare object name; getKey adds the "uploads/" prefix both for the upload and for the
            // emitted URI, so the two match.
            final String name = UUID.randomUUID().toString();
            String mime = FileUtils.getMimeType(data);

            TransferObserver observer = getTransferObserver(name, data, mime);
            observer.setTransferListener(new TransferListener() {
                @Override
                public void onStateChanged(int id, TransferState state) {
                    Timber.tag(TAG).d("onStateChanged. id=%d state=%s", id, state.toString());
                    // States other than COMPLETED and FAILED are only logged.
                    switch (state) {
                        case COMPLETED:
                            try {
                                Uri.Builder builder = new Uri.Builder()
                                    .scheme("s3")
                                    .authority(bucket)
                                    .appendEncodedPath(getKey(name));
                                emitter.onNext(builder.toString());
                                emitter.onComplete();
                            } catch (Exception e) {
                                emitter.onError(e);
                            }
                            break;

                        case FAILED:
                            // A FAILED transfer is reported as an IOException carrying no cause.
                            emitter.onError(new IOException("Could not upload."));
                            break;
                    }
                }

                @Override
                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                    Timber.tag(TAG).d("onProgressChanged. id=%d bytesCurrent=%d bytesTotal=%d", id, bytesCurrent, bytesTotal);
                }

                @Override
                public void onError(int id, Exception ex) {
                    Timber.tag(TAG).e(ex);
                    // Errors reported by the transfer are logged and passed to the subscriber.
                    emitter.onError(ex);
                }
            });
        });
    }

    private TransferObserver getTransferObserver(String key, File data, String mime) {
        ObjectMetadata metaData = new ObjectMetadata();
        metaData.setContentType(mime);
        return transferUtility.upload(bucket, getKey(key), data, metaData);
    }

    /**
     * Example: "abc" becomes "uploads/abc".
     */
    private String getKey(String key) {
        return "uploads/" + key;
    }
}
