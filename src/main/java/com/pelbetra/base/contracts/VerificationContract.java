/*
 * Declares the email-verification step of onboarding: the presenter waits for or applies a
 * confirmation link, resends the email and reports through the session view's callbacks.
 * setAccessToken and setTargetCommunity set the context it works in.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.AccessToken;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Preuser;
import com.pelbetra.base.presenters.LanteniaPresenter;

public interface VerificationContract {
    interface View extends OnboardingSessionContract.View {
        void onEmailResent(Preuser preuser);
        /**
         * The confirmation link answered 404.
         */
        void onEmailConfirmationInvalid();
        void onEmailError(Throwable error);
    }

    interface Presenter extends LanteniaPresenter<View>, OnboardingSessionContract.Presenter {
        void setAccessToken(AccessToken accessToken);
        void setTargetCommunity(Community targetCommunity);
        /**
         * The confirmed preuser arrives through onPreuserLoaded.
         */
        void listenForConfirmation();
        void confirmPreuser(String urlString);
        /**
         * The resent preuser comes back through onEmailResent and failures through onEmailError.
         */
        void resendEmail();
        Community getRootCommunity();
    }
}
