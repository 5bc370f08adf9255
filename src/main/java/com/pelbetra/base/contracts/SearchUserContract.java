/*
 * Declares user search, with an optional verified-only filter, and following a user from the
 * results; a follow redraws only that user instead of the whole list.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.User;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

import java.util.List;

public interface SearchUserContract {
    interface View extends BaseView {
        void drawSearch(List<User> users, boolean paging);
        void drawSearchError(Throwable error);
        /**
         * Redraws one user after a follow change.
         */
        void drawUserChange(User user);
    }

    interface Presenter extends LanteniaPresenter<View> {
        /**
         * verified keeps only verified users.
         */
        void search(String query, boolean paging, boolean verified);
        /**
         * The changed user comes back through drawUserChange.
         */
        void follow(User user);
        Community getCachedCommunity();
        User getCachedUser();
    }
}
