/*
 * A row of dot images that marks pages in a pager, with one dot tinted in a chosen color and the
 * rest tinted light gray. The constructor inflates the layout and binds container. setUpIndicator
 * rebuilds the dots and highlights the first one, and setCurrentPage re-tints them, so
 * setCurrentPage needs setUpIndicator to have run with enough dots.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerIndicator extends LinearLayout {

    @BindView(R.id.view_view_pager_indicator_container)
    protected LinearLayout container;

    /**
     * Holds the dots in the order they were added to container, so a list index is a page index.
     */
    protected List<ImageView> dots = new ArrayList<>();

    /**
     * The highlight color, kept so that later setCurrentPage calls can reuse it.
     */
    protected int color;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.view_view_pager_indicator, this, true);
        ButterKnife.bind(this, this);
    }

    public void setUpIndicator(int size, int color) {
        // Uses the default dot drawable.
        setUpIndicator(size, color, R.drawable.bg_indicator_dot);
    }

    public void setUpIndicator(int size, int color, int resourceId) {
        // Clearing both container and the list keeps them in step when this is called again with a
        // new size.
        container.removeAllViews();
        dots.clear();
        this.color = color;

        // One LayoutParams object is shared by all dots and gives each dot 4dp on the left and
        // right, so neighbouring dots are 8dp apart.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(AndroidUtils.dpToPx(4), 0, AndroidUtils.dpToPx(4), 0);
        for (int i = 0; i < size; i++) {
            ImageView dot = new ImageView(getContext());
            dot.setLayoutParams(params);
            dot.setImageResource(resourceId);
            container.addView(dot);
            container.bringToFront();
            dots.add(dot);
        }
        // The first page is highlighted. With size 0 there is no dot, so nothing is highlighted.
        if (!dots.isEmpty()) {
            setCurrentPage(0);
        }
    }

    /**
     * Every dot is reset to light gray and then only dots[index] gets the stored color. index must
     * lie in 0..size-1, otherwise dots.get throws IndexOutOfBoundsException; for example, index 3
     * with size 3 throws.
     */
    public void setCurrentPage(int index) {
        for (ImageView dot : dots) {
            dot.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_OVER);
        }
        dots.get(index).setColorFilter(color, PorterDuff.Mode.SRC_OVER);
    }

}
