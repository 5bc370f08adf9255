/*
 * Edits a single post. The view is attached together with the post id, and loadPost fetches that
 * post for display. setTitle and setBody record the edited text, and savePost sends the id, title
 * and body to PostsService. Requests run on the io scheduler and report back on the main thread.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.contracts.EditPostContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PostsService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class EditPostPresenter extends BasePresenter<EditPostContract.View> implements EditPostContract.Presenter {
    private PostsService postsService;
    private CommunitiesService communitiesService;
    private String postId;
    private String title;
    private String body;

    @Inject
    public EditPostPresenter(PostsService postsService, CommunitiesService communitiesService) {
        this.postsService = postsService;
        this.communitiesService = communitiesService;
    }

    /**
     * Must precede loadPost and savePost, since both read postId and view.
     */
    @Override
    public void onViewAttached(EditPostContract.View view, String postId) {
        super.onViewAttached(view);
        this.postId = postId;
    }

    @Override
    public void loadPost() {
        addDisposable(postsService.post(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onPostLoaded, view::onError));
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Sends whatever title and body were last set; either is null if its setter was never called.
     * The fourth argument is always null. The returned post is only used as the signal for
     * onPostSaved.
     */
    @Override
    public void savePost() {
        addDisposable(postsService.updatePost(postId, title, body, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(post -> view.onPostSaved(), view::onError));
    }

    @Override
    public Community getCachedCommunity() {
        return communitiesService.getCurrentCommunityBlocking();
    }

}
