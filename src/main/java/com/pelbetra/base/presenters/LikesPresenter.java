/*
 * Loads the likes of one post for a view and hands out the cached user and community.
 * onViewAttached stores the post id, and every later listLikes call reads it, so the view must be
 * attached first. listLikes runs the service call on the IO scheduler and delivers results or
 * errors to the view on the Android main thread. Its subscription is registered through the base
 * presenter's addDisposable.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.contracts.LikesContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.User;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.LikesService;
import com.pelbetra.base.services.UsersService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class LikesPresenter extends BasePresenter<LikesContract.View>
                                   implements LikesContract.Presenter {

    /**
     * Set only in onViewAttached and null before that; a listLikes call made earlier passes null
     * as the post id.
     */
    private String postId;

    private UsersService usersService;
    private CommunitiesService communitiesService;
    private LikesService likesService;

    @Inject
    public LikesPresenter(UsersService usersService,
                          CommunitiesService communitiesService,
                          LikesService likesService) {

        this.usersService = usersService;
        this.communitiesService = communitiesService;
        this.likesService = likesService;
    }

    @Override public void onViewAttached(LikesContract.View view, String postId) {

        super.onViewAttached(view);

        // The base attach runs first, so the view field is set before the post id is stored.
        this.postId = postId;
    }

    /**
     * minId is passed straight through as the third service argument, and the second argument is
     * always null here.
     */
    @Override public void listLikes(String minId) {

        // view::displayLikes and view::onError read the view field when this line runs, so a null
        // view throws a NullPointerException at once, and a later change to the field does not
        // redirect this request.
        addDisposable(likesService.likes(postId, null, minId)
                                  .subscribeOn(Schedulers.io())
                                  .observeOn(AndroidSchedulers.mainThread())
                                  .subscribe(view::displayLikes,
                                             view::onError));
    }

    @Override public User getCachedUser() {

        return usersService.getCachedUser();
    }

    @Override public Community getCachedCommunity() {

        return communitiesService.getCurrentCommunityBlocking();
    }
}
