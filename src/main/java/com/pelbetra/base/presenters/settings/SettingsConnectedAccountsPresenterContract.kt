/*
 * Declares what the connected-accounts presenter exposes to the Mobius loop: a replaceable event
 * relay, the effect router, and init and update functions. All of them are typed with
 * SettingsConnectedAccountsPresenter's nested Event, Model and Effect classes.
 */
package com.pelbetra.base.presenters.settings

import com.jakewharton.rxrelay2.PublishRelay
import com.pelbetra.base.activities.settings.SettingsConnectedAccountsViewContract
import com.pelbetra.base.presenters.LanteniaPresenter
import com.spotify.mobius.Init
import com.spotify.mobius.Update
import io.reactivex.ObservableTransformer

interface SettingsConnectedAccountsPresenterContract : LanteniaPresenter<SettingsConnectedAccountsViewContract> {
    var eventSource: PublishRelay<SettingsConnectedAccountsPresenter.Event>

    /**
     * The router turns each Effect emitted by update into zero or more Events that flow back into
     * the loop.
     */
    fun router(): ObservableTransformer<SettingsConnectedAccountsPresenter.Effect, SettingsConnectedAccountsPresenter.Event>
    fun init(): Init<SettingsConnectedAccountsPresenter.Model, SettingsConnectedAccountsPresenter.Effect>
    fun update(): Update<SettingsConnectedAccountsPresenter.Model, SettingsConnectedAccountsPresenter.Event, SettingsConnectedAccountsPresenter.Effect>
}
