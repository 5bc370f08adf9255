/*
 * Defines the activity tab's badge counts. The view receives new NotificationCounts through
 * onCountUpdated. The presenter resets one named counter at a time and hands out the cached
 * community and user.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.NotificationCounts;
import com.pelbetra.base.models.User;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

public interface ActivityTabContract {
    interface View extends BaseView {
        void onCountUpdated(NotificationCounts notificationCounts);
    }

    interface Presenter extends LanteniaPresenter<View> {
        /**
         * collection names the counter to reset, e.g. "activities".
         */
        void resetNotificationCounts(String collection);
        Community getCachedCommunity();
        User getCachedUser();
    }
}
