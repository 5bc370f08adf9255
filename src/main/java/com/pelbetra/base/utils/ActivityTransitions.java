/*
 * Builds ActivityTransitioner.CustomTransition pairs from animation resource ids, with the enter
 * animation first and the exit animation second; each call returns a new instance.
 */
package com.pelbetra.base.utils;

import com.pelbetra.base.R;
import com.pelbetra.base.activities.ActivityTransitioner;

/**
 * Ready-made enter/exit animation pairs for ActivityTransitioner; 0 means no animation for that
 * side.
 */
public final class ActivityTransitions {

    private ActivityTransitions() {
        // Thrown so that even reflective construction fails, since the class holds only static
        // factories.
        throw new AssertionError("Cannot instantiate");
    }

    /**
     * Neither activity animates: the new screen appears, or the old one goes, in place.
     */
    public static ActivityTransitioner.CustomTransition stay() {
        return new ActivityTransitioner.CustomTransition(0, 0);
    }

    /**
     * The entering activity slides up from the bottom over the one that stays.
     */
    public static ActivityTransitioner.CustomTransition slideUpEnter() {
        // Pair this with slideDownExit when the same screen closes, so it leaves the way it came.
        return new ActivityTransitioner.CustomTransition(R.anim.abc_slide_in_bottom, 0);
    }

    /**
     * The exiting activity slides down out of the screen, uncovering the one beneath.
     */
    public static ActivityTransitioner.CustomTransition slideDownExit() {
        return new ActivityTransitioner.CustomTransition(0, R.anim.abc_slide_out_bottom);
    }
}
