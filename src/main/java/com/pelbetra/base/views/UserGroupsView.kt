/*
 * Inflates the groups layout into this RelativeLayout at construction and does nothing more;
 * callers work on its views through the binding field.
 */
package com.pelbetra.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.pelbetra.base.databinding.ViewUserGroupsBinding

/**
 * The member's groups in the slide menu, with a link to view more. The screen that holds it drives
 * its views through binding.
 */
class UserGroupsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * The true flag adds the inflated root to this view as its child.
     */
    val binding: ViewUserGroupsBinding = ViewUserGroupsBinding.inflate(LayoutInflater.from(context), this, true)
}
