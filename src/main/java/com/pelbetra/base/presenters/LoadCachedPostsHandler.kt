/*
 * Shows the posts cached for a user. It reads the user's feed ids from the data store, resolves
 * them to stored posts and inserts those into the view. It then emits CachedPostsLoaded once and
 * completes.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.fragments.FeedFragmentContract
import com.pelbetra.base.rx.defaultThreadComposition
import com.pelbetra.base.utils.Selectors

import io.reactivex.Observable

internal class LoadCachedPostsHandler(val presenter: FeedPresenter) :
        (FeedPresenter.Effect.LoadCachedPosts) -> Observable<FeedPresenter.Event> {
    override fun invoke(effect: FeedPresenter.Effect.LoadCachedPosts): Observable<FeedPresenter.Event> {
        return Observable.create<FeedPresenter.Event> { out ->
            val feed = Selectors.getFeed(presenter.dataStore, effect.userId)
            // Filter out any posts from the feed that are not currently in our global database.
            val posts = Selectors.getPosts(presenter.dataStore, feed).filterNotNull()

            // The view must implement FeedFragmentContract, or this cast throws.
            val view = presenter.view as FeedFragmentContract
            view.insertPosts(posts, true)

            out.onNext(FeedPresenter.Event.CachedPostsLoaded)
            out.onComplete()
        }.defaultThreadComposition()
    }
}
