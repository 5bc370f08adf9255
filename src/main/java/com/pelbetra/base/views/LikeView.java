/*
 * Shows one row of a likes list by passing the liking user and an accent colour to an inner
 * UserView. A click listener set on this row is also set on that inner view.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.models.Like;

/**
 * A row of the likes list: the user who liked the post.
 */
public class LikeView extends RelativeLayout {

    /**
     * Bound in the constructor once the layout is inflated.
     */
    @BindView(R.id.view_like_user_view)
    UserView userView;

    public LikeView(Context context) {
        this(context, null);
    }

    public LikeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_like, this, true);
        ButterKnife.bind(this, this);
    }

    public void setLike(Like like) {
        // Only the user is shown from the like.
        userView.setUser(like.user);
    }

    public void setAccentColor(int color) {
        // The accent colour is passed straight to the user row.
        userView.setAccentColor(color);
    }

    /**
     * The user row takes the taps, so the listener goes to it as well as to this view.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(listener);
        userView.setOnClickListener(listener);
    }
}
