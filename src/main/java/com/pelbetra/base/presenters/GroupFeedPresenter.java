/*
 * Drives a group's post feed. onViewAttached stores the group id, reads the Group from the
 * DataStore and starts listening for post and permission events. Pages come from
 * PostsService.listPostsForGroup with maxId as the cursor; setMaxId moves it to the last post id
 * of each page and clears it, together with canLoadMore, on an empty page. getPosts refetches
 * chosen posts and republishes them on Post.stream, where listenForChanges passes matching ones
 * back to the view. View calls run on the Android main thread, and errors go to the inherited
 * errorConsumer.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.app.PotatoApplication;
import com.pelbetra.base.contracts.GroupFeedContract;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.network.ApplicationEvent;
import com.pelbetra.base.rx.Action;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.GroupsService;
import com.pelbetra.base.services.PostsService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.DataStore;
import com.pelbetra.base.utils.RxUtils;
import com.pelbetra.base.utils.Selectors;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GroupFeedPresenter
    extends BaseGroupPresenter<GroupFeedContract.View>
    implements GroupFeedContract.Presenter {
  private final PostsService postsService;
  private final DataStore dataStore;

  private Group group;
  /**
   * Paging state that setMaxId advances after each page; reload resets both fields before asking
   * for the first page.
   */
  private boolean canLoadMore;
  private String maxId;

  @Inject
  public GroupFeedPresenter(
      CommunitiesService communitiesService,
      UsersService usersService,
      GroupsService groupsService,
      PostsService postsService,
      DataStore dataStore,
      AnalyticsService analyticsService
  ) {
    super(communitiesService, usersService, groupsService);
    this.postsService = postsService;
    this.dataStore = dataStore;
    this.analyticsService = analyticsService;
  }

  @Override
  public void onViewAttached(GroupFeedContract.View view, String groupId) {
    super.onViewAttached(view);

    // groupId must be set before listenForChanges, because its filter reads the field for every
    // event.
    this.groupId = groupId;
    this.canLoadMore = true;
    this.group = Selectors.INSTANCE.getGroup(dataStore, groupId);
    view.onGroupLoaded(group);
    listenForChanges();
  }

  @Override
  public void listenForChanges() {
    // Only root posts of this group are shown in the feed
    addDisposable(
        Post.stream
            .filter(action -> {
              // Any key other than UPDATE or CREATE is dropped, so such actions never reach the
              // view through this subscription.
              switch (action.getKey()) {
                case UPDATE:
                case CREATE:
                  return action.getVal().belongsToGroup(groupId) && action.getVal().isRoot();
                default:
                  return false;
              }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                action -> view.addOrUpdatePost(action.getVal()),
                errorConsumer)
    );

    addDisposable(
        PotatoApplication.stream
            .observeOn(AndroidSchedulers.mainThread())
            .filter(event -> event.getKey().equals(ApplicationEvent.Key.CHANGED_PERMISSION_SET))
            .subscribe(event -> view.onPermissionSetChanged())
    );
  }

  @Override
  public void loadMorePosts() {
    // Does nothing once an empty page has been seen, until reload or onViewAttached sets
    // canLoadMore back to true.
    if (canLoadMore) {
      addDisposable(
          postsService
              .listPostsForGroup(groupId, maxId)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(posts -> {
                    view.displayPosts(posts);
                    setMaxId(posts);
                  },
                  errorConsumer));
    }
  }

  @Override
  public void reload() {
    maxId = null;
    canLoadMore = true;
    // Cancels the old listeners and any page request still running, so listenForChanges must be
    // called again right after or live updates stop.
    clearDisposables();
    listenForChanges();
    // maxId was just cleared, so this request asks for the first page.
    addDisposable(
        postsService
            .listPostsForGroup(groupId, maxId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(posts -> {
                  // The first page sets the cursor; for example, posts [a, b, c] leave maxId at
                  // c's id for the next loadMorePosts.
                  setMaxId(posts);
                  view.onReloadComplete();
                  view.displayPosts(posts);
                },
                errorConsumer));
  }

  @Override
  public void getPosts(List<String> postIds) {
    // One request per id, in list order. An empty postIds list gives zip no sources, so nothing is
    // republished.
    List<Observable<Post>> observables = new ArrayList<>();
    for (String id : postIds) {
      observables.add(postsService.post(id));
    }

    // zip emits only when every post request succeeds; if one fails, none are republished, and the
    // failure goes to errorConsumer.
    addDisposable(Observable.zip(
        observables,
        RxUtils::<Post>zipApply)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((List<Post> posts) -> {
          for (Post post : posts) {
            // Republishing as UPDATE lets listenForChanges send the root posts of this group back
            // to the view.
            Post.stream.accept(new Action<>(Action.Key.UPDATE, post));
          }
        }, errorConsumer)
    );
  }

  @Override
  public Group getGroup() {
    return group;
  }

  // The id of the last post is the cursor for the next page; an empty page ends paging
  private void setMaxId(List<Post> posts) {
    canLoadMore = posts != null && !posts.isEmpty();
    // For example, a page of 3 posts sets maxId to posts.get(2).id, while a null or empty page
    // sets canLoadMore to false and maxId to null.
    maxId = canLoadMore ? posts.get(posts.size() - 1).id : null;
  }
}
