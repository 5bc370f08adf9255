package com.pelbetra.base.network.apis;

import com.pelbetra.base.models.PermissionSet;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * Defines the Permission Sets API.
 */
public interface PermissionSetsApi {

    /**
     * Sends a GET request to fetch the current user's permission set.
     *
     * @return a {@link Observable<PermissionSet>} containing the permission set
     */
    @GET( "api/v1/permission_set" )
    Observable<PermissionSet> permissionSet();
}
