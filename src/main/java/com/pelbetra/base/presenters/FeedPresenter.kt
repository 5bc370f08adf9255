/*
 * Runs the feed screen as a Mobius loop. init and update turn the Model and each incoming Event
 * into a new Model plus a set of Effects, and router sends each Effect subtype to a consumer or
 * transformer that calls services, the DataStore and the view. Events come from the view through
 * eventSource and from three app-wide streams that onViewAttached subscribes to. The feed's
 * ordered post ids and the posts themselves live in the DataStore. The insert and remove consumers
 * therefore copy the stored list, change the copy, write it back and only then tell the view.
 */
package com.pelbetra.base.presenters

import com.jakewharton.rxrelay2.PublishRelay
import com.pelbetra.base.app.PotatoApplication
import com.pelbetra.base.fragments.FeedFragmentContract
import com.pelbetra.base.models.FeedBanner
import com.pelbetra.base.models.NotificationCounts
import com.pelbetra.base.models.Post
import com.pelbetra.base.models.User
import com.pelbetra.base.rx.BaseObserver
import com.pelbetra.base.rx.defaultThreadComposition
import com.pelbetra.base.services.FeedBannersService
import com.pelbetra.base.services.FlagsService
import com.pelbetra.base.services.LikesService
import com.pelbetra.base.services.PostsService
import com.pelbetra.base.utils.DataStore
import com.pelbetra.base.utils.Reducers
import com.pelbetra.base.utils.Selectors
import com.spotify.mobius.First
import com.spotify.mobius.Init
import com.spotify.mobius.Next
import com.spotify.mobius.Update
import com.spotify.mobius.rx2.RxMobius
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import javax.inject.Inject
import kotlin.math.abs

class FeedPresenter @Inject constructor(val postsService: PostsService,
                                        val feedBannersService: FeedBannersService,
                                        val likesService: LikesService,
                                        val flagsService: FlagsService,
                                        val dataStore: DataStore
                                       ) : BasePresenter<FeedFragmentContract>(), FeedPresenterContract {

    /**
     * Every stream subscribed in onViewAttached pushes into this relay. As a PublishRelay it has
     * no terminal events and only delivers to subscribers present at the moment of emission.
     */
    override var eventSource: PublishRelay<Event> = PublishRelay.create()

    override fun onViewAttached(v: FeedFragmentContract) {
        super.onViewAttached(v)

        // observeOn moves filtering, mapping and relay emission onto the main thread, the same
        // thread the view callbacks use.
        val postStream = Post.stream.observeOn(AndroidSchedulers.mainThread())

        // Each subscription goes through addDisposable so its lifetime is managed with the
        // presenter's other subscriptions.
        addDisposable(postStream //Filter out the post events irrelevant to this screen
            .filter(RootPostFilter)
            //Map the event to the event needed by this screen only
            .map(ActionEventMapper)
            .subscribe(eventSource::accept))

        // Application events that pass the filter are mapped to Events and reach update exactly
        // like view events.
        val permissionStream = PotatoApplication.stream.observeOn(AndroidSchedulers.mainThread())

        addDisposable(permissionStream
                .filter(ApplicationPermissionChangedFilter::invoke)
                .map(PermissionSetChangedMapper::invoke)
                .subscribe(eventSource::accept))

        // Counts pass through two maps here, the selector first and then ChatIndicatorMapper,
        // before they become an Event.
        val unreadChatStream = NotificationCounts.stream.observeOn(AndroidSchedulers.mainThread())

        addDisposable(unreadChatStream
                .filter(NotificationUpdateFilter)
                .map(NotificationCountsSelector)
                .map(ChatIndicatorMapper)
                .subscribe(eventSource::accept))
    }

    /**
     * Consumers only run side effects and emit nothing back. Transformers return an Observable of
     * Events that re-enters update. LoadAPIPosts uses switchMap, so a newer page request drops the
     * older one still in flight. The other transformers use flatMap, so their requests run
     * concurrently and their results may arrive out of order.
     */
    override fun router(): ObservableTransformer<Effect, Event> =
            RxMobius
                .subtypeEffectHandler<Effect, Event>()
                .addConsumer(Effect.LoadFeedBanner::class.java, loadFeedBanner())
                .addConsumer(Effect.DismissFeedBanner::class.java, dismissFeedBanner())
                .addTransformer(Effect.LoadCachedPosts::class.java, loadCachedPosts())
                .addTransformer(Effect.LoadAPIPosts::class.java, loadAPIPosts())
                .addTransformer(Effect.RefreshFeed::class.java, refreshFeed())
                .addTransformer(Effect.ActualizeFeed::class.java, actualizeFeed())
                .addConsumer(Effect.InsertPost::class.java, insertPost())
                .addConsumer(Effect.InsertPosts::class.java, insertPosts())
                .addConsumer(Effect.UpdatePost::class.java, updatePost())
                .addConsumer(Effect.RemovePost::class.java, removePost())
                .addTransformer(Effect.LikePost::class.java, likePost())
                .addTransformer(Effect.FlagPost::class.java, flagPost())
                .addTransformer(Effect.FeaturePost::class.java, featurePost())
                .addTransformer(Effect.DeletePost::class.java, deletePost())
                .addTransformer(Effect.ChangePostSubscription::class.java, changePostSubscription())
                .build()

    /**
     * The banner request is subscribed outside the effect stream. Its result therefore never
     * returns to update as an Event, and the handler receives both this presenter and the effect.
     */
    fun loadFeedBanner() = Consumer<Effect.LoadFeedBanner> { effect ->
        addDisposable(feedBannersService
                .getFeedBanners()
                .defaultThreadComposition()
                .subscribe { feedBanners ->
                    LoadFeedBannerHandler(this, effect)(FeedBanner.parseFeedBanners(feedBanners))
                })

    }

    /**
     * The stored list is copied before it is changed. Ids are not checked for duplicates, so
     * dismissing the same banner twice stores its id twice.
     */
    fun dismissFeedBanner() = Consumer<Effect.DismissFeedBanner> { effect ->
        var dismissedBanners = ArrayList(Selectors.getDismissedBanners(dataStore, effect.userId))
        dismissedBanners.add(effect.banner.id)
        Reducers.setDismissedBanners(dataStore, effect.userId, dismissedBanners)
        view.bannerDismissed()
    }

    fun loadCachedPosts() = ObservableTransformer<Effect.LoadCachedPosts, Event> { it.flatMap(LoadCachedPostsHandler(this)::invoke) }

    fun loadAPIPosts() = ObservableTransformer<Effect.LoadAPIPosts, Event> { it.switchMap(LoadAPIPostsHandler(this)::invoke) }

    fun refreshFeed() = ObservableTransformer<Effect.RefreshFeed, Event> { it.flatMap(RefreshFeedHandler(this)::invoke) }

    fun actualizeFeed() = ObservableTransformer<Effect.ActualizeFeed, Event> { it.flatMap(ActualizeFeedHandler(this)::invoke) }

    fun insertPost() = Consumer<Effect.InsertPost> { effect ->
        val feed = ArrayList(Selectors.getFeed(dataStore, effect.userId))
        val posts = ArrayList(Selectors.getPosts(dataStore, feed))
        // The index found in posts is used as a position in feed, which assumes getPosts returns
        // one entry per feed id, in the same order, with null where a post is missing. Example:
        // with featured posts at indices 0 and 1 and a root post at 2, the index is 2, so the new
        // post lands right after the featured block.
        val mostRecentNonFeaturedIndex = posts.indexOfFirst { it != null && !it.featured && it.isRoot() }

        // A missing index (-1) is turned into position 1, or the end of a shorter feed
        val insertIndex = minOf(abs(mostRecentNonFeaturedIndex), feed.size)
        // An id already in the feed is not removed first, so the same post can be listed twice.
        feed.add(insertIndex, effect.post.id)
        Reducers.setFeed(dataStore, effect.userId, feed)
        // The view receives the same insertIndex that was written to the stored feed, which keeps
        // its positions aligned with the stored list.
        Reducers.setPost(dataStore, effect.post)
        view.insertPost(effect.post, insertIndex)
    }

    /**
     * Example: a stored feed [a, b] and incoming posts [c, d] give [a, b, c, d] when appending and
     * [c, d] on refresh. Ids already present are not filtered out.
     */
    fun insertPosts() = Consumer<Effect.InsertPosts> { effect ->
        ArrayList(effect.posts.map { it.id }).let {
            val feed = ArrayList(Selectors.getFeed(dataStore, effect.userId))
            var finalFeed = it

            if(!effect.isRefresh)
            {
                feed.addAll(it)
                finalFeed = feed
            }

            Reducers.setFeed(dataStore, effect.userId, finalFeed)
        }
        // The post records are stored in both cases, independent of how the id list was built.
        Reducers.setPosts(dataStore, effect.posts)
        view.insertPosts(effect.posts, effect.isRefresh)
    }

    fun updatePost() = Consumer<Effect.UpdatePost> { effect ->
        Reducers.setPost(dataStore, effect.post)
        view.updatePost(effect.post)
    }

    fun removePost() = Consumer<Effect.RemovePost> { effect ->
        var feed = ArrayList(Selectors.getFeed(dataStore, effect.userId))
        // ArrayList.remove(Object) drops only the first matching id, and leaves the list unchanged
        // if the id is absent. The post record itself stays in the DataStore.
        feed.remove(effect.post.id)
        Reducers.setFeed(dataStore, effect.userId, feed)
        view.removePost(effect.post)
    }

    fun likePost() = ObservableTransformer<Effect.LikePost, Event> { it.flatMap(LikePostHandler(this)::invoke) }

    fun flagPost() = ObservableTransformer<Effect.FlagPost, Event> { it.flatMap(FlagPostHandler(this)::invoke) }

    fun featurePost() = ObservableTransformer<Effect.FeaturePost, Event> { it.flatMap(FeaturePostHandler(this)::invoke) }

    fun deletePost() = ObservableTransformer<Effect.DeletePost, Event> { it.flatMap(DeletePostHandler(this)::invoke) }

    fun changePostSubscription() = ObservableTransformer<Effect.ChangePostSubscription, Event> { it.flatMap(ChangePostSubscriptionHandler(this)::invoke) }

    /**
     * Bridges a service's Post stream into an effect emitter. Each post is saved and then emitted
     * as PostUpdated, which update turns into an UpdatePost effect. Errors are shown on the view
     * and the emitter is completed rather than failed, so the error does not propagate into the
     * effect stream.
     */
    internal fun postUpdateObserver (subscriber: ObservableEmitter<Event>) = object: BaseObserver<Post>() {
        override fun onNext(post: Post) {
            Reducers.setPost(dataStore, post)
            subscriber.onNext(Event.PostUpdated(post))
        }
        override fun onComplete() {
            subscriber.onComplete()
        }
        override fun onError(tr: Throwable) {
            view.onError(tr)
            subscriber.onComplete()
        }
    }

    /**
     * Only a user with an id starts loading, beginning with the banner and the cached posts.
     * Otherwise the loop starts with no effects.
     */
    override fun init() = Init<Model, Effect> { currentState ->
        when {
            currentState.currentUser == null || currentState.currentUser!!.id == null -> First.first(currentState)
            else -> First.first(
                    currentState,
                    setOf<Effect>(
                            Effect.LoadFeedBanner(currentState.currentUser!!.id!!),
                            Effect.LoadCachedPosts(currentState.currentUser!!.id!!)
                    )
            )
        }
    }

    /**
     * The Model's fields are vars, so the copy keeps currentState unchanged while newState is
     * mutated. The copy is shallow, so currentUser is shared between the two.
     */
    override fun update() = Update<Model, Event, Effect> { currentState, event ->
        val newState = currentState.copy()

        when {
            // Every event, including chat count updates, is ignored while there is no user id.
            newState.currentUser == null || newState.currentUser!!.id == null -> Next.noChange()
            else -> when(event) {
                is Event.FeedBannerDismissed ->
                    Next.dispatch(
                            setOf<Effect>(
                                    Effect.DismissFeedBanner(
                                            newState.currentUser!!.id!!,
                                            event.feedBanner
                                    )
                            )
                    )
                is Event.APIPostsRequested -> when {
                    // Once an empty page has set canLoadMore to false, load-more requests are
                    // ignored until a refresh arrives.
                    !newState.canLoadMore && !event.refresh -> Next.noChange()
                    else -> {
                        newState.isRefreshing = event.refresh
                        newState.isLoadingMore = true
                        // A LinkedHashSet keeps the insertion order, so LoadAPIPosts is listed
                        // before LoadFeedBanner.
                        val effects: LinkedHashSet<Effect> = linkedSetOf()
                        when {
                            event.refresh -> {
                                // A refresh ignores the stored pageId and requests the same page
                                // id that CachedPostsLoaded uses.
                                effects.add(Effect.LoadAPIPosts(""))
                                effects.add(Effect.LoadFeedBanner(newState.currentUser!!.id!!))
                            }
                            else -> effects.add(Effect.LoadAPIPosts(newState.pageId ?: ""))
                        }
                        Next.next(newState, effects)
                    }
                }
                is Event.APIPostsLoaded -> {
                    newState.isRefreshing = false
                    newState.isErrored = false
                    newState.isLoadingMore = false
                    // The last post's id becomes the cursor for the next page. Example: a page
                    // ending with post p20 sets pageId to p20's id, while an empty page sets
                    // canLoadMore false and pageId null.
                    newState.canLoadMore = event.posts.isNotEmpty()
                    newState.pageId = when {
                        newState.canLoadMore -> event.posts[event.posts.size - 1].id
                        else -> null
                    }

                    when {
                        // isFirstLoad defaults to false in Model, so this branch only runs when
                        // the initial Model sets it to true. It then runs once.
                        newState.isFirstLoad -> {
                            newState.isFirstLoad = false
                            Next.next(newState, setOf<Effect>(Effect.ActualizeFeed(event.posts, newState.currentUser!!.id!!)))
                        }
                        else -> Next.next(newState, setOf<Effect>(Effect.InsertPosts(event.posts, event.isRefresh, newState.currentUser!!.id!!)))
                    }
                }
                is Event.APIPostsErrored -> {
                    // isLoadingMore and canLoadMore keep their previous values here.
                    newState.isRefreshing = false
                    newState.isErrored = true
                    Next.next(newState)
                }
                is Event.CachedPostsLoaded -> {
                    newState.isRefreshing = false
                    newState.isErrored = false
                    // The cached load triggers the first API page. The event itself carries no
                    // posts.
                    Next.next(newState, setOf<Effect>(Effect.LoadAPIPosts("")))
                }
                is Event.PostCreated ->
                    Next.dispatch(setOf<Effect>(Effect.InsertPost(event.post, newState.currentUser!!.id!!)))
                is Event.PostUpdated ->
                    Next.dispatch(setOf<Effect>(Effect.UpdatePost(event.post)))
                is Event.PostDestroyed ->
                    Next.dispatch(setOf<Effect>(Effect.RemovePost(event.post, newState.currentUser!!.id!!)))
                is Event.PostInteractionRequested -> {
                    // The inner when is an expression over a sealed class, so adding an
                    // Interaction subtype fails to compile until it is mapped here.
                    Next.dispatch(
                            setOf<Effect>(
                                    when(val interaction = event.interaction) {
                                        is Interaction.Like -> Effect.LikePost(interaction.post, interaction.like)
                                        is Interaction.Flag -> Effect.FlagPost(interaction.post)
                                        is Interaction.Feature -> Effect.FeaturePost(interaction.post)
                                        is Interaction.Delete -> Effect.DeletePost(interaction.post)
                                        is Interaction.Subscription -> Effect.ChangePostSubscription(interaction.post, interaction.subscribed)
                                    }//when
                            )//setof
                    )//dispatch
                }
                is Event.PermissionSetChanged -> {
                    // A permission change reloads the whole feed through RefreshFeed rather than
                    // through the paging flags.
                    Next.dispatch(setOf<Effect>(Effect.RefreshFeed(newState.currentUser!!.id!!)))
                }
                is Event.ChatIndicatorUpdated -> {
                    // Only the count is stored in the Model. No effect runs for it.
                    newState.chatIndicatorCount = event.count
                    Next.next(newState)
                }
            }//when
        }//when
    }//Update

    /**
     * Inputs to update, coming from the view, the app-wide streams and the effect transformers.
     */
    sealed class Event {
        data class FeedBannerDismissed(var feedBanner: FeedBanner): Event()

        data class APIPostsRequested(var refresh: Boolean): Event()
        data class APIPostsLoaded(var posts: ArrayList<Post>, var isRefresh: Boolean): Event()
        /**
         * Events without a payload are singleton objects, so every emission is the same instance.
         */
        object APIPostsErrored: Event()

        object CachedPostsLoaded: Event()
        data class PostCreated(var post: Post): Event()
        data class PostUpdated(var post: Post): Event()
        data class PostDestroyed(var post: Post): Event()

        data class PostInteractionRequested(var interaction: Interaction): Event()

        object PermissionSetChanged: Event()

        data class ChatIndicatorUpdated(var count: Int): Event()
    }

    /**
     * User actions on a single post. update maps each one to exactly one Effect.
     */
    sealed class Interaction {
        data class Like(var post: Post, var like: Boolean): Interaction()
        data class Flag(var post: Post): Interaction()
        data class Feature(var post: Post): Interaction()
        data class Delete(var post: Post): Interaction()
        data class Subscription(var post: Post, var subscribed: Boolean): Interaction()
    }

    /**
     * Every subtype here has a matching registration in router.
     */
    sealed class Effect {
        data class LoadFeedBanner(var userId: String): Effect()
        data class DismissFeedBanner(var userId: String, var banner: FeedBanner): Effect()

        data class LoadCachedPosts(var userId: String): Effect()
        data class LoadAPIPosts(var pageId: String): Effect()
        data class RefreshFeed(var userId: String): Effect()
        data class ActualizeFeed(var posts: List<Post>, var userId: String): Effect()
        data class InsertPost(var post: Post, var userId: String): Effect()
        /**
         * isRefresh selects between replacing the stored feed and appending to it in insertPosts.
         */
        data class InsertPosts(var posts: List<Post>, var isRefresh: Boolean, var userId: String): Effect()
        data class UpdatePost(var post: Post): Effect()
        data class RemovePost(var post: Post, var userId: String): Effect()
        data class LikePost(var post: Post, var like: Boolean): Effect()
        data class FlagPost(var post: Post): Effect()
        data class FeaturePost(var post: Post): Effect()
        data class DeletePost(var post: Post): Effect()
        data class ChangePostSubscription(var post: Post, var subscribe: Boolean): Effect()
    }

    /**
     * canLoadMore starts true so the first load-more request passes the guard. pageId stays null
     * until a non-empty page arrives.
     */
    data class Model(
            var currentUser: User? = null,
            var isRefreshing: Boolean = false,
            var isFirstLoad: Boolean = false,
            var isErrored: Boolean = false,
            var isLoadingMore: Boolean = false,
            var canLoadMore: Boolean = true,
            var pageId: String? = null,
            var chatIndicatorCount: Int = 0
    )
}
