/*
 * Shows the media picker action with a counter. The host calls setUp once with the pick callback,
 * then actualize whenever the selection mode or the number of added assets changes.
 */
package com.pelbetra.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.pelbetra.base.R
import com.pelbetra.base.adapters.CreateAdapter
import com.pelbetra.base.databinding.ViewCreatePickerBinding

/**
 * "Add media" bar of the post composer with a count of the media already added, out of
 * CreateAdapter.LIMIT.
 */
class CreatePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val binding: ViewCreatePickerBinding = ViewCreatePickerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.viewCreatePickerAction.setText(R.string.view_create_picker_action)
    }

    fun setUp(onPick: () -> Unit) {
        // This replaces any earlier listener, so only the last callback given runs.
        binding.viewCreatePickerAction.setOnClickListener { onPick() }
    }

    /**
     * Hidden in single selection; otherwise the count shows, for example "3/10", and picking
     * stops at the limit.
     */
    fun actualize(isSingleSelection: Boolean, assetsCount: Int) {
        visibility = if (isSingleSelection) View.GONE else View.VISIBLE
        binding.viewCreatePickerCounter.text = "$assetsCount/${CreateAdapter.LIMIT}"
        // At a count equal to LIMIT or above, the action is disabled, so a full composer can't
        // pick more; below the limit, taps reach onPick again.
        binding.viewCreatePickerAction.isEnabled = assetsCount < CreateAdapter.LIMIT
    }
}
