/*
 * Forwards an update of the billing customer with the given id, sent as a map of string
 * parameters, to BillingApi.
 */
package com.pelbetra.base.services;

import com.pelbetra.base.models.billing.Customer;
import com.pelbetra.base.network.apis.BillingApi;

import io.reactivex.Flowable;

import java.util.Map;

public class BillingService {

    private final BillingApi billingApi;

    public BillingService(BillingApi billingApi) {
        this.billingApi = billingApi;
    }

    public Flowable<Customer> updateCustomer(String id, Map<String, String> params) {
        return billingApi.updateCustomer(id, params);
    }
}
