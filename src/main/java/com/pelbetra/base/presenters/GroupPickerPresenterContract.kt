/*
 * Declares the pieces a view needs to run the group picker as a Mobius loop: an event relay plus
 * the init, update and effect-router functions. All of them are typed with GroupPickerPresenter's
 * nested Model, Event and Effect classes.
 */
package com.pelbetra.base.presenters

import com.jakewharton.rxrelay2.PublishRelay
import com.pelbetra.base.activities.GroupPickerViewContract
import com.spotify.mobius.Init
import com.spotify.mobius.Update

import io.reactivex.ObservableTransformer

interface GroupPickerPresenterContract : LanteniaPresenter<GroupPickerViewContract> {
    var eventSource: PublishRelay<GroupPickerPresenter.Event>
    fun init(userId: String, groupId: String?): Init<GroupPickerPresenter.Model, GroupPickerPresenter.Effect>
    fun update(): Update<GroupPickerPresenter.Model, GroupPickerPresenter.Event, GroupPickerPresenter.Effect>
    fun router(): ObservableTransformer<GroupPickerPresenter.Effect, GroupPickerPresenter.Event>
}
