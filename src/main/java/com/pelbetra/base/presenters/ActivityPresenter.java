/*
 * Presenter for the activity feed. Every action subscribes on the io scheduler, delivers results
 * on the main thread, registers its subscription with addDisposable and sends errors to the view.
 * Reading, unreading, hiding and opening activity groups all go through activitiesBatchAction with
 * three id lists, and each caller here fills exactly one of them. Like and follow toggles make the
 * change first, then refetch the one affected activity for the view.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.contracts.ActivityContract;
import com.pelbetra.base.models.ActivityGroup;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.User;
import com.pelbetra.base.services.ActivitiesService;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.FollowsService;
import com.pelbetra.base.services.LikesService;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ActivityPresenter extends BasePresenter<ActivityContract.View> implements ActivityContract.Presenter {

  private CommunitiesService communitiesService;
  private ActivitiesService activitiesService;
  private FollowsService followsService;
  private LikesService likeService;

  @Inject
  public ActivityPresenter(CommunitiesService communitiesService,
      ActivitiesService activitiesService, FollowsService followsService,
      LikesService likesService, AnalyticsService analyticsService) {
    this.communitiesService = communitiesService;
    this.activitiesService = activitiesService;
    this.followsService = followsService;
    this.likeService = likesService;
    // analyticsService is not declared in this class; it is the BasePresenter field, set here from
    // the constructor argument.
    this.analyticsService = analyticsService;
  }

  @Override
  public void getActivity(String start, String end, boolean refresh) {
    // refresh plays no part in the request, which depends only on start and end; it is handed to
    // onActivityLoaded along with the result.
    addDisposable(activitiesService.getActivities(start, end)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(list -> view.onActivityLoaded(list, refresh), view::onActivityFailed));
  }

  @Override
  public void deleteActivities(List<ActivityGroup> groups) {
    // The collected ids go in as hideIds, so batchAction reports the result with the hidden flag
    // true; an empty group list still sends a request, with an empty id list.
    List<String> ids = new ArrayList<>();
    for (ActivityGroup group : groups) {
      ids.add(group.id);
    }

    batchAction(null, ids, null);
  }

  @Override
  public void readActivities(List<ActivityGroup> groups, boolean isRead) {
    List<String> ids = new ArrayList<>();
    for (ActivityGroup group : groups) {
      ids.add(group.id);
    }

    // isRead picks the slot: true sends the ids as readIds and false as unreadIds; the hidden flag
    // stays false in both cases.
    if (isRead) {
      batchAction(ids, null, null);
    } else {
      batchAction(null, null, ids);
    }
  }

  @Override
  public void performLoadPost(ActivityGroup group, boolean launchKeyboard) {
    // Marks the group read before opening it: the updated groups reach the view first, then the
    // post is opened with the original group object rather than the refreshed one.
    addDisposable(batchObservable(Collections.singletonList(group.getId()), null, null)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(groups -> {
          view.onUpdatedActivity(groups, false);
          view.onUpdatedActivityPost(group, launchKeyboard);
        }, view::onError));
  }

  @Override
  public void performLoadComment(ActivityGroup group, boolean launchKeyboard) {
    // Uses the same read-then-open sequence as performLoadPost, ending at the comment instead.
    addDisposable(batchObservable(Collections.singletonList(group.getId()), null, null)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(groups -> {
          view.onUpdatedActivity(groups, false);
          view.onUpdatedActivityComment(group, launchKeyboard);
        }, view::onError));
  }

  @Override
  public void performLoadReply(ActivityGroup group, boolean launchKeyboard) {
    addDisposable(batchObservable(Collections.singletonList(group.getId()), null, null)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(groups -> {
          view.onUpdatedActivity(groups, false);
          view.onUpdatedActivityReply(group, launchKeyboard);
        }, view::onError));
  }

  @Override
  public void performLoadProfile(ActivityGroup group) {
    addDisposable(batchObservable(Collections.singletonList(group.getId()), null, null)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(groups -> {
          view.onUpdatedActivity(groups, false);
          view.onUpdatedActivityProfile(group);
        }, view::onError));
  }

  @Override
  public void performLike(String activityId, Post post) {
    // The post's current like state picks the direction: a liked post is unliked and an unliked
    // one is liked. switchMap refetches the activity once the call emits, and the single group is
    // wrapped in a list for onUpdatedActivity.
    addDisposable((post.hasUserLike() ? likeService.unlike(post) : likeService.like(post))
        .switchMap((ignore) -> activitiesService.getActivity(activityId))
        .map(Collections::singletonList)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(groups -> view.onUpdatedActivity(groups, false), view::onError));
  }

  @Override
  public void performFollow(String activityId, User user) {
    // The follow state picks the direction, as with likes. getActivity is called at once to build
    // its source, but andThen subscribes to it only after the Completable completes, so a failed
    // follow skips the refetch and goes to onError.
    Completable completable =
        (user.isFollowing() ? followsService.unfollow(user) : followsService.follow(user));
    addDisposable(completable.andThen(activitiesService.getActivity(activityId))
        .map(Collections::singletonList)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(groups -> view.onUpdatedActivity(groups, false), view::onError));
  }

  @Override
  public Community getCachedCommunity() {
    return communitiesService.getCurrentCommunityBlocking();
  }

  private void batchAction(List<String> readIds, List<String> hideIds, List<String> unreadIds) {
    // The hidden flag passed to the view is true only when hideIds was supplied, which here means
    // deleteActivities.
    addDisposable(batchObservable(readIds, hideIds, unreadIds)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(groups -> view.onUpdatedActivity(groups, hideIds != null), view::onError));
  }

  private Observable<List<ActivityGroup>> batchObservable(List<String> readIds,
      List<String> hideIds, List<String> unreadIds) {
    return activitiesService.activitiesBatchAction(readIds, hideIds, unreadIds);
  }
}
