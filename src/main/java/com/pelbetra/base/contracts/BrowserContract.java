/*
 * Declares the two interfaces for a browser screen. The Presenter, typed to this contract's View,
 * takes redirect and authentication requests and exposes the cached Community. The View receives
 * redirect, authentication-close and authentication-error callbacks.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

public interface BrowserContract {
    interface Presenter extends LanteniaPresenter<View> {
        void redirect(String url);
        void authenticate(String callback);
        Community getCachedCommunity();
        /** Host of the root community's sso_auth_url, or null when it has none. */
        String getSignInHost();
    }

    interface View extends BaseView {
        void redirectTo(String url);
        void authenticationClose();
        void authenticationError();
    }
}
