/*
 * Bottom sheet screens subclass this and supply their layouts, peek height and draggability.
 * onCreate inflates those layouts into a fixed frame, attaches a BottomSheetBehavior built in
 * code, and only then calls onCreateSheet. The behavior's callback ties the screen's life to the
 * sheet: any move to the hidden state, whether by a drag or by animateOut, finishes the activity.
 */
package com.pelbetra.base.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelbetra.base.databinding.ActivityHoneySheetBinding
import com.pelbetra.base.presenters.LanteniaPresenter

/**
 * Base of the bottom sheet screens. The subclass's layout, and its footer when it has one, are
 * inflated into a sheet that opens at the peek height; the screen closes once the sheet is hidden,
 * by a drag when draggable or by animateOut().
 */
abstract class HoneySheet<P : LanteniaPresenter<*>> : InjectedActivity<P>() {

    /**
     * The layout of the sheet's content.
     */
    abstract val layout: Int

    /**
     * The layout of the sheet's footer, or -1 for none.
     */
    abstract val footerLayout: Int

    /**
     * Whether the user can drag the sheet, and so drag it away.
     */
    abstract val draggable: Boolean

    /**
     * The height, in pixels, of the sheet when it opens.
     */
    abstract val peekHeight: Int

    /**
     * Holds the inflated content layout as its only child.
     */
    lateinit var containerLayout: ViewGroup

    /**
     * Holds the inflated footer layout as its only child, when there is one.
     */
    lateinit var containerFooter: ViewGroup

    private lateinit var sheet: View
    private lateinit var behavior: BottomSheetBehavior<View>

    /**
     * Called from onCreate once the content and footer are inflated.
     */
    abstract fun onCreateSheet(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityHoneySheetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        containerLayout = binding.activityHoneySheetLayoutContainer
        containerFooter = binding.activityHoneySheetFooterContainer
        // Inflated straight into the container, which has to happen before onCreateSheet looks up
        // views inside it.
        layoutInflater.inflate(layout, containerLayout, true)
        // With -1, nothing is inflated into the footer container.
        if (footerLayout != -1) {
            layoutInflater.inflate(footerLayout, containerFooter, true)
        }

        behavior = BottomSheetBehavior<View>()
        behavior.peekHeight = peekHeight
        behavior.isDraggable = draggable
        // Hideable must be true for STATE_HIDDEN to be reached at all, and both ways of closing
        // need that state.
        behavior.isHideable = true
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    finish()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        // The behavior takes effect through the layout params, so this view's parent must be a
        // CoordinatorLayout; any other parent fails the cast.
        sheet = binding.activityHoneySheetContainer
        (sheet.layoutParams as CoordinatorLayout.LayoutParams).behavior = behavior

        // Called last, so the subclass finds its views inflated and the sheet behavior already in
        // place.
        onCreateSheet(savedInstanceState)
    }

    /**
     * Slides the sheet down out of sight, which closes the screen; a sheet not laid out yet has
     * nothing to slide and closes at once.
     */
    fun animateOut() {
        if (ViewCompat.isLaidOut(sheet)) {
            // The state change reaches the callback set in onCreate, which finishes the screen
            // once the sheet is hidden.
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        } else {
            finish()
        }
    }
}
