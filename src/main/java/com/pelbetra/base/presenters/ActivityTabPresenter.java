/*
 * Connects a view to notification counts held on the shared NotificationCounts stream. The view
 * receives count changes only through the subscription made in onViewAttached. A reset therefore
 * does not call the view directly: it publishes its result back onto that same stream, where the
 * subscription delivers it. The cached community and user are returned synchronously from their
 * services.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.contracts.ActivityTabContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.NotificationCounts;
import com.pelbetra.base.models.User;
import com.pelbetra.base.rx.Action;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.NotificationCountsService;
import com.pelbetra.base.services.UsersService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ActivityTabPresenter
  extends BasePresenter<ActivityTabContract.View> implements ActivityTabContract.Presenter {

  private CommunitiesService communitiesService;
  private UsersService usersService;
  private NotificationCountsService notificationCountsService;

  @Inject
  public ActivityTabPresenter(
    CommunitiesService communitiesService,
    UsersService usersService,
    NotificationCountsService notificationCountsService,
    AnalyticsService analyticsService) {
    this.communitiesService = communitiesService;
    this.usersService = usersService;
    this.notificationCountsService = notificationCountsService;
    this.analyticsService = analyticsService;
  }

  @Override
  public void onViewAttached(ActivityTabContract.View view) {
    super.onViewAttached(view);
    // The switch to the main thread comes before the filter, so onCountUpdated always runs on the
    // UI thread. Only actions that pass isUpdate are unwrapped with getVal and delivered.
    addDisposable(NotificationCounts.stream
      .observeOn(AndroidSchedulers.mainThread())
      .filter(Action::isUpdate).map(Action::getVal)
      .subscribe(view::onCountUpdated));
  }

  @Override
  public void resetNotificationCounts(String collection) {
    // The service call runs on the io scheduler. Its result is wrapped as an UPDATE action and
    // pushed into NotificationCounts.stream, so every subscriber sees the reset, including this
    // presenter's own. The view::onError reference is bound to the view held when this method
    // runs.
    addDisposable(notificationCountsService.resetNotificationsCount(collection)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .map(res -> new Action<>(Action.Key.UPDATE, res))
      .subscribe(NotificationCounts.stream::onNext, view::onError));
  }

  @Override
  public Community getCachedCommunity() {
    // Blocks the calling thread until the community is returned.
    return communitiesService.getCurrentCommunityBlocking();
  }

  @Override
  public User getCachedUser() {
    return usersService.getCachedUser();
  }
}
