/*
 * Builds short ViewPropertyAnimator fades that combine alpha with a slide, a rotation or a scale.
 * Fade-ins first make the view visible and jump it to its start state, then animate it back to
 * rest with a decelerating curve. Fade-outs animate from the current state with an accelerating
 * curve and leave visibility unchanged, so the view stays VISIBLE at alpha 0. Each animator uses a
 * hardware layer while it runs and is returned so callers can chain listeners or delays onto it.
 */
package com.pelbetra.base.utils;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public class AnimUtils {
	private static final Interpolator DECELERATOR = new DecelerateInterpolator();
	private static final Interpolator ACCELERATOR = new AccelerateInterpolator();

	public static ViewPropertyAnimator fadeViewInFromRight(final View view) {
		view.setVisibility(View.VISIBLE);
		// The offset comes from int division of the width, so a 400 px wide view starts 50 px to
		// the right. A view narrower than 8 px gets no slide.
		view.setTranslationX(view.getWidth() / 8);
		view.setAlpha(0f);
		return view.animate().withLayer()
				.setDuration(150)
				.setInterpolator(DECELERATOR)
				.alpha(1f)
				.translationX(0f);
	}

	public static ViewPropertyAnimator fadeViewInFromLeft(final View view) {
		view.setVisibility(View.VISIBLE);
		// Negation happens before the division, so a 400 px view starts at -50 px, to the left.
		view.setTranslationX(-view.getWidth() / 8);
		view.setAlpha(0f);
		return view.animate().withLayer()
				.setDuration(150)
				.setInterpolator(DECELERATOR)
				.alpha(1f)
				.translationX(0f);
	}

	public static ViewPropertyAnimator fadeViewOutToLeft(final View view) {
		return view.animate().withLayer()
				.setDuration(150)
				.setInterpolator(ACCELERATOR)
				.alpha(0f)
				.translationX(-view.getWidth() / 8);
	}

	public static ViewPropertyAnimator fadeViewOutToRight(final View view) {
		return view.animate().withLayer()
				.setDuration(150)
				.setInterpolator(ACCELERATOR)
                .alpha(0f)
                .translationX(view.getWidth() / 8);
    }

    /**
     * Slides up by half the height while fading out, for example 100 px for a 200 px view.
     */
    public static ViewPropertyAnimator fadeViewOutToTop(final View view) {
        return view.animate().withLayer()
                .setDuration(150)
                .setInterpolator(ACCELERATOR)
                .alpha(0f)
                .translationY(-view.getHeight() / 2);
    }

	public static ViewPropertyAnimator fadeViewInFromTop(final View view) {
		return fadeViewInFromTop(view, view.getHeight() / 2);
	}

	/**
	 * amount is the distance above rest where the view starts; the one-argument overload uses half
	 * the height. Vertical fade-ins run for 200 ms, against 150 ms for the others.
	 */
	public static ViewPropertyAnimator fadeViewInFromTop(final View view, final float amount) {
		view.setVisibility(View.VISIBLE);
		view.setTranslationY(-amount);
		view.setAlpha(0f);
		return view.animate().withLayer()
				.setDuration(200)
				.setInterpolator(DECELERATOR)
				.translationY(0f)
				.alpha(1f);
	}

	public static ViewPropertyAnimator fadeViewOutToBottom(final View view) {
		return view.animate().withLayer()
				.setDuration(150)
				.setInterpolator(ACCELERATOR)
				.alpha(0f)
				.translationY(view.getHeight() / 2);
	}

	public static ViewPropertyAnimator fadeViewInFromBelow(final View view) {
		return fadeViewInFromBelow(view, view.getHeight() / 2);
	}

	public static ViewPropertyAnimator fadeViewInFromBelow(final View view, final float amount) {
		view.setVisibility(View.VISIBLE);
		view.setTranslationY(amount);
		view.setAlpha(0f);
		return view.animate().withLayer()
				.setDuration(200)
				.setInterpolator(DECELERATOR)
				.translationY(0f)
				.alpha(1f);
	}

	/**
	 * Unlike the other helpers, this one accepts a null view and returns a null animator for it.
	 */
	public static ViewPropertyAnimator fadeViewIn(final View view) {
		if (view != null) {
			view.setVisibility(View.VISIBLE);
			view.setAlpha(0f);
			return view.animate().withLayer()
					.setDuration(150)
					.setInterpolator(DECELERATOR)
					.alpha(1f);
		}
		return null;
	}

	public static ViewPropertyAnimator fadeViewOut(final View view) {
		return view.animate().withLayer()
				.setDuration(150)
				.setInterpolator(ACCELERATOR)
				.alpha(0f);
	}

	public static ViewPropertyAnimator fadeRotateScaleIn(final View view) {
		view.setVisibility(View.VISIBLE);
		view.setAlpha(0f);
		view.setRotation(-30);
		view.setScaleX(1.5f);
		view.setScaleY(1.5f);
		return view.animate().withLayer()
				.setDuration(150)
				.setInterpolator(ACCELERATOR)
				.scaleX(1f).scaleY(1f).rotation(0f).alpha(1f);
	}
}
