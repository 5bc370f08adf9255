/*
 * Loading placeholder for an activity list. Each instance randomly shows or hides the likes row
 * and picks random widths for the title and detail, so a column of these cells looks uneven.
 */
package com.pelbetra.base.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.pelbetra.base.databinding.ViewActivityShimmerBinding
import com.pelbetra.base.utils.AndroidUtils
import kotlin.random.Random

class ActivityShimmerView(context: Context) : ShimmerView(context) {

    override var cellHeight: Float = 0f

    override var cornerRadius: Float = 0f

    val binding: ViewActivityShimmerBinding by lazy {
        ViewActivityShimmerBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    init {
        // cellHeight follows the likes choice: 135 dp with the likes row and 99 dp without it.
        if (Random.nextBoolean()) {
            binding.viewActivityShimmerLikes.visibility = View.VISIBLE
            cellHeight = AndroidUtils.dpToPx(135).toFloat()
        } else {
            binding.viewActivityShimmerLikes.visibility = View.GONE
            cellHeight = AndroidUtils.dpToPx(99).toFloat()
        }

        var params = binding.viewActivityShimmerTitle.layoutParams
        // The width is a random whole dp value from 250 to 400 inclusive, converted to pixels; the
        // params are assigned back so the view applies the new width.
        params.width = AndroidUtils.dpToPx((250..400).random())
        binding.viewActivityShimmerTitle.layoutParams = params

        params = binding.viewActivityShimmerDetail.layoutParams
        params.width = AndroidUtils.dpToPx((200..300).random())
        binding.viewActivityShimmerDetail.layoutParams = params
    }
}
