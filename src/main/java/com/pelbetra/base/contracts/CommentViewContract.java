/*
 * Defines one comment's screen, with its parent post and its replies. onViewAttached fixes the
 * comment id. loadCommentAndReplies then feeds onCommentLoaded, onCommentParentLoaded and
 * onRepliesLoaded, and loadMoreReplies pages further. likePost, flagPost and deletePost each
 * answer through their own view callback.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.User;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

import java.io.File;
import java.util.List;

public interface CommentViewContract {
    interface View extends BaseView {
        void onCommentLoaded(Post comment);
        void onCommentParentLoaded(Post post);
        /**
         * loadMore tells whether another page of replies exists.
         */
        void onRepliesLoaded(List<Post> replies, boolean loadMore);
        void onPostCreated();
        /**
         * Receives a single post to redraw in place, without reloading the whole list.
         */
        void updatePost(Post post);
        void onReloadComplete();
        void onGroupLoaded(Group group);
        void onPostLiked(Post post);
        void onPostFlagged(Post post);
        void onPostDeleted(Post post);
    }

    interface Presenter extends LanteniaPresenter<View> {
        /**
         * The comment id given here is the one loadCommentAndReplies and reload act on.
         */
        void onViewAttached(View view, String postId);
        void loadCommentAndReplies();
        void loadMoreReplies();
        void listenForChanges();
        /**
         * Answers through onReloadComplete.
         */
        void reload();
        /**
         * Unlike the comment loads, this takes its own group id, and it answers through
         * onGroupLoaded.
         */
        void loadGroup(String groupId);
        void likePost(Post post);
        void flagPost(Post post);
        void deletePost(Post post);
        /**
         * replyTo is the id of the post the new reply answers.
         */
        void createPost(String replyTo, String body, String directUrl, File media);
        /**
         * The cached user and community let the view draw without another load.
         */
        User getCachedUser();
        Community getCachedCommunity();
    }
}
