/*
 * Declares the user posts screen, attached with a user id. The Presenter pages posts, fetches
 * posts by id, acts on posts and reloads. The View receives post lists, single post updates,
 * action results, reload completion, load errors and permission changes.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.User;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

import java.util.List;

public interface UserPostsContract {
    interface View extends BaseView {
        void displayPosts(List<Post> posts);
        /**
         * Takes one Post, while displayPosts takes a whole list.
         */
        void addOrUpdatePost(Post post);
        void onReloadComplete();
        void onPostLiked(Post post);
        void onPostDeleted(Post post);
        void onPostFlagged(Post post);
        void onPostLoadError(Throwable error);
        void onPermissionSetChanged();
    }

    interface Presenter extends LanteniaPresenter<View> {
        void onViewAttached(View view, String userId);
        void loadMorePosts();
        void deletePost(Post entity);
        void flagPost(Post entity);
        void likePost(Post entity);
        void listenForChanges();
        void reload();
        void toggleFeature(Post post);
        void changePostSubscription(Post post, boolean subscribe);
        /**
         * Unlike the argument-free loadMorePosts, getPosts names the posts it wants by a list of
         * ids.
         */
        void getPosts(List<String> postIds);
        User getCachedUser();
        Community getCachedCommunity();
    }
}
