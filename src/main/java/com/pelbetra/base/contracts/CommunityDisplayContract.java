/*
 * Defines the onboarding screen that shows a community; it adds only getRootCommunity to the
 * onboarding session contract.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.presenters.LanteniaPresenter;

public interface CommunityDisplayContract {
    interface View extends OnboardingSessionContract.View {}

    interface Presenter extends LanteniaPresenter<View>, OnboardingSessionContract.Presenter {
        Community getRootCommunity();
    }
}
