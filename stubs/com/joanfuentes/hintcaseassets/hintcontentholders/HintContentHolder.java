// Stand-in for HintCaseAssets (not served here), extended by utils/tiptool/TipToolContentHolder.
package com.joanfuentes.hintcaseassets.hintcontentholders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.joanfuentes.hintcase.HintCase;

/**
 * Makes the view a hint shows.
 */
public abstract class HintContentHolder {
    public abstract View getView(Context context, HintCase hintCase, ViewGroup parent);
}
