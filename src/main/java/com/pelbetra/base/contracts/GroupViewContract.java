/*
 * Defines a group's main screen. onViewAttached fixes the group. loadGroup answers through
 * onGroupLoaded, and loadGroupJoinRequest through onGroupJoinRequestLoaded, which also receives a
 * Group.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.models.User;
import com.pelbetra.base.network.UploadManager;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

public interface GroupViewContract {
    interface View extends BaseView {
        void onGroupLoaded(Group group);
        void onGroupJoinRequestLoaded(Group group);
        void onPermissionSetChanged();
    }

    interface Presenter extends LanteniaPresenter<View> {
        /**
         * The load methods take no id, so they act on the group id given here.
         */
        void onViewAttached(View view, String groupId);
        void loadGroup();
        void loadGroupJoinRequest();
        /**
         * Returns the id given to onViewAttached, which is available before any group has loaded.
         */
        String getGroupId();
        /**
         * Null until a group has loaded.
         */
        Group getCachedGroup();
        /**
         * Hands the presenter's UploadManager to the view for uploads tied to this group.
         */
        UploadManager getUploadManager();
        Community getCachedCommunity();
        User getCachedUser();
    }
}
