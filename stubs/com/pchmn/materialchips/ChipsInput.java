// Stand-in for MaterialChipsInput (not served here), used by
// databinding/ActivityUserPickerSheetBinding; the activity that would call it is not written yet,
// so no members are called.
package com.pchmn.materialchips;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A chips input field.
 */
public class ChipsInput extends View {
    public ChipsInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
