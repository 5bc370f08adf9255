/*
 * Handles a RefreshFeed effect: it reads the user's feed from the presenter's dataStore, refetches
 * paid posts through postsService, stores the results with Reducers.setPosts, then emits events.
 * Nothing runs until the returned observable is subscribed.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.models.Post
import com.pelbetra.base.presenters.FeedPresenter.Effect.RefreshFeed
import com.pelbetra.base.presenters.FeedPresenter.Event
import com.pelbetra.base.rx.defaultThreadComposition
import com.pelbetra.base.utils.Reducers
import com.pelbetra.base.utils.RxUtils
import com.pelbetra.base.utils.Selectors
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Refreshes all paid posts in the feed, emits [Event.PostUpdated] for each.
 */
internal class RefreshFeedHandler(
  private val presenter: FeedPresenter
) : (RefreshFeed) -> ObservableSource<out Event> {
  override fun invoke(effect: RefreshFeed): ObservableSource<out Event> {
    // run exposes the presenter's members here.
    return presenter.run {
      Observable.create<Event> { subscriber ->
        val feed: List<String> = Selectors.getFeed(dataStore, effect.userId)
        val posts: Iterable<Post?> = Selectors.getPosts(dataStore, feed)
        // Null or unpaid posts are skipped; for example, three posts with one paid yield one
        // request.
        val single = posts.mapNotNull { post ->
          if (post?.paid == true) postsService.post(post.id) else null
        }
        // With no paid posts, the stream completes at once with no events.
        if (single.isEmpty()) {
          subscriber.onComplete()
        } else {
          // zip waits for the first item of every request before storing and emitting.
          Observable.zip<Post, List<Post>>(single) { p -> RxUtils.zipApply(p) }
              .defaultThreadComposition()
              .subscribe({ updatedPosts: List<Post> ->
                Reducers.setPosts(dataStore, updatedPosts)
                updatedPosts.forEach { post ->
                  subscriber.onNext(Event.PostUpdated(post))
                }
                subscriber.onComplete()
              }, {
                // The error is swallowed; the stream just completes.
                subscriber.onComplete()
              })
        }
      }
    }
  }
}
