/*
 * Defines the list of a post's likes: onViewAttached fixes the post, and each page from listLikes
 * arrives through displayLikes.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Like;
import com.pelbetra.base.models.User;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

import java.util.List;

public interface LikesContract {
    interface View extends BaseView {
        /**
         * Each call brings one page.
         */
        void displayLikes(List<Like> likes);
    }

    interface Presenter extends LanteniaPresenter<View> {
        void onViewAttached(View view, String postId);
        /**
         * minId is the paging cursor; null asks for the first page.
         */
        void listLikes(String minId);
        /**
         * The cached user lets the view mark the signed-in user's own like.
         */
        User getCachedUser();
        Community getCachedCommunity();
    }
}
