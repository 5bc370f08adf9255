/*
 * Runs the delete-account settings screen as a Mobius loop around a two-flag model. A toggle event
 * flips the confirmation flag. A delete request counts only once deletion is confirmed: it sets
 * isProcessing and emits DeleteAccount, which the router hands to deleteAccount. That consumer
 * calls usersService.deleteMe. Success calls view.onUnauthorized, while failure shows an error
 * toast and pushes DeleteAccountFailed back through eventSource so that update clears
 * isProcessing.
 */
package com.pelbetra.base.presenters.settings

import com.jakewharton.rxrelay2.PublishRelay
import com.pelbetra.base.R
import com.pelbetra.base.activities.settings.SettingsDeleteAccountViewContract
import com.pelbetra.base.presenters.BasePresenter
import com.pelbetra.base.rx.defaultThreadComposition
import com.pelbetra.base.services.UsersService
import com.spotify.mobius.First
import com.spotify.mobius.Init
import com.spotify.mobius.Next
import com.spotify.mobius.Update
import com.spotify.mobius.rx2.RxMobius
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Consumer
import javax.inject.Inject

class SettingsDeleteAccountPresenter @Inject constructor(
    val usersService: UsersService
) : BasePresenter<SettingsDeleteAccountViewContract>(),
    SettingsDeleteAccountPresenterContract {

    override var eventSource = PublishRelay.create<Event>()

    override fun onViewAttached(v: SettingsDeleteAccountViewContract) {
        super.onViewAttached(v)
    }

    // Controls side-effects triggering and events caught by the update
    override fun router() = RxMobius.subtypeEffectHandler<Effect, Event>()
        .addConsumer(Effect.DeleteAccount::class.java, deleteAccount())
        .build()

    fun deleteAccount() = Consumer<Effect.DeleteAccount> {
        usersService.deleteMe()
            .defaultThreadComposition()
            .subscribe({
                view.onUnauthorized()
            }, { _ ->
                view.showToast(R.string.activity_settings_delete_account_error)
                // Sending the failure back as an event keeps every model change inside update
                // instead of editing state from this callback.
                eventSource.accept(Event.DeleteAccountFailed)
            })
    }

    // Starts from the given model without effects
    override fun init(): Init<Model, Effect> {
        return Init {
            First.first(it, emptySet())
        }
    }

    // Controls events against the model and returns an effect if needed
    override fun update(): Update<Model, Event, Effect> {
        return Update { model, event ->
            var n: Next<Model, Effect> = Next.noChange<Model, Effect>()
            // Model is a data class with var fields. Each branch edits this copy, so the model
            // passed in stays unchanged and can be compared with the next one.
            var m = model.copy()

            when (event) {
                is Event.ToggleChangeRequested -> {
                    // Each toggle emits a new model with no effects. For example, two toggles from
                    // false end at false again.
                    m.isDeletionConfirmed = !m.isDeletionConfirmed
                    n = Next.next(m)
                }
                is Event.DeleteAccountRequested -> {
                    // Unconfirmed requests are dropped. From Model(false, false),
                    // DeleteAccountRequested gives noChange and no effect, so deleteMe is never
                    // called.
                    if (!m.isDeletionConfirmed) {
                        n = Next.noChange()
                    } else {
                        // isProcessing stays true until a DeleteAccountFailed event arrives. The
                        // success path in deleteAccount never resets it.
                        m.isProcessing = true
                        n = Next.next(m, setOf(Effect.DeleteAccount))
                    }
                }
                is Event.DeleteAccountFailed -> {
                    m.isProcessing = false
                    n = Next.next(m)
                }
            }

            // n starts as noChange, so an event that matches no branch leaves the model and
            // effects untouched.
            n
        }
    }

    // Events
    sealed class Event {
        object ToggleChangeRequested : Event()
        object DeleteAccountRequested : Event()
        object DeleteAccountFailed : Event()
    }

    // Model
    data class Model(
        var isProcessing: Boolean = false,
        var isDeletionConfirmed: Boolean = false)

    // Effects
    sealed class Effect {
        object DeleteAccount : Effect()
    }
}
