/*
 * Drives a group's member list screen: shows the locally stored group when a view attaches, runs
 * paged member searches on an IO thread and delivers results on the Android main thread, and
 * toggles follow state for a user before reloading that user. Paging state lives in canLoadMore
 * and maxId; handlePaging resets it for a fresh search and setMaxId updates it from each page
 * received. Every subscription goes through addDisposable, and failures go to the inherited
 * errorConsumer.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.contracts.GroupMemberContract;
import com.pelbetra.base.models.GroupUser;
import com.pelbetra.base.models.User;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.FollowsService;
import com.pelbetra.base.services.GroupUsersService;
import com.pelbetra.base.services.GroupsService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.DataStore;
import com.pelbetra.base.utils.Selectors;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GroupMemberPresenter extends BaseGroupPresenter<GroupMemberContract.View>
        implements GroupMemberContract.Presenter {

  private final GroupUsersService groupUsersService;
  private final FollowsService followsService;

  /**
   * Gates search: false after an empty or null page, true again after attach or a non-paging
   * search.
   */
  private boolean canLoadMore;
  private String maxId;

  private final DataStore dataStore;

  @Inject public GroupMemberPresenter(CommunitiesService communitiesService,
                               UsersService usersService,
                               GroupsService groupsService,
                               GroupUsersService groupUsersService,
                               FollowsService followsService,
                               DataStore dataStore) {
    super(communitiesService, usersService, groupsService);
    this.groupUsersService = groupUsersService;
    this.followsService = followsService;

    this.dataStore = dataStore;
  }

  @Override public void onViewAttached(GroupMemberContract.View view, String groupId) {
    super.onViewAttached(view);
    this.groupId = groupId;
    // Attach resets paging so a reused presenter starts again from the first page; the group is
    // read synchronously from the DataStore, not fetched.
    maxId = "";
    canLoadMore = true;

    view.onGroupLoaded(Selectors.INSTANCE.getGroup(dataStore, groupId));
  }

  /**
   * The maxId sent to the service is this argument, not the field; the field is only updated
   * through setMaxId. With paging false the request always runs; with paging true it is skipped
   * once an earlier page came back empty.
   */
  @Override public void search(String query, boolean paging, boolean verified, String maxId) {
    handlePaging(paging);
    if (canLoadMore()) {
      addDisposable(groupUsersService.listMembersForGroup(groupId, query, verified, maxId)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(
                      members -> {
                        setMaxId(members);
                        view.drawSearch(members, paging);
                      }, errorConsumer));
    }
  }

  @Override public void follow(User user) {
    // Picks the opposite of the user's current follow state, then, only after that completes,
    // fetches the user again so the view draws the refreshed record.
    Completable compose = user.isFollowing()
            ? followsService.unfollow(user)
            : followsService.follow(user);

    addDisposable(compose.andThen(usersService.user(user.id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(view::drawUserChange, errorConsumer));
  }

  protected void handlePaging(boolean paging) {
    if (!paging) {
      canLoadMore = true;
      maxId = null;
    }
  }

  protected boolean canLoadMore() {
    return canLoadMore;
  }

  /**
   * Example: a page of three members whose last id is "m3" sets maxId to "m3" and keeps
   * canLoadMore true; an empty or null list sets canLoadMore false and maxId null.
   */
  protected void setMaxId(List<GroupUser> items) {
    canLoadMore = items != null && !items.isEmpty();

    if (canLoadMore) {
      maxId = items.get(items.size() - 1).id;
    } else {
      maxId = null;
    }
  }
}
