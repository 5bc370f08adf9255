// Stand-in for HintCase / HintCaseAssets (not served here), used by utils/tiptool/TipTool.
package com.joanfuentes.hintcase;

public class RectangularShape extends Shape {
}
