/*
 * Fetches notification counts and resets the count for one key through the notification counts
 * api, returning the api's counts.
 */
package com.pelbetra.base.services;

import com.pelbetra.base.models.NotificationCounts;
import com.pelbetra.base.network.apis.NotificationCountsApi;

import io.reactivex.Observable;

public class NotificationCountsService {

    private final NotificationCountsApi notificationCountsApi;

    public NotificationCountsService(NotificationCountsApi notificationCountsApi) {
        this.notificationCountsApi = notificationCountsApi;
    }

    public Observable<NotificationCounts> getNotificationCounts() {
        return notificationCountsApi.getNotificationCounts();
    }

    /**
     * The key is passed through unchecked, and the returned counts come from the api response.
     */
    public Observable<NotificationCounts> resetNotificationsCount (String key) {
        return notificationCountsApi.resetNotificationsCount(key);
    }
}
