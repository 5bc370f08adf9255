/*
 * Defines a group's permissions screen: onViewAttached fixes the group and loadGroup answers
 * through onGroupLoaded.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

public interface GroupPermissionsContract {
    interface View extends BaseView {
        void onGroupLoaded(Group group);
    }

    interface Presenter extends LanteniaPresenter<View> {
        /**
         * loadGroup takes no id, so it loads the group id given here.
         */
        void onViewAttached(View view, String groupId);
        void loadGroup();
        /**
         * The cached community is read without a load.
         */
        Community getCachedCommunity();
    }
}
