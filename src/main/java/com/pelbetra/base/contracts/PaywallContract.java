/*
 * Declares the paywall screen. The Presenter is attached with an HRN and a group slug, fetches the
 * Paywall and opens URLs. The View gets the loaded paywall, a failure, a URL to open, a close or a
 * delinquent HRN.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Paywall;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.utils.HRN;
import com.pelbetra.base.views.BaseView;

public interface PaywallContract {
    interface View extends BaseView {
        void onClose();
        void onPaywallLoaded(Paywall paywall);
        void onPaywallFailed();
        void onOpenUrl(String url);
        void onDelinquentFor(HRN hrn);
    }

    interface Presenter extends LanteniaPresenter<View> {
        void onViewAttached(View view, HRN hrn, String mobilePaywallGroupSlug);
        Community getCommunity();
        void getPaywall(boolean fromOnVieAttached);
        void openURL(String url, HRN hrn, String mobilePaywallGroupSlug);
    }
}
