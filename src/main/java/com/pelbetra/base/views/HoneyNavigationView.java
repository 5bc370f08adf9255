/*
 * Shows a header with a title, an optional clickable icon and a row of step indicators inside a
 * layout inflated into this view. The constructors chain down to the three-argument one, which
 * inflates and binds the child fields that every setter uses. setIndicators rebuilds the indicator
 * row on each call.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

public class HoneyNavigationView extends RelativeLayout {

    protected @BindView(R.id.view_honey_navigation_container) LinearLayout container;
    protected @BindView(R.id.view_honey_navigation_icon) ImageView imgIcon;
    protected @BindView(R.id.view_honey_navigation_title) TextView txtTitle;

    /**
     * Holds the indicators from the latest setIndicators call, with index i being step i.
     */
    protected List<View> views = new ArrayList<>();

    public HoneyNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to this view puts the layout's views under it, so the bind below finds them
        // from this.
        inflater.inflate(R.layout.view_honey_navigation, this, true);
        ButterKnife.bind(this, this);
    }

    public HoneyNavigationView(Context context) {
        this(context, null);
    }

    public HoneyNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * <p>
     * Set the tite color and text to something else
     * </p>
     */
    public void setTitle(@ColorInt int color, @StringRes int title, Object... format) {
        // The resource string is loaded without arguments and then formatted by the String
        // overload with the caller's values.
        this.setTitle(color, this.getContext().getString(title), format);
    }

    /**
     * <p>
     * Set the tite color and text to something else
     * </p>
     */
    public void setTitle(@ColorInt int color, String title, Object... format) {
        this.txtTitle.setText(String.format(this.getResources().getConfiguration().locale, title, format));
        this.txtTitle.setTextColor(color);
    }

    /**
     * <p>
     * Set an icon from a drawable
     * </p>
     */
    public void setIcon(@DrawableRes int drawable, View.OnClickListener onClick) {
        this.imgIcon.setImageDrawable(ContextCompat.getDrawable(this.getContext(), drawable));
        this.imgIcon.setOnClickListener(onClick);
        this.imgIcon.setVisibility(View.VISIBLE);
    }

    /**
     * <p>
     * Show one indicator per step, highlighting the active one
     * </p>
     */
    public void setIndicators(@ColorInt int selectedColor, int total, int active) {
        // Old indicators leave both the container and the list, so repeated calls do not pile up;
        // a total of zero leaves the row empty.
        this.container.removeAllViews();
        this.views.clear();

        for (int i = 0; i < total; ++i) {
            View v = new View(this.getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                AndroidUtils.dpToPx(30), AndroidUtils.dpToPx(2));
            params.setMargins(AndroidUtils.dpToPx(2), 0, AndroidUtils.dpToPx(2), 0);
            v.setLayoutParams(params);
            // Only index active gets selectedColor: for total 3 and active 1 the row is gray,
            // selected, gray, and an active value outside 0 to total-1 highlights none.
            v.setBackgroundColor((i == active) ? selectedColor : Color.LTGRAY);

            this.container.addView(v);
            // Moves the container to the end of this layout's children, so it draws above the
            // others.
            this.container.bringToFront();
            this.views.add(v);
        }
    }
}
