/*
 * Abstract base for fragments that host a comment bar and post menus. Subclasses supply the bar
 * and the current user and community. setupCommentBar wires the bar with the injected config,
 * search and upload services, and onDestroy tears it down. Activity and permission results go to
 * the rx media helpers before the superclass sees them. Comment taps open a reply on the bar, and
 * menu taps show the post menu, whose edit action starts the edit screen.
 */
package com.pelbetra.base.fragments;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.pelbetra.base.R;
import com.pelbetra.base.client.Config;
import com.pelbetra.base.extensions.PostMenuExtension;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.User;
import com.pelbetra.base.network.UploadManager;
import com.pelbetra.base.presenters.AutocompletePresenter;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.rx.Camera;
import com.pelbetra.base.rx.Gallery;
import com.pelbetra.base.rx.ReadExternalStoragePermission;
import com.pelbetra.base.rx.Video;
import com.pelbetra.base.rx.VideoTrimmer;
import com.pelbetra.base.services.SearchService;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.views.CommentBarView;

import java.util.Locale;

import javax.inject.Inject;

public abstract class InjectedChildrenViewFragment<P extends LanteniaPresenter> extends InjectedInteractionFragment<P> implements CommentBarView.CommentBarActions, PostMenuExtension.OnMenuClickListener {

    /**
     * setupCommentBar reads these, so it must run after injection.
     */
    @Inject UploadManager uploadManager;
    @Inject Config config;
    @Inject SearchService searchService;

    protected abstract CommentBarView getCommentBar();
    @Override
    public abstract User getCurrentUser();
    @Override
    public abstract Community getCurrentCommunity();

    public void onPostDeleted(Post post) {
    }

    public void onPostLiked(Post post) {

    }

    public void onPostFlagged(Post post) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each of the four media helpers receives every result before the superclass does.
        Camera.onActivityResult(requestCode, resultCode, data);
        Video.onActivityResult(requestCode, resultCode, data);
        VideoTrimmer.onActivityResult(requestCode, resultCode, data);
        Gallery.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ReadExternalStoragePermission.onRequestPermissionsResult(requestCode);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getCommentBar may return null. Progress is unsubscribed before the bar's view teardown.
        if (getCommentBar() != null) {
            getCommentBar().unsubscribeProgress();
            getCommentBar().onViewDestroyed();
        }
    }

    @Override
    public void onCommentClicked(Post post, View view, boolean hasTouchInput) {
        // Pre-fills the bar with "@username " for the tapped post's author. Locale.US keeps that
        // formatting fixed.
        getCommentBar()
                .showReplyView(getReplyToId(post), post.user.getUsername(), String.format(Locale.US, "@%s ", post.user.getUsername()));
    }

    /**
     * Sets up the comment bar with the current community's accent color and the injected config,
     * and subscribes it to upload progress.
     */
    protected void setupCommentBar() {
        // The accent color goes into both color arguments. The screen width from system resources
        // sizes the bar's animations.
        getCommentBar().setUpView(this, config, new AutocompletePresenter(searchService), getCurrentCommunity().getAccentColor(), getCurrentCommunity().getAccentColor(), CommentBarView.InputType.POST);
        getCommentBar().setUpAnimations(Resources.getSystem().getDisplayMetrics().widthPixels);
        getCommentBar().setUpListener(this);
        getCommentBar().subscribeProgress(uploadManager);
    }

    @Override
    public void onMenuClicked(Post post) {
        PostMenuExtension.showPostMenu(getActivity(), post, getCurrentUser(), getCurrentCommunity(), this).show();
    }

    @Override
    public void onSelectMediaAnalytics(int selectedType) {
        // Only the GIF button is logged, as giphy_viewed with no properties.
        if (selectedType == R.id.view_comment_bar_btn_gif) {
            logEvent("giphy_viewed", null);
        }
    }

    @Override
    public void onEditPost(Post post) {
        Intent intent = IntentFactory.editPost(getActivity(), post);
        startActivity(intent);
    }

    private static String getReplyToId(Post post) {
        // A reply with a non-empty parentId targets its parent, and anything else targets itself.
        // For example, top-level post p1 gives p1, and reply r2 with parentId p1 also gives p1.
        return post.isReply() && !TextUtils.isEmpty(post.parentId) ? post.parentId : post.id;
    }
}
