/*
 * Pairs a view with no callbacks and a presenter whose only call returns the root community.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

/**
 * The transition page is drawn in the root community's colours.
 */
public interface TransitionContract {
    interface Presenter extends LanteniaPresenter<View> {
        Community getRootCommunity();
    }
    interface View extends BaseView {}
}
