// Stand-in for K4LVideoTrimmer (not served here), used by databinding/ActivityVideoTrimmerBinding;
// the activity that would call it is not written yet, so no members are called.
package life.knowledge4.videotrimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A video trimming view.
 */
public class K4LVideoTrimmer extends View {
    public K4LVideoTrimmer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
