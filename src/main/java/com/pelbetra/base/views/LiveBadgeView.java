/*
 * Shows a badge for live posts: red while the post is streaming, grey otherwise, and hidden for
 * posts that aren't live. The constructor inflates the layout into this view, binds the badge text
 * and builds both backgrounds once, so setPost only swaps them.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.utils.DrawableUtils;

public class LiveBadgeView extends RelativeLayout {

    private static final int FONT_SMALL_SP = 10;
    private static final int FONT_LARGE_SP = 16;
    private static final int RADIUS = 5;

    GradientDrawable liveBadge, deadBadge;

    @BindView(R.id.view_live_badge_text)
    protected AppCompatTextView badgeText;

    public LiveBadgeView(Context context) {
        this(context, null);
    }

    public LiveBadgeView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LiveBadgeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.view_live_badge, this, true);
        ButterKnife.bind(this, this);
        liveBadge = DrawableUtils.getShape(RADIUS, Color.RED);
        deadBadge = DrawableUtils.getShape(RADIUS, Color.GRAY);
    }

    public void setPost(Post p) {
        setVisibility(p.isLive() ? VISIBLE : GONE);

        if (p.isLive()) {
            badgeText.setBackgroundDrawable(p.isStreaming() ? liveBadge : deadBadge);
        }

        // setPost always resets to the large font, so call setSmall(true) after it for the small
        // size.
        setSmall(false);
    }

    public void setSmall(boolean small) {
        // The one-argument setTextSize uses sp, giving 10sp or 16sp.
        badgeText.setTextSize(small ? FONT_SMALL_SP : FONT_LARGE_SP);
    }
}
