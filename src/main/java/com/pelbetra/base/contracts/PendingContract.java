/*
 * Pairs a view with no callbacks and a presenter that only answers community lookups, by slug or
 * for the root, from the device's store.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

public interface PendingContract {
    interface Presenter extends LanteniaPresenter<View> {
        /**
         * Looks among the communities stored on the device; nothing is fetched.
         */
        Community getCommunityBySlug(String slug);
        Community getRootCommunity();
    }
    interface View extends BaseView {}
}
