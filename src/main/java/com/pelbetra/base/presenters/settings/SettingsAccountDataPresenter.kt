/*
 * Drives the account-data settings screen as a Mobius loop that keeps no state. A
 * DataDownloadRequested event makes update emit a RequestDataDownload effect. The router hands
 * that effect to requestDataDownload, which calls usersService.exportData and shows a success or
 * error toast on the attached view. Nothing from the export is fed back into the loop as an event.
 */
package com.pelbetra.base.presenters.settings

import com.jakewharton.rxrelay2.PublishRelay
import com.pelbetra.base.R
import com.pelbetra.base.activities.settings.SettingsAccountDataViewContract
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

class SettingsAccountDataPresenter @Inject constructor(
    val usersService: UsersService
) : BasePresenter<SettingsAccountDataViewContract>(),
    SettingsAccountDataPresenterContract {

    /**
     * PublishRelay passes on only values accepted after a subscriber has joined, and it never ends
     * with an error.
     */
    override var eventSource = PublishRelay.create<Event>()

    override fun onViewAttached(v: SettingsAccountDataViewContract) {
        super.onViewAttached(v)
    }

    // Controls side-effects triggering and events caught by the update
    override fun router() = RxMobius.subtypeEffectHandler<Effect, Event>()
        .addConsumer(Effect.RequestDataDownload::class.java, requestDataDownload())
        .build()

    /**
     * Each RequestDataDownload effect starts a new exportData subscription, and its result reaches
     * the user only as a toast. Both callbacks read view when the result arrives, so the toast
     * goes to whichever view is attached at that moment.
     */
    fun requestDataDownload() = Consumer<Effect.RequestDataDownload> {
        usersService.exportData()
            .defaultThreadComposition()
            .subscribe({
                view.showToast(R.string.activity_settings_account_data_download_success)
            }, {
                view.showToast(R.string.activity_settings_account_data_download_error)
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
        // Model is a singleton object, so there is no state to change. DataDownloadRequested only
        // dispatches RequestDataDownload, and any other event returns noChange.
        return Update { model, event ->
            when (event) {
                is Event.DataDownloadRequested -> Next.dispatch(setOf(Effect.RequestDataDownload))
                else -> Next.noChange<Model, Effect>()
            }
        }
    }

    // Events
    sealed class Event {
        object DataDownloadRequested : Event()
    }

    // Model
    object Model

    // Effects
    sealed class Effect {
        object RequestDataDownload : Effect()
    }
}
