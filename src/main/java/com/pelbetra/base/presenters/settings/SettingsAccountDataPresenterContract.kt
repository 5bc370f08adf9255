/*
 * Declares what the account-data presenter exposes to the Mobius loop: a replaceable event relay,
 * the effect router, and init and update functions. All of them are typed with
 * SettingsAccountDataPresenter's nested Event, Model and Effect classes.
 */
package com.pelbetra.base.presenters.settings

import com.jakewharton.rxrelay2.PublishRelay
import com.pelbetra.base.activities.settings.SettingsAccountDataViewContract
import com.pelbetra.base.presenters.LanteniaPresenter
import com.spotify.mobius.Init
import com.spotify.mobius.Update
import io.reactivex.ObservableTransformer

interface SettingsAccountDataPresenterContract : LanteniaPresenter<SettingsAccountDataViewContract> {
    /**
     * Declared var, so an implementer's relay can be swapped for another PublishRelay of the same
     * event type.
     */
    var eventSource: PublishRelay<SettingsAccountDataPresenter.Event>

    fun router(): ObservableTransformer<SettingsAccountDataPresenter.Effect, SettingsAccountDataPresenter.Event>
    fun init(): Init<SettingsAccountDataPresenter.Model, SettingsAccountDataPresenter.Effect>
    fun update(): Update<SettingsAccountDataPresenter.Model, SettingsAccountDataPresenter.Event, SettingsAccountDataPresenter.Effect>
}
