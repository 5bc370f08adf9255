/*
 * Binds the discover host's view and presenter through LanteniaPresenter's type parameter, with
 * getCachedCommunity as the presenter's only addition.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

/**
 * The host screen only reads the community and logs; its view adds nothing beyond BaseView.
 */
public interface DiscoverHostContract {
    interface Presenter extends LanteniaPresenter<View> {
        Community getCachedCommunity();
    }
    interface View extends BaseView {}
}
