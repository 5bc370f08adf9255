/*
 * Declares the welcome page's presenter, which returns the root community and says which social
 * sign-in options to offer; the view has no callbacks.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

public interface WelcomeContract {
    interface Presenter extends LanteniaPresenter<View> {
        Community getRootCommunity();
        /**
         * Whether the Facebook and Twitter options are offered.
         */
        boolean withFacebook();
        boolean withTwitter();
    }
    interface View extends BaseView {}
}
