/*
 * Callback contract through which fullscreen media fragments set the host's overlay state and pass
 * it raw touch events for the dismiss gesture.
 */
package com.pelbetra.base.listeners;

import android.view.MotionEvent;

import com.pelbetra.base.activities.FullscreenMediaActivity;

/**
 * Implemented by the fullscreen media host: its fragments ask it to show or hide the overlay and
 * hand it the touches used for swipe-to-dismiss.
 */
public interface FullscreenMediaListener {

    void setStateForHUD(FullscreenMediaActivity.StateHUD state);

    void setTouches(MotionEvent event);
}
