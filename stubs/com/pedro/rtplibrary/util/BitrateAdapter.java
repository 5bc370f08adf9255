// Stand-in for the RTMP streaming library rtmp-rtsp-stream-client-java (not served here), used by
// presenters/ConfigureStreamHandler and presenters/LiveStreamerPresenter.
package com.pedro.rtplibrary.util;

/**
 * Adapts the video bitrate to the connection: while it is congested the bitrate drops to 80% of
 * what got through (never below a tenth of the maximum); otherwise it rises by 20% up to the
 * maximum. Each change is told to the listener.
 */
public class BitrateAdapter {

    public interface Listener {
        void onBitrateAdapted(int bitrate);
    }

    private final Listener listener;
    private int maxBitrate;
    private int bitrate;

    public BitrateAdapter(Listener listener) {
        this.listener = listener;
    }

    /**
     * The bitrate starts at the maximum.
     */
    public void setMaxBitrate(int maxBitrate) {
        this.maxBitrate = maxBitrate;
        this.bitrate = maxBitrate;
    }

    public void adaptBitrate(long actualBitrate, boolean hasCongestion) {
        int adapted;
        if (hasCongestion) {
            adapted = (int) Math.max(maxBitrate / 10, Math.min(bitrate, actualBitrate) * 8 / 10);
        } else {
            adapted = Math.min(maxBitrate, bitrate * 12 / 10);
        }
        if (adapted != bitrate) {
            bitrate = adapted;
            listener.onBitrateAdapted(adapted);
        }
    }
}
