/*
 * Creates the live post on the backend from the title, body, group id and chat flag in a
 * CreateStream effect. The request runs on the io scheduler, its result is delivered on the main
 * thread, and the presenter tracks the subscription. It emits exactly one event, PostLoaded or
 * PostLoadErrored, and then completes.
 */
package com.pelbetra.base.presenters

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class CreateStreamHandler(private val presenter: LiveStreamerPresenter) :
    Function1<LiveStreamerPresenter.Effect.CreateStream, ObservableSource<out LiveStreamerPresenter.Event>> {
    override fun invoke(effect: LiveStreamerPresenter.Effect.CreateStream): ObservableSource<out LiveStreamerPresenter.Event> {
        return Observable.create { subscriber: ObservableEmitter<LiveStreamerPresenter.Event> ->
            presenter.addDisposable(
                presenter.postsService.createLivePost(
                    effect.title,
                    effect.body,
                    effect.groupId,
                    effect.hasChat
                )
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            subscriber.onNext(LiveStreamerPresenter.Event.PostLoaded(it))
                            subscriber.onComplete()
                        }
                    ) {
                        // The error's localized message is passed through unchanged and may be
                        // null.
                        subscriber.onNext(LiveStreamerPresenter.Event.PostLoadErrored(it.localizedMessage))
                        subscriber.onComplete()
                    }
            )
        }
    }
}
