/*
 * Fetches a user's activity groups from UserActivityApi and unwraps the activities list from each
 * response.
 */
package com.pelbetra.base.services;

import com.pelbetra.base.models.UserActivityGroup;
import com.pelbetra.base.network.apis.UserActivityApi;
import com.pelbetra.base.network.response.ActivityArrayResponse;
import com.pelbetra.base.utils.TextUtils;

import io.reactivex.Observable;

import java.util.List;

public class UserActivityService {
	private final UserActivityApi userActivityApi;

	public UserActivityService(final UserActivityApi userActivityApi) {
		this.userActivityApi = userActivityApi;
	}

	public Observable<List<UserActivityGroup>> getActivityForUser(final String userId) {
		return userActivityApi.getActivityForUser(userId, null)
				.map(response -> response.activities);
	}

	/**
	 * A latestId that TextUtils.isEmpty accepts is sent as null, giving the same request as
	 * getActivityForUser; any other value is forwarded as the second argument.
	 */
	public Observable<List<UserActivityGroup>> getLatestActivityForUser(final String userId, final String latestId) {
		Observable<ActivityArrayResponse> observable = TextUtils.isEmpty(latestId) ?
				userActivityApi.getActivityForUser(userId, null) :
				userActivityApi.getActivityForUser(userId, latestId);
		return observable.map(response -> response.activities);
	}

}
