/*
 * Declares signing in with an access code instead of credentials; the view only learns whether it
 * worked, through onSuccess or onFailure.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

public interface SignInAsContract {
    interface View extends BaseView {
        void onSuccess();
        void onFailure();
    }

    interface Presenter extends LanteniaPresenter<View> {
        /**
         * Signs in as the user the access code stands for.
         */
        void signInAs(String accessCode);
    }
}
