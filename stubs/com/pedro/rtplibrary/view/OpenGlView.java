// Stand-in for the RTMP streaming library rtmp-rtsp-stream-client-java (not served here), used by
// databinding/ActivityLiveStreamerBinding and activities/LiveStreamerActivity: the surface the
// camera preview would be drawn on.
package com.pedro.rtplibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Draws nothing, unlike the library's OpenGL preview.
 */
public class OpenGlView extends SurfaceView {
    public OpenGlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
