// Stand-in for HintCase / HintCaseAssets (not served here), used by utils/tiptool/TipTool.
package com.joanfuentes.hintcaseassets.shapes;

import com.joanfuentes.hintcase.Shape;

public class CircularShape extends Shape {
}
