/*
 * Row action bar with an icon, a label and a menu button. setUpPost, setUpLike or setUpFollow
 * fills the icon and label and attaches the same click listener to both, while setUpMenu wires the
 * menu button separately.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.User;

/**
 *
 * adds like, follow, and menu views for each row
 *
 */

public class ActivityActionView extends RelativeLayout {

    /**
     * Messages indexed by Post.ancestryDepth, so only depths 0 to 2 have an entry.
     */
    private static final int[] resArray = {
            R.string.view_activity_action_view_post,
            R.string.view_activity_action_view_comment,
            R.string.view_activity_action_view_reply
    };

    @BindView(R.id.view_activity_action_view_icon)
    protected AppCompatImageView icon;

    @BindView(R.id.view_activity_action_view_text)
    protected AppCompatTextView text;

    @BindView(R.id.view_activity_action_view_menu)
    protected AppCompatImageView menu;

    public ActivityActionView(Context context) {
        this(context, null);
    }

    public ActivityActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActivityActionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View.inflate(getContext(), R.layout.view_activity_action_view, this);
        // Binds against the view itself, since the layout was inflated into it.
        ButterKnife.bind(this, this);
    }

    /**
     * Shares the post layout, so the recipient post decides the icon and label.
     */
    public void setUpLike(Post recipient, OnClickListener listener) {
        setUpPost(recipient, listener);
    }

    public void setUpPost(Post trackable, OnClickListener listener) {
        // Top-level posts (depth 0) show the comment icon, and any deeper post shows the reply
        // icon.
        icon.setImageResource(trackable.ancestryDepth == 0 ?
                R.drawable.ic_comment : R.drawable.ic_reply);
        icon.setOnClickListener(listener);
        // The "@" is passed as the format argument for the depth's message.
        text.setText(getContext().getString(resArray[trackable.ancestryDepth], "@"));
        text.setOnClickListener(listener);
    }

    public void setUpFollow(User owner, OnClickListener listener) {
        // The drawable is tinted gray with SRC_ATOP, which recolours its visible pixels. If the
        // drawable cannot be loaded, null is still set and clears the icon.
        Drawable icon_drawable = ContextCompat.getDrawable(getContext(),
                R.drawable.ic_checkmark_circle_outline);
        if (icon_drawable != null) {
            icon_drawable.setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_ATOP);
        }
        icon.setImageDrawable(icon_drawable);
        // The label reflects the owner's follow state at call time; it changes only when
        // setUpFollow runs again.
        text.setText(owner.hasFollow() ? R.string.following : R.string.follow);
        icon.setOnClickListener(listener);
        text.setOnClickListener(listener);
    }

    public void setUpMenu(OnClickListener listener) {
        menu.setOnClickListener(listener);
    }
}
