/*
 * Declares the user activity screen, attached with a user id. The Presenter pages activity, acts
 * on posts and reloads. The View receives grouped activity, post results, reload completion and
 * load errors.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.User;
import com.pelbetra.base.models.UserActivityGroup;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

import java.util.List;

public interface UserActivityContract {
    interface View extends BaseView {
        void displayActivity(List<UserActivityGroup> output);
        void onReloadComplete();
        void onPostLiked(Post post);
        void onPostDeleted(Post post);
        void onPostFlagged(Post post);
        void onActivityLoadError(Throwable error);
    }

    interface Presenter extends LanteniaPresenter<View> {
        void onViewAttached(View view, String userId);
        /**
         * No cursor or reset flag is passed, so any paging position lives in the implementation.
         */
        void loadMoreActivity();
        void likePost(Post entity);
        void flagPost(Post post);
        void deletePost(Post post);
        void listenForChanges();
        void reload();
        void toggleFeature(Post post);
        void changePostSubscription(Post post, boolean subscribe);
        User getCachedUser();
        Community getCachedCommunity();
    }
}
