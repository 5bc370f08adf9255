/*
 * Renders a user's profile header: a square icon, a cover image or an accent-colored fallback,
 * name, username, a decorative element and the biography. setUser and setAccentColor both store
 * their value and call redraw, which draws the name lines and then runs the graphics, element and
 * biography steps in turn. Verified users get a larger name, a taller cover and a taller white
 * triangle element. Link, mention and hashtag taps from the biography come back through this
 * view's callbacks and are passed on to the listener set with setListener.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelbetra.base.R;
import com.pelbetra.base.models.UrlMeta;
import com.pelbetra.base.models.User;
import com.pelbetra.base.utils.AndroidUtils;
import com.pelbetra.base.views.roundedimageview.AppCompatRoundedImageView;

@SuppressWarnings("ConstantConditions")
public class UserActivityFollowView extends RelativeLayout implements LinkedTextView.OnInteractionListener {

    @BindView(R.id.view_user_activity_follow_cover)
    protected AppCompatImageView cover;

    @BindView(R.id.view_user_activity_follow_name)
    protected TextView name;

    @BindView(R.id.view_user_activity_follow_username)
    protected TextView username;

    @BindView(R.id.view_user_activity_follow_element)
    protected View element;

    @BindView(R.id.view_user_activity_follow_icon)
    protected AppCompatRoundedImageView icon;

    @BindView(R.id.view_user_activity_follow_line)
    protected View line;

    @BindView(R.id.view_user_activity_follow_biography)
    protected LinkedTextView biography;

    @BindView(R.id.view_user_activity_follow_no_content)
    protected TextView noContent;

    /**
     * Receives the forwarded biography taps; it may stay null, in which case the taps are dropped.
     */
    private PostCardView.OnInteractionListener listener;
    protected User user;
    /**
     * Accent color for the cover fallback and the separator line; it stays 0, a fully transparent
     * ARGB value, until setAccentColor is called.
     */
    protected int color;

    public UserActivityFollowView(Context context) {
        this(context, null);
    }

    public UserActivityFollowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserActivityFollowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context)
                .inflate(R.layout.view_user_activity_follow, this, true);

        ButterKnife.bind(this, this);
    }

    /**
     * Either setter may come first: each triggers redraw, which does nothing until a user is set.
     */
    public void setAccentColor(int accentColor) {
        this.color = accentColor;
        redraw();
    }

    public void setUser(User user) {
        this.user = user;
        redraw();
    }

    public void setListener(PostCardView.OnInteractionListener listener) {
        this.listener = listener;
    }

    private void redraw() {
        if (user == null) return;
        name.setText(user.isVerified() ? user.getNameProfileDisplay() : user.getNamedDisplay());
        // setTextSize with a plain float uses scaled pixels, so verified users get 40sp and others
        // 24sp.
        name.setTextSize(user.isVerified() ? 40 : 24);
        username.setText(user.getUsernameDisplay());
        drawGraphics();
        drawElement();
        drawBiography();
    }

    private void drawGraphics() {
        Glide.with(getContext())
                .load(user.getSquareIcon())
                .into(icon);

        int coverHeight;

        if (user.isVerified()) {
            coverHeight = 220;
        } else {
            coverHeight = 180;
        }

        // The new height is written into the existing layout params: 220dp for verified users and
        // 180dp otherwise, converted by AndroidUtils.dpToPx.
        cover.getLayoutParams().height = AndroidUtils.dpToPx(coverHeight);

        if (TextUtils.isEmpty(user.coverImage())) {
            cover.setBackgroundColor(color);
        } else {
            Glide.with(getContext()).load(user.coverImage()).into(cover);
        }
    }

    private void drawElement() {
        // Both resets clear what an earlier redraw left, so switching between verified and
        // unverified users does not keep the old triangle or white fill.
        element.setBackgroundColor(Color.TRANSPARENT);
        element.setBackground(null);
        int height;

        if (user.isVerified()) {
            Drawable d = ContextCompat.getDrawable(getContext(), R.drawable.asset_triangle);
            // SRC_ATOP paints opaque white only over the triangle's existing pixels, so it keeps
            // its shape.
            d.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_ATOP);
            element.setBackground(d);
            height = 70;
        } else {
            element.setBackgroundColor(Color.WHITE);
            height = 40;
        }

        element.getLayoutParams().height = AndroidUtils.dpToPx(height);
    }

    private void drawBiography() {
        line.setBackgroundColor(color);

        if (TextUtils.isEmpty(user.getBiography())) {
            noContent.setVisibility(View.VISIBLE);
            biography.setVisibility(View.GONE);
        } else {
            noContent.setVisibility(View.GONE);
            biography.setVisibility(View.VISIBLE);
            biography.setText(user.getBiography());
        }

        // The listeners are registered and link() runs on every redraw, even when the biography is
        // empty and hidden.
        biography.setOnUrlListener(this);
        biography.setOnMentionListener(this);
        biography.setOnHashtagListener(this);
        biography.link();
    }

    @Override
    public void url(LinkedTextView.ClickableUrlSpan span, UrlMeta meta) {
        if (listener != null) {
            listener.url(span, meta);
        }
    }

    @Override
    public void url(String url) {
        if (listener != null) {
            listener.url(url);
        }
    }

    @Override
    public void hashtag(String hashtag) {
        if (listener != null) {
            listener.hashtag(hashtag);
        }
    }

    @Override
    public void mention(String mention) {
        if (listener != null) {
            listener.mention(mention);
        }
    }
}
