/*
 * Pairs a view with no callbacks and a presenter that only returns the cached user.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.User;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

public interface UserViewContract {
    interface Presenter extends LanteniaPresenter<View> {
        User getCachedUser();
    }
    interface View extends BaseView {}
}
