/*
 * Drives the discover screen. It loads pages of posts, users and hashtags for a chosen section,
 * follows or unfollows users, refetches posts by id, and relays post updates and permission
 * changes to the view. Paging state lives in a caller-owned map keyed "post", "user" and "tag",
 * which getContent reads as the next cursors and rewrites with the last id of each fresh list.
 * Network work runs on the io scheduler, and results reach the view on the Android main thread.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.adapters.DiscoverFragmentAdapter;
import com.pelbetra.base.app.PotatoApplication;
import com.pelbetra.base.contracts.DiscoverContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Hashtag;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.User;
import com.pelbetra.base.network.ApplicationEvent;
import com.pelbetra.base.rx.Action;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.FollowsService;
import com.pelbetra.base.services.HashtagsService;
import com.pelbetra.base.services.PostsService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.ListUtils;
import com.pelbetra.base.utils.RxUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DiscoverPresenter extends BasePresenter<DiscoverContract.View> implements DiscoverContract.Presenter {
    private FollowsService followsService;
    private HashtagsService hashtagsService;
    private PostsService postsServices;
    private UsersService usersService;
    private CommunitiesService communitiesService;

    @Inject
    public DiscoverPresenter(FollowsService followsService,
                             HashtagsService hashtagsService,
                             PostsService postsServices,
                             UsersService usersService,
                             CommunitiesService communitiesService,
                             AnalyticsService analyticsService) {
        this.followsService = followsService;
        this.hashtagsService = hashtagsService;
        this.postsServices = postsServices;
        this.usersService = usersService;
        this.communitiesService = communitiesService;
        // analyticsService is not declared here, so it is a field inherited from BasePresenter.
        // The factory also passes a second AnalyticsService to injectAnalyticsService after
        // construction.
        this.analyticsService = analyticsService;
    }

    /**
     * Call this only after a view is set, since both subscriptions dereference view when events
     * arrive. Only UPDATE actions on root posts reach updatePost.
     */
    @Override
    public void listenToChanges() {
        addDisposable(Post.stream
                .filter(action -> action.isUpdate() && action.getVal().isRoot())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action -> view.updatePost(action.getVal()), view::onError));

        // observeOn comes before filter here, so the key comparison also runs on the main thread.
        // Only CHANGED_PERMISSION_SET events reach the view.
        addDisposable(PotatoApplication.stream
                .observeOn(AndroidSchedulers.mainThread())
                .filter(event -> event.getKey().equals(ApplicationEvent.Key.CHANGED_PERMISSION_SET))
                .subscribe(event -> view.onPermissionSetChanged()));
    }

    /**
     * Chooses unfollow or follow from the user's current isFollowing flag. Once that completes, it
     * refetches the user by id, so the view gets the server's state rather than a local toggle. If
     * the follow call fails, andThen skips the refetch and the error goes to onError.
     */
    @Override
    public void followUser(User user) {
        Completable result;
        if (user.isFollowing()) {
            result = followsService.unfollow(user);
        } else {
            result = followsService.follow(user);
        }

        result.andThen(usersService.user(user.id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::updateUser, view::onError);
    }

    /**
     * zip pairs the first emission of each of the three sources, so nothing is shown until all
     * three have emitted. A missing key yields a null cursor. The ids map is changed in place and
     * the same instance is put in DiscoverData, so the caller's map carries the new cursors.
     */
    @Override
    public void getContent(DiscoverFragmentAdapter.Section section, final Map<String, String> ids, boolean isRefresh) {
        addDisposable(Observable
                .zip(getPosts(section, ids.get("post")),
                        getUsers(section, ids.get("user")),
                        getHashtags(section, ids.get("tag")), (posts, users, tags) -> {
                    // When checkIds reports no new page, three empty lists are returned and every
                    // cursor is left as it was.
                    if (checkIds(posts, users, tags, ids)) {
                        // An empty list leaves its cursor unchanged. For example, posts ending in
                        // "p9" set ids["post"] to "p9", while an empty user list keeps the old
                        // "user" value.
                        if (posts.size() > 0) {
                            ids.put("post", ListUtils.last(posts).id);
                        }
                        if (users.size() > 0) {
                            ids.put("user", ListUtils.last(users).id);
                        }
                        if (tags.size() > 0) {
                            ids.put("tag", ListUtils.last(tags).id);
                        }
                        return new DiscoverData(posts, users, tags, ids);
                    } else {
                        return new DiscoverData(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), ids);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> view.displayData(data, isRefresh), view::displayError));
    }

    /**
     * If postIds is empty, zip over no sources completes without emitting, so nothing is pushed to
     * Post.stream.
     */
    @Override
    public void getPosts(List<String> postIds) {
        List<Observable<Post>> observables = new ArrayList<>();
        for (String id : postIds) {
            observables.add(postsServices.post(id));
        }
        // All posts are fetched in parallel, and zip waits for every one. If any fetch fails the
        // whole batch fails, and that error is passed to the view.
        // Each result is pushed to Post.stream as an UPDATE.
        addDisposable(Observable.zip(observables, RxUtils::<Post>zipApply)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(posts -> {
                    for (Post post : posts) {
                        Post.stream.accept(new Action<>(Action.Key.UPDATE, post));
                    }
                }, view::onError));
    }

    /**
     * Maps each section to its posts request, with maxId as the cursor and null as the second
     * argument. A section outside the five cases throws IllegalArgumentException, and a null
     * section fails in the switch with NullPointerException.
     */
    private Observable<List<Post>> getPosts(DiscoverFragmentAdapter.Section type, String maxId) {
        switch (type) {
            case VERIFIED:
                return postsServices.getVerifiedPosts(maxId, null);
            case FEATURED:
                return postsServices.getFeaturedPosts(maxId, null);
            case TRENDING:
                return postsServices.getTrendingPosts(maxId, null);
            case NEW:
                return postsServices.getNewPosts(maxId, null);
            case ALL_TIME:
                return postsServices.getAllTimePosts(maxId, null);
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * FEATURED makes no user request and emits one empty list, so the zip in getContent still gets
     * its emission. The other sections pass 5 as the third argument.
     */
    private Observable<List<User>> getUsers(DiscoverFragmentAdapter.Section type, String maxId) {
        switch (type) {
            case VERIFIED:
                return usersService.getVerifiedUsers(maxId, null, 5);
            case FEATURED:
                return Observable.just(new ArrayList<>());
            case TRENDING:
                return usersService.getTrendingUsers(maxId, null, 5);
            case NEW:
                return usersService.getNewUsers(maxId, null, 5);
            case ALL_TIME:
                return usersService.getAllTimeUsers(maxId, null, 5);
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Only TRENDING, NEW and ALL_TIME request hashtags. VERIFIED and FEATURED emit a single empty
     * list to keep the zip moving.
     */
    private Observable<List<Hashtag>> getHashtags(DiscoverFragmentAdapter.Section type, String maxId) {
        switch (type) {
            case VERIFIED:
                return Observable.just(new ArrayList<>());
            case FEATURED:
                return Observable.just(new ArrayList<>());
            case TRENDING:
                return hashtagsService.getTrendingTags(maxId, null, 5);
            case NEW:
                return hashtagsService.getNewTags(maxId, null, 5);
            case ALL_TIME:
                return hashtagsService.getAllTimeTags(maxId, null, 5);
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * The result starts true when posts is empty or its last id differs from the stored "post"
     * cursor. It is then forced false if the last user or last tag id equals its stored cursor.
     * Example: last post "p9" against cursor "p5" gives true, but last user "u3" with cursor "u3"
     * turns it back to false. Empty user or tag lists never change the result.
     */
    boolean checkIds(List<Post> posts, List<User> users, List<Hashtag> tags, Map<String, String> ids) {
        boolean hasNewPages = false;
        if (ListUtils.last(posts) == null || !ListUtils.last(posts).id.equals(ids.get("post"))) {
            hasNewPages = true;
        }
        if (ListUtils.last(users) != null && ListUtils.last(users).id.equals(ids.get("user"))) {
            hasNewPages = false;
        }
        if (ListUtils.last(tags) != null && ListUtils.last(tags).id.equals(ids.get("tag"))) {
            hasNewPages = false;
        }
        return hasNewPages;
    }

    @Override
    public User getCachedUser() {
        return usersService.getCachedUser();
    }

    /**
     * Calls the service's blocking accessor directly on the caller's thread, without the
     * schedulers used elsewhere in this class.
     */
    @Override
    public Community getCachedCommunity() {
        return communitiesService.getCurrentCommunityBlocking();
    }

    /**
     * Result of one getContent round. ids is the caller's map itself, so later rounds keep
     * changing it.
     */
    public static class DiscoverData {
        public final List<Post> posts;
        public final List<User> users;
        public final List<Hashtag> tags;
        public final Map<String, String> ids;

        public DiscoverData(List<Post> posts, List<User> users, List<Hashtag> tags, Map<String, String> ids) {
            this.posts = posts;
            this.users = users;
            this.tags = tags;
            this.ids = ids;
        }
    }

}
