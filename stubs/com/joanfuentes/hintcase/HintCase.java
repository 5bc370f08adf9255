// Stand-in for HintCase (not served here), used by utils/tiptool/TipTool and
// TipToolContentHolder. The hint covers the activity's window with its background color and shows
// its content holder's view; a tap anywhere closes it and tells the closed listener. No cutout is
// drawn around the target and nothing is animated.
package com.joanfuentes.hintcase;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.joanfuentes.hintcaseassets.hintcontentholders.HintContentHolder;

/**
 * A hint shown over a view of the window.
 */
public class HintCase {

    public interface OnClosedListener {
        void onClosed();
    }

    private final ViewGroup parent;
    private int backgroundColor;
    private HintContentHolder contentHolder;
    private OnClosedListener onClosedListener;
    private FrameLayout overlay;

    /**
     * @param view the activity's decor view (a FrameLayout), which the hint is added to.
     */
    public HintCase(View view) {
        this.parent = (ViewGroup) view;
    }

    public HintCase setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public HintCase setHintBlock(HintContentHolder contentHolder, ContentHolderAnimator showAnimator,
            ContentHolderAnimator hideAnimator) {
        this.contentHolder = contentHolder;
        return this;
    }

    public HintCase setOnClosedListener(OnClosedListener onClosedListener) {
        this.onClosedListener = onClosedListener;
        return this;
    }

    /**
     * The hint covers the whole window, the target included, so the target is not kept.
     */
    public HintCase setTarget(View target, Shape shape, boolean isTargetClickable) {
        // isTargetClickable is ignored as well. The library lets taps through to a clickable
        // target, but here the overlay takes every tap and closes the hint.
        return this;
    }

    public HintCase setTarget(View target, boolean isTargetClickable) {
        return this;
    }

    public HintCase setShapeAnimators(ShapeAnimator showAnimator, ShapeAnimator hideAnimator) {
        return this;
    }

    public void show() {
        overlay = new FrameLayout(parent.getContext());
        overlay.setBackgroundColor(backgroundColor);
        overlay.setOnClickListener(v -> hide());
        if (contentHolder != null) {
            overlay.addView(contentHolder.getView(parent.getContext(), this, overlay));
        }
        parent.addView(overlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Removes the hint and tells the closed listener.
     */
    private void hide() {
        if (overlay == null) {
            return;
        }
        parent.removeView(overlay);
        overlay = null;
        if (onClosedListener != null) {
            onClosedListener.onClosed();
        }
    }
}
