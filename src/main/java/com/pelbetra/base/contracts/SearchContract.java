/*
 * Gives search pages a shared base: a view with no callbacks and a presenter, generic in its view
 * type, that returns the cached community and user.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.User;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

public interface SearchContract {
    interface View extends BaseView {}

    /**
     * Takes its view type as a parameter; SearchPresenter binds it to View.
     */
    interface Presenter<V extends View> extends LanteniaPresenter<V> {
        Community getCachedCommunity();
        User getCachedUser();
    }
}
