/*
 * Binds the onboarding host view to its presenter, which adds only getRootCommunity.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

/**
 * The onboarding host shows the root community's logo and pages.
 */
public interface OnboardingContract {
    interface Presenter extends LanteniaPresenter<View> {
        Community getRootCommunity();
    }
    interface View extends BaseView {}
}
