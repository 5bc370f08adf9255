/*
 * Base layout for a nested post row: construction inflates the layout a subclass chooses and binds
 * its child views, and setup then fills the user header, action bar, text, link preview, media
 * slot and processing indicator from one post. The interaction listener passed to setup is shared
 * by the header, the actions and the text, while media taps open the fullscreen viewer. setup
 * clears any previously added media first, so it can be called again on the same view.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.utils.IntentFactory;

public abstract class AbstractChildPostView extends RelativeLayout {

    @BindView(R.id.view_child_post_user_view)
    PostUserView userView;

    @BindView(R.id.view_child_post_action)
    PostActionView actionView;

    @BindView(R.id.view_child_post_content)
    FrameLayout contentView;

    @BindView(R.id.view_child_post_text)
    PostTextView textView;

    @BindView(R.id.view_child_post_url_view)
    UrlView urlView;

    @BindView(R.id.view_child_post_processing)
    View processingView;

    public AbstractChildPostView(Context context) {
        this(context, null);
    }

    public AbstractChildPostView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractChildPostView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Runs inside the constructor, so getLayoutResource is called before subclass fields are
     * initialised and must not depend on them.
     */
    private void init() {
        View view = inflate(getContext(), getLayoutResource(), this);
        ButterKnife.bind(this, view);
    }

    abstract int getLayoutResource();

    public void setup(final Post post, Community community, final PostCardView.OnInteractionListener listener) {
        userView.setUser(post.user);
        userView.setCommunity(community);
        userView.setOnInteractionListener(listener);
        userView.setDescriptionText(post);

        // Child posts always get the reply action and access enabled, whatever the post holds.
        actionView.setReply(true);
        actionView.setCommunity(community);
        actionView.setPost(post);
        actionView.setCanAccess(true);
        actionView.setOnInteractionListener(listener);

        textView.setFixedFont(16.0F);
        textView.setup(community, post, true);
        textView.setTextInteractionListener(listener);
        // Tapping the text body reports the post and the tapped view to the listener.
        textView.setContentClickListener(view -> {
            listener.onContentClicked(post, view);
        });

        urlView.useUrlClickListener(true);
        urlView.setPost(post);

        // Clearing first keeps a reused view from stacking the previous post's media under the new
        // one.
        if (contentView.getChildCount() > 0) {
            contentView.removeAllViews();
        }
        if (post.hasMedia()) {
            setupMedia(post, community);
        }

        processingView.setVisibility(post.mediaProcessing ? VISIBLE : GONE);
    }

    public void setInteractionEnabled(boolean interaction) {
        actionView.setVisibility(interaction ? VISIBLE : GONE);
    }

    /**
     * image gets a PostImageView, while video and live share PostVideoThumbnailView; other post
     * types add nothing even when hasMedia is true.
     */
    private void setupMedia(Post post, Community community) {
        AbstractMediaPostView mediaView = null;
        switch (post.postType) {
            case "image":
                mediaView = new PostImageView(getContext(), community, post, true);
                break;
            case "video":
            case "live":
                mediaView = new PostVideoThumbnailView(getContext(), community, post, true);
                break;
        }

        if (mediaView != null) {
            mediaView.setContentClickListener(view -> getContext().startActivity(IntentFactory.fullscreenMedia(getContext(), post)));
            contentView.addView(mediaView);
        }
    }

}
