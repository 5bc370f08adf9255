/*
 * Drives the single-post screen. It loads one post and its comments, pages through further
 * comments by a cursor, and runs the like, flag, delete, follow, feature and subscription actions,
 * sending each result to the view on the Android main thread. onViewAttached must run first: it
 * stores the post id that every request and the change filter depend on. Paging state lives in
 * maxId and canLoadMore; loadPost and reload reset it, and setMaxId advances it.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.contracts.PostViewContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.User;
import com.pelbetra.base.network.UploadManager;
import com.pelbetra.base.rx.Action;
import com.pelbetra.base.rx.Composition;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.FlagsService;
import com.pelbetra.base.services.FollowsService;
import com.pelbetra.base.services.GroupsService;
import com.pelbetra.base.services.LikesService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.PostsService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.ListUtils;
import com.pelbetra.base.utils.Pair;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

public class PostViewPresenter extends BasePresenter<PostViewContract.View> implements PostViewContract.Presenter {

    private final UsersService usersService;
    private final CommunitiesService communitiesService;
    private final UploadManager uploadManager;
    private final PostsService postsService;
    private final LikesService likesService;
    private final FlagsService flagsService;
    private final FollowsService followsService;
    private final GroupsService groupsService;

    private String postId;
    /**
     * Id of the last comment in the latest page, passed as the paging cursor; it is null right
     * after a reset, so the next request is sent without a cursor.
     */
    private String maxId;
    /**
     * Becomes false once a page comes back empty or ends on the same comment as the previous page;
     * after that, loadComments does nothing until a reset.
     */
    private boolean canLoadMore;

    @Inject
    public PostViewPresenter(
            UsersService usersService,
            CommunitiesService communitiesService,
            UploadManager uploadManager,
            PostsService postsService,
            LikesService likesService,
            FlagsService flagsService,
            GroupsService groupsService,
            FollowsService followsService,
            PermissionsService permissionsService,
            AnalyticsService analyticsService
    ) {
        this.usersService = usersService;
        this.communitiesService = communitiesService;
        this.uploadManager = uploadManager;
        this.postsService = postsService;
        this.likesService = likesService;
        this.flagsService = flagsService;
        this.groupsService = groupsService;
        this.followsService = followsService;
        // These two fields belong to the base presenter; the factory's get() then runs member
        // injection on this same instance with its own pair of providers.
        this.permissionsService = permissionsService;
        this.analyticsService = analyticsService;
    }

    @Override public void onViewAttached(PostViewContract.View view, String postId) {
        super.onViewAttached(view);
        // Stored before listenForChanges so that the filter compares against this post's id from
        // the very first event.
        this.postId = postId;
        canLoadMore = true;
        listenForChanges();
    }

    // Watch all post changes and keep those that belong to this post.
    @Override public void listenForChanges() {
        addDisposable(Post.stream
                .filter(action -> {
                    // Only CREATE and UPDATE actions for this post or one of its descendants get
                    // through; every other key returns false and is dropped.
                    switch (action.getKey()) {
                        case CREATE:
                        case UPDATE: return action.getVal().isEqualOrDescendantOf(postId);
                    }
                    return false;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action -> {
                    // The filter runs on whichever thread pushed the action; the observeOn above
                    // is what moves these view calls onto the main thread.
                    switch (action.getKey()) {
                        case CREATE: view.onPostCreated(action.getVal()); break;
                        case UPDATE: view.updatePost(action.getVal()); break;
                    }
                }, view::onError));
    }

    @Override public void loadPost() {
        // Resetting the cursor first makes the loadComments call below fetch the first page.
        maxId = null;
        canLoadMore = true;

        addDisposable(postsService.post(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(post -> {
                    // Runs on the main thread before view.onPostLoaded, so the view is logged and
                    // the first comment page is requested before the view receives the post.
                    logPostViewed(post);
                    loadComments();
                })
                .subscribe(view::onPostLoaded, view::onErrorFinish));
    }

    @Override public void loadComments() {
        if (!canLoadMore) return;

        // setMaxId sits before the observeOn, so the cursor and canLoadMore are already updated
        // for a page by the time onCommentsLoaded hands it to the view.
        addDisposable(postsService.comments(postId, false, maxId, null)
                .doOnNext(this::setMaxId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onCommentsLoaded, view::onError));
    }

    @Override public void reload() {
        maxId = null;
        canLoadMore = true;

        // zip waits for both the post and the first comment page and pairs them; maxId is already
        // null at this point, so the comment request carries no cursor.
        addDisposable(Observable
                .zip(postsService.post(postId),
                        postsService.comments(postId, false, maxId, null),
                        Pair::new)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Composition.doOnNextAndError(() -> view.onReloadComplete()))
                .doOnNext(pair -> setMaxId(pair.second))
                .subscribe(pair -> {
                    view.onPostLoaded(pair.first);
                    view.onCommentsLoaded(pair.second);
                }, view::onError));
    }

    @Override public void loadGroup(String groupId) {
        addDisposable(groupsService.getGroup(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onGroupLoaded, view::onError));
    }

    @Override public void changeFollow(User user) {
        // Unfollows when the user is already followed and follows otherwise; on completion an
        // event is logged and reload() refetches the post and its comments.
        addDisposable((user.isFollowing() ? followsService.unfollow(user) : followsService.follow(user))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put("post_id", postId);
                    map.put("following", user.isFollowing());
                    logEvent("post_owner_follow", map);
                })
                .subscribe(this::reload, view::onError));
    }

    @Override public void likePost(final Post post) {
        // Unlikes a post the user already likes and likes any other.
        addDisposable((post.hasUserLike() ? likesService.unlike(post) : likesService.like(post))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onPostLiked, view::onError));
    }

    @Override public void flagPost(Post post) {
        addDisposable(flagsService.flag(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onPostFlagged, view::onError));
    }

    @Override public void deletePost(Post post) {
        addDisposable(postsService.delete(post.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onPostDeleted, view::onError));
    }

    @Override public void createPost(String replyTo, String body, String directUrl, File media) {
        // Holds the upload id of the optional media file; with no media the list stays empty.
        List<String> ids = new ArrayList<>();
        if (media != null) {
            String id = uploadManager.addUpload(media);
            ids.add(id);
        }

        // The work is handed to the upload manager as a container with a fresh random id, so
        // nothing is subscribed here. A null replyTo is replaced by this screen's postId: replyTo
        // null gives postId, while replyTo "c7" gives "c7".
        uploadManager.addUploadContainer(new UploadManager.PostContainer(
                UUID.randomUUID().toString(), ids, directUrl, getCachedUser().getId(),
                replyTo == null ? postId : replyTo, null, null, body));
    }

    @Override public void toggleFeature(Post post) {
        // Sends the negation of the current featured flag. The returned post is pushed onto
        // Post.stream as an UPDATE, which listenForChanges passes to view.updatePost when it
        // belongs to this post.
        addDisposable(postsService
                .updatePost(post.id, null, null, !post.featured)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(post1 -> Post.stream
                        .accept(new Action<>(Action.Key.UPDATE, post1)), view::onError));
    }

    @Override public void changePostSubscription(Post post, boolean subscribe) {
        addDisposable(postsService
                .changePostSubscription(post.id, subscribe)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(post1 -> Post.stream
                        .accept(new Action<>(Action.Key.UPDATE, post1)), view::onError));
    }

    @Override public Community getCachedCommunity() {
        return communitiesService.getCurrentCommunityBlocking();
    }

    @Override public User getCachedUser() {
        return usersService.getCachedUser();
    }

    private void setMaxId(List<Post> comments) {
        // The assignment inside the condition sets canLoadMore from whether the page is non-empty.
        // For example, with maxId null, a page ending in c3 moves maxId to c3; if the next page
        // also ends in c3, canLoadMore becomes false and maxId stays c3. An empty page clears
        // both.
        if (canLoadMore = ListUtils.notEmpty(comments)) {
            Post lastComment = ListUtils.last(comments);
            if (lastComment.id.equals(maxId)) {
                canLoadMore = false;
            } else {
                maxId = lastComment.id;
            }
        } else {
            maxId = null;
        }
    }

    private void logPostViewed(Post post) {
        logPostEvent("post_viewed", post);
        logLanteniaPostEvent(post.id, "post_viewed", post);
    }
}
