/*
 * Defines the custom-field step of onboarding. Both sides also extend the onboarding migration
 * contract and carry its members. getCustomFields answers through onCustomFieldsLoaded, and
 * reloadCommunity answers through onCommunityReloaded.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.activities.FlowParent;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.CustomField;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.utils.Pair;

import java.util.List;
import java.util.Map;

public interface CFOnboardingContract {
    interface View extends OnboardingMigrationContract.View {
        /**
         * Holds the community's onboarding fields plus the preuser's current values.
         */
        void onCustomFieldsLoaded(List<CustomField> fields, Map<String, String> values);
        void onCommunityReloaded(Community community);
        /**
         * The server's fields changed since they were loaded, so the view reloads them.
         */
        void onCustomFieldsChanged();
    }

    interface Presenter extends LanteniaPresenter<View>, OnboardingMigrationContract.Presenter {
        void getCustomFields();
        void reloadCommunity();
        /**
         * Each pair is a field key with its value; the value is an Object so one list can carry
         * fields of different types.
         */
        void save(List<Pair<String, Object>> fieldValues);
        /**
         * Picks the Facebook, Twitter or password migration from the flow's data.
         */
        void migrate(FlowParent flowParent);
        /**
         * The root community is kept apart from the community passed back by onCommunityReloaded.
         */
        Community getRootCommunity();
    }
}
