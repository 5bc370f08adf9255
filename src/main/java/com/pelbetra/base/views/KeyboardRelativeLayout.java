/*
 * Tells a listener when the soft keyboard opens or closes by watching how this layout's height
 * changes. onSizeChanged ignores the first layout and any width change, treats a smaller height as
 * open and a larger one as closed, and reports only when that state actually changes.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Root layout of the forms that tells its listener when the soft keyboard opens or closes. It
 * relies on the window resizing for the keyboard: a shorter layout at the same width means open.
 */
public class KeyboardRelativeLayout extends RelativeLayout {

    private KeyboardListener listener;
    /**
     * Starts as false, so the first shrink in height is reported as the keyboard opening.
     */
    private boolean keyboardOpen;

    public KeyboardRelativeLayout(Context context) {
        super(context);
    }

    public KeyboardRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The first layout (old height 0) and width changes, such as rotation, say nothing about
        // the keyboard.
        if (oldh == 0 || w != oldw || h == oldh) {
            return;
        }
        // Example: a height going from 1920 to 1100 at the same width means open, and going back
        // to 1920 means closed.
        boolean open = h < oldh;
        // A second shrink while the keyboard is already open, such as a taller keyboard, is not
        // reported again.
        if (open != keyboardOpen) {
            keyboardOpen = open;
            if (listener != null) {
                listener.onKeyboardChanged(open);
            }
        }
    }

    public interface KeyboardListener {
        void onKeyboardChanged(boolean isOpen);
    }
}
