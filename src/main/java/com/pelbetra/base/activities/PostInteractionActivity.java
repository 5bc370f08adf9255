/*
 * Base for screens that list post cards, turning each card interaction into a launch built by
 * IntentFactory, a dialog or a presenter check. Like, menu and follow taps do nothing here and are
 * left for subclasses to handle. Locked posts open the paywall for the post's HRN.
 */
package com.pelbetra.base.activities;

import android.content.Intent;
import android.view.View;

import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.UrlMeta;
import com.pelbetra.base.models.User;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.utils.HRN;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.utils.UrlUtils;
import com.pelbetra.base.views.LinkedTextView;
import com.pelbetra.base.views.PostCardView;

public abstract class PostInteractionActivity<P extends LanteniaPresenter> extends InjectedActivity<P> implements PostCardView.OnInteractionListener {

    //----------------------------------------------------------------------------------------------
    // PostCardView interactions
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onUserClicked(User user) {
        startActivity(IntentFactory.user(this, user.id));
    }

    @Override
    public void onLiked(Post post, View likeButton) {
        // Override me
    }

    @Override
    public void onLikesClicked(Post post) {
        startActivity(IntentFactory.likes(this, post.id));
    }

    @Override
    public void onShareClicked(Post post) {
        IntentFactory.share(this, post);
    }

    @Override
    public void onMenuClicked(Post post) {
        // Override me
    }

    @Override
    public void onLockClicked(Post post) {
        showPaywall(post);
    }

    @Override
    public void onContentClicked(Post post, View content) {
        startActivity(IntentFactory.posts(this, post, false));
    }

    @Override
    public void onMediaClicked(Post post) {
        // Starts two activities at once, the post detail below and the fullscreen media on top, so
        // leaving the media returns to the post.
        startActivities(new Intent[]{ IntentFactory.posts(this, post.getId(), false), IntentFactory.fullscreenMedia(this, post) });
    }

    @Override
    public void onCommentClicked(Post post, View commentButton, boolean prefocus) {
        startActivity(IntentFactory.posts(this, post, prefocus));
    }

    @Override
    public void onFollowClicked(User user) {
        // Override me
    }

    @Override
    public void url(LinkedTextView.ClickableUrlSpan span, UrlMeta urlMeta) {
        // Links with metadata open a detail dialog that reports back to this activity as its
        // listener.
        DetailUrlDialog dialog = new DetailUrlDialog(this);
        dialog.setMeta(urlMeta);
        dialog.setSpan(span);
        dialog.setListener(this);
        dialog.show();
    }

    @Override
    public void url(String url) {
        UrlUtils.openUrl(this, url);
    }

    @Override
    public void hashtag(String tag) {
        startActivity(IntentFactory.hashtag(this, tag, true));
    }

    @Override
    public void mention(String username) {
        startActivity(IntentFactory.user(this, username));
    }

    @Override
    public void logImpression(View view, Post post) {
        logPostImpression(view, post, null);
    }

    @Override
    public void showPaywall(Post post) {
        // Locked content opens the paywall for the post's HRN with the access_paid action and the
        // flag set to false.
        startActivity(IntentFactory.paywall(this, post.getHRN(), "access_paid", false));
    }

    @Override
    public boolean canAccess(String event, HRN hrn, Object object) {
       // Only posts can be accessed: a free post passes without asking the presenter, any other
       // post defers to presenter.canAccess, and any non-Post object returns false.
       return object instanceof Post && (((Post) object).isFree() || presenter.canAccess(event, hrn, (Post) object));
    }
}
