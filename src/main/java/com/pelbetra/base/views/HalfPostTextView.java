/*
 * Text part of a post card: shows the post title with linked hashtags, mentions and URLs. Below it
 * goes either the linked body or, when the listener denies paid access, a placeholder block and
 * possibly a premium pill. setup does all the work in one pass from the post, the community accent
 * color and the listener. Click listeners set on this view are passed to the title and body.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;

public class HalfPostTextView extends RelativeLayout {

    @BindView(R.id.view_half_post_text_title)
    protected LinkedTextView title;
    @BindView(R.id.view_half_post_text_body)
    protected LinkedTextView body;
    @BindView(R.id.view_half_post_text_obfuscated_text)
    protected LinearLayout obfuscatedText;
    @BindView(R.id.view_half_post_text_premium_pill)
    protected PremiumPillView premiumPill;

    public HalfPostTextView(Context context) {
        this(context, null);
    }

    public HalfPostTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HalfPostTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_half_post_text, this);
        ButterKnife.bind(this, root);
    }

    public void setup(Post post, Community community, PostCardView.OnInteractionListener interactionListener) {
        // Check if we are an unlocked post
        boolean canAccessPost = interactionListener.canAccess("access_paid", post.getHRN(), post);

        // Check that we have a title
        if (TextUtils.isEmpty(post.title)) {
            title.setVisibility(GONE);
        } else {
            title.setVisibility(VISIBLE);
            title.setText(post.title);
            title.setOnHashtagListener(interactionListener);
            title.setOnMentionListener(interactionListener);
            title.setOnUrlListener(interactionListener);
            // Hashtag and mention links take the community accent color; link() is called only
            // after the text, listeners and colors are in place.
            title.setHashtagLinkColor(community.getAccentColor());
            title.setMentionLinkColor(community.getAccentColor());
            title.link();
        }

        // Check if we can view the post
        if (canAccessPost) {
            // Check if we have a body
            if (TextUtils.isEmpty(post.body)) {
                body.setVisibility(GONE);
            } else {
                body.setVisibility(VISIBLE);
                body.setText(post.body);
                body.setOnHashtagListener(interactionListener);
                body.setOnMentionListener(interactionListener);
                body.setOnUrlListener(interactionListener);
                body.setHashtagLinkColor(community.getAccentColor());
                body.setMentionLinkColor(community.getAccentColor());
                body.link();
            }

            obfuscatedText.setVisibility(GONE);
            premiumPill.setVisibility(GONE);
        } else {
            // For a locked post the body is hidden and the placeholder shown. The pill appears
            // only without an attachment: a locked text-only post gets the pill, a locked post
            // with an attachment does not.
            body.setVisibility(GONE);
            obfuscatedText.setVisibility(VISIBLE);

            premiumPill.setVisibility(post.hasAttachment() ? GONE : VISIBLE);
        }
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Forwards the listener to title and body only; the placeholder, the pill and this layout
        // itself get none, and super is not called.
        title.setOnClickListener(l);
        body.setOnClickListener(l);
    }

}
