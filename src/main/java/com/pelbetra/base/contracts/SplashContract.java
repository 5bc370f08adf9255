/*
 * Declares the splash screen. The Presenter is attached with a logged-in flag, and the View
 * receives the loaded Community and User together in one callback.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.User;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

public interface SplashContract {
    interface View extends BaseView {
        void onLoaded(Community community, User user);
    }

    interface Presenter extends LanteniaPresenter<View> {
        void onViewAttached(View view, boolean isLoggedIn);
    }
}
