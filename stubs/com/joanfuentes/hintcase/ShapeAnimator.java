// Stand-in for HintCase / HintCaseAssets (not served here), used by utils/tiptool/TipTool.
package com.joanfuentes.hintcase;

/**
 * Animates a hint's shape in or out. The stand-in draws and animates nothing.
 */
public abstract class ShapeAnimator {
}
