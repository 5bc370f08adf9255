/*
 * Declares what the delete-account presenter exposes to the Mobius loop: a replaceable event
 * relay, the effect router, and init and update functions. All of them are typed with
 * SettingsDeleteAccountPresenter's nested Event, Model and Effect classes.
 */
package com.pelbetra.base.presenters.settings

import com.jakewharton.rxrelay2.PublishRelay
import com.pelbetra.base.activities.settings.SettingsDeleteAccountViewContract
import com.pelbetra.base.presenters.LanteniaPresenter
import com.spotify.mobius.Init
import com.spotify.mobius.Update
import io.reactivex.ObservableTransformer

interface SettingsDeleteAccountPresenterContract : LanteniaPresenter<SettingsDeleteAccountViewContract> {
    /**
     * The implementation also accepts DeleteAccountFailed on this relay itself, so it carries
     * events from the presenter as well as from outside.
     */
    var eventSource: PublishRelay<SettingsDeleteAccountPresenter.Event>

    fun router(): ObservableTransformer<SettingsDeleteAccountPresenter.Effect, SettingsDeleteAccountPresenter.Event>
    fun init(): Init<SettingsDeleteAccountPresenter.Model, SettingsDeleteAccountPresenter.Effect>
    fun update(): Update<SettingsDeleteAccountPresenter.Model, SettingsDeleteAccountPresenter.Event, SettingsDeleteAccountPresenter.Effect>
}
