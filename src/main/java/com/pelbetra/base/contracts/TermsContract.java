/*
 * Declares the terms screen. The Presenter exposes the Community and records acceptance, and the
 * View gets a single onSuccess callback.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

public interface TermsContract {
    interface View extends BaseView {
        void onSuccess();
    }

    interface Presenter extends LanteniaPresenter<View> {
        Community getCommunity();
        void setTermsAccepted();
    }
}
