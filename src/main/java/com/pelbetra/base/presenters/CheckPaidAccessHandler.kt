/*
 * Decides whether the streamer may go live in the community by mapping a CheckPaidAccess effect to
 * one event. Access is refused only when the paid post creation flag is on, the community has paid
 * live stream creation, and canAccess denies "create" on the community's LiveStream HRN. In every
 * other case AccessGranted is emitted.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.models.Community
import com.pelbetra.base.utils.HRN
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource

internal class CheckPaidAccessHandler(private val presenter: LiveStreamerPresenter, private val community: Community) :
    Function1<LiveStreamerPresenter.Effect.CheckPaidAccess, ObservableSource<out LiveStreamerPresenter.Event>> {
    override fun invoke(effect: LiveStreamerPresenter.Effect.CheckPaidAccess): ObservableSource<out LiveStreamerPresenter.Event> {
        return Observable.create { subscriber: ObservableEmitter<LiveStreamerPresenter.Event> ->
            if (presenter.roxService.flags.paidPostCreation.isEnabled &&
                community.hasPaidLiveStreamCreation() &&
                !presenter.canAccess("create", HRN(community.id, "LiveStream"), null)
            ) {
                // On a recheck a refusal closes the stream, while on the first check it shows the
                // paywall.
                if (effect.recheck) {
                    subscriber.onNext(LiveStreamerPresenter.Event.StreamClosed)
                } else {
                    subscriber.onNext(LiveStreamerPresenter.Event.ShowPaywall)
                }
            } else {
                subscriber.onNext(LiveStreamerPresenter.Event.AccessGranted)
            }
        }
    }
}
