/*
 * Builds a single result for one post that combines the post, its live details and whether its
 * playback playlist is valid.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.models.Post
import com.pelbetra.base.utils.LiveValidator
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class LoadPostSources(
  private val presenter: LiveConsumerPresenter
) : (Post) -> ObservableSource<out Triple<Post, Any, Boolean>> {

  override operator fun invoke(post: Post): ObservableSource<out Triple<Post, Any, Boolean>> {
    val playbackUrl = post.liveStream?.playbackUrl

    val playlist = LiveValidator.validatePlaylist(playbackUrl)
    // Posts without an event use the post itself as the live details
    val live = post.eventId?.let { presenter.eventsService.getEvent(it, listOf("hosts.user")) }
      ?: Observable.just(post)

    // zip emits once each of the three sources has an item, and an error from the event request or
    // the playlist check fails the whole load.
    return Observable.zip(Observable.just(post), live, playlist, LoadPostTriple)
  }
}
