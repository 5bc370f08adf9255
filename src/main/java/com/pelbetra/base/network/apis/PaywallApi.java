package com.pelbetra.base.network.apis;

import com.pelbetra.base.models.Paywall;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Defines the Paywall API.
 */
public interface PaywallApi {

    /**
     * Sends a GET request to find the paywalls in front of an action on a resource.
     *
     * @param hrn the resource's HRN
     * @param action the action on the resource
     *
     * @return a {@link Observable<List<Paywall>>} containing the paywalls
     */
    @GET( "api/v1/paywalls" )
    Observable<List<Paywall>> findPaywalls(
        @Query( "hrn" ) String hrn,
        @Query( "action" ) String action
    );
}
