/*
 * Declares the payment wall screen. The Presenter requests tokens for URLs, loads state for an HRN
 * and starts trials. The View opens external URLs with parameters, closes, or receives a
 * Customer.DelinquentReason.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.billing.Customer;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.utils.HRN;
import com.pelbetra.base.views.BaseView;

import java.util.Map;

public interface PaymentWallContract {

    interface Presenter extends LanteniaPresenter<View> {
        void getTokenForURL(String url);
        /**
         * The one-argument overload takes no params map.
         */
        void getTokenForURL(String url, Map<String, String> params);
        Community getCommunity();
        void getState(HRN hrn);
        void startTrial();
    }
    interface View extends BaseView {
        void openExternalURL(String url, Map<String, String> params);
        void close();
        void onStateLoaded(Customer.DelinquentReason reason);
    }
}
