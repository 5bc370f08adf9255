/*
 * Defines a group's post feed. onViewAttached fixes the group. The presenter loads the group,
 * pages posts and reloads, and the view answers through onGroupLoaded, displayPosts and
 * onReloadComplete.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

import java.util.List;

public interface GroupFeedContract {
    interface View extends BaseView {
        void onGroupLoaded(Group group);
        /**
         * Receives posts in the order to show them.
         */
        void displayPosts(List<Post> posts);
        /**
         * Must handle both a post that is new to the list and one already shown.
         */
        void addOrUpdatePost(Post post);
        void onReloadComplete();
        void onPermissionSetChanged();
    }

    interface Presenter extends LanteniaPresenter<View> {
        void onViewAttached(View view, String groupId);
        void listenForChanges();
        void loadMorePosts();
        void reload();
        /**
         * Fetches by id and returns nothing; single posts fit the view's addOrUpdatePost.
         */
        void getPosts(List<String> postIds);
        /**
         * Hands out the group the presenter holds, for callers that need it outside a callback.
         */
        Group getGroup();
        Community getCachedCommunity();
    }
}
