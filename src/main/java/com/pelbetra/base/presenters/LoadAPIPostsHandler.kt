/*
 * Fetches one page of posts from postsService and reports it as exactly one event followed by
 * completion. Success gives APIPostsLoaded and failure gives APIPostsErrored, so service errors
 * never reach downstream as onError.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.rx.defaultThreadComposition

import io.reactivex.Observable

internal class LoadAPIPostsHandler(val presenter: FeedPresenter) :
        (FeedPresenter.Effect.LoadAPIPosts) -> Observable<FeedPresenter.Event> {

    override fun invoke(effect: FeedPresenter.Effect.LoadAPIPosts): Observable<FeedPresenter.Event> = Observable.create { out ->
        presenter.postsService
                .posts(effect.pageId, null, null)
                .defaultThreadComposition()
                .map { posts -> ArrayList(posts) }
                .subscribe({
                    // An empty pageId sets refresh to true, and any non-empty id gives false.
                    val refresh = effect.pageId.isEmpty()
                    out.onNext(FeedPresenter.Event.APIPostsLoaded(it, refresh))
                    out.onComplete()
                }, {
                    out.onNext(FeedPresenter.Event.APIPostsErrored)
                    out.onComplete()
                })
    }
}
