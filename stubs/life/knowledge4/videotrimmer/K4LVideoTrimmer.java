// Stand-in for K4LVideoTrimmer (the library is not served here), used by
// activities/VideoTrimmerActivity through databinding/ActivityVideoTrimmerBinding.
package life.knowledge4.videotrimmer;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaMuxer;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * A video trimming view with Cancel and Save. It keeps the start of the video, up to the maximum
 * duration, and writes that part into a new file in the destination folder.
 */
public class K4LVideoTrimmer extends LinearLayout {

    private Uri videoUri;
    private String destinationPath;
    private long maxDurationUs;
    private OnTrimVideoListener listener;

    public K4LVideoTrimmer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only Cancel and Save are added here, while K4LVideoTrimmer also shows a video preview
        // and a timeline with handles for choosing the start and end.
        Button cancel = new Button(context);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> listener.cancelAction());
        Button save = new Button(context);
        save.setText("Save");
        save.setOnClickListener(v -> save());
        addView(cancel);
        addView(save);
    }

    public void setVideoURI(Uri videoUri) {
        this.videoUri = videoUri;
    }

    /**
     * The folder the trimmed file is written to.
     */
    public void setDestinationPath(String destinationPath) {
        this.destinationPath = destinationPath;
    }

    /**
     * In seconds.
     */
    public void setMaxDuration(int maxDuration) {
        this.maxDurationUs = maxDuration * 1000000L;
    }

    public void setOnTrimVideoListener(OnTrimVideoListener listener) {
        this.listener = listener;
    }

    /**
     * Trims off the main thread and answers the listener on it.
     */
    private void save() {
        new Thread(() -> {
            try {
                Uri result = Uri.parse(trim().getPath());
                post(() -> listener.getResult(result));
            } catch (IOException | RuntimeException e) {
                post(() -> listener.onError(e.getMessage()));
            }
        }).start();
    }

    /**
     * Copies every track's samples up to the maximum duration into an MP4 file.
     */
    private File trim() throws IOException {
        File out = new File(destinationPath, "trimmed_" + System.currentTimeMillis() + ".mp4");
        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(getContext(), videoUri, null);
        MediaMuxer muxer = new MediaMuxer(out.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        int[] tracks = new int[extractor.getTrackCount()];
        for (int i = 0; i < tracks.length; i++) {
            extractor.selectTrack(i);
            tracks[i] = muxer.addTrack(extractor.getTrackFormat(i));
        }
        muxer.start();
        ByteBuffer buffer = ByteBuffer.allocate(1 << 20);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while ((info.size = extractor.readSampleData(buffer, 0)) >= 0 && extractor.getSampleTime() <= maxDurationUs) {
            info.offset = 0;
            info.presentationTimeUs = extractor.getSampleTime();
            // A sync sample is a key frame; both flags are 1.
            info.flags = extractor.getSampleFlags();
            muxer.writeSampleData(tracks[extractor.getSampleTrackIndex()], buffer, info);
            extractor.advance();
        }
        muxer.stop();
        muxer.release();
        extractor.release();
        return out;
    }
}
