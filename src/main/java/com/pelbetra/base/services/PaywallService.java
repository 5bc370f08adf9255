/*
 * Looks up paywalls for a resource identified by an HRN and an action.
 */
package com.pelbetra.base.services;

import com.pelbetra.base.models.Paywall;
import com.pelbetra.base.network.apis.PaywallApi;
import com.pelbetra.base.utils.HRN;

import io.reactivex.Observable;

import java.util.List;

public class PaywallService {
    private final PaywallApi paywallApi;

    public PaywallService(PaywallApi paywallApi) {
        this.paywallApi = paywallApi;
    }

    /**
     * The HRN is sent in its string form, so hrn must be non-null.
     */
    public Observable<List<Paywall>> findPaywalls(HRN hrn, String action) {
        return paywallApi.findPaywalls(hrn.toString(), action);
    }
}
