// Stand-in for the RTMP streaming library rtmp-rtsp-stream-client-java (not served here), used by
// activities/LiveStreamerActivity.
package com.pedro.encoder.input.video;

import android.content.Context;
import android.view.Surface;
import android.view.WindowManager;

public class CameraHelper {

    public enum Facing {
        FRONT,
        BACK
    }

    /**
     * The rotation, in degrees, that turns the image of a camera mounted at 90 degrees (as phone
     * cameras are) upright for the display's current rotation.
     */
    public static int getCameraOrientation(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 0;
            case Surface.ROTATION_180:
                return 270;
            case Surface.ROTATION_270:
                return 180;
            default:
                return 90;
        }
    }
}
