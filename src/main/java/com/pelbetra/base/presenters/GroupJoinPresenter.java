/*
 * Handles a request to join a group. onViewAttached stores the group id, loadGroup fetches and
 * shows the group, loadUser shows the cached user, and requestJoinGroup sends the bio and
 * application text for that id. Network calls run on the io scheduler and report to the view on
 * the main thread, with failures going to view.onError.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.contracts.GroupJoinContract;
import com.pelbetra.base.models.GroupJoinApplication;
import com.pelbetra.base.models.GroupJoinRequest;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.GroupsService;
import com.pelbetra.base.services.UsersService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GroupJoinPresenter extends BasePresenter<GroupJoinContract.View>
    implements GroupJoinContract.Presenter {
  private GroupsService groupsService;
  private UsersService usersService;
  private String groupId;

  @Inject
  public GroupJoinPresenter(
      GroupsService groupsService,
      UsersService usersService,
      AnalyticsService analyticsService) {
    this.groupsService = groupsService;
    this.usersService = usersService;
    this.analyticsService = analyticsService;
  }

  @Override
  public void onViewAttached(GroupJoinContract.View view, String params) {
    super.onViewAttached(view);
    groupId = params;
  }

  @Override
  public void loadGroup() {
    addDisposable(
        groupsService.getGroup(groupId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(group -> {
                  view.onGroupLoaded(group);
                  // The stored id is replaced with the one the service returns, so a later
                  // requestJoinGroup uses it rather than the value given to onViewAttached.
                  groupId = group.getId();
                },
                view::onError)
    );
  }

  @Override
  public void loadUser() {
    view.onUserLoaded(usersService.getCachedUser());
  }

  @Override
  public void requestJoinGroup(String bio, String application) {
    addDisposable(groupsService
        .requestJoinGroup(groupId, new GroupJoinApplication(bio, application))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(request -> {
              // The request is published on GroupJoinRequest.stream before the view is told, so
              // other subscribers to that stream see it as well.
              GroupJoinRequest.stream.accept(request);
              view.onGroupJoinRequested(groupId, request);
            },
            view::onError)
    );
  }
}
