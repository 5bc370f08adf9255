/*
 * Defines the password reset screen: resetPassword sends a reset for an email address, and the
 * view hears back through onSuccess.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Success;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

public interface ForgotPasswordContract {
    interface View extends BaseView {
        /**
         * Success is the only outcome with its own callback here.
         */
        void onSuccess(Success success);
    }

    /**
     * The View type parameter means this presenter attaches only ForgotPasswordContract views.
     */
    interface Presenter extends LanteniaPresenter<View> {
        /**
         * Redeclared with the typed view. javac adds a default bridge taking a BaseView, which
         * R8 moved into ForgotPasswordContract$Presenter$_CC.
         */
        @Override
        void onViewAttached(View view);
        /**
         * An empty slug resets through the current community; otherwise through the community
         * with that slug.
         */
        void resetPassword(String email, String slug);
        /**
         * Separate from the community a non-empty slug names in resetPassword.
         */
        Community getRootCommunity();
    }
}
