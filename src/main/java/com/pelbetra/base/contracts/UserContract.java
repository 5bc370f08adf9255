/*
 * Declares a user profile screen, attached with a user id. The Presenter loads, follows, blocks,
 * unblocks, reports and subscribes to the user. The View receives the user, follow and
 * subscription results, and a report notice.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.User;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

public interface UserContract {
    interface View extends BaseView {
        void onUserLoaded(User user);
        void onFollowed(User user);
        void onSubscribeToNotifications(boolean subscribe);
        void onUserReported();
    }

    interface Presenter extends LanteniaPresenter<View> {
        void onViewAttached(View view, String userId);
        void loadUser();
        void followUser();
        /**
         * Block, unblock and report take a User, while followUser takes no argument.
         */
        void blockUser(User entity);
        void unblockUser(User entity);
        void reportUser(User entity);
        void subscribeToUserNotifications();
        User getCachedUser();
        Community getCommunity();
    }
}
