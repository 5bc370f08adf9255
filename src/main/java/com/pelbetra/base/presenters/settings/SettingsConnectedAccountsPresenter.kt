/*
 * Runs the connected-accounts settings screen as a Mobius loop. View events arrive on eventSource,
 * update turns each one into a copied Model plus effects, and router passes each effect to a
 * transformer. That transformer calls ProviderAccountsService and then reloads the current user.
 * Every effect ends in exactly one ProviderAccountUpdateFinished or ProviderAccountUpdateFailed
 * event, and update uses it to clear isProcessing. Effect results call the attached view through
 * view!!, so a view must be attached when they arrive.
 */
package com.pelbetra.base.presenters.settings

import com.jakewharton.rxrelay2.PublishRelay
import com.pelbetra.base.R
import com.pelbetra.base.activities.settings.SettingsConnectedAccountsViewContract
import com.pelbetra.base.models.User
import com.pelbetra.base.presenters.BasePresenter
import com.pelbetra.base.rx.defaultThreadComposition
import com.pelbetra.base.services.ProviderAccountsService
import com.pelbetra.base.services.UsersService
import com.spotify.mobius.First
import com.spotify.mobius.Init
import com.spotify.mobius.Next
import com.spotify.mobius.Update
import com.spotify.mobius.rx2.RxMobius
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import javax.inject.Inject

class SettingsConnectedAccountsPresenter @Inject constructor
    (
    val usersService: UsersService,
    val providerAccountsService: ProviderAccountsService
) : BasePresenter<SettingsConnectedAccountsViewContract>(), SettingsConnectedAccountsPresenterContract {



    // The fields are var, but update mutates only a copy, so the model passed into update is never
    // changed in place.
    data class Model(
        var user: User,
        var isProcessing: Boolean = false
    )

    sealed class Event {
        data class ProviderAccountCreateRequested(
            val provider: String,
            val userId: String,
            val authToken: String,
            val secret: String
        ) : Event()

        data class ProviderAccountDeleteRequested(
            val provider: String
        ) : Event()

        data class ProviderAccountUpdateFinished(
            val user: User
        ) : Event()

        object ProviderAccountUpdateFailed : Event()
    }

    sealed class Effect {
        data class CreateProviderAccount(
            val provider: String,
            val userId: String,
            val authToken: String,
            val secret: String
        ) : Effect()

        data class DeleteProviderAccount(
            val provider: String
        ) : Effect()
    }

    override var eventSource: PublishRelay<Event> = PublishRelay.create<Event>()

    override fun onViewAttached(v: SettingsConnectedAccountsViewContract) {
        super.onViewAttached(v)
    }

    // Routes each effect by its exact subclass; a new Effect subtype needs its own addTransformer
    // entry here.
    override fun router() = RxMobius
        .subtypeEffectHandler<Effect, Event>()
        .addTransformer(Effect.CreateProviderAccount::class.java, createProviderAccount())
        .addTransformer(Effect.DeleteProviderAccount::class.java, deleteProviderAccount())
        .build()

    // After the account is created, the current user is fetched again so the model receives the
    // user's updated accounts. Because flatMap is used, overlapping requests run side by side
    // rather than being cancelled or queued.
    fun createProviderAccount() = ObservableTransformer<Effect.CreateProviderAccount, Event> { effect ->
        effect.flatMap { e ->
            Observable.create<Event> { emitter ->
                providerAccountsService.create(e.provider, e.userId, e.authToken, e.secret)
                    .flatMap { usersService.getCurrentUser() }
                    .defaultThreadComposition()
                    .subscribe({
                        view!!.saved()

                        emitter.onNext(Event.ProviderAccountUpdateFinished(it))
                        emitter.onComplete()
                    }, {
                        emitter.onNext(Event.ProviderAccountUpdateFailed)
                        emitter.onComplete()
                    })
            }
        }
    }

    fun deleteProviderAccount() = ObservableTransformer<Effect.DeleteProviderAccount, Event> { effect ->
        effect.flatMap { e ->
            Observable.create<Event> { emitter ->
                val user = usersService.getCachedUser()
                // Deleting needs the stored account id for the provider, not the provider name, so
                // it is read from the cached user. If there is no cached user or no account for
                // that provider, the id is null.
                val id = user?.provider(e.provider)?.id

                // Failing here, without calling the service, still sends the failure event, so
                // isProcessing is reset. After this check, id is known to be non-null for delete.
                if (id.isNullOrEmpty()) {
                    emitter.onNext(Event.ProviderAccountUpdateFailed)
                    emitter.onComplete()
                    return@create
                }

                providerAccountsService.delete(id)
                    .flatMap { usersService.getCurrentUser() }
                    .defaultThreadComposition()
                    .subscribe({
                        view!!.saved()

                        emitter.onNext(Event.ProviderAccountUpdateFinished(it))
                        emitter.onComplete()
                    }, {
                        // On failure, delete shows an error toast, while create only sends the
                        // failure event.
                        view!!.showToast(R.string.activity_settings_connected_accounts_error)

                        emitter.onNext(Event.ProviderAccountUpdateFailed)
                        emitter.onComplete()
                    })
            }
        }
    }

    override fun init() = Init<Model, Effect> {
        // Starts from the supplied model with no effects, so nothing is loaded at start.
        First.first(it, setOf())
    }

    override fun update() = Update<Model, Event, Effect> { model, event ->
        val newModel = model.copy()

        when (event) {
            is Event.ProviderAccountCreateRequested -> {
                // For example, a create request for provider p sets isProcessing to true and emits
                // CreateProviderAccount(p, userId, authToken, secret). The matching Finished or
                // Failed event sets it back to false.
                newModel.isProcessing = true

                Next.next(
                    newModel,
                    setOf(
                        Effect.CreateProviderAccount(
                            event.provider,
                            event.userId,
                            event.authToken,
                            event.secret
                        )
                    )
                )
            }
            is Event.ProviderAccountDeleteRequested -> {
                newModel.isProcessing = true

                Next.next(newModel, setOf(Effect.DeleteProviderAccount(event.provider)))
            }
            is Event.ProviderAccountUpdateFinished -> {
                newModel.isProcessing = false
                // Only a successful result replaces the user; on failure the previous user stays
                // in the model.
                newModel.user = event.user

                Next.next(newModel, setOf())
            }
            is Event.ProviderAccountUpdateFailed -> {
                newModel.isProcessing = false


                Next.next(newModel, setOf())
            }
            else -> Next.noChange()
        }
    }
}
