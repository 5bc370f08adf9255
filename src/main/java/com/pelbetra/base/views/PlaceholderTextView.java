/*
 * Draws rounded placeholder bars whose widths vary at random. The constructor inflates the layout
 * into this view and binds its root. It then reads bar height, corner radius, bottom margin and a
 * width-weight range from XML attributes and styles every bar once in draw. Without attributes all
 * of these stay 0.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.utils.AndroidUtils;

import io.github.florent37.shapeofview.shapes.RoundRectView;

import java.util.Random;

public class PlaceholderTextView extends LinearLayout {

    @BindView(R.id.view_placeholder_text_root)
    LinearLayout root;

    /**
     * All stay 0 when no attributes are given, giving bars of zero height with square corners and
     * zero weight.
     */
    private int height = 0, radius = 0, margin = 0;
    private float upperWidth, lowerWidth;

    public PlaceholderTextView(Context context) {
        this(context, null);
    }

    public PlaceholderTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaceholderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as parent attaches the layout here and returns this view, which
        // ButterKnife then searches for the root.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.view_placeholder_text, this));
        // Attributes must be parsed before draw, which reads the fields they fill.
        parseAttributes(attrs);
        draw();
    }

    private void draw() {
        // Each LinearLayout child of root is a row whose first child, if a RoundRectView, is the
        // bar; other children are skipped.
        for (int i = 0; i < root.getChildCount(); ++i) {
            View view = root.getChildAt(i);

            if (view instanceof LinearLayout) {
                view = ((LinearLayout) view).getChildAt(0);

                if (view instanceof RoundRectView) {
                    RoundRectView roundRect = ((RoundRectView) view);
                    roundRect.setTopLeftRadius(radius);
                    roundRect.setTopRightRadius(radius);
                    roundRect.setBottomLeftRadius(radius);
                    roundRect.setBottomRightRadius(radius);

                    // Width 0 with a weight lets the row share out its width by weight.
                    LinearLayout.LayoutParams layoutParams = new LayoutParams(0, height);
                    // The weight falls in [lowerWidth, upperWidth); with 0.4 and 0.9 and a random
                    // 0.5 it is 0.65, and each bar gets a fresh random value.
                    layoutParams.weight = (new Random().nextFloat() * (upperWidth - lowerWidth)) + lowerWidth;
                    layoutParams.setMargins(0, 0, 0, margin);

                    roundRect.setLayoutParams(layoutParams);
                }
            }
        }
    }

    private void parseAttributes(AttributeSet attrs) {
        if (attrs != null) {
            Context context   = getContext();
            TypedArray styled = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PlaceholderTextView, 0, 0);

            // indices into R.styleable.PlaceholderTextView
            try {
                // Index 1 is the height, 0 the radius, 2 the margin, 4 the upper width and 3 the
                // lower width; getDimension returns pixels, truncated to int here.
                if (styled.hasValue(1)) {
                    height = (int) styled.getDimension(1, AndroidUtils.dpToPx(10));
                }

                if (styled.hasValue(0)) {
                    radius = (int) styled.getDimension(0, AndroidUtils.dpToPx(5));
                }

                if (styled.hasValue(2)) {
                    margin = (int) styled.getDimension(2, AndroidUtils.dpToPx(8));
                }

                if (styled.hasValue(4)) {
                    upperWidth = styled.getFloat(4, 1f);
                }

                if (styled.hasValue(3)) {
                    lowerWidth = styled.getFloat(3, 1f);
                }
            } finally {
                // Returns the TypedArray even if reading a value throws.
                styled.recycle();
            }
        }
    }
}
