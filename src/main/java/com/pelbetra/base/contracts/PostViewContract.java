/*
 * Declares the single-post screen, attached with a post id. The Presenter loads the post, its
 * comments and its group, creates, deletes, likes, flags and features posts, and changes
 * subscriptions and follows. The View receives each result through a Post or Group callback.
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

public interface PostViewContract {
    interface View extends BaseView {
        void onPostLoaded(Post post);
        /**
         * Comments come back as Post objects, the same type as the post itself.
         */
        void onCommentsLoaded(List<Post> commentsList);
        void onPostCreated(Post post);
        void onPostDeleted(Post post);
        void onPostCreatedError(Throwable throwable);
        /**
         * onErrorFinish and onPostCreatedError both take a Throwable but are separate callbacks.
         */
        void onErrorFinish(Throwable throwable);
        void onReloadComplete();
        void onPostLiked(Post post);
        void onPostFlagged(Post post);
        void updatePost(Post post);
        void onGroupLoaded(Group group);
    }

    interface Presenter extends LanteniaPresenter<View> {
        void onViewAttached(View view, String postId);
        void loadPost();
        void loadComments();
        /**
         * Takes both a group id and a parent id, along with the body and a File.
         */
        void createPost(String groupId, String parentId, String body, File file);
        void deletePost(Post post);
        void likePost(Post post);
        void flagPost(Post post);
        void changePostSubscription(Post post, boolean subscribe);
        void listenForChanges();
        void reload();
        void toggleFeature(Post post);
        User getCachedUser();
        void loadGroup(String groupId);
        void changeFollow(User user);
        Community getCachedCommunity();
    }
}
