/*
 * Declares the settings screen for one group. The Presenter is attached with a group id and
 * handles loading, bio and toggle updates, saving and leaving. The View receives the loaded group
 * and group user, save and leave notices, and per-toggle results.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.models.GroupUser;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;
import com.pelbetra.base.views.ToggleView;

public interface GroupSettingsContract {
    interface View extends BaseView {
        void onGroupUserLoaded(GroupUser groupUser);
        void onGroupLoaded(Group group);
        void onUserSaved();
        /**
         * Success and error both carry the requested newState and the ToggleView it belongs to.
         * The error variant also carries the Throwable.
         */
        void onToggleSuccess(boolean newState, ToggleView toggleView);
        void onToggleError(boolean newState, ToggleView toggleView, Throwable error);
        void onGroupLeave();
    }

    interface Presenter extends LanteniaPresenter<View> {
        void onViewAttached(View view, String groupId);
        void loadGroupUser();
        void loadGroup();
        void saveUser();
        void updateBio(String bio);
        /**
         * Each of the three setters takes the new boolean and the ToggleView it applies to.
         */
        void setAddToHome(boolean enabled, ToggleView toggleView);
        void setProfileVisible(boolean enabled, ToggleView toggleView);
        void setSubscribe(boolean enabled, ToggleView toggleView);
        Community getCommunity();
        void leaveGroup();
    }
}
