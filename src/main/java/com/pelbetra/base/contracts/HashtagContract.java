/*
 * Defines a hashtag's screen and its posts. onViewAttached fixes the tag. getHashtag answers
 * through onHashtagLoaded or onHashtagError, and the post loads answer through onPostsLoaded and
 * onReloadComplete. delete, flag and like have matching per-post callbacks.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Hashtag;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.User;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

import java.util.List;

public interface HashtagContract {
    interface View extends BaseView {
        void onHashtagLoaded(Hashtag hashtag);
        /**
         * Gets the tag id that could not be loaded.
         */
        void onHashtagError(String tagId);
        void onPostsLoaded(List<Post> posts);
        void onPostUpdated(Post post);
        void onReloadComplete();
        void onPostDeleted(Post post);
        void onPostFlagged(Post post);
        void onPostLiked(Post post);
        void onPermissionSetChanged();
    }

    interface Presenter extends LanteniaPresenter<View> {
        /**
         * getHashtag and the post loads take no id, so they act on the tag id given here.
         */
        void onViewAttached(View view, String tagId);
        /**
         * The single-post callbacks and onPermissionSetChanged have no matching request, so
         * changes followed here can only arrive through them.
         */
        void listenToChanges();
        void getHashtag();
        void loadMorePosts();
        /**
         * Fetches these ids; single posts fit onPostUpdated.
         */
        void getPosts(List<String> postIds);
        void reload();
        void delete(Post post);
        void flag(Post post);
        void like(Post post);
        /**
         * Flips the post's featured state, so calling it twice undoes the first call.
         */
        void toggleFeature(Post post);
        /**
         * subscribe gives the state to set: true subscribes to the post and false unsubscribes.
         */
        void changePostSubscription(Post post, boolean subscribe);
        Community getCachedCommunity();
        User getCachedUser();
    }
}
