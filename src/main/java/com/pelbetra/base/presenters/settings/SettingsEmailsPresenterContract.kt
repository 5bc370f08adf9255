/*
 * Declares the presenter side of the Mobius loop behind the email settings screen, with Model,
 * Event and Effect taken from SettingsEmailsPresenter.
 */
package com.pelbetra.base.presenters.settings

import com.jakewharton.rxrelay2.PublishRelay
import com.pelbetra.base.activities.settings.SettingsEmailsViewContract
import com.pelbetra.base.presenters.LanteniaPresenter
import com.pelbetra.base.presenters.settings.SettingsEmailsPresenter.Effect
import com.pelbetra.base.presenters.settings.SettingsEmailsPresenter.Event
import com.pelbetra.base.presenters.settings.SettingsEmailsPresenter.Model
import com.spotify.mobius.Init
import com.spotify.mobius.Update
import io.reactivex.ObservableTransformer

/**
 * The view feeds events through eventSource. init, update and router supply the Mobius loop's
 * starting step, state transitions and effect handling.
 */
interface SettingsEmailsPresenterContract : LanteniaPresenter<SettingsEmailsViewContract> {
    /**
     * Mutable so the presenter can be given the relay the view publishes to. A PublishRelay passes
     * on only the events sent after a subscriber attaches.
     */
    var eventSource: PublishRelay<Event>
    fun init(): Init<Model, Effect>
    fun update(): Update<Model, Event, Effect>
    fun router(): ObservableTransformer<Effect, Event>
}
