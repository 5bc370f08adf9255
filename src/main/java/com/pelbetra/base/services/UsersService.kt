/*
 * Keeps the signed-in user and other users in step with the server through a Mobius loop. Events
 * go into update, which copies the model and picks effects; router hands each effect to an Rx
 * transformer that calls UsersApi or writes the data store, and sometimes sends an event back.
 * Public methods outside the loop call the API directly, put the result in the in-memory
 * currentUser reference, then dispatch CurrentUserLoaded so the loop stores it and restarts the
 * refresh window. Preferences hold the current user id and the list of mine ids, and they seed the
 * loop's first model.
 */
package com.pelbetra.base.services

import com.pelbetra.base.client.IntegrationsManager
import com.pelbetra.base.client.Preferences
import com.pelbetra.base.models.AccessToken
import com.pelbetra.base.models.Presence
import com.pelbetra.base.models.Success
import com.pelbetra.base.models.User
import com.pelbetra.base.network.apis.UsersApi
import com.pelbetra.base.rx.defaultThreadComposition
import com.pelbetra.base.utils.DataStore
import com.pelbetra.base.utils.FileUtils
import com.pelbetra.base.utils.NetworkUtils
import com.pelbetra.base.utils.Reducers
import com.pelbetra.base.utils.Selectors
import com.spotify.mobius.MobiusLoop
import com.spotify.mobius.Next
import com.spotify.mobius.Update
import com.spotify.mobius.android.AndroidLogger
import com.spotify.mobius.rx2.RxMobius
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.joda.time.DateTimeUtils
import org.json.JSONObject

class UsersService(val preferences: Preferences,
                   val dataStore: DataStore,
                   val usersApi: UsersApi,
                   val analyticsService: AnalyticsService) {

    companion object {
        private const val TAG: String = "UsersService"
        /**
         * 1000 * 60 * 5 = 300,000 ms. A non-forced refresh request inside this window after the
         * last load does nothing while a user is held.
         */
        private const val CURRENT_USER_TTL: Int = 1000 * 60 * 5
    }

    /**
     * CurrentUserLoaded and UserLoaded come back from effect handlers and from the public update
     * methods. The other events are dispatched only by public methods.
     */
    sealed class Event {
        data class CurrentUserLoaded(val user: User, var refreshMillis: Long) : Event()
        data class CurrentUserRefreshRequested(val currentMillis: Long, val force: Boolean = false): Event()
        data class CurrentUserChanged(val userId: String?) : Event()
        data class UserLoaded(val user: User) : Event()
        data class UserRefreshRequested(val userId: String) : Event()
    }

    sealed class Effect {
        data class LoadCurrentUser(val userId: String) : Effect()
        data class UpdateCurrentUser(val user: User) : Effect()
        data class LoadUser(val userId: String) : Effect()
        data class UpdateUser(val user: User) : Effect()
    }

    /**
     * The fields are var, but update never mutates the model it is given, only a copy.
     */
    data class Model(var currentUserId: String, var currentUser: User? = null, var lastRefreshMillis: Long = 0)

    /**
     * The loop is built and started on the first access to loop, from whatever current id
     * preferences hold at that moment. It starts with no user and lastRefreshMillis 0, so its
     * first refresh request always loads.
     */
    val loop: MobiusLoop<Model, Event, Effect> by lazy {
        RxMobius.loop(update(), router())
                .logger(AndroidLogger.tag(UsersService.TAG))
                .startFrom(Model(preferences.currentUserId))
    }

    /**
     * Shared by the UpdateCurrentUser handler and the public methods. It is set on every user load
     * or update, and cleared on switch and logout. getCachedUser and getCachedUserId read it
     * before falling back to the store or preferences.
     */
    private val currentUser = AtomicReference<User?>()

    fun update(): Update<Model, Event, Effect> = Update { model, event ->
        val model = model.copy()
        when(event) {
            is Event.CurrentUserLoaded -> {
                model.currentUserId = event.user.id
                model.currentUser = event.user
                model.lastRefreshMillis = event.refreshMillis
                Next.next(model, setOf(Effect.UpdateCurrentUser(event.user)))
            }
            is Event.CurrentUserRefreshRequested -> {
                // Example: with lastRefreshMillis 1,000,000, a request at 1,200,000 gives
                // noChange, and so does one at exactly 1,300,000, because the test is strictly
                // greater; at 1,300,001 it loads. With currentUser null or force set, it loads
                // whatever the time.
                if((event.currentMillis > model.lastRefreshMillis + CURRENT_USER_TTL) || model.currentUser == null || event.force) {
                    // Dispatch leaves the model untouched; lastRefreshMillis moves only when
                    // CurrentUserLoaded arrives.
                    Next.dispatch(setOf(Effect.LoadCurrentUser(model.currentUserId)))
                } else {
                    Next.noChange()
                }
            }
            is Event.CurrentUserChanged -> {
                // On a switch the old currentUser stays in the model until the new load lands. A
                // null id, sent by logout, clears the id and user and starts no load.
                if(event.userId != null) {
                    model.currentUserId = event.userId
                    Next.next(model, setOf(Effect.LoadCurrentUser(event.userId)))
                } else {
                    model.currentUserId = ""
                    model.currentUser = null
                    Next.next(model)
                }
            }
            is Event.UserLoaded -> {
                // Other users are not held in the model; their only path is a store write.
                Next.dispatch(setOf(Effect.UpdateUser(event.user)))
            }
            is Event.UserRefreshRequested -> {
                Next.dispatch(setOf(Effect.LoadUser(event.userId)))
            }
        }
    }

    /**
     * Each Effect subtype maps to exactly one transformer, built once when router() runs during
     * loop construction.
     */
    fun router() = RxMobius.subtypeEffectHandler<Effect, Event>()
        .addTransformer(Effect.LoadCurrentUser::class.java, loadCurrentUser())
        .addTransformer(Effect.UpdateCurrentUser::class.java, updateCurrentUser())
        .addTransformer(Effect.LoadUser::class.java, loadUser())
        .addTransformer(Effect.UpdateUser::class.java, updateUser())
        .build()

    protected fun loadCurrentUser()
            : ObservableTransformer<Effect.LoadCurrentUser, Event>
            = ObservableTransformer {
        // Any request error is swallowed and the inner stream just completes, so a failed load
        // emits no event and leaves the model as it was. A newer load drops the one in flight, so
        // a slower answer for the previous account can't make it current again.
        it.switchMap { event ->
            var accessToken : AccessToken? = preferences.getUserAccessToken(event.userId)
            // With no stored token for the id, auth stays null and me is still called with null.
            var auth: String? = null
            if(accessToken != null) {
                auth = NetworkUtils.getBearerAuthString(accessToken!!.accessToken)
            }
            Observable.create<Event> { emitter ->
                usersApi.me(auth).subscribe({
                    // The arrival time becomes lastRefreshMillis, so it starts a fresh five-minute
                    // window.
                    emitter.onNext(Event.CurrentUserLoaded(it, DateTimeUtils.currentTimeMillis()))
                    emitter.onComplete()
                }, {
                    emitter.onComplete()
                })
            }.defaultThreadComposition()
        }
    }

    /**
     * Fans the loaded current user out to the data store, preferences, the in-memory reference and
     * the integrations manager; emits no event back to the loop. The current id in preferences is
     * left to setCurrentUserId: a user loaded at sign-in, before the switch, would else already
     * count as current and the switch would be refused.
     */
    protected fun updateCurrentUser()
            : ObservableTransformer<Effect.UpdateCurrentUser, Event>
            = ObservableTransformer {
        // Unlike the switchMap in loadCurrentUser, flatMap lets every write run to its end even
        // when another effect arrives first.
        it.flatMap { effect ->
            Observable.create<Event> { emitter ->
                Reducers.setCurrentUser(dataStore, effect.user.id)
                Reducers.setMyUser(dataStore, effect.user)
                preferences.setMineId(effect.user.id)
                currentUser.set(effect.user)
                IntegrationsManager.getInstance().integrateUser(effect.user)
                emitter.onComplete()
            }.defaultThreadComposition()
        }
    }

    protected fun loadUser()
            : ObservableTransformer<Effect.LoadUser, Event>
            = ObservableTransformer {
        // Errors are swallowed as in loadCurrentUser, so a failed fetch emits nothing. The refreshed
        // user also goes on User.stream, where open profiles wait for it.
        it.flatMap { event ->
            Observable.create<Event> { emitter ->
                usersApi.user(event.userId).subscribe({
                    User.stream.accept(it)
                    // This leads update to UpdateUser, which writes the fetched user into the data
                    // store.
                    emitter.onNext(Event.UserLoaded(it))
                    emitter.onComplete()
                }, {
                    emitter.onComplete()
                })
            }.defaultThreadComposition()
        }
    }

    /**
     * Writes a non-current user into the store and completes without sending an event.
     */
    protected fun updateUser()
            : ObservableTransformer<Effect.UpdateUser, Event>
            = ObservableTransformer {
        it.flatMap { effect ->
            Observable.create<Event> { emitter ->
                Reducers.setUser(dataStore, effect.user)
                emitter.onComplete()
            }.defaultThreadComposition()
        }
    }

    /**
     * Returns false without side effects when the id is empty, equals the non-empty current id, or
     * has no stored token. Example: current "a": "a" gives false, and "b" with no token gives
     * false. Otherwise it records the id and triggers a load of the new user through the loop.
     */
    fun setCurrentUserId(userId: String) : Boolean {
        val currentUserId = preferences.currentUserId
        val accessToken = preferences.getUserAccessToken(userId)
        if ((currentUserId.isNotEmpty() && currentUserId == userId) ||
            (userId.isEmpty() || accessToken == null)) {
            return false
        }
        preferences.setMineId(userId)
        preferences.currentUserId = userId
        // Clearing it first makes getCachedUser read the store under the new id until the load
        // arrives.
        currentUser.set(null)
        loop.dispatchEvent(Event.CurrentUserChanged(userId))
        return true
    }

    @JvmOverloads
    fun getCurrentUser(token: AccessToken? = null) : Observable<User> {
        var auth: String? = null
        if(token != null) {
            auth = NetworkUtils.getBearerAuthString(token.accessToken)
        }
        return usersApi.me(auth)
                .map { user ->
                    currentUser.set(user)
                    // In the loop this produces UpdateCurrentUser, which writes the store and
                    // integrations, and it resets the refresh window.
                    loop.dispatchEvent(
                            Event.CurrentUserLoaded(
                                    user,
                                    DateTimeUtils.currentTimeMillis()
                            )
                    )
                    return@map user
                }
    }

    fun updateCurrentUser(params: Map<String, Any>) : Observable<User>
            = updateCurrentUser(params, null)

    /**
     * Builds the body {"user": params} as JSON; for example, params {"name": "x"} sends
     * {"user":{"name":"x"}}. customFieldsVersion is passed through to the API, possibly null.
     */
    fun updateCurrentUser(params: Map<String, Any>, customFieldsVersion: String?) : Observable<User> {

        return Observable.just(params)
                .map { params ->
                    return@map JSONObject().put("user", JSONObject(params))
                }
                .map { userParams ->
                    return@map userParams.toString().toRequestBody("application/json".toMediaType())
                }
                .switchMap { body ->
                    usersApi.updateUser(customFieldsVersion, body)
                }
                .doOnNext { user ->
                    currentUser.set(user)
                    loop.dispatchEvent(
                            Event.CurrentUserLoaded(
                                    user,
                                    DateTimeUtils.currentTimeMillis()
                            )
                    )
                }
    }

    /**
     * A null file sends a null part. Otherwise the part is form field user[icon], named after the
     * file, with the MIME type from FileUtils.
     */
    fun updateCurrentUserIcon(icon: File?) : Observable<User?> {
        var iconPart = icon?.let { file ->
            MultipartBody.Part.createFormData("user[icon]",
                    file.name,
                    file.asRequestBody(FileUtils.getMimeType(file).toMediaType()))
        }
        return usersApi.updateUserIcon(iconPart)
                .doOnNext { user ->
                    currentUser.set(user)
                    // Same post-step as updateCurrentUser: reference set, then the loop stores the
                    // user.
                    loop.dispatchEvent(
                            Event.CurrentUserLoaded(
                                    user,
                                    DateTimeUtils.currentTimeMillis()
                            )
                    )
                }
    }

    /**
     * Mirrors updateCurrentUserIcon, with the form field user[cover_image].
     */
    fun updateCurrentUserCoverImage(coverImage: File?) : Observable<User?> {
        var coverPart = coverImage?.let { file ->
            MultipartBody.Part.createFormData("user[cover_image]",
                    file.name,
                    file.asRequestBody(FileUtils.getMimeType(file).toMediaType()))
        }
        return usersApi.updateUserCoverImage(coverPart)
                .doOnNext { user ->
                    currentUser.set(user)
                    loop.dispatchEvent(
                            Event.CurrentUserLoaded(
                                    user,
                                    DateTimeUtils.currentTimeMillis()
                            )
                    )
                }
    }

    /**
     * Removes the store entry "users.<id>", calls setMineId with the true flag, blanks the current
     * id, and clears the in-memory user. The null CurrentUserChanged then clears the model without
     * any network call.
     */
    fun logoutCurrentUser(userId: String) {
        dataStore.remove("users.$userId")
        preferences.setMineId(userId, true)
        preferences.setCurrentUserId("")
        currentUser.set(null)
        loop.dispatchEvent(Event.CurrentUserChanged(null))
    }

    /**
     * force is true, so a load is dispatched even inside the five-minute window.
     */
    fun refreshCurrentUser()
            = loop.dispatchEvent(
            Event.CurrentUserRefreshRequested(
                    DateTimeUtils.currentTimeMillis(),
                    true))

    /**
     * Returns at once and never waits for the refresh it asks for. That refresh loads only if the
     * window has passed or no user is held. The result may be null when neither the reference nor
     * the store has a user for the current id.
     */
    fun getCachedUser() : User? {
        loop.dispatchEvent(Event.CurrentUserRefreshRequested(DateTimeUtils.currentTimeMillis(), false))
        var user = currentUser.get()
        if(user == null) {
            user = Selectors.getUser(dataStore, preferences.currentUserId)
        }
        return user
    }

    /**
     * Empty when no user is held and preferences hold an empty id, as after logout.
     */
    fun getCachedUserId() : String
            = currentUser.get()?.id
            ?: preferences.currentUserId

    /**
     * Looks up every mine id in the store and drops ids with no stored user. With a communityId it
     * keeps only users whose communityId matches; null keeps all.
     */
    fun getMyUsers(communityId: String? = null) : List<User>  {
        return Selectors.getUsers(dataStore, preferences.mineIds.toList()).filterNotNull()
                .filter { user ->
                    communityId == null || user.communityId == communityId
                }
    }

    /**
     * The first match in mine-id order, or null when there is none.
     */
    fun getMyUser(communityId: String? = null) : User?
            = getMyUsers(communityId).firstOrNull()

    /**
     * Emits the stored copy first, if there is one, then the fetched user, then completes. Fetch
     * errors reach the caller, unlike loadUser. Disposing the result disposes the inner request
     * through setDisposable.
     */
    fun user(userId: String) : Observable<User?> =
            Observable.create<User?> { emitter ->
                //Get cached value
                val user = Selectors.getUser(dataStore, userId)
                if(user != null) {
                    emitter.onNext(user)
                }
                //Load new value
                val userObservable = usersApi.user(userId).defaultThreadComposition()
                emitter.setDisposable(userObservable.subscribe({ user ->
                    loop.dispatchEvent(Event.UserLoaded(user))
                    emitter.onNext(user)
                    emitter.onComplete()
                },{ error ->
                    emitter.onError(error)
                }))
            }

    /**
     * The dispatch happens only on subscribe, and the Completable finishes right after it, not
     * when the load ends.
     */
    fun refreshUser(userId: String) : Completable
            = Completable.fromAction {
                loop.dispatchEvent(
                        Event.UserRefreshRequested(
                                userId
                        ))
            }

    fun getFeaturedUsers() : Observable<List<User>?>
            = usersApi.usersFeatured()

    fun getVerifiedUsers(maxId: String?, minId: String?, count: Int) : Observable<List<User>?>
            = usersApi.usersVerified(maxId, minId, count)

    fun getTrendingUsers(maxId: String?, minId: String?, count: Int) : Observable<List<User>?>
            = usersApi.usersTrending(maxId, minId, count)

    fun getNewUsers(maxId: String?, minId: String?, count: Int) : Observable<List<User>?>
            = usersApi.usersNew(maxId, minId, count)

    fun getAllTimeUsers(maxId: String?, minId: String?, count: Int) : Observable<List<User>?>
            = usersApi.usersAllTime(maxId, minId, count)

    fun getPresence(userId: String) : Observable<Presence?>
            = usersApi.presence(userId)

    fun validateCustomFields() : Observable<Map<String, List<String>>?>
            = usersApi.validateCustomFields()

    fun report(user: User) : Completable
            = usersApi.report(user.id)

    /**
     * Uses the client token of the current community. Without one it fails at once with
     * IllegalStateException and sends no request.
     */
    fun resetPassword(email: String) : Observable<Success?> {
        val communityId = preferences.currentCommunityId
        val accessToken = preferences.getClientAccessToken(communityId)
        if(accessToken != null) {
            return resetPassword(accessToken, email)
        } else {
            return Observable.error<Success>(IllegalStateException("No AccessToken for communityId: $communityId"))
        }
    }

    fun resetPassword(authorization: AccessToken, email: String) : Observable<Success?>
            = usersApi.resetPassword(NetworkUtils.getBearerAuthString(authorization), email)

    fun exportData() : Observable<String?>
            = usersApi.exportData()

    fun deleteMe() : Observable<User?>
            = usersApi.deleteMe()

    /**
     * Each emitted subscription logs two analytics events, each subscribed to and not awaited. The
     * completion handler then asks the loop to reload this user, so the store picks up its new
     * state. An API error skips both the logging and the refresh.
     */
    fun notificationOptIn(user: User) : Completable =
            Completable.fromObservable(usersApi.notificationOptIn(user.id)
                .doOnNext { subscription ->
                    analyticsService.logEvent("user_subscription_created", hashMapOf<String, Any>(
                            "user_id" to user.id,
                            "verified" to user.isVerified
                    )).subscribe()
                    // The second event carries the subscription id, and its keys use colons
                    // instead of underscores.
                    analyticsService.logLanteniaEvent(subscription.id, "user_subscription_created", hashMapOf<String, Any>(
                        "user:id" to user.id,
                        "user:verified" to user.isVerified
                    )).subscribe()
                })
            .doOnComplete {
                loop.dispatchEvent(
                        Event.UserRefreshRequested(
                                user.id
                        )
                )
            }

    /**
     * Same flow as notificationOptIn, under the event name user_subscription_destroyed.
     */
    fun notificationOptOut(user: User) : Completable =
            Completable.fromObservable(usersApi.notificationOptOut(user.id)
                .doOnNext { subscription ->
                    analyticsService.logEvent("user_subscription_destroyed", hashMapOf<String, Any>(
                            "user_id" to user.id,
                            "verified" to user.isVerified
                    )).subscribe()
                    analyticsService.logLanteniaEvent(subscription.id, "user_subscription_destroyed", hashMapOf<String, Any>(
                        "user:id" to user.id,
                        "user:verified" to user.isVerified
                    )).subscribe()
                })
                .doOnComplete {
                    loop.dispatchEvent(
                            Event.UserRefreshRequested(
                                    user.id
                            )
                    )
                }

}
