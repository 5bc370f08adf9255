/*
 * Declares sign-in by username and password, by Facebook or by Twitter. The view gets the
 * signed-in user, or onPending for an account that is not yet approved; withFacebook and
 * withTwitter say which social options the page offers.
 */
package com.pelbetra.base.contracts;

import com.facebook.AccessToken;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.User;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;
import com.twitter.sdk.android.core.TwitterSession;

public interface SignInContract {
    interface View extends BaseView {
        void onSuccess(User user);
        /**
         * The account exists but still waits for approval (HTTP 403).
         */
        void onPending();
    }

    interface Presenter extends LanteniaPresenter<View> {
        /**
         * An empty clientSlug signs in to the current community; otherwise to the community with
         * that slug.
         */
        void authenticateUsername(String username, String password, String clientSlug);
        /**
         * Takes the Facebook SDK's AccessToken, not the app's own model class of the same name.
         */
        void authenticateFacebook(AccessToken fbAccessToken);
        void authenticateTwitter(TwitterSession twitterSession);
        Community getRootCommunity();
        boolean withFacebook();
        boolean withTwitter();
    }
}
