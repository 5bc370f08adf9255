/*
 * Drives a paged list of one user's activity groups for a UserActivityContract.View and carries
 * out post actions: like, delete, flag, feature and subscription changes. onViewAttached stores
 * the user id, turns paging on and subscribes to Post.stream, so an action on any non-root post
 * causes reload(). Paging state is the pair maxId and canLoadMore. Each loaded page sets maxId to
 * the child activity id of its last group, and the next request passes that value to
 * getLatestActivityForUser. Network calls run on the io scheduler and deliver on the main thread,
 * and every subscription goes through addDisposable so that clearDisposables can cancel them
 * together.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.contracts.UserActivityContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.User;
import com.pelbetra.base.models.UserActivityGroup;
import com.pelbetra.base.rx.Action;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.FlagsService;
import com.pelbetra.base.services.LikesService;
import com.pelbetra.base.services.PostsService;
import com.pelbetra.base.services.UserActivityService;
import com.pelbetra.base.services.UsersService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class UserActivityPresenter extends BasePresenter<UserActivityContract.View> implements UserActivityContract.Presenter {
    private UsersService usersService;
    private UserActivityService userActivityService;
    private LikesService likesService;
    private FlagsService flagsService;
    private PostsService postsService;
    private CommunitiesService communitiesService;

    /**
     * Page cursor sent with each activity request; it is null after attach and after reload, so
     * those first requests pass null.
     */
    private String maxId;
    private String userId;

    /**
     * Becomes false once a page comes back null or empty; loadMoreActivity then does nothing until
     * reload() or onViewAttached sets it back to true.
     */
    private boolean canLoadMore;

    @Inject
    public UserActivityPresenter(UsersService usersService,
                                 UserActivityService userActivityService,
                                 LikesService likesService,
                                 FlagsService flagsService,
                                 PostsService postsService,
                                 CommunitiesService communitiesService,
                                 AnalyticsService analyticsService) {
        this.usersService = usersService;
        this.userActivityService = userActivityService;
        this.likesService = likesService;
        this.flagsService = flagsService;
        this.postsService = postsService;
        this.communitiesService = communitiesService;
        this.analyticsService = analyticsService;
    }

    /**
     * Must run before any load, because buildActivitySubscription reads userId; this method
     * fetches nothing itself, so the first page comes from reload() or loadMoreActivity().
     */
    @Override
    public void onViewAttached(UserActivityContract.View view, String userId) {
        super.onViewAttached(view);

        this.userId = userId;
        this.canLoadMore = true;

        listenForChanges();
    }

    @Override
    public void listenForChanges() {
        // The filter drops actions whose post is a root post, so only changes to other posts
        // trigger a full reload.
        addDisposable(Post.stream
                .filter(action -> !action.getVal().isRoot())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action -> reload()));
    }

    @Override
    public void loadMoreActivity() {
        if (canLoadMore) {
            addDisposable(buildActivitySubscription(activityGroups -> {
                if (view != null) {
                    // The cursor is updated before the view gets the page, so a load-more started
                    // from inside displayActivity already uses the new maxId.
                    setMaxId(activityGroups);
                    view.displayActivity(activityGroups);
                }
            }));
        }
    }

    @Override
    public void reload() {
        // Resets paging so that the request below starts again from a null cursor.
        maxId = null;
        canLoadMore = true;

        // Dropping all subscriptions first stops an older page request from landing after the
        // reload; the Post.stream listener it also ends is registered again right after.
        clearDisposables();
        listenForChanges();

        addDisposable(buildActivitySubscription(activityGroups -> {
            if (view != null) {
                setMaxId(activityGroups);
                // The view is told the reload finished before it receives the fresh groups,
                // whereas loadMoreActivity only displays them.
                view.onReloadComplete();
                view.displayActivity(activityGroups);
            }
        }));
    }

    @Override
    public void likePost(Post post) {
        // hasUserLike() chooses between unlike and like, so the same call toggles the like. The
        // view::... method references evaluate view immediately, so these action methods need an
        // attached view or they throw NullPointerException.
        addDisposable((post.hasUserLike() ? likesService.unlike(post) : likesService.like(post))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onPostLiked, view::onError));
    }

    @Override
    public void deletePost(Post post) {
        addDisposable(postsService.delete(post.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onPostDeleted, view::onError));
    }

    @Override
    public void flagPost(Post post) {
        addDisposable(flagsService.flag(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onPostFlagged, view::onError));
    }

    @Override
    public void toggleFeature(Post post) {
        // Sends the inverted featured flag with nulls for the other two arguments. The updated
        // post is broadcast as an UPDATE on Post.stream, and for a non-root post that reaches
        // listenForChanges and reloads this list.
        addDisposable(postsService.updatePost(post.id, null, null, !post.featured)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updatedPost -> {
                    Post.stream.accept(new Action<>(Action.Key.UPDATE, updatedPost));
                }, view::onError));
    }

    @Override
    public void changePostSubscription(Post post, boolean subscribe) {
        addDisposable(postsService.changePostSubscription(post.id, subscribe)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updatedPost -> {
                    // Same broadcast as in toggleFeature, so other listeners, including this
                    // presenter for non-root posts, see the new subscription state.
                    Post.stream.accept(new Action<>(Action.Key.UPDATE, updatedPost));
                }, view::onError));
    }

    @Override
    public Community getCachedCommunity() {
        return communitiesService.getCurrentCommunityBlocking();
    }

    @Override
    public User getCachedUser() {
        return usersService.getCachedUser();
    }

    /**
     * Shared by loadMoreActivity and reload; userId and maxId are read when this is called, not
     * when the response arrives. Errors reach the view only if it is still attached.
     */
    private Disposable buildActivitySubscription(Consumer<List<UserActivityGroup>> doneAction) {
        return userActivityService.getLatestActivityForUser(userId, maxId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(doneAction, error -> {
                    if (view != null) {
                        view.onActivityLoadError(error);
                    }
                });
    }

    private void setMaxId(List<UserActivityGroup> activityGroups) {
        // Example: for a page of three groups, maxId becomes the id of the third group's child
        // activity and paging stays on; for null or an empty list, paging stops and maxId goes
        // back to null.
        canLoadMore = !(activityGroups == null || activityGroups.isEmpty());
        if (canLoadMore) {
            maxId = activityGroups.get(activityGroups.size()-1)
                    .getChildActivity().id;
        } else {
            maxId = null;
        }
    }
}
