/*
 * Declares what a host needs to run this Mobius loop: the relay that carries events in, the effect
 * router, the initial step and the update function. SettingsEditEmailPresenter provides the
 * implementation.
 */
package com.pelbetra.base.presenters.settings

import com.jakewharton.rxrelay2.PublishRelay
import com.pelbetra.base.activities.settings.SettingsEditEmailViewContract
import com.pelbetra.base.presenters.LanteniaPresenter
import com.spotify.mobius.Init
import com.spotify.mobius.Update
import io.reactivex.ObservableTransformer

interface SettingsEditEmailPresenterContract : LanteniaPresenter<SettingsEditEmailViewContract> {
  var eventSource: PublishRelay<SettingsEditEmailPresenter.Event>

  /**
   * Turns effects into events that go back into the loop.
   */
  fun router(): ObservableTransformer<SettingsEditEmailPresenter.Effect, SettingsEditEmailPresenter.Event>

  // region Mobius

  fun init(): Init<SettingsEditEmailPresenter.Model, SettingsEditEmailPresenter.Effect>

  fun update(): Update<SettingsEditEmailPresenter.Model, SettingsEditEmailPresenter.Event, SettingsEditEmailPresenter.Effect>

// endregion Mobius

}
