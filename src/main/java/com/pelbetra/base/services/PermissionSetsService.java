/*
 * Passes requests straight through to PermissionSetsApi, returning the Observable as the API gives
 * it. There is no caching, retry or scheduler here, so each subscription makes the request again.
 */
package com.pelbetra.base.services;

import com.pelbetra.base.models.PermissionSet;
import com.pelbetra.base.network.apis.PermissionSetsApi;

import io.reactivex.Observable;

/**
 * Fetches the current user's permission set; PermissionsService keeps and applies it.
 */
public class PermissionSetsService {

    private final PermissionSetsApi permissionSetsApi;

    public PermissionSetsService(PermissionSetsApi permissionSetsApi) {
        this.permissionSetsApi = permissionSetsApi;
    }

    public Observable<PermissionSet> permissionSet() {
        return permissionSetsApi.permissionSet();
    }
}
