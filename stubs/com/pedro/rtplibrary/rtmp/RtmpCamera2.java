// Stand-in for the RTMP streaming library rtmp-rtsp-stream-client-java (not served here), used by
// activities/LiveStreamerActivity and presenters/LiveStreamerPresenter and its *StreamHandler
// classes. No camera is opened and no ingest server is reached: the stand-in keeps the state the
// app reads (streaming, preview, facing, lantern, bitrate), and a stream to a URL connects at once
// (onConnectionStartedRtmp, then onConnectionSuccessRtmp); stopStream reports onDisconnectRtmp.
package com.pedro.rtplibrary.rtmp;

import com.pedro.encoder.input.video.CameraHelper;
import com.pedro.rtmp.utils.ConnectCheckerRtmp;
import com.pedro.rtplibrary.view.OpenGlView;

/**
 * A camera that streams its preview over RTMP.
 */
public class RtmpCamera2 {
    private final ConnectCheckerRtmp connectChecker;

    private boolean streaming;
    private boolean onPreview;
    private CameraHelper.Facing facing = CameraHelper.Facing.BACK;
    private boolean lanternEnabled;
    private int bitrate;

    public RtmpCamera2(OpenGlView openGlView, ConnectCheckerRtmp connectChecker) {
        this.connectChecker = connectChecker;
    }

    public boolean prepareAudio(int bitrate, int sampleRate, boolean isStereo) {
        // Always true here, while the library returns false when the audio encoder cannot be set
        // up.
        return true;
    }

    /**
     * Keeps the video bitrate; size, frame rate and rotation only matter to an encoder.
     */
    public boolean prepareVideo(int width, int height, int fps, int bitrate, int rotation) {
        this.bitrate = bitrate;
        return true;
    }

    /**
     * A stream without a URL fails to connect.
     */
    public void startStream(String url) {
        if (url == null) {
            connectChecker.onConnectionFailedRtmp("No RTMP url");
            return;
        }
        // The callbacks fire at once on the calling thread, while the library connects in the
        // background.
        streaming = true;
        connectChecker.onConnectionStartedRtmp(url);
        connectChecker.onConnectionSuccessRtmp();
    }

    public void stopStream() {
        streaming = false;
        connectChecker.onDisconnectRtmp();
    }

    public boolean isStreaming() {
        return streaming;
    }

    public void startPreview(CameraHelper.Facing facing) {
        this.facing = facing;
        onPreview = true;
    }

    public void stopPreview() {
        onPreview = false;
    }

    public boolean isOnPreview() {
        return onPreview;
    }

    /**
     * The front camera has no lantern, so switching to it turns the lantern off.
     */
    public void switchCamera() {
        facing = isFrontCamera() ? CameraHelper.Facing.BACK : CameraHelper.Facing.FRONT;
        if (isFrontCamera()) {
            lanternEnabled = false;
        }
    }

    public boolean isFrontCamera() {
        return facing == CameraHelper.Facing.FRONT;
    }

    public boolean isLanternSupported() {
        return !isFrontCamera();
    }

    public void enableLantern() {
        if (isLanternSupported()) {
            lanternEnabled = true;
        }
    }

    public void disableLantern() {
        lanternEnabled = false;
    }

    public boolean isLanternEnabled() {
        return lanternEnabled;
    }

    /**
     * Nothing is queued for sending, so the connection is never congested.
     */
    public boolean hasCongestion() {
        return false;
    }

    public void setVideoBitrateOnFly(int bitrate) {
        this.bitrate = bitrate;
    }

    public int getBitrate() {
        return bitrate;
    }
}
