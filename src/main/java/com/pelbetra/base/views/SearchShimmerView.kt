/*
 * Placeholder row for search results. It has no corner rounding and a 73dp cell height, and its
 * title and detail bars get random widths so that stacked placeholders look different.
 */
package com.pelbetra.base.views

import android.content.Context
import android.view.LayoutInflater
import com.pelbetra.base.databinding.ViewSearchShimmerBinding
import com.pelbetra.base.utils.AndroidUtils

class SearchShimmerView(context: Context) :
  ShimmerView(context) {

  val binding: ViewSearchShimmerBinding by lazy {
    ViewSearchShimmerBinding.inflate(LayoutInflater.from(context), this, true)
  }

  override var cornerRadius: Float = 0f

  override var cellHeight: Float = AndroidUtils.dpToPx(73).toFloat()

  init {
    // The width is picked once per instance, from 75 to 125 dp; assigning the params back makes
    // the view apply the change.
    binding.viewSearchShimmerTitle.layoutParams = binding.viewSearchShimmerTitle.layoutParams.also {
      it.width = AndroidUtils.dpToPx((75..125).random())
    }
    binding.viewSearchShimmerDetail.layoutParams =
      binding.viewSearchShimmerDetail.layoutParams.also {
        it.width = AndroidUtils.dpToPx((150..300).random())
      }
  }
}
