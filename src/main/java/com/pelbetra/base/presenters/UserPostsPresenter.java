/*
 * Drives a view that lists one user's root posts and keeps that list current. Posts are paged from
 * PostsService, using the id of the last post received as the cursor. Like, delete, flag, feature
 * and subscription changes run on an io thread and report to the view on the main thread. Updates
 * come from the shared Post.stream and the application event stream. onViewAttached must run first
 * because it stores the userId that paging and the stream filter use. Every subscription goes
 * through addDisposable, so reload can drop them all with clearDisposables and subscribe again.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.app.PotatoApplication;
import com.pelbetra.base.contracts.UserPostsContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.User;
import com.pelbetra.base.network.ApplicationEvent;
import com.pelbetra.base.rx.Action;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.FlagsService;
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

public class UserPostsPresenter extends BasePresenter<UserPostsContract.View> implements UserPostsContract.Presenter {
	private UsersService usersService;
	private PostsService postsService;
	private LikesService likesService;
	private FlagsService flagsService;
	private CommunitiesService communitiesService;

	/**
	 * Author whose posts are requested and whose stream updates are let through; set only by
	 * onViewAttached.
	 */
	private String userId;
	/**
	 * Paging cursor: null asks for the first page, otherwise it holds the id of the last post from
	 * the previous page.
	 */
	private String maxId;
	/**
	 * Becomes false once a page comes back null or empty, which stops loadMorePosts until reload
	 * sets it true again.
	 */
	private boolean canLoadMore;

	@Inject
	public UserPostsPresenter(UsersService usersService,
	                          PostsService postsService,
	                          LikesService likesService,
	                          FlagsService flagsService,
	                          CommunitiesService communitiesService,
	                          PermissionsService permissionsService,
                              AnalyticsService analyticsService) {
		this.usersService = usersService;
		this.postsService = postsService;
		this.likesService = likesService;
		this.flagsService = flagsService;
		this.communitiesService = communitiesService;
		this.permissionsService = permissionsService;
		this.analyticsService = analyticsService;
	}

	@Override
	public void onViewAttached(UserPostsContract.View view, String userId) {
		super.onViewAttached(view);

		this.userId = userId;
		// Only canLoadMore is reset here; maxId keeps its value until reload clears it.
		canLoadMore = true;

		listenForChanges();
	}

	@Override
	public void listenForChanges() {
		// Lets through only CREATE and UPDATE actions on root posts by this user, so every other
		// action key is dropped.
		addDisposable(Post.stream
				.filter(action -> {
					switch (action.getKey()) {
						case CREATE:
						case UPDATE:
							return action.getVal().isRoot() && action.getVal().userId.equals(userId);
						default:
							return false;
					}
				})
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(action -> view.addOrUpdatePost(action.getVal()), err -> view.onError(err)));

		// A change of permission set only tells the view to refresh itself; no posts are reloaded
		// here.
		addDisposable(PotatoApplication.stream
				.observeOn(AndroidSchedulers.mainThread())
				.filter(event -> event.getKey().equals(ApplicationEvent.Key.CHANGED_PERMISSION_SET))
				.subscribe(event -> view.onPermissionSetChanged()));
	}

	@Override
	public void loadMorePosts() {
		// After an empty page this is false, so repeated scroll calls issue no request.
		if (canLoadMore) {
			addDisposable(buildPostsSubscription(posts -> {
				if (view != null) {
					setMaxId(posts);
					view.displayPosts(posts);
				}
			}));
		}
	}

	@Override
	public void reload() {
		// Clearing the cursor makes the next request return the first page again.
		maxId = null;
		canLoadMore = true;
		// This also cancels the two stream listeners, so listenForChanges has to be called again
		// or stream updates would stop reaching the view.
		clearDisposables();
		listenForChanges();

		addDisposable(buildPostsSubscription(posts -> {
			if (view != null) {
				setMaxId(posts);
				// The view hears that the reload finished before it receives the new first page.
				view.onReloadComplete();
				view.displayPosts(posts);
			}
		}));
	}

	@Override
	public void likePost(Post post) {
		// The current like state chooses the call: a post the user already liked is unliked, any
		// other post is liked.
		addDisposable((post.hasUserLike() ? likesService.unlike(post) : likesService.like(post))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(postRevision -> {
					if (view != null) {
						view.onPostLiked(postRevision);
					}
				}, err -> {
					if (view != null) {
						view.onError(err);
					}
				}));
	}

	@Override
	public void deletePost(Post post) {
		addDisposable(postsService.delete(post.id)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(postRevision -> {
					if (view != null) {
						view.onPostDeleted(postRevision);
					}
				}, err -> {
					if (view != null) {
						view.onError(err);
					}
				}));
	}

	@Override
	public void flagPost(Post post) {
		addDisposable(flagsService.flag(post)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(postRevision -> {
					if (view != null) {
						view.onPostFlagged(postRevision);
					}
				}, err -> {
					if (view != null) {
						view.onError(err);
					}
				}));
	}

	@Override
	public void toggleFeature(Post post) {
		// The two nulls go to updatePost's second and third parameters, and the featured flag is
		// flipped. The result is not sent to the view directly; it is published on Post.stream as
		// UPDATE, and listenForChanges forwards it.
		addDisposable(postsService.updatePost(post.id, null, null, !post.featured)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(postRevision -> Post.stream
								.accept(new Action<>(Action.Key.UPDATE, postRevision)),
						view::onError));
	}

	@Override
	public void changePostSubscription(Post post, boolean subscribe) {
		// As in toggleFeature, the updated post reaches the view only through Post.stream.
		addDisposable(postsService.changePostSubscription(post.id, subscribe)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(updatedPost -> Post.stream.accept(new Action<>(Action.Key.UPDATE, updatedPost)),
						view::onError));
	}

	@Override
	public void getPosts(List<String> ids) {
		// Builds one request per id, in the order given.
		List<Observable<Post>> postObservables = new ArrayList<>();
		for (String id : ids) {
			postObservables.add(postsService.post(id));
		}
		// zip waits for every post and fails if any one fails, and the error is passed to the
		// view. With an empty ids list, zip completes without emitting.
		addDisposable(Observable.zip(postObservables, RxUtils::<Post>zipApply)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(posts -> {
					// Each post is published as UPDATE, so it reaches the view only if it passes
					// the root-post and author filter in listenForChanges.
					for (Post post : posts) {
						Post.stream.accept(new Action<>(Action.Key.UPDATE, post));
					}
				}, err -> {
					if (view != null) {
						view.onError(err);
					}
				}));
	}

	@Override
	public Community getCachedCommunity() {
		return communitiesService.getCurrentCommunityBlocking();
	}

	@Override
	public User getCachedUser() {
		return usersService.getCachedUser();
	}

	private Disposable buildPostsSubscription(Consumer<List<Post>> doneFunc) {
		// The third argument is always null here; only userId and the current maxId change between
		// calls.
		return postsService.userPosts(userId, maxId, null)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(doneFunc, err -> {
					if (view != null) {
						view.onPostLoadError(err);
					}
				});
	}

	private void setMaxId(List<Post> posts) {
		// Example: a page of 20 posts whose last id is "p20" sets maxId to "p20" and keeps loading
		// on. A null or empty page sets canLoadMore false and maxId null, so only reload can fetch
		// again.
		canLoadMore = posts != null && !posts.isEmpty();
		maxId = canLoadMore ? posts.get(posts.size() - 1).id : null;
	}
}
