package com.pelbetra.base.contracts;

import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

/**
 * Adds nothing beyond the base presenter and view.
 */
public interface AccountActionsContract {
    interface Presenter extends LanteniaPresenter<View> {}
    interface View extends BaseView {}
}
