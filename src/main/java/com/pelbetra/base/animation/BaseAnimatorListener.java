/*
 * Lets animation code listen for just one event, such as the end, by overriding that callback
 * alone; start, cancel and repeat then do nothing.
 */
package com.pelbetra.base.animation;

import android.animation.Animator;

/**
 * Animator.AnimatorListener with empty bodies; subclasses override only the callbacks they need.
 */
public class BaseAnimatorListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
