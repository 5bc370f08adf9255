package com.pelbetra.base.network.apis;

import com.pelbetra.base.models.NotificationCounts;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Defines the Notification Counts API: the unread badges.
 */
public interface NotificationCountsApi {

    /**
     * Sends a GET request to fetch the current user's unread counts.
     *
     * @return a {@link Observable<NotificationCounts>} containing the counts
     */
    @GET( "api/v1/notification_counts" )
    Observable<NotificationCounts> getNotificationCounts();

    /**
     * Sends a DELETE request to reset one of the unread counts.
     *
     * @param key the count to reset, e.g. "chats" or "activities"
     *
     * @return a {@link Observable<NotificationCounts>} containing the counts
     */
    @DELETE( "api/v1/notification_counts/{key}" )
    Observable<NotificationCounts> resetNotificationsCount(@Path( "key" ) String key);
}
