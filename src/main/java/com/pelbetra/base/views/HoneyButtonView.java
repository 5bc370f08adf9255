/*
 * Pill-style label with a dot whose colors flip between two states. Setters store the tint, the
 * highlight flag or the text and call redraw. redraw paints the bubble border with the tint and
 * swaps tint and white between the container, the dot and the title.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.base.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public class HoneyButtonView extends LinearLayout {

    @BindView(R.id.view_honey_button_container)
    protected RelativeLayout container;
    @BindView(R.id.view_honey_button_dot)
    protected View dot;
    @BindView(R.id.view_honey_button_bubble)
    protected RoundRectView bubble;
    @BindView(R.id.view_honey_button_title)
    protected TextView title;

    protected String text = "";
    protected boolean highlighted = false;

    /**
     * The tint starts as the gray resource; white does not change after construction.
     */
    protected int tintColor, whiteColor;

    public HoneyButtonView(Context context) {
        this(context, null);
    }

    public HoneyButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HoneyButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //
        // View
        //

        // Inflate and bind view
        LayoutInflater.from(context).inflate(R.layout.view_honey_button, this, true);
        ButterKnife.bind(this, this);

        // Resolve colors
        tintColor = ContextCompat.getColor(context, R.color.post_detail_gray);
        // No redraw runs here, so until a setter is called the views keep the colors and text from
        // the layout.
        whiteColor = ContextCompat.getColor(context, R.color.white);
    }

    public void setTint(int color) {
        tintColor = color;
        redraw();
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        redraw();
    }

    public void setText(int stringId, Object... formatArgs) {
        setText(getContext().getString(stringId), formatArgs);
    }

    public void setText(String text, Object... formatArgs) {
        // Formatted with the device's configured locale; a literal percent sign must be written as
        // %%.
        this.text = String.format(getResources().getConfiguration().locale, text, formatArgs);
        redraw();
    }

    public String getText() {
        return text;
    }

    private void redraw() {
        // Basic view
        bubble.setBorderColor(tintColor);
        // Example: highlighted gives a tinted container, a white dot and a white title; not
        // highlighted gives a white container, a tinted dot and a tinted title. The bubble border
        // takes the tint either way.
        container.setBackgroundColor(highlighted ? tintColor : whiteColor);
        dot.setBackgroundColor(highlighted ? whiteColor : tintColor);

        // Title
        title.setTextColor(highlighted ? whiteColor : tintColor);
        title.setText(text);
    }

}
