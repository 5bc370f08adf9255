/*
 * A shimmer placeholder cell that inflates its layout into itself the first time the binding is
 * accessed.
 */
package com.pelbetra.base.views

import android.content.Context
import android.view.LayoutInflater

import com.pelbetra.base.databinding.ViewDefaultShimmerBinding

import kotlin.random.Random

class DefaultShimmerView : ShimmerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, minHeight: Int, maxHeight: Int) : this(context) {
        // Picks a whole-number height uniformly from minHeight to maxHeight inclusive; for
        // example, 40..60 gives any of 21 values. A minHeight above maxHeight throws.
        cellHeight = (minHeight..maxHeight).random(Random.Default).toFloat()
    }

    val binding: ViewDefaultShimmerBinding by lazy {
        ViewDefaultShimmerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override var cellHeight: Float = 0F

    override var cornerRadius: Float = 0F
        set(value) {
            field = value
            // All four corners get the same radius; reading binding here inflates the layout if
            // nothing has done so yet.
            binding.root.setTopLeftRadius(field)
            binding.root.setTopRightRadius(field)
            binding.root.setBottomLeftRadius(field)
            binding.root.setBottomRightRadius(field)
        }
}
