/*
 * Backs a group permissions screen: remembers the group id passed on attach, loads that group on
 * an IO thread and hands the result or the error straight to the view on the main thread, and
 * returns the current community from the communities service on demand.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.contracts.GroupPermissionsContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.GroupsService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GroupPermissionsPresenter extends BasePresenter<GroupPermissionsContract.View>
        implements GroupPermissionsContract.Presenter {

  private String groupId;

  private GroupsService groupsService;
  private CommunitiesService communitiesService;

  @Inject public GroupPermissionsPresenter(GroupsService groupsService, CommunitiesService communitiesService, AnalyticsService analyticsService) {
    this.groupsService = groupsService;
    this.communitiesService = communitiesService;
    this.analyticsService = analyticsService;
  }

  @Override public void onViewAttached(GroupPermissionsContract.View view, String groupId) {
    // The base attach runs first so that view is set alongside groupId; loadGroup needs both and
    // must come after this call.
    onViewAttached(view);
    this.groupId = groupId;
  }

  @Override public void loadGroup() {
    // Errors go to view::onError rather than a shared error handler, so the view decides how a
    // failed load is shown.
    addDisposable(groupsService.getGroup(groupId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this.view::onGroupLoaded, this.view::onError));
  }

  @Override public Community getCachedCommunity() {
    return communitiesService.getCurrentCommunityBlocking();
  }
}
