// Stand-in for HintCase / HintCaseAssets (not served here), used by utils/tiptool/TipTool.
package com.joanfuentes.hintcase;

/**
 * The outline a hint cuts around its target. The stand-in draws and animates nothing.
 */
public abstract class Shape {
}
