package com.pelbetra.base.utils;

public class VideoBitrateCalculator {

    private VideoBitrateCalculator() {
        throw new AssertionError("Cannot instantiate");
    }
    /**
     * Calculate bitrate based on incoming information
     *
     * @param speed    current speed in Mbs
     * @param maxLimit whether to use the higher share of the bandwidth
     * @return Calculated bit rate in kbps, clamped to 500..3000
     */
    public static int getBitrateKbps(double speed, boolean maxLimit) {
        double valueMax = maxLimit ? 0.7 : 0.5;
        // Mbps times 1024 gives kbps, then the share is applied; e.g. 4 Mbps with maxLimit gives 4
        // × 1024 × 0.7 ≈ 2867.
        double result = speed * 1024 * valueMax;
        // The floor comes before the ceiling, so a zero or negative speed yields 500.
        result = Math.max(500.0, result);
        result = Math.min(3000.0, result);
        // The cast truncates: 2867.2 becomes 2867.
        return (int) result;
    }
}
