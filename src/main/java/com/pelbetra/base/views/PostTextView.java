package com.pelbetra.base.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelbetra.base.R;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;

public class PostTextView extends AbstractPostView {

    @BindView(R.id.view_post_text_title)
    protected LinkedTextView title;
    @BindView(R.id.view_post_text_body)
    protected LinkedTextView body;
    @BindView(R.id.view_post_text_clipped)
    protected TextView clip;
    @BindView(R.id.view_post_text_obfuscated_text)
    protected LinearLayout obfuscatedText;
    @BindView(R.id.view_post_text_premium_pill)
    protected PremiumPillView premiumPill;
    /**
     * Font size passed to both text views on each visible setPost; changing it later has no effect
     * until setPost runs again.
     */
    private float fixedFont;
    /**
     * Read only inside setPost, so it must be set before the post is bound to take effect.
     */
    private boolean shouldClip;

    public PostTextView(Context context, Community community, Post post, boolean hasAccess) {
        super(context, community, post, hasAccess);
    }

    public PostTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PostTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setShouldClip(boolean shouldClip) {
        this.shouldClip = shouldClip;
    }

    @Override
    public void setPost(Post post, boolean hasAccess) {
        // A post with neither title nor body collapses the whole view to GONE, so it takes no
        // space in the list.
        if (TextUtils.isEmpty(post.title) && TextUtils.isEmpty(post.body)) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            title.setFixedFontSize(fixedFont);
            body.setFixedFontSize(fixedFont);
            if (hasAccess) {
                setTitle(post);
                setBody(post, shouldClip);
                obfuscatedText.setVisibility(View.GONE);
                premiumPill.setVisibility(View.GONE);
            } else {
                setTitle(post);
                // Passing null hides both body and clip, so a locked post never renders its body
                // text.
                setBody(null, shouldClip);
                obfuscatedText.setVisibility(View.VISIBLE);
                // The pill appears only when the post has no attachment; for example, a locked
                // text-only post shows it, while a locked post with an attachment does not.
                premiumPill.setVisibility(post.hasAttachment() ? View.GONE : View.VISIBLE);
            }
        }
    }

    @Override
    int getLayoutResource() {
        return R.layout.view_post_text;
    }

    @Override
    public void setContentClickListener(OnClickListener contentClickListener) {
        super.setContentClickListener(contentClickListener);
        title.setOnClickListener(v -> {
            // Both ends at -1 means there is no selection, so a tap that selects text does not
            // also open the content.
            if (title.getSelectionStart() == -1 && title.getSelectionEnd() == -1) {
                contentClickListener.onClick(title);
            }
        });
        body.setOnClickListener(v -> {
            if ((body.getSelectionStart() == -1 && body.getSelectionEnd() == -1)) {
                contentClickListener.onClick(body);
            }
        });
        clip.setOnClickListener(contentClickListener);
    }

    /**
     * One listener receives URL, mention and hashtag events from both the title and the body.
     */
    public void setTextInteractionListener(LinkedTextView.OnInteractionListener listener) {
        title.setOnUrlListener(listener);
        title.setOnMentionListener(listener);
        title.setOnHashtagListener(listener);
        body.setOnUrlListener(listener);
        body.setOnMentionListener(listener);
        body.setOnHashtagListener(listener);
    }

    public void setFixedFont(float fixedFont) {
        this.fixedFont = fixedFont;
    }

    protected void setTitle(Post post) {
        title.setTextStyledForPost(post, community.getAccentColor(), true, false);
    }

    protected void setBody(Post post, boolean makeClipped) {
        if (post != null) {
            // Clips only when clipping was requested and the body is longer than 250 characters. A
            // 300-character body is clipped and shows the clip view, while a 250-character body is
            // shown whole.
            boolean shouldClip = makeClipped && post.body != null && post.body.length() > 250;
            body.setTextStyledForPost(post, community.getAccentColor(), false, shouldClip);
            clip.setVisibility(shouldClip ? View.VISIBLE : View.GONE);
        } else {
            clip.setVisibility(View.GONE);
            body.setVisibility(View.GONE);
        }
    }

}
