/*
 * Sets out what the notification settings presenter must offer on top of LanteniaPresenter: an
 * event relay and the init, update and effect-router parts a Mobius loop needs, typed over the
 * presenter's own Model, Event and Effect classes.
 */
package com.pelbetra.base.presenters.settings

import com.jakewharton.rxrelay2.PublishRelay
import com.pelbetra.base.activities.settings.SettingsNotificationsViewContract
import com.pelbetra.base.presenters.LanteniaPresenter
import com.pelbetra.base.presenters.settings.SettingsNotificationsPresenter.Effect
import com.pelbetra.base.presenters.settings.SettingsNotificationsPresenter.Event
import com.pelbetra.base.presenters.settings.SettingsNotificationsPresenter.Model
import com.spotify.mobius.Init
import com.spotify.mobius.Update
import io.reactivex.ObservableTransformer

interface SettingsNotificationsPresenterContract: LanteniaPresenter<SettingsNotificationsViewContract> {
    /**
     * Events accepted here are the ones the loop handles.
     */
    var eventSource: PublishRelay<Event>
    fun init(): Init<Model, Effect>
    fun update(): Update<Model, Event, Effect>
    /**
     * Turns effects into events. It must handle every Effect subtype that update emits.
     */
    fun router(): ObservableTransformer<Effect, Event>
}
