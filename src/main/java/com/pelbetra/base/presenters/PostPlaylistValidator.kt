/*
 * Maps a post to a stream of at most one pair: the post and the result of validating its live
 * stream playback URL.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.models.Post
import com.pelbetra.base.utils.LiveValidator

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction

internal object PostPlaylistValidator : (Post) -> ObservableSource<out Pair<Post, Boolean>> {
    override fun invoke(post: Post): ObservableSource<out Pair<Post, Boolean>> {
        val postObservable = Observable.just(post)
        val playlistObservable = LiveValidator.validatePlaylist(post.liveStream?.playbackUrl)

        // zip pairs first items, so only the first validation result is used.
        return Observable.zip(postObservable, playlistObservable, BiFunction(PostPlaylistPairer))
    }
}
