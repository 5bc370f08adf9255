/*
 * Base fragment that turns post-card interactions into actions. Most handlers build an intent with
 * IntentFactory and start it, some forward to the presenter, and link taps either open a detail
 * dialog or open the URL directly. canAccess lets free posts through and asks the presenter about
 * the rest.
 */
package com.pelbetra.base.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelbetra.base.activities.DetailUrlDialog;
import com.pelbetra.base.activities.LanteniaActivity;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.UrlMeta;
import com.pelbetra.base.models.User;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.utils.HRN;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.utils.PostUtils;
import com.pelbetra.base.utils.UrlUtils;
import com.pelbetra.base.views.LikeIconView;
import com.pelbetra.base.views.LinkedTextView;
import com.pelbetra.base.views.PostCardView;

import java.util.Map;

public abstract class InjectedInteractionFragment<P extends LanteniaPresenter> extends InjectedFragment<P> implements PostCardView.OnInteractionListener {
    public void onUserClicked(User user) {
        startActivity(IntentFactory.user(getActivity(), user.id));
    }

    public void onLikesClicked(Post post) {
        startActivity(IntentFactory.likes(getActivity(), post.id));
    }

    /**
     * The like itself goes through PostUtils, and only a LikeIconView also flips its own icon
     * state.
     */
    public void onLiked(Post post, View view) {
        PostUtils.like(view);
        if (view instanceof LikeIconView) {
            ((LikeIconView) view).toggleLike();
        }
    }

    public void onFollowClicked(User user) {
    }

    public void onLockClicked(Post post) {
        showPaywall(post);
    }

    public void onMenuClicked(Post post) {
    }

    public void onShareClicked(Post post) {
        IntentFactory.share(getActivity(), post);
    }

    public void onContentClicked(Post post, View view) {
        startActivity(IntentFactory.posts(getActivity(), post, false));
    }

    public void onMediaClicked(Post post) {
        // Starts the post screen and the fullscreen media together; the media intent is last in
        // the array, so it opens on top and going back lands on the post.
        getContext().startActivities(new Intent[]{IntentFactory.posts(getContext(), post.getId(), false), IntentFactory.fullscreenMedia(getContext(), post)});
    }

    public void onCommentClicked(Post post, View view, boolean showKeyboard) {
        startActivity(IntentFactory.posts(getActivity(), post, showKeyboard));
    }

    public void url(LinkedTextView.ClickableUrlSpan clickableUrlSpan, UrlMeta urlMeta) {
        DetailUrlDialog detailUrlDialog = new DetailUrlDialog(getContext());
        detailUrlDialog.setMeta(urlMeta);
        detailUrlDialog.setSpan(clickableUrlSpan);
        // The dialog reports back to this fragment as its interaction listener.
        detailUrlDialog.setListener(this);
        detailUrlDialog.show();
    }

    public void url(String url) {
        UrlUtils.openUrl(getContext(), url);
    }

    public void hashtag(String hashtag) {
        startActivity(IntentFactory.hashtag(getContext(), hashtag, true));
    }

    public void mention(String mention) {
        startActivity(IntentFactory.user(getContext(), mention));
    }

    public void logEvent(String event, Map<String, Object> map) {
        presenter.logEvent(event, map);
    }

    public void logImpression(View view, Post post) {
        // Impressions are recorded only when hosted by a LanteniaActivity; otherwise they are
        // silently dropped.
        if (getActivity() instanceof LanteniaActivity) {
            ((LanteniaActivity) getActivity()).logPostImpression(view, post, null);
        }
    }

    public void showPaywall(Post post) {
        // Opens the paywall for this post's HRN; onLockClicked also comes through here.
        startActivity(IntentFactory.paywall(getActivity(), post.getHRN(), "access_paid", false));
    }

    public boolean canAccess(String action, HRN hrn, Object obj) {
        // Non-Post objects, including null, always give false. A free post gives true without
        // asking the presenter, and any other post defers to presenter.canAccess with the given
        // action and HRN.
        return (obj instanceof Post) && (((Post) obj).isFree() || presenter.canAccess(action, hrn, (Post) obj));
    }

    @Override
    public void downloadFileAttachment(String url) {
        // The file is opened through the presenter with a short-lived token instead of the raw
        // URL.
        presenter.openWithShortLivedToken(url);
    }

    public void openExternalURL(Uri uri) {
        // Same view intent as the base class, since the literal equals Intent.ACTION_VIEW.
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        startActivity(intent);
    }
}
