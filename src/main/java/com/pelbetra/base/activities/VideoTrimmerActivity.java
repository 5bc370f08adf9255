/*
 * Sets up a K4LVideoTrimmer view from the intent that IntentBuilder produces, and acts as the
 * view's listener. All three callbacks finish the screen. getResult returns RESULT_OK with the
 * trimmed file's Uri as the data, while onError, like cancelAction, finishes without setting a
 * result. The output folder is the app's cache directory.
 */
package com.pelbetra.base.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.pelbetra.base.databinding.ActivityVideoTrimmerBinding;

import life.knowledge4.videotrimmer.K4LVideoTrimmer;
import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener;

/**
 * Trims a video that is longer than allowed. The trimmed file, in the cache folder, goes back to
 * rx/VideoTrimmer as the result's data; cancelling finishes with RESULT_CANCELED.
 */
public class VideoTrimmerActivity extends LanteniaActivity implements OnTrimVideoListener {

    private static final String EXTRA_PATH = "VideoTrimmerActivity.extra_path";
    private static final String EXTRA_MAX_DURATION = "VideoTrimmerActivity.extra_max_duration";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVideoTrimmerBinding binding = ActivityVideoTrimmerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The millisecond extra is divided by 1000 with integer division, so 15500 gives 15 and
        // the remainder is dropped; a missing extra gives 0.
        K4LVideoTrimmer trimmer = binding.videoTrimmer;
        // The trimmer counts in seconds.
        trimmer.setMaxDuration(getIntent().getIntExtra(EXTRA_MAX_DURATION, 0) / 1000);
        trimmer.setDestinationPath(getCacheDir().getPath());
        trimmer.setOnTrimVideoListener(this);
        // Set last, after the limit, the output path and the listener are in place.
        trimmer.setVideoURI(Uri.parse(getIntent().getStringExtra(EXTRA_PATH)));
    }

    @Override
    public void getResult(Uri uri) {
        setResult(RESULT_OK, new Intent().setData(uri));
        finish();
    }

    @Override
    public void cancelAction() {
        finish();
    }

    @Override
    public void onError(String message) {
        // The message shows before the screen closes with no result set.
        showToast(message);
        finish();
    }

    /**
     * Builds the Intent that opens the trimmer for one video.
     */
    public static class IntentBuilder {
        private final Intent intent;

        public IntentBuilder(Context context) {
            intent = new Intent(context, VideoTrimmerActivity.class);
        }

        public IntentBuilder path(String path) {
            // Read back with Uri.parse in onCreate, so the string is treated as a URI.
            intent.putExtra(EXTRA_PATH, path);
            return this;
        }

        /**
         * In milliseconds.
         */
        public IntentBuilder maxDuration(int maxDuration) {
            intent.putExtra(EXTRA_MAX_DURATION, maxDuration);
            return this;
        }

        public Intent build() {
            return intent;
        }
    }
}
