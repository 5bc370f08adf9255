/*
 * Drives a post sheet with a Mobius loop: init turns an optional post id into effects, router
 * hands each effect to its transformer, the transformers emit events, and update folds each event
 * into a Model. The post loader fetches the post and, when it has an event, that event with its
 * hosts. It emits the live details before the post with its access flag, and closes the view if a
 * request fails. Both init and update work on a copy of the incoming model rather than changing it
 * in place.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.activities.PostSheetViewContract
import com.pelbetra.base.models.Community
import com.pelbetra.base.models.LiveDetailable
import com.pelbetra.base.models.Post
import com.pelbetra.base.rx.defaultThreadComposition
import com.pelbetra.base.services.CommunitiesService
import com.pelbetra.base.services.EventsService
import com.pelbetra.base.services.PostsService
import com.spotify.mobius.First
import com.spotify.mobius.Init
import com.spotify.mobius.Next
import com.spotify.mobius.Update
import com.spotify.mobius.rx2.RxMobius

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

import javax.inject.Inject

class PostSheetPresenter @Inject constructor(
    val postsService: PostsService,
    val eventsService: EventsService,
    val communitiesService: CommunitiesService
) : BasePresenter<PostSheetViewContract>(),
    PostSheetPresenterContract {

    /**
     * Fields start as null and false, and fill in as events arrive: post and canAccess together,
     * then liveDetails and community separately.
     */
    data class Model(
        var post: Post? = null,
        var liveDetails: LiveDetailable? = null,
        var community: Community? = null,
        var canAccess: Boolean = false
    )

    sealed class Effect {
        data class LoadPost(val id: String) : Effect()
        object LoadCommunity : Effect()
    }

    sealed class Event {
        data class PostLoaded(val post: Post, val canAccess: Boolean) : Event()
        data class LiveDetailsLoaded(val liveDetails: LiveDetailable) : Event()
        data class CommunityLoaded(val community: Community): Event()
    }

    override fun init(id: String?): Init<Model, Effect> {
        return Init { model ->
            val m = model.copy()
            // With a null id no effects are dispatched, so nothing is loaded; with id "abc", both
            // LoadPost("abc") and LoadCommunity start.
            id?.let { postId ->
                return@Init First.first(
                    m,
                    setOf(
                        Effect.LoadPost(postId),
                        Effect.LoadCommunity
                    )
                )
            }
            First.first(m)
        }
    }

    override fun router(): ObservableTransformer<Effect, Event> {
        // Effects are matched to transformers by class, so a new Effect subclass would need its
        // own addTransformer call here.
        return RxMobius.subtypeEffectHandler<Effect, Event>()
            .addTransformer(Effect.LoadPost::class.java, loadPost())
            .addTransformer(Effect.LoadCommunity::class.java, loadCommunity())
            .build()
    }

    fun loadPost(): ObservableTransformer<Effect.LoadPost, Event> {
        return ObservableTransformer { effects ->
            effects.flatMap { effect ->
                Observable.create<Event> { observer ->
                    postsService.post(effect.id)
                        .defaultThreadComposition()
                        .flatMap { post ->
                            // Posts without an event pair the post with itself
                            val e = post.eventId?.let { eventId ->
                                val withHost: List<String> = listOf("hosts.user")
                                // Only when eventId is non-null is the event requested, with
                                // "hosts.user" included, and zipped with the post into one Pair.
                                val event = eventsService.getEvent(eventId, withHost)
                                Observable.zip(event, Observable.just(post)) { event, postResult ->
                                    Pair(event, postResult)
                                }
                            } ?: Observable.zip(Observable.just(post), Observable.just(post)) { event, postResult ->
                                Pair(event, postResult)
                            }
                            // Either branch yields a Pair whose first value is the event or the
                            // post itself, and the subscriber below casts that value to
                            // LiveDetailable.
                            return@flatMap e
                        }.subscribe({ (liveDetails, post) ->
                            observer.onNext(Event.LiveDetailsLoaded(liveDetails as LiveDetailable))

                            // Free posts skip the check; other posts are checked against
                            // "access_paid" using the post's HRN.
                            val canAccess = post.isFree || canAccess("access_paid", post.getHRN(), post)
                            // LiveDetailsLoaded is emitted first, so update has already stored
                            // liveDetails when post and canAccess arrive.
                            observer.onNext(Event.PostLoaded(post, canAccess))
                            observer.onComplete()
                        }, {
                            // If the post or event request fails, the sheet is closed and the
                            // inner stream completes without an event, so the model keeps its
                            // previous values.
                            view.close()
                            observer.onComplete()
                        })
                }
            }
        }
    }

    fun loadCommunity(): ObservableTransformer<Effect.LoadCommunity, Event> {
        return ObservableTransformer { effects ->
            effects.flatMap {
                Observable.create<Event> { observer ->
                    val community =  communitiesService.currentCommunityBlocking
                    observer.onNext(Event.CommunityLoaded(community))
                    observer.onComplete()
                }
            }
        }
    }

    override fun update(): Update<Model, Event, Effect> {
        return Update { model: Model, event: Event ->
            val m = model.copy()
            // Each branch sets only the fields of its own event, and every event ends in Next.next
            // with no new effects.
            when(event) {
                is Event.PostLoaded -> {
                    m.post = event.post
                    m.canAccess = event.canAccess
                }
                is Event.LiveDetailsLoaded -> {
                    m.liveDetails = event.liveDetails
                }
                is Event.CommunityLoaded -> {
                    m.community = event.community
                }
            }
            Next.next(m)
        }
    }
}
