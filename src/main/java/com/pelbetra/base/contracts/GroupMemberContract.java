/*
 * Defines a group's member list. onViewAttached fixes the group. search answers through
 * drawSearch, and follow answers through drawUserChange with the user whose state changed.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.models.GroupUser;
import com.pelbetra.base.models.User;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

import java.util.List;

public interface GroupMemberContract {
    interface View extends BaseView {
        void onGroupLoaded(Group group);
        /**
         * paged is true when the members extend the list instead of replacing it.
         */
        void drawSearch(List<GroupUser> users, boolean paged);
        void drawUserChange(User user);
    }

    interface Presenter extends LanteniaPresenter<View> {
        /**
         * search takes no group id, so it searches in the group given here.
         */
        void onViewAttached(View view, String groupId);
        /**
         * verified keeps only verified members; maxId is the paging cursor.
         */
        void search(String query, boolean paging, boolean verified, String maxId);
        /**
         * The result reaches the view through drawUserChange.
         */
        void follow(User user);
        Community getCachedCommunity();
        /**
         * The cached user lets the view tell the signed-in member apart.
         */
        User getCachedUser();
    }
}
