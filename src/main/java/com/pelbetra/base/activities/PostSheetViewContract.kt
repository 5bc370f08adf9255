/*
 * Declares a single close call on top of BaseView for the post sheet.
 */
package com.pelbetra.base.activities

import com.pelbetra.base.views.BaseView

/**
 * The post sheet draws from the loop's model; the presenter only asks it to close when the post
 * cannot be loaded.
 */
interface PostSheetViewContract : BaseView {
    fun close()
}
