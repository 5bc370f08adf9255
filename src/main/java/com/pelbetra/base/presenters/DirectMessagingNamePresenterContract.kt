/*
 * Sets out what a direct messaging name presenter must give a Mobius loop. It names the relay that
 * events are pushed into, the initial step for a set of user ids, the effect router and the update
 * function. All of these use the presenter's Model, Event and Effect types.
 */
package com.pelbetra.base.presenters

import com.jakewharton.rxrelay2.PublishRelay
import com.pelbetra.base.activities.DirectMessagingNameViewContract
import com.spotify.mobius.Init
import com.spotify.mobius.Update
import io.reactivex.ObservableTransformer

interface DirectMessagingNamePresenterContract : LanteniaPresenter<DirectMessagingNameViewContract> {
    var eventSource: PublishRelay<DirectMessagingNamePresenter.Event>
    
    fun init(userIds:List<String>): Init<DirectMessagingNamePresenter.Model, DirectMessagingNamePresenter.Effect>
    fun router(): ObservableTransformer<DirectMessagingNamePresenter.Effect, DirectMessagingNamePresenter.Event>
    fun update(): Update<DirectMessagingNamePresenter.Model, DirectMessagingNamePresenter.Event, DirectMessagingNamePresenter.Effect>
}
