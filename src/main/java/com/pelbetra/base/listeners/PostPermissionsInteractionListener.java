/*
 * Handles post card interactions for a viewer without group permissions. Comments, likes, likes
 * lists, share, menu, content, media, hashtags and mentions all open the group permissions screen
 * for the guid given at construction. User taps open that user's screen, and links open directly
 * or through a detail dialog. The lock opens a paywall for the post. canAccess returns the
 * constructor flag for every query, and follow, logging and download callbacks do nothing.
 */
package com.pelbetra.base.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelbetra.base.activities.DetailUrlDialog;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.UrlMeta;
import com.pelbetra.base.models.User;
import com.pelbetra.base.utils.HRN;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.utils.UrlUtils;
import com.pelbetra.base.views.LinkedTextView;
import com.pelbetra.base.views.PostCardView;

import java.util.Map;

public class PostPermissionsInteractionListener implements PostCardView.OnInteractionListener {

    private final Context context;
    /**
     * Built once in the constructor and reused, so every redirected action launches the same
     * group-permissions intent for this guid.
     */
    private final Intent intent;
    /**
     * Fixed answer from canAccess, whatever the action, HRN or value asked about.
     */
    private final boolean canAccess;

    public PostPermissionsInteractionListener(Context context, String guid, boolean canAccess) {
        this.context = context;
        this.intent = IntentFactory.groupPermissions(context, guid);
        this.canAccess = canAccess;
    }

    @Override
    public void onUserClicked(User user) {
        context.startActivity(IntentFactory.user(context, user.id));
    }

    @Override
    public void onCommentClicked(Post post, View view, boolean bottomSheet) {
        context.startActivity(intent);
    }

    @Override
    public void onLiked(Post post, View button) {
        context.startActivity(intent);
    }

    @Override
    public void onLikesClicked(Post post) {
        context.startActivity(intent);
    }

    @Override
    public void onShareClicked(Post post) {
        context.startActivity(intent);
    }

    @Override
    public void onMenuClicked(Post post) {
        context.startActivity(intent);
    }

    @Override
    public void onLockClicked(Post post) {
        // Lock taps go to the paywall rather than the permissions screen.
        showPaywall(post);
    }

    @Override
    public void onContentClicked(Post post, View view) {
        context.startActivity(intent);
    }

    @Override
    public void onMediaClicked(Post post) {
        context.startActivity(intent);
    }

    @Override
    public void url(LinkedTextView.ClickableUrlSpan span, UrlMeta meta) {
        DetailUrlDialog detailUrlDialog = new DetailUrlDialog(context);
        detailUrlDialog.setMeta(meta);
        detailUrlDialog.setSpan(span);
        // The dialog gets this listener, so interactions inside it come back to the handlers in
        // this class.
        detailUrlDialog.setListener(this);
        detailUrlDialog.show();
    }

    @Override
    public void url(String url) {
        UrlUtils.openUrl(context, url);
    }

    @Override
    public void hashtag(String hashtag) {
        context.startActivity(intent);
    }

    @Override
    public void mention(String mention) {
        context.startActivity(intent);
    }

    @Override
    public void onFollowClicked(User user) {

    }

    @Override
    public void showPaywall(Post post) {
        // The paywall is keyed by the post's HRN with the "access_paid" value.
        HRN hrn = post.getHRN();
        context.startActivity(IntentFactory.paywall(context, hrn, "access_paid", false));
    }

    @Override
    public boolean canAccess(String action, HRN hrn, Object value) {
        return canAccess;
    }

    @Override
    public void logImpression(View view, Post item) {

    }

    @Override
    public void logEvent(String name, Map<String, Object> properties) {

    }

    @Override
    public void downloadFileAttachment(String url) {

    }
}
