/*
 * Drives a hashtag screen: it loads the hashtag's details, pages through its posts, and turns the
 * view's post actions into service calls. onViewAttached sets tagId. loadMorePosts and reload both
 * fetch through buildPostsSubscription and then move the cursor with setMaxId. Post changes travel
 * over the static Post.stream: getPosts, toggleFeature and changePostSubscription publish UPDATE
 * actions onto it, and listenToChanges forwards root-post updates from it to the view. Every
 * subscription is registered with addDisposable, and results are observed on the Android main
 * thread before they reach the view.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.app.PotatoApplication;
import com.pelbetra.base.contracts.HashtagContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.User;
import com.pelbetra.base.network.ApplicationEvent;
import com.pelbetra.base.rx.Action;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.FlagsService;
import com.pelbetra.base.services.HashtagsService;
import com.pelbetra.base.services.LikesService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.PostsService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HashtagPresenter extends BasePresenter<HashtagContract.View> implements HashtagContract.Presenter {

    private UsersService usersService;
    private CommunitiesService communitiesService;
    private LikesService likesService;
    private PostsService postsService;
    private FlagsService flagsService;
    private HashtagsService hashtagsService;

    /**
     * Hashtag id used by both getHashtag and buildPostsSubscription; it is set only in
     * onViewAttached, so both need an attached view first.
     */
    private String tagId;
    /**
     * Paging cursor holding the id of the last post in the latest page, and passed to tagPosts; it
     * is null before the first page, after reload and after an empty page.
     */
    private String maxId;
    /**
     * Turned off by setMaxId when a page comes back null or empty, which makes loadMorePosts do
     * nothing until reload or a new attach turns it on again.
     */
    private boolean canLoadMore;

    @Inject
    public HashtagPresenter(UsersService usersService,
                            CommunitiesService communitiesService,
                            LikesService likesService,
                            PostsService postsService,
                            FlagsService flagsService,
                            HashtagsService hashtagsService,
                            PermissionsService permissionsService,
                            AnalyticsService analyticsService) {
        this.usersService = usersService;
        this.communitiesService = communitiesService;
        this.likesService = likesService;
        this.postsService = postsService;
        this.flagsService = flagsService;
        this.hashtagsService = hashtagsService;
        // These two fields are not declared in this class, so these assignments write fields
        // inherited from BasePresenter.
        this.permissionsService = permissionsService;
        this.analyticsService = analyticsService;
    }

    @Override
    public void onViewAttached(HashtagContract.View view, String tagId) {
        super.onViewAttached(view);
        // maxId is left as it is here, so attaching again keeps the previous cursor; only reload
        // clears it.
        this.tagId = tagId;
        canLoadMore = true;
    }

    @Override
    public void listenToChanges() {
        // Only UPDATE actions on root posts reach the view; every other action on Post.stream,
        // including updates to non-root posts, is dropped by the filter.
        addDisposable(Post.stream.filter(action -> action.isUpdate() && action.getVal().isRoot())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action -> view.onPostUpdated(action.getVal()), view::onError));

        // Passes on only CHANGED_PERMISSION_SET events, and the view gets the bare signal without
        // the event itself.
        addDisposable(PotatoApplication.stream
                .observeOn(AndroidSchedulers.mainThread())
                .filter(event -> event.getKey().equals(ApplicationEvent.Key.CHANGED_PERMISSION_SET))
                .subscribe(event -> view.onPermissionSetChanged()));
    }

    @Override
    public void getHashtag() {
        // On failure the view receives tagId, not the exception.
        addDisposable(hashtagsService.getHashtag(tagId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onHashtagLoaded, e -> view.onHashtagError(tagId)));
    }

    @Override
    public void loadMorePosts() {
        // Example: a page whose last post has id "p30" sets maxId to "p30" for the next request;
        // an empty page turns canLoadMore off, so later calls do nothing.
        if (canLoadMore) {
            addDisposable(buildPostsSubscription(list -> {
                // A page that arrives while view is null is dropped, and the cursor does not
                // advance.
                if (view != null) {
                    setMaxId(list);
                    view.onPostsLoaded(list);
                }
            }));
        }
    }

    @Override
    public void getPosts(List<String> postIds) {
        // One request per id. zip waits until every request has emitted once and then delivers all
        // results together, so one failing request sends the whole batch to onError and no post is
        // published. An empty id list gives zip no sources, so it completes without emitting.
        List<Observable<Post>> observables = new ArrayList<>();
        for (String id : postIds) {
            observables.add(postsService.post(id));
        }
        addDisposable(Observable.zip(observables, RxUtils::<Post>zipApply)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(posts -> {
                    for (Post p : posts) {
                        // Publishing on Post.stream, not calling the view directly, lets the
                        // listener from listenToChanges hand root posts to onPostUpdated; non-root
                        // posts are filtered out there.
                        Post.stream.accept(new Action<>(Action.Key.UPDATE, p));
                    }
                }, view::onError));
    }

    @Override
    public void reload() {
        // Cursor and flag are reset before the request is built because buildPostsSubscription
        // reads maxId; clearDisposables runs before addDisposable so the new subscription is not
        // cleared.
        maxId = null;
        canLoadMore = true;
        clearDisposables();
        addDisposable(buildPostsSubscription(list -> {
            if (view != null) {
                setMaxId(list);
                // The view is told the reload finished before it receives the fresh list.
                view.onReloadComplete();
                view.onPostsLoaded(list);
            }
        }));
    }

    @Override
    public void delete(Post post) {
        addDisposable(postsService.delete(post.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onPostDeleted, view::onError));
    }

    @Override
    public void flag(Post post) {
        addDisposable(flagsService.flag(post)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onPostFlagged, view::onError));
    }

    @Override
    public void like(Post post) {
        // Chooses by current like state: a post the user already likes is unliked, and any other
        // post is liked; both paths report to onPostLiked.
        addDisposable((post.hasUserLike()
                ? likesService.unlike(post)
                : likesService.like(post))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onPostLiked, view::onError));
    }

    @Override
    public void toggleFeature(Post post) {
        // Sends the negation of post.featured, so a featured post is sent false. The returned post
        // is published as an UPDATE on Post.stream and is not handed to the view directly.
        addDisposable(postsService.updatePost(post.id, null, null, !post.featured)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(p -> Post.stream.accept(new Action<>(Action.Key.UPDATE, p)), view::onError));
    }

    @Override
    public void changePostSubscription(Post post, boolean subscribe) {
        // As in toggleFeature, the view learns of the result only through Post.stream.
        addDisposable(postsService.changePostSubscription(post.id, subscribe)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(p -> Post.stream.accept(new Action<>(Action.Key.UPDATE, p)), view::onError));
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
     * Shared by loadMorePosts and reload. It requests tagPosts with the current tagId and maxId,
     * so the caller must set the cursor first; doneAction runs on the main thread, and errors go
     * to view.onError.
     */
    private Disposable buildPostsSubscription(Consumer<List<Post>> doneAction) {
        return postsService.tagPosts(tagId, maxId, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(doneAction, view::onError);
    }
    
    private void setMaxId(List<Post> posts) {
        // The null check comes first, so a null page ends paging instead of throwing; the cursor
        // is set only from a non-empty page.
        canLoadMore = posts != null && !posts.isEmpty();
        if (canLoadMore) {
            maxId = posts.get(posts.size() - 1).id;
        } else {
            maxId = null;
        }
    }
}
