/*
 * Binds the account actions view to its presenter through LanteniaPresenter's type parameter; the
 * view declares no callbacks of its own.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

/**
 * The screen is drawn in the root community's colours.
 */
public interface AccountActionsContract {
    interface Presenter extends LanteniaPresenter<View> {
        Community getRootCommunity();
    }
    interface View extends BaseView {}
}
