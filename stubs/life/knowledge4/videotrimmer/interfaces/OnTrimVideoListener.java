// Stand-in for K4LVideoTrimmer's listener (the library is not served here), used by
// activities/VideoTrimmerActivity.
package life.knowledge4.videotrimmer.interfaces;

import android.net.Uri;

/**
 * Told how a trim ended.
 */
public interface OnTrimVideoListener {

    /**
     * The trimmed video, as a Uri of its file path.
     */
    void getResult(Uri uri);

    void cancelAction();

    void onError(String message);
}
