/*
 * Declares a data policy screen whose Presenter only exposes the Community and whose View adds no
 * methods to BaseView.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

public interface DataPolicyContract {
    interface Presenter extends LanteniaPresenter<View> {
        Community getCommunity();
    }
    interface View extends BaseView {}
}
