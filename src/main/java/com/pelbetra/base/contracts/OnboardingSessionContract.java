/*
 * Declares what every onboarding page with a pre-registration session shares: loading the stored
 * precommunity and preuser, and creating or updating either one from a map of field values. Each
 * page contract extends both nested interfaces and adds its own steps.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Precommunity;
import com.pelbetra.base.models.Preuser;
import com.pelbetra.base.views.BaseView;

import java.util.Map;

/**
 * Shared by the onboarding pages that keep a pre-registration session. Presenter extends no
 * LanteniaPresenter, because each page's own contract binds that to its own View.
 */
public interface OnboardingSessionContract {
    interface View extends BaseView {
        void onPrecommunityLoaded(Precommunity precommunity);
        void onPreuserLoaded(Preuser preuser);
        void onSuccess();
    }

    interface Presenter {
        /**
         * Loads whichever of the stored precommunity and preuser exist, each into its own callback.
         */
        void loadSession();
        /**
         * Keys are plain field names; the presenter nests them under the model name.
         */
        void createPreuser(Map<String, String> params);
        /**
         * Takes the same plain field-name keys as createPreuser.
         */
        void updatePreuser(Map<String, String> params);
        void createPrecommunity(Map<String, String> params);
        void updatePrecommunity(Map<String, String> params);
    }
}
