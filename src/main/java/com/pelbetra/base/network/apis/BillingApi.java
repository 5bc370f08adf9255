package com.pelbetra.base.network.apis;

import com.pelbetra.base.models.billing.Customer;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Multipart;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

/**
 * Defines the Billing API.
 */
public interface BillingApi {

    /**
     * Puts a request to update a billing customer.
     *
     * @param id the customer's ID
     * @param params the form data for the request
     *
     * @return a {@link Flowable<Customer>} containing the updated customer
     */
    @Multipart
    @PUT( "api/v1/billing/customers/{id}" )
    Flowable<Customer> updateCustomer(
        @Path( "id" ) String id,
        @PartMap Map<String, String> params
    );
}
