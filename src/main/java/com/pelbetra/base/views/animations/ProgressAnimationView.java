/*
 * Upload progress bar drawn by scaling one child across. The constructor pins the child's pivot to
 * the left edge and starts it at zero width, and setProgress animates the width fraction over
 * 200ms.
 */
package com.pelbetra.base.views.animations;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.pelbetra.base.databinding.ViewProgressAnimationBinding;

/**
 * Thin bar that fills from the left with the progress of an upload.
 */
public class ProgressAnimationView extends FrameLayout {

    private static final long ANIMATION_DURATION = 200;

    private final ViewProgressAnimationBinding binding;

    public ProgressAnimationView(Context context) {
        this(context, null);
    }

    public ProgressAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewProgressAnimationBinding.inflate(LayoutInflater.from(context), this, true);
        // With pivot 0, the bar grows rightwards from its left edge instead of from its centre.
        binding.viewProgressAnimationBar.setPivotX(0);
        binding.viewProgressAnimationBar.setScaleX(0);
    }

    /**
     * Animates the bar to the given fraction, from 0 (empty) to 1 (full width).
     */
    public void setProgress(float progress) {
        // A new call replaces any running scale animation and starts from the bar's current scale;
        // values are used as given, so 0.5 means half width.
        binding.viewProgressAnimationBar.animate()
                .scaleX(progress)
                .setDuration(ANIMATION_DURATION)
                .start();
    }
}
