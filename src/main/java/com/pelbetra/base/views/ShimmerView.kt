/*
 * Base for placeholder frames; subclasses supply each cell's height and corner radius.
 */
package com.pelbetra.base.views

import android.content.Context
import android.widget.FrameLayout

abstract class ShimmerView(
  context: Context
) : FrameLayout(context) {

  abstract var cellHeight: Float

  abstract var cornerRadius: Float
}
