/*
 * Passes activity-group requests straight to ActivitiesApi: fetching one group, loading a list
 * bounded by two activity ids, and applying read, hide and unread changes to lists of ids in one
 * batch call.
 */
package com.pelbetra.base.services;

import com.pelbetra.base.models.ActivityGroup;
import com.pelbetra.base.network.apis.ActivitiesApi;

import io.reactivex.Observable;

import java.util.List;

public class ActivitiesService {

    private final ActivitiesApi activitiesApi;

    public ActivitiesService(ActivitiesApi activitiesApi) {
        this.activitiesApi = activitiesApi;
    }

    public Observable<ActivityGroup> getActivity(String id) {
        return activitiesApi.getActivity(id);
    }

    public Observable<List<ActivityGroup>> getActivities(String maxActivityId, String minActivityId) {
        // Both bounds are forwarded as given, including null.
        return activitiesApi.getActivities(maxActivityId, minActivityId);
    }

    public Observable<List<ActivityGroup>> activitiesBatchAction(List<String> readActivityIds, List<String> hideActivityIds, List<String> unreadActivityIds) {
        return activitiesApi.activitiesBatchAction(readActivityIds, hideActivityIds, unreadActivityIds);
    }
}
