/*
 * Presents one comment with its paged replies. On attach it records the post id and subscribes to
 * the shared post change stream. loadCommentAndReplies then fetches the comment together with the
 * first page of replies, and loadMoreReplies fetches later pages. The paging state (maxId,
 * childCount, totalLoaded, canLoadMore) is shared across these calls; buildCommentObservable and
 * setMaxId update it and reload clears it. Like, flag and delete go to their services and report
 * back to the view, while a new reply is queued on the upload manager rather than sent here.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.contracts.CommentViewContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.User;
import com.pelbetra.base.network.UploadManager;
import com.pelbetra.base.rx.Composition;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.FlagsService;
import com.pelbetra.base.services.GroupsService;
import com.pelbetra.base.services.LikesService;
import com.pelbetra.base.services.PostsService;
import com.pelbetra.base.services.UsersService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class CommentViewPresenter extends BasePresenter<CommentViewContract.View> implements CommentViewContract.Presenter {

    private UploadManager uploadManager;
    private UsersService usersService;
    private CommunitiesService communitiesService;
    private PostsService postsService;
    private LikesService likesService;
    private FlagsService flagsService;
    private GroupsService groupsService;

    /**
     * postId is the comment this screen shows. maxId is the id of the last reply received and
     * serves as the cursor for the next page; null means start from the first page.
     */
    private String postId, maxId;
    private boolean canLoadMore;
    /**
     * childCount is the comment's reported number of children and totalLoaded is the running count
     * of replies fetched; comparing the two decides canLoadMore.
     */
    private int childCount, totalLoaded;

    /**
     * Shared error handler that forwards to the view only while one is attached.
     */
    private Consumer<Throwable> errorAction = e -> {
        if (view != null) view.onError(e);
    };

    @Inject
    public CommentViewPresenter(UploadManager uploadManager,
                                UsersService usersService,
                                CommunitiesService communitiesService,
                                PostsService postsService,
                                LikesService likesService,
                                FlagsService flagsService,
                                GroupsService groupsService,
                                AnalyticsService analyticsService) {
        super();
        this.uploadManager = uploadManager;
        this.usersService = usersService;
        this.communitiesService = communitiesService;
        this.postsService = postsService;
        this.likesService = likesService;
        this.flagsService = flagsService;
        this.groupsService = groupsService;
        // analyticsService is not declared in this class, so this assigns the field inherited from
        // BasePresenter.
        this.analyticsService = analyticsService;
    }

    @Override
    public void onViewAttached(CommentViewContract.View view, String postId) {
        super.onViewAttached(view);

        // Must be set before listenForChanges and any load call, since the stream filter and every
        // request read it.
        this.postId = postId;
        this.canLoadMore = true;

        listenForChanges();
    }

    @Override
    public void loadCommentAndReplies() {
        addDisposable(buildPostCommentsObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(holder -> {
                    // The parent is fetched in a separate request once the comment arrives, so
                    // onCommentParentLoaded may reach the view before or after the replies.
                    loadCommentParent(holder.comment.parentId);
                    view.onCommentLoaded(holder.comment);
                    view.onRepliesLoaded(holder.replies, canLoadMore);
                }, errorAction));
    }

    @Override
    public void loadMoreReplies() {
        // Once setMaxId finds that totalLoaded has reached childCount, further calls do nothing
        // until reload sets the flag back to true.
        if (canLoadMore) {
            // No schedulers are set here because buildRepliesObservable already subscribes on io
            // and observes on the main thread; each page advances maxId through setMaxId.
            addDisposable(buildRepliesObservable()
                    .subscribe(list -> view.onRepliesLoaded(list, canLoadMore),
                            errorAction));
        }
    }

    @Override
    public void listenForChanges() {
        Disposable posts = Post.stream
                .filter(action -> {
                    switch (action.getKey()) {
                        case CREATE : case UPDATE :
                            // Only creations and updates on this post or anything beneath it pass;
                            // all other action types are dropped before the thread switch.
                            return action.getVal().isEqualOrDescendantOf(postId);
                        default: return false;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action -> {
                    switch (action.getKey()) {
                        // A creation only tells the view that something new exists, while an
                        // update hands over the changed post itself.
                        case CREATE : view.onPostCreated(); break;
                        case UPDATE : view.updatePost(action.getVal()); break;
                        default: break;
                    }
                }, errorAction);
        addDisposable(posts);
    }

    @Override
    public void reload() {
        // Clearing the cursor and both counters makes the next replies request start again from
        // the first page, as on first load.
        this.maxId = null;
        this.canLoadMore = true;
        this.childCount = 0;
        this.totalLoaded = 0;
        addDisposable(buildPostCommentsObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Composition.doOnNextAndError(() -> view.onReloadComplete()))
                .subscribe(holder -> {
                    view.onCommentLoaded(holder.comment);
                    view.onRepliesLoaded(holder.replies, canLoadMore);
                }, errorAction));
    }

    @Override
    public void loadGroup(String groupId) {
        addDisposable(groupsService.getGroup(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onGroupLoaded, view::onError));
    }

    @Override
    public void likePost(Post post) {
        // Toggles the like: a post the user already likes is unliked, otherwise it is liked, and
        // the view gets the post the service returns.
        addDisposable((post.hasUserLike() ? likesService.unlike(post) : likesService.like(post))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(likedPost -> {
                    if (view != null) view.onPostLiked(likedPost);
                }, errorAction));
    }

    @Override
    public void flagPost(Post post) {
        addDisposable(flagsService.flag(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(flaggedPost -> {
                    if (view != null) view.onPostFlagged(flaggedPost);
                }, errorAction));
    }

    @Override
    public void deletePost(Post post) {
        addDisposable(postsService.delete(post.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deletedPost -> {
                    if (view != null) view.onPostDeleted(deletedPost);
                }, errorAction));
    }

    @Override
    public void createPost(String replyTo, String body, String directUrl, File media) {
        List<String> ids = new ArrayList<>();
        // Media is optional; when present it is registered with the upload manager first, and the
        // returned upload id travels with the post.
        if (media != null) {
            String uploadId = uploadManager.addUpload(media);
            ids.add(uploadId);
        }
        // The random UUID gives each queued post its own identity. The parent is replyTo when
        // given, otherwise the comment shown here, so a reply with no target becomes a direct
        // reply to this comment.
        UploadManager.PostContainer container =
                new UploadManager.PostContainer(
                        UUID.randomUUID().toString(),
                        ids,
                        directUrl,
                        getCachedUser().getId(),
                        replyTo == null ? postId : replyTo,
                        null,
                        null,
                        body);
        // Nothing is sent from this method; the container is handed to the upload manager.
        uploadManager.addUploadContainer(container);
    }

    @Override
    public User getCachedUser() {
        return usersService.getCachedUser();
    }

    @Override
    public Community getCachedCommunity() {
        return communitiesService.getCurrentCommunityBlocking();
    }

    private void loadCommentParent(String parentId) {
        addDisposable(postsService.post(parentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onCommentParentLoaded, errorAction));
    }

    private Observable<CommentRepliesHolder> buildPostCommentsObservable() {
        // zip pairs the comment with the first page of replies in one holder, so the view receives
        // both in a single callback.
        return Observable.zip(buildCommentObservable(),
                buildRepliesObservable(),
                CommentRepliesHolder::new);
    }

    private Observable<Post> buildCommentObservable() {
        // The childCount recorded here is the total that setMaxId compares against to decide
        // whether more pages exist.
        return postsService.post(postId)
                .doOnNext(post -> childCount = post.childrenCount);
    }

    private Observable<List<Post>> buildRepliesObservable() {
        return postsService.replies(postId, maxId)
                .doOnNext(this::setMaxId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Worked example: with childCount 25, a first page of 10 gives totalLoaded 10, so canLoadMore
     * is true and maxId becomes the tenth reply's id. A later page of 15 brings totalLoaded to 25,
     * canLoadMore turns false and maxId goes back to null.
     */
    private void setMaxId(List<Post> replies) {
        totalLoaded += replies.size();
        canLoadMore = totalLoaded < childCount;

        if (canLoadMore) {
            maxId = replies.get(replies.size() - 1).id;
        } else {
            maxId = null;
        }
    }

    /**
     * Pairs the comment with its first page of replies so that zip can deliver them together.
     */
    private static class CommentRepliesHolder {

        final Post comment;
        final List<Post> replies;

        public CommentRepliesHolder(Post comment, List<Post> replies) {
            this.comment = comment;
            this.replies = replies;
        }

    }
}
