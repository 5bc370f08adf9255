/*
 * Runs the notification settings screen as a Mobius loop. A NotificationUpdateRequested event
 * marks the model as processing and emits an UpdateUser effect. The router passes that effect to
 * updateUser, which flips the stored boolean setting, saves it through the users service, and
 * answers with a finished or failed event. On either answer update clears the processing flag, and
 * on success it also keeps the returned user.
 */
package com.pelbetra.base.presenters.settings

import com.jakewharton.rxrelay2.PublishRelay
import com.pelbetra.base.R
import com.pelbetra.base.activities.settings.SettingsNotificationsViewContract
import com.pelbetra.base.models.User
import com.pelbetra.base.presenters.BasePresenter
import com.pelbetra.base.rx.defaultThreadComposition
import com.pelbetra.base.services.UsersService
import com.spotify.mobius.First
import com.spotify.mobius.Init
import com.spotify.mobius.Next
import com.spotify.mobius.Update
import com.spotify.mobius.rx2.RxMobius
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableTransformer
import javax.inject.Inject

class SettingsNotificationsPresenter @Inject constructor(
        val usersService: UsersService
) : BasePresenter<SettingsNotificationsViewContract>(),
        SettingsNotificationsPresenterContract{

    /**
     * Relay that carries events into the loop. A PublishRelay only hands values to subscribers
     * that already exist when accept is called, so earlier events are lost.
     */
    override var eventSource: PublishRelay<Event> = PublishRelay.create<Event>()

    override fun onViewAttached(v: SettingsNotificationsViewContract){
        super.onViewAttached(v)
    }

    override fun router(): ObservableTransformer<Effect, Event> {
        // Sends each effect to a handler by its class. UpdateUser is the only effect type
        // registered here.
        return RxMobius.subtypeEffectHandler<Effect, Event>()
                .addTransformer(Effect.UpdateUser::class.java, updateUser())
                .build()
    }

    fun updateUser(): ObservableTransformer<Effect.UpdateUser, Event> {
        return ObservableTransformer {  inbound ->
            inbound.flatMap { effect ->
                Observable.create { emitter: ObservableEmitter<Event> ->

                    val value = getSettingsValue(effect.user, effect.key)
                    // Wraps the new value as a string under the given key, so an off setting
                    // becomes a "settings" map holding key to "true".
                    val settings = mapOf("settings" to mapOf(effect.key to value.toString()))


                    // On success, the updated user is published on User.stream before the loop is
                    // told, so other listeners see the new settings.
                    usersService.updateCurrentUser(settings)
                            .defaultThreadComposition()
                            .subscribe({ user ->
                                User.stream.accept(user)

                                emitter.onNext(Event.NotificationUpdateFinished(user))
                                // Each effect emits exactly one event and then completes, so the
                                // inner observable ends and flatMap releases it.
                                emitter.onComplete()
                            }, { error: Throwable ->
                                view.showToast(R.string.activity_settings_notifications_update_failed)
                                // The failure becomes an event instead of an error, which keeps
                                // the effect stream alive and lets update clear isProcessing.
                                emitter.onNext(Event.NotificationUpdateFailed)

                                emitter.onComplete()
                            })
                }
            }
        }
    }

    // Returns the toggled value of the setting; a missing setting counts as off
    private fun getSettingsValue(user: User, key: String): Boolean {
        val previousValue = user.settings[key] as? Boolean
        // Elvis binds tighter than ==, so this reads (previousValue ?: false) == false. A stored
        // true gives false, while a stored false, a missing key or a non-Boolean value gives true.
        return previousValue ?: false == false
    }

    override fun init(): Init<Model, Effect> {
        // The loop starts with the model it is given and no effects, so nothing is sent until an
        // event arrives.
        return Init {  model ->
            First.first(model, emptySet<Effect>())
        }
    }

    override fun update(): Update<Model, Event, Effect> {
        return Update { model: Model, event: Event ->
            val newModel = model.copy()
            when(event) {
                is Event.NotificationUpdateRequested -> {
                    newModel.isProcessing = true

                    // The toggle is worked out from the user held in the model, so it is based on
                    // the last user the loop stored.
                    val effect = Effect.UpdateUser(newModel.user, event.key)


                    Next.next(newModel, setOf<Effect>(effect))
                }

                is Event.NotificationUpdateFinished -> {
                    newModel.user = event.user
                    newModel.isProcessing = false

                    Next.next<Model, Effect>(newModel)
                }

                is Event.NotificationUpdateFailed -> {
                    newModel.isProcessing = false

                    Next.next<Model, Effect>(newModel)
                }

                else -> Next.noChange<Model, Effect>()
            }
        }
    }

    /**
     * Side effects the loop asks the router to perform.
     */
    sealed class Effect {
        data class UpdateUser(val user: User, val key: String): Effect()
    }

    /**
     * Inputs to update: one user request and the two outcomes from updateUser.
     */
    sealed class Event {
        data class NotificationUpdateRequested(val key: String): Event()
        data class NotificationUpdateFinished(val user: User): Event()
        object NotificationUpdateFailed: Event()
    }

    /**
     * Screen state: the user whose settings are shown, and whether an update is still running.
     */
    data class Model(
        var user: User,
        var isProcessing: Boolean = false
    )
}
