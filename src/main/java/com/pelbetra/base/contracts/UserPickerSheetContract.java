/*
 * Declares a user picker sheet: the presenter searches users by query and gives the view the
 * matches; the cached community and user are also available.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.User;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

import java.util.List;

public interface UserPickerSheetContract {
    interface View extends BaseView {
        /**
         * The signed-in user is left out of the results.
         */
        void onSearchLoaded(List<User> users);
    }

    interface Presenter extends LanteniaPresenter<View> {
        /**
         * A new query cancels the one still running.
         */
        void search(String query);
        Community getCachedCommunity();
        User getCachedUser();
    }
}
