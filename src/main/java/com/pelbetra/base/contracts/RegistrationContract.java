/*
 * Declares the registration page, which creates or resumes a preuser in the onboarding session.
 * Details fetched from Facebook or Twitter prefill the form, and the email can be checked before
 * createPreuser is called; onSuccess then says whether an earlier preuser was found.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.AccessToken;
import com.pelbetra.base.models.Available;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.FBTokenWrapper;
import com.pelbetra.base.models.TTTokenWrapper;
import com.pelbetra.base.presenters.LanteniaPresenter;

import io.reactivex.Flowable;

public interface RegistrationContract {
    interface View extends OnboardingSessionContract.View {
        /**
         * Missing names or email arrive as empty strings, never null.
         */
        void onSocialDetailsLoaded(String firstName, String lastName, String email);
        /**
         * isOldSession is true when the server answered 200, i.e. the preuser already existed.
         */
        void onSuccess(boolean isOldSession);
    }

    interface Presenter extends LanteniaPresenter<View>, OnboardingSessionContract.Presenter {
        void setTargetCommunity(Community community);
        void setAccessToken(AccessToken token);
        /**
         * The token is kept, so the next createPreuser signs up through that provider.
         */
        void getFacebookDetails(FBTokenWrapper token);
        void getTwitterDetails(TTTokenWrapper token);
        /**
         * Emits the email's availability, so the form can warn before createPreuser is called.
         */
        Flowable<Available> validateEmail(String email);
        Community getRootCommunity();
    }
}
