/*
 * Declares group search: the presenter runs a query, and the view draws the matching groups or the
 * error.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.models.User;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

import java.util.List;

public interface SearchGroupContract {
    interface View extends BaseView {
        /**
         * loadMore is true when the results extend the list instead of replacing it.
         */
        void drawSearch(List<Group> groups, boolean loadMore);
        void drawSearchError(Throwable error);
        void onPermissionSetChanged();
    }

    interface Presenter extends LanteniaPresenter<View> {
        /**
         * loadMore is passed back to drawSearch, where true extends the list instead of replacing
         * it.
         */
        void search(String query, boolean loadMore);
        Community getCachedCommunity();
        User getCachedUser();
    }
}
