/*
 * Defines the request to join a group. onViewAttached fixes the group, and loadGroup and loadUser
 * feed onGroupLoaded and onUserLoaded. requestJoinGroup ends in onGroupJoinRequested.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Group;
import com.pelbetra.base.models.GroupJoinRequest;
import com.pelbetra.base.models.User;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

public interface GroupJoinContract {
    interface View extends BaseView {
        void onGroupLoaded(Group group);
        void onUserLoaded(User user);
        /**
         * The group id comes back with the request, so the view knows which group it belongs to.
         */
        void onGroupJoinRequested(String groupId, GroupJoinRequest request);
    }

    interface Presenter extends LanteniaPresenter<View> {
        void onViewAttached(View view, String groupId);
        void loadGroup();
        /**
         * Loads the signed-in user, whose bio can then be shown before it is sent.
         */
        void loadUser();
        /**
         * application is the text the applicant sends with the request.
         */
        void requestJoinGroup(String bio, String application);
    }
}
