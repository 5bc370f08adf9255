/*
 * Defines the screen that ends a sign-up flow. The presenter turns the flow type and the
 * preapproved flag into the screen's texts and whether the user may enter.
 */
package com.pelbetra.base.contracts;

import android.content.Context;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

public interface FlowCompletedContract {
    interface Presenter extends LanteniaPresenter<View> {
        /**
         * The flow key and the preapproved flag pick the texts below and whether the user may
         * enter.
         */
        void setFlowType(String flowType);
        void setPreapproved(boolean preapproved);
        /**
         * Each text getter takes a Context to build its string; call setFlowType and
         * setPreapproved first, because the texts depend on them.
         */
        String getNavTitle(Context context);
        String getHeader(Context context);
        String getInfo(Context context);
        String getFooter(Context context);
        String getAction(Context context);
        /**
         * Reads the same flow type and flag as the text getters.
         */
        boolean canEnter();
        Community getRootCommunity();
    }
    interface View extends BaseView {}
}
