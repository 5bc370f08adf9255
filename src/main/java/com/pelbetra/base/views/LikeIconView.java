/*
 * Shows a post's like count and like icon. Both are colored with the community accent when the
 * user has liked the post, and a community-supplied icon image can replace the default.
 * setCommunity() must come before setPost(), because setPost() renders at once through display().
 * toggleLike() flips the user's like locally, adjusts the count and renders again. Separate click
 * listeners go on the icon and on the count, and each widens its view's touch area.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelbetra.base.R;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.MediaAsset;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.utils.HumanNumbers;
import com.pelbetra.base.utils.PostUtils;
import com.pelbetra.base.utils.StringUtils;
import com.pelbetra.base.utils.ViewUtils;

public class LikeIconView extends ConstraintLayout implements AccentableView {
    @BindView(R.id.view_like_icon_likes_count)
    AppCompatTextView likeCount;

    @BindView(R.id.view_like_icon_likes_icon)
    AppCompatImageView likeIcon;

    private Post post;
    private Community community;

    /**
     * Once a custom icon has been requested from Glide, this stays true and display() does not
     * load it again, even if the community changes.
     */
    private volatile boolean didSet;

    public LikeIconView(Context context) {
        super(context); init();
    }

    public LikeIconView(Context context, AttributeSet attrs) {
        super(context, attrs); init();
    }

    public LikeIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr); init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View v = inflater.inflate(R.layout.view_like_icon, this);
        ButterKnife.bind(this, v);
        // Widens the count's touch area once, at construction.
        PostUtils.expandLikesCountTouchArea(getContext(), likeCount);
    }

    /**
     * setCommunity should be called before this, so display can use the community accent color;
     * without a community the default gray is used.
     */
    public void setPost(Post post) {
        this.post = post;
        display();
    }

    /**
     * The same listener goes on the whole view and on the icon, whose touch area is widened first.
     */
    public void setOnLikeClickListener(final OnClickListener listener) {
        super.setOnClickListener(listener);
        ViewUtils.expandTouchArea(getContext(), likeIcon);
        likeIcon.setOnClickListener(listener);
    }

    public void setOnLikesClickListener(OnClickListener listener) {
        ViewUtils.expandTouchArea(getContext(), likeCount);
        likeCount.setOnClickListener(listener);
    }

    @Override
    public void setCommunity(Community community) {
        this.community = community;
    }

    public void toggleLike() {
        // Requires setPost() to have been called first, since post is read directly.
        boolean isLiked = post.hasUserLike();
        // Example: a liked post with 10 likes stores "false" under "like" and drops to 9; an
        // unliked post with 10 goes to 11.
        post.userActivity.put("like", String.valueOf(!isLiked));
        post.likesCount = isLiked ? post.likesCount - 1 : post.likesCount + 1;

        display();
    }

    private void display() {
        likeCount.setText(HumanNumbers.format(post.likesCount));

        int gray = ContextCompat.getColor(getContext(), R.color.post_detail_gray);
        int accent = community != null ? community.getAccentColor() : gray;

        // For verified likes, a star in the accent color is appended to the formatted count text.
        if (post.hasVerifiedLike()) {
            String countString = likeCount.getText().toString();
            likeCount.setText(StringUtils.appendStar(countString, accent, false));
        }

        // Unliked posts use gray for both the count and the icon tint, even when a community is
        // set.
        int color = post.hasUserLike() ? accent : gray;
        likeCount.setTextColor(color);
        likeIcon.setColorFilter(color);

        // The custom icon is only available when a community is set.
        if (community != null) {
            MediaAsset asset = community.getAsset("like_icon");
            // A missing asset becomes an empty URL, and the check below then skips loading.
            String likeIconUrl = asset == null ? "" : asset.getStandardResolution();
            // the custom icon is loaded only once per view
            if (!TextUtils.isEmpty(likeIconUrl) && !didSet) {
                Glide.with(getContext()).load(likeIconUrl).into(likeIcon);
                didSet = true;
            }
        }
    }
}
