/*
 * Defines a sheet listing a user's followers or followed users. onViewAttached fixes the user and
 * the list type, and onUserLoaded comes before the first page. onLoaded delivers pages that
 * loadMore extends, and followChange answers through onUserChanged.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.User;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

import java.util.List;

public interface FollowSheetContract {
    interface View extends BaseView {
        void onUserLoaded(User user);
        /**
         * Each call brings the next page; the signed-in user is left out.
         */
        void onLoaded(List<User> users);
        /**
         * Receives the one user whose follow state changed, so the view can redraw that row alone.
         */
        void onUserChanged(User user);
    }

    interface Presenter extends LanteniaPresenter<View> {
        /**
         * type is "followers" or "following"; the first page loads once the user with this id is
         * loaded.
         */
        void onViewAttached(View view, String id, String type);
        /**
         * Asks for the page after the last one delivered to onLoaded.
         */
        void loadMore();
        /**
         * Follows the user, or unfollows when already following.
         */
        void followChange(User user);
        Community getCommunity();
    }
}
