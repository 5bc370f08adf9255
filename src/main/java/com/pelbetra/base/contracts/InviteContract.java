/*
 * Defines the invite screen, whose presenter supplies the user, the current community and the root
 * community.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.User;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

public interface InviteContract {
    interface Presenter extends LanteniaPresenter<View> {
        User getUser();
        Community getCommunity();
        /**
         * Separate from getCommunity, so the two communities may be read independently.
         */
        Community getRootCommunity();
    }
    interface View extends BaseView {}
}
