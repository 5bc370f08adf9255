// Stand-in for HintCase / HintCaseAssets (not served here), used by utils/tiptool/TipTool.
package com.joanfuentes.hintcaseassets.shapeanimators;

import com.joanfuentes.hintcase.ShapeAnimator;

public class RevealRectangularShapeAnimator extends ShapeAnimator {
}
