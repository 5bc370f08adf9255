/*
 * Defines the activity list screen, where each void presenter call answers through view callbacks.
 * getActivity ends in onActivityLoaded or onActivityFailed. deleteActivities and readActivities
 * end in onUpdatedActivity. Each performLoad method has a matching onUpdatedActivity callback that
 * carries the same group.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.ActivityGroup;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.User;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

import java.util.List;

public interface ActivityContract {
    interface View extends BaseView {
        /**
         * refresh tells the view to replace the rows it shows.
         */
        void onActivityLoaded(List<ActivityGroup> activityList, boolean refresh);
        void onActivityFailed(Throwable error);
        /**
         * The delete flag separates removed groups from groups that were only changed, for example
         * marked read.
         */
        void onUpdatedActivity(List<ActivityGroup> activityList, boolean delete);
        void onUpdatedActivityProfile(ActivityGroup activity);
        /**
         * The post, comment and reply callbacks open their target; showKeyboard opens it ready for
         * typing.
         */
        void onUpdatedActivityPost(ActivityGroup activity, boolean showKeyboard);
        void onUpdatedActivityComment(ActivityGroup activity, boolean showKeyboard);
        void onUpdatedActivityReply(ActivityGroup activity, boolean showKeyboard);
    }

    interface Presenter extends LanteniaPresenter<View> {
        /**
         * start and end bound the page; refresh is handed back unchanged to onActivityLoaded.
         */
        void getActivity(String start, String end, boolean refresh);
        void deleteActivities(List<ActivityGroup> groups);
        /**
         * isRead gives the state to set, so the same call marks groups read or unread.
         */
        void readActivities(List<ActivityGroup> groups, boolean isRead);
        /**
         * launchKeyboard is the value the matching onUpdatedActivity callback receives as
         * showKeyboard.
         */
        void performLoadPost(ActivityGroup group, boolean launchKeyboard);
        void performLoadComment(ActivityGroup group, boolean launchKeyboard);
        void performLoadReply(ActivityGroup group, boolean launchKeyboard);
        /**
         * Takes no keyboard flag, since onUpdatedActivityProfile has no showKeyboard parameter to
         * pass it to.
         */
        void performLoadProfile(ActivityGroup group);
        /**
         * activityId names the activity row the like or follow came from, next to the post or user
         * it acts on.
         */
        void performLike(String activityId, Post post);
        void performFollow(String activityId, User user);
        Community getCachedCommunity();
    }
}
