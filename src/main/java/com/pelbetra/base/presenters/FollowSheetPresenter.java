/*
 * Drives a paged list of one user's followers, or of the accounts that user follows, for a sheet
 * view. onViewAttached stores the list type, resets the paging cursor and loads the user once,
 * then calls loadMore. loadMore asks FollowsService for the page after maxId, passes it through
 * setMaxId to move the cursor or stop paging, and maps it to plain users without the signed-in
 * cached user. followChange flips one user's follow state and reloads that user. loadMore reads
 * user and type, so it only works after the first user load has set them.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.contracts.FollowSheetContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.User;
import com.pelbetra.base.models.UserFollow;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.FollowsService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.ListUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FollowSheetPresenter extends BasePresenter<FollowSheetContract.View> implements FollowSheetContract.Presenter {

    /**
     * Set when the user load emits; loadMore reads its id for every page request.
     */
    private User user;
    /**
     * Paging cursor holding the id of the last follow in the previous page; it starts as an empty
     * string and becomes null after an empty page.
     */
    private String maxId;
    /**
     * Turns false once a page is empty or ends on the same id as the cursor; loadMore then
     * subscribes to nothing.
     */
    private boolean canLoadMore;
    /**
     * Expected to be "followers" or "following"; any other value makes loadMore throw.
     */
    private String type;

    private final CommunitiesService communitiesService;
    private final UsersService usersService;
    private final FollowsService followsService;

    @Inject
    public FollowSheetPresenter(CommunitiesService communitiesService, UsersService usersService, FollowsService followsService) {
        this.communitiesService = communitiesService;
        this.usersService = usersService;
        this.followsService = followsService;
    }

    @Override
    public void onViewAttached(FollowSheetContract.View view, String id, String type) {
        super.onViewAttached(view);

        this.type = type;
        // Resetting the cursor and flag here makes each attachment start again from the first
        // page.
        maxId = "";
        canLoadMore = true;

        // take(1) keeps only the first emission, so later updates to this user do not start paging
        // again.
        addDisposable(usersService.user(id)
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    this.user = user;
                    this.view.onUserLoaded(user);
                    loadMore();
                }, view::onError));
    }

    @Override
    public void loadMore() {
        Observable<List<UserFollow>> observable;

        // The type is checked and the request built on every call, before canLoadMore is
        // consulted.
        switch (type) {
            case "followers":
                observable = followsService.followers(user.getId(), null, maxId);
                break;
            case "following":
                observable = followsService.following(user.getId(), null, maxId);
                break;
            default:
                throw new RuntimeException("Unsupported Follow Type");
        }

        if (canLoadMore) {
            // The signed-in user is read once per page and removed from the results, so the viewer
            // does not appear in the list.
            final User cachedUser = usersService.getCachedUser();
            addDisposable(observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(this::setMaxId)
                    .map(follows -> {
                        List<User> users = new ArrayList<>();
                        for (UserFollow follow : follows) {
                            User user = null;
                            // For followers the listed account is the follower side of each
                            // follow; for following it is the followable side.
                            switch (type) {
                                case "followers":
                                    user = follow.getFollower();
                                    break;
                                case "following":
                                    user = follow.getFollowable();
                                    break;
                                default:
                                    throw new RuntimeException("Unsupported Follow Type");
                            }
                            if (!cachedUser.equals(user)) {
                                users.add(user);
                            }
                        }
                        return users;
                    })
                    .subscribe(view::onLoaded, view::onError));
        }
    }

    @Override
    public void followChange(User user) {
        // Unfollows when the user is already followed, otherwise follows; andThen fetches the user
        // again after that finishes, so the view receives fresh follow state.
        addDisposable((user.isFollowing() ? followsService.unfollow(user) : followsService.follow(user))
                .andThen(usersService.user(user.id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onUserChanged, view::onError));
    }

    @Override
    public Community getCommunity() {
        return communitiesService.getCurrentCommunityBlocking();
    }

    /**
     * Example: with cursor "" a page ending in id "42" sets maxId to "42"; if the next page also
     * ends in "42", paging stops; an empty page sets canLoadMore false and maxId null.
     */
    private void setMaxId(List<UserFollow> follows) {
        canLoadMore = ListUtils.notEmpty(follows);
        if (canLoadMore) {
            UserFollow follow = ListUtils.last(follows);
            if (follow.id.equals(maxId)) {
                canLoadMore = false;
            } else {
                maxId = follow.id;
            }
        } else {
            maxId = null;
        }
    }
}
