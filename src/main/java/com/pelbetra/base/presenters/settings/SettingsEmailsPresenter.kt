/*
 * Drives an email-notification settings screen as a Mobius loop. update() turns each event into a
 * new Model plus effects, and router() sends each UpdateUser effect to updateUser(). A toggle
 * request marks the model as processing and sends the flipped value of one setting key to the
 * users service. The reply comes back as a finished or failed event, and either one clears the
 * processing flag. Events enter through eventSource.
 */
package com.pelbetra.base.presenters.settings

import com.jakewharton.rxrelay2.PublishRelay
import com.pelbetra.base.R
import com.pelbetra.base.activities.settings.SettingsEmailsViewContract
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
import io.reactivex.ObservableTransformer
import javax.inject.Inject

class SettingsEmailsPresenter @Inject constructor(val usersService: UsersService) :

    BasePresenter<SettingsEmailsViewContract>(), SettingsEmailsPresenterContract {

    sealed class Event {
        data class NotificationUpdateRequested(val key: String): Event()
        data class NotificationUpdateFinished(val user: User): Event()
        object NotificationUpdateFailed: Event()
    }

    sealed class Effect {
        data class UpdateUser(val user: User, val key: String): Effect()
    }

    data class Model(
        var user: User,
        var isProcessing: Boolean = false
    )

    /**
     * PublishRelay never terminates and does not replay past values, so events accepted before
     * anything subscribes are lost.
     */
    override var eventSource: PublishRelay<Event> = PublishRelay.create()

    override fun onViewAttached(v: SettingsEmailsViewContract) {
        super.onViewAttached(v)
    }

    override fun router(): ObservableTransformer<Effect, Event> {
        return RxMobius.subtypeEffectHandler<Effect, Event>()
            .addTransformer(Effect.UpdateUser::class.java, updateUser())
            .build()
    }

    fun updateUser(): ObservableTransformer<Effect.UpdateUser, Event> {
        // flatMap runs the requests for separate effects at the same time, so their result events
        // may arrive in any order. Each effect emits exactly one event and then completes.
        return ObservableTransformer { effects ->
            effects.flatMap { effect ->
                Observable.create<Event> { emitter ->
                    val value = getSettingsValue(effect.user, effect.key)
                    // The flag is sent as a string. For example, key "digest" currently true is
                    // sent as settings → digest → "false".
                    val payload = mapOf("settings" to mapOf(effect.key to value.toString()))
                    usersService
                        .updateCurrentUser(payload)
                        .defaultThreadComposition()
                        .subscribe({user ->
                            User.stream.accept(user)
                            emitter.onNext(Event.NotificationUpdateFinished(user))
                            emitter.onComplete()
                        }, {_ ->
                            view.showToast(R.string.activity_settings_notifications_update_failed)
                            emitter.onNext(Event.NotificationUpdateFailed)
                            emitter.onComplete()
                        })
                }
            }
        }
    }

    // Returns the toggled value of the setting; an unset setting turns on.
    internal fun getSettingsValue(user: User, key: String) : Boolean {
        val value : Boolean? = user.settings[key]
        return value == null || !value
    }

    override fun init(): Init<Model, Effect> {
        // Starts from the model it is given, with no effects.
        return Init<Model, Effect> { model ->
            First.first(model, setOf())
        }
    }

    override fun update(): Update<Model, Event, Effect> {

        return Update<Model, Event, Effect> { model, event ->
            val newModel = model.copy()

            when (event) {
                is Event.NotificationUpdateRequested -> {
                    newModel.isProcessing = true
                    // The effect carries the model's current user. A second request sent before
                    // the first finishes therefore computes the same toggled value.
                    Next.next(newModel, setOf(Effect.UpdateUser(newModel.user, event.key)))
                }
                is Event.NotificationUpdateFinished -> {
                    // Storing the server's user makes the next toggle flip the saved value.
                    newModel.user = event.user
                    newModel.isProcessing = false
                    Next.next(newModel)
                }
                is Event.NotificationUpdateFailed -> {
                    // On failure the user is kept, so the setting stays at its old value.
                    newModel.isProcessing = false
                    Next.next(newModel)
                }
                else -> Next.noChange()
            }
        }
    }
}
