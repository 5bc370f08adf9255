/*
 * Loads one user's profile into a view and runs follow, notification, block, unblock and report
 * actions for that user. Each action runs on an io thread and reports on the main thread.
 * onViewAttached must come first because it sets userId. loadUser must succeed before followUser
 * or subscribeToUserNotifications, because those read the user field it fills. Updates on
 * User.stream are forwarded only when they equal the loaded user, and the user_viewed event is
 * logged at most once for each presenter.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.contracts.UserContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.User;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.FollowsService;
import com.pelbetra.base.services.UsersService;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class UserPresenter extends BasePresenter<UserContract.View> implements UserContract.Presenter {
	private String userId;

	/**
	 * Last known state of the profile, set by loadUser and replaced by followUser with the
	 * refetched user.
	 */
	private User user;
	private User currentUser;

	private CommunitiesService communitiesService;
	private UsersService usersService;
	private FollowsService followsService;

	// Ensures the user_viewed event is logged only once
	private boolean trackedUserViewed;

	@Inject
	public UserPresenter(CommunitiesService communitiesService,
	                     UsersService usersService,
	                     FollowsService followsService,
                         AnalyticsService analyticsService) {
		this.communitiesService = communitiesService;
		this.usersService = usersService;
		this.followsService = followsService;
		this.analyticsService = analyticsService;
	}

	@Override
	public void onViewAttached(UserContract.View view, String userId) {
		super.onViewAttached(view);
		this.userId = userId;

		// The filter reads this.user on every emission, so it follows whichever user loadUser or
		// followUser stored last.
		addDisposable(User.stream
				.filter(user -> user.equals(this.user))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(view::onUserLoaded, view::onError));
	}

	@Override
	public void loadUser() {
		// The cached current user is captured before the request so trackUserViewed can tell
		// whether the profile is the viewer's own.
		currentUser = usersService.getCachedUser();

		addDisposable(usersService.user(userId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(user -> {
					this.user = user;
					view.onUserLoaded(user);
					trackUserViewed(user);
				}, err -> view.onError(err)));
	}

	@Override
	public void followUser() {
		// The current follow state chooses between unfollow and follow.
		Completable action = user.isFollowing() ? followsService.unfollow(user) : followsService.follow(user);

		// andThen fetches the user only after the follow change completes, so the view gets the
		// state from the service rather than a local guess.
		addDisposable(action
				.andThen(usersService.user(user.id))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(user -> {
					this.user = user;
					view.onFollowed(user);
				}, view::onError));
	}

	@Override
	public void subscribeToUserNotifications() {
		// The new state is the opposite of the current one. It is written to user only after the
		// call succeeds, and the user is not fetched again.
		boolean subscribe = !user.isSubscribed();
		Completable action = subscribe ? usersService.notificationOptIn(user) : usersService.notificationOptOut(user);

		addDisposable(action
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(() -> {
					user.setSubscribed(subscribe);
					view.onSubscribeToNotifications(subscribe);
					view.onUserLoaded(user); // Refresh the view with the updated user
				}, view::onError));
	}

	@Override
	public void blockUser(final User user) {
		// These calls have no success callback. A failure here is passed to the view.
		addDisposable(followsService.block(user)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(() -> {}, view::onError));
	}

	@Override
	public void unblockUser(final User user) {
		// Same pattern as blockUser: a success does nothing, and a failure goes to the view.
		addDisposable(followsService.unblock(user)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(() -> {}, view::onError));
	}

	@Override
	public void reportUser(User user) {
		addDisposable(usersService.report(user)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(() -> view.onUserReported(), view::onError));
	}

	@Override
	public User getCachedUser() {
		return usersService.getCachedUser();
	}

	@Override
	public Community getCommunity() {
		return communitiesService.getCurrentCommunityBlocking();
	}

	private void trackUserViewed(User user) {
		if (trackedUserViewed) {
			return;
		}
		trackedUserViewed = true;

		Map<String, Object> properties = new HashMap<>();
		// Example: a verified profile viewed by its own cached user logs verified true and own
		// true.
		properties.put("verified", user.isVerified());
		properties.put("own", isUserCurrent(user));
		logEvent("user_viewed", properties);
	}

	private boolean isUserCurrent(User other) {
		// With no cached user this is false, so own is logged as false.
		return currentUser != null && currentUser.equals(other);
	}
}
