// Stand-in for HintCase / HintCaseAssets (not served here), used by utils/tiptool/TipTool.
package com.joanfuentes.hintcaseassets.contentholderanimators;

import com.joanfuentes.hintcase.ContentHolderAnimator;

public class FadeOutContentHolderAnimator extends ContentHolderAnimator {
}
