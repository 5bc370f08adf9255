/*
 * Defines a sheet for switching between signed-in users. getUsers returns nothing, so its result
 * comes back through a view callback, and displayPairs is the only one. setCurrentUser then
 * switches to the chosen user.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.User;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.utils.Pair;
import com.pelbetra.base.views.BaseView;

import java.util.List;

public interface AccountPickerSheetContract {
    interface View extends BaseView {
        /**
         * Each signed-in user with its community; the community may be null.
         */
        void displayPairs(List<Pair<User, Community>> pairs);
    }

    interface Presenter extends LanteniaPresenter<View> {
        void getUsers();
        void setCurrentUser(User user);
        /**
         * getCommunity and getRootCommunity are separate calls, so callers pick whichever
         * community they need.
         */
        Community getCommunity();
        Community getRootCommunity();
    }
}
