/*
 * Declares the main screen contract. The View receives an activity indicator count and
 * permission-set changes. The Presenter exposes the cached user and community, a change listener,
 * a chat notification reset and the upload manager.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.User;
import com.pelbetra.base.network.UploadManager;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

public interface MainContract {
    interface View extends BaseView {
        void onActivityIndicatorUpdated(int count);
        void onPermissionSetChanged();
    }

    interface Presenter extends LanteniaPresenter<View> {
        void listenForChanges();
        User getCachedUser();
        Community getCachedCommunity();
        void resetChatNotificationCount();
        UploadManager getUploadManager();
    }
}
