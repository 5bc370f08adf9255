/*
 * Defines the screen that asks a signed-in user to fill custom fields in again. Unlike onboarding,
 * the view extends BaseView directly, and save ends in onSaveComplete.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.CustomField;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.utils.Pair;
import com.pelbetra.base.views.BaseView;

import java.util.List;
import java.util.Map;

public interface CFRecaptureContract {
    interface View extends BaseView {
        /**
         * Only the fields that need recapturing, plus the user's current values.
         */
        void onCustomFieldsLoaded(List<CustomField> fields, Map<String, String> values);
        void onSaveComplete();
        /**
         * Unlike the onboarding callback, this one carries no community; the presenter's
         * getCommunity supplies it instead.
         */
        void onCommunityReloaded();
        /**
         * The server's fields changed since they were loaded, so the view reloads them.
         */
        void onCustomFieldsChanged();
    }

    interface Presenter extends LanteniaPresenter<View> {
        /**
         * Same pair shape as onboarding: field key first, value as an Object.
         */
        void save(List<Pair<String, Object>> pairs);
        void reloadCommunity();
        Community getCommunity();
    }
}
