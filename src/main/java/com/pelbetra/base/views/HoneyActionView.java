/*
 * Rounded action button with a text label whose clicks and look follow its own enabled flag rather
 * than the one kept by View. Each setter stores a value and calls redraw. redraw wraps the click
 * listener, applies the label and picks the background color from the flag. The optional text
 * attribute goes through the same setText path during construction.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.base.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public class HoneyActionView extends LinearLayout {

    @BindView(R.id.view_honey_action_root)
    protected RoundRectView root;
    @BindView(R.id.view_honey_action_title)
    protected TextView title;

    protected String text = "";
    protected boolean enabled = true;
    protected View.OnClickListener listener;

    protected int tintColor, grayColor;

    public HoneyActionView(Context context) {
        this(context, null);
    }

    public HoneyActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HoneyActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //
        // View
        //

        // Inflate and bind view
        LayoutInflater.from(context).inflate(R.layout.view_honey_action, this, true);
        // Inflating, binding and resolving colors must happen before the attribute block, because
        // setText there calls redraw, which uses root, title and both colors.
        ButterKnife.bind(this, this);

        // Resolve colors
        tintColor = ContextCompat.getColor(context, R.color.post_detail_gray);
        grayColor = ContextCompat.getColor(context, R.color.post_detail_gray);

        //
        // Attributes
        //

        if(attrs != null){
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.HoneyActionView, 0, 0);
            try {
                // Text
                if (a.hasValue(0)) {
                    // Index 0 is the first attribute of the HoneyActionView styleable. recycle
                    // sits in finally, so it runs even if setText throws.
                    setText(a.getString(0));
                }
            } finally {
                a.recycle();
            }

        }

    }

    public void setTint(int color) {
        tintColor = color;
        redraw();
    }

    public void setText(int stringId, Object... formatArgs) {
        setText(getContext().getString(stringId), formatArgs);
    }

    public void setText(String text, Object... formatArgs) {
        // The text is treated as a format string for the device's configured locale, so a literal
        // percent sign must be written as %%.
        this.text = String.format(getResources().getConfiguration().locale, text, formatArgs);
        redraw();
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        listener = l;
        redraw();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the field changes and super.setEnabled is not called, so isEnabled and redraw
        // depend on this flag alone.
        this.enabled = enabled;
        redraw();
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    private void redraw() {
        // The wrapper checks the stored listener and the flag at tap time, so a disabled view or a
        // null listener ignores taps without rewiring. root and title share the same wrapper.
        View.OnClickListener listener = view -> {
            if (this.listener != null && enabled) {
                this.listener.onClick(view);
            }
        };

        // Basic view
        root.setEnabled(this.enabled);
        root.setOnClickListener(listener);

        // Title
        title.setText(text);
        title.setBackgroundColor(this.enabled ? tintColor : grayColor);
        title.setEnabled(this.enabled);
        title.setOnClickListener(listener);

    }

}
