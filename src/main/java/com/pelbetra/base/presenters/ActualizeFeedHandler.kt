/*
 * Reconciles a newly received page of posts with the feed ids already stored for the user, inside
 * an Observable that uses defaultThreadComposition. If shareStartingElements accepts the stored
 * ids against the page's ids, the store and the view are updated directly and nothing is emitted.
 * Otherwise the page is emitted as APIPostsLoaded with refresh set to true.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.fragments.FeedFragmentContract
import com.pelbetra.base.rx.defaultThreadComposition
import com.pelbetra.base.utils.ListUtils
import com.pelbetra.base.utils.Reducers
import com.pelbetra.base.utils.Selectors

import io.reactivex.Observable

internal class ActualizeFeedHandler(val presenter: FeedPresenter) :
        (FeedPresenter.Effect.ActualizeFeed) -> Observable<FeedPresenter.Event> {
    override fun invoke(effect: FeedPresenter.Effect.ActualizeFeed): Observable<FeedPresenter.Event> {
        return Observable.create<FeedPresenter.Event> { subscriber ->
            val loadedFeedIds = Selectors.getFeed(presenter.dataStore, effect.userId)
            val feedIds = effect.posts.map { it.id }

            val feedsMatch = ListUtils.shareStartingElements(loadedFeedIds, feedIds)
            if (feedsMatch) {
                // If the feeds match, just show the posts we have
                Reducers.setPosts(presenter.dataStore, effect.posts)

                // The view must implement FeedFragmentContract, or this cast throws
                // ClassCastException.
                val view = presenter.view as FeedFragmentContract
                view.updatePosts(effect.posts)
            } else {
                // Otherwise pass the whole page on as freshly loaded posts
                subscriber.onNext(FeedPresenter.Event.APIPostsLoaded(ArrayList(effect.posts), true))
            }
            subscriber.onComplete()
        }.defaultThreadComposition()
    }
}
