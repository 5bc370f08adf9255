/*
 * Declares how a stored preuser becomes a real account, on top of the shared onboarding session
 * contract. A page calls one migrate overload with a credential and a flow key, and the view is
 * told the outcome through onSuccessfulMigration.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.AccessToken;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.FBTokenWrapper;
import com.pelbetra.base.models.TTTokenWrapper;

/**
 * Adds turning the preuser into a real account to the onboarding session.
 */
public interface OnboardingMigrationContract {
    interface View extends OnboardingSessionContract.View {
        /**
         * signedIn is false when the preuser only waits for approval.
         */
        void onSuccessfulMigration(boolean signedIn);
    }

    interface Presenter extends OnboardingSessionContract.Presenter {
        /**
         * flowType is the flow key, e.g. "join_open", "join_closed", "invite" or "creation".
         */
        void migrate(FBTokenWrapper tokenFB, String flowType);
        void migrate(TTTokenWrapper tokenTT, String flowType);
        /**
         * Migrates with a password instead of a social token; flowType takes the same flow keys as
         * the other overloads.
         */
        void migrate(String password, String flowType);
        void setAccessToken(AccessToken accessToken);
        void setTargetCommunity(Community targetCommunity);
    }
}
