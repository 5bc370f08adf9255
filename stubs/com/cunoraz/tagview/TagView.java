// Stand-in for TagView (com.cunoraz.tagview, not served here), used by fragments/UserAboutFragment
// and databinding/FragmentUserAboutBinding. A row of tags, each shown as a TextView in its colors
// that tells the click listener when tapped.
package com.cunoraz.tagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows tags and hands taps on them to a listener.
 */
public class TagView extends LinearLayout {

    public interface OnTagClickListener {
        void onTagClick(Tag tag, int position);
    }

    private final List<Tag> tags = new ArrayList<>();
    private OnTagClickListener onTagClickListener;

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void addTag(Tag tag) {
        TextView view = new TextView(getContext());
        view.setText(tag.text);
        view.setTextColor(tag.tagTextColor);
        view.setPadding(24, 12, 24, 12);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[] { android.R.attr.state_pressed }, background(tag.layoutColorPress, tag.radius));
        background.addState(new int[] {}, background(tag.layoutColor, tag.radius));
        view.setBackground(background);
        view.setOnClickListener(v -> {
            if (onTagClickListener != null) {
                onTagClickListener.onTagClick(tag, tags.indexOf(tag));
            }
        });
        // Each tag joins a single horizontal LinearLayout row that never wraps, unlike the
        // library's TagView, which moves tags to a new line when a row is full.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 16, 16);
        tags.add(tag);
        addView(view, params);
    }

    public void removeAll() {
        tags.clear();
        removeAllViews();
    }

    private static GradientDrawable background(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
