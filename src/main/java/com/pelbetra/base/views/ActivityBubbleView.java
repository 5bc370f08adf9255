package com.pelbetra.base.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.utils.ColorUtils;
import com.pelbetra.base.utils.DrawableUtils;

/**
 * Custom view to display a community activity icon next to the original post
 * for a given message.
 */
public class ActivityBubbleView extends RelativeLayout {
    /**
     * RGB alpha (out of 255) on the background color.
     */
    private static final int ALPHA_RGB = 25;
    /**
     * DP of the corner radius/rounding.
     */
    private static final int CORNER_RADIUS_DP = 10;

    @BindView(R.id.view_activity_bubble_view_icon) protected AppCompatImageView icon;
    @BindView(R.id.view_activity_bubble_view_text) protected AppCompatTextView text;
    @BindView(R.id.view_activity_bubble_view_icon_tiny) protected AppCompatImageView iconTiny;

    /**
     * View constructor.
     *
     * @param context The context.
     */
    public ActivityBubbleView(Context context) {
        this(context, null);
    }

    /**
     * View constructor.
     *
     * @param context The context.
     * @param attrs The attributes.
     */
    public ActivityBubbleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * View constructor.
     *
     * @param context The context.
     * @param attrs The attributes.
     * @param defStyleAttr The attribute style.
     */
    public ActivityBubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this as root attaches the layout's children directly, so binding must
        // come after it or the required views are not found.
        inflate(getContext(), R.layout.view_activity_bubble_view, this);
        ButterKnife.bind(this, this);
    }

    /**
     * Set up the mention content.
     *
     * @param community The community.
     * @param recipient The related trackable.
     */
    public void setUpMention(@NonNull Community community, @NonNull Post recipient) {
        // A mention always shows the post body as text and never the large icon, whatever the post
        // type.
        text.setText(recipient.body);

        icon.setVisibility(View.GONE);
        // Clearing the image as well as hiding it keeps a recycled bubble from showing a previous
        // response's icon if it becomes visible again.
        icon.setImageResource(android.R.color.transparent);

        iconTiny.setImageResource(R.drawable.ic_handle_sm);

        // Colour is applied last in every setup, after the icons have their images, so the tint
        // filters apply to the final drawables.
        setUpColor(community);
    }

    /**
     * Set up the comment content.
     *
     * @param community The community.
     * @param trackable The related trackable.
     */
    public void setUpComment(@NonNull Community community, @NonNull Post trackable) {
        iconTiny.setImageResource(R.drawable.ic_comment_sm);
        setUpResponse(trackable);
        setUpColor(community);
    }

    /**
     * Set up the reply content.
     *
     * @param community The community.
     * @param trackable The related trackable.
     */
    public void setUpReply(@NonNull Community community, @NonNull Post trackable) {
        iconTiny.setImageResource(R.drawable.ic_reply_sm);
        setUpResponse(trackable);
        setUpColor(community);
    }

    /**
     * Set up the response content.
     *
     * @param post The related trackable.
     */
    private void setUpResponse(@NonNull Post post) {
        // An unknown post type falls through and leaves text and icon as a previous call set them.
        switch (post.postType) {
            case "text": {
                text.setText(post.body);

                icon.setVisibility(View.GONE);
                icon.setImageResource(android.R.color.transparent);
            } break;
            case "image": {
                text.setText(R.string.view_activity_bubble_image);

                icon.setVisibility(View.VISIBLE);
                icon.setImageResource(R.mipmap.ic_library);
            } break;
            case "video": {
                text.setText(R.string.view_activity_bubble_video);

                icon.setVisibility(View.VISIBLE);
                icon.setImageResource(R.mipmap.ic_vid);
            } break;
            default:
                break;
        }
    }

    /**
     * Set up the community color.
     *
     * @param community The community.
     */
    private void setUpColor(@NonNull Community community) {
        int color = community.getAccentColor();
        // The background is the community accent at alpha 25 of 255, about 10% opacity, with 10 dp
        // corners.
        setBackground(DrawableUtils.getShape(CORNER_RADIUS_DP, ColorUtils.setAlphaComponent(color, ALPHA_RGB)));

        icon.setColorFilter(Color.BLACK);

        // A radius of half the tiny icon size turns the white background into a circle behind the
        // accent-tinted icon.
        iconTiny.setBackground(DrawableUtils.getShape((int)getContext().getResources().getDimension(R.dimen.icon_size_tiny) / 2, Color.WHITE));
        iconTiny.setColorFilter(color);
    }
}
