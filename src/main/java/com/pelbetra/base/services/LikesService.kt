/*
 * Wraps the PostsApi like and unlike calls. After each successful response it logs analytics,
 * pushes an UPDATE Action for the post onto Post.stream, and then emits the post. The like and
 * unlike methods skip the network when hasUserLike already matches the request, and they pair each
 * Like with its post before logging. toggleLike always calls the API chosen by performLike and
 * applies defaultThreadComposition.
 */
package com.pelbetra.base.services

import com.pelbetra.base.models.Like
import com.pelbetra.base.models.Post
import com.pelbetra.base.network.apis.PostsApi
import com.pelbetra.base.rx.Action
import com.pelbetra.base.rx.defaultThreadComposition
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class LikesService(val postsApi: PostsApi, val analyticsService: AnalyticsService) {
    fun likes(postId: String?, maxId: String?, minId: String?): Observable<List<Like>> {
        return postsApi.likes(postId, maxId, minId)
    }

    @Deprecated("")
    fun like(post: Post): Observable<Post> {
        // An already-liked post yields an empty Observable, so subscribers only see completion and
        // no request is sent.
        return if (post.hasUserLike()) Observable.empty() else
            postsApi.like(post.id).switchMap { like ->
                Observable.zip(Observable.just(like), Observable.just(post), BiFunction { l: Like, p: Post ->
                    l to p
                })
            }.flatMap {
                val like = it.first
                val p = it.second
                logAnalytics("like_created", like, p)
                Observable.just(p)
            }.doOnNext {
                Post.stream.accept(Action(Action.Key.UPDATE, it))
            }
    }

    @Deprecated("")
    fun unlike(post: Post): Observable<Post> {
        return if (!post.hasUserLike()) Observable.empty() else
            postsApi.unlike(post.id).switchMap { like ->
                Observable.zip(Observable.just(like), Observable.just(post), BiFunction { l: Like, p: Post ->
                    l to p
                })
            }.flatMap {
                val like = it.first
                val p = it.second
                logAnalytics("like_destroyed", like, p)
                Observable.just(p)
            }.doOnNext {
                Post.stream.accept(Action(Action.Key.UPDATE, it))
            }
    }

    fun toggleLike(post: Post, performLike: Boolean): Observable<Post> {
        var api = if (performLike)
            postsApi.like(post.id)
        else
            postsApi.unlike(post.id)

        // Emits the same Post instance that was passed in, not data from the server, and that
        // instance is also what gets broadcast on Post.stream.
        return api
            .defaultThreadComposition()
            .doOnNext {
                // For example, performLike set to false logs "like_destroyed" with the returned
                // Like.
                val key = if (performLike) "like_created" else "like_destroyed"
                logAnalytics(key, it, post)
                Post.stream.accept(Action(Action.Key.UPDATE, post))
            }.switchMap { Observable.just(post) }
    }

    private fun logAnalytics(key: String, like: Like, post: Post) {
        // Both analytics calls start on subscribe(), and nothing here waits for their results.
        analyticsService.logPostEvent(key, post).subscribe()
        analyticsService.logLanteniaPostEvent(like.id, key, post).subscribe()
    }
}
