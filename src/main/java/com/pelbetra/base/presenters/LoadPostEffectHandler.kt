/*
 * Handles a LoadPost effect by fetching the post with that id on the IO scheduler and delivering
 * the outcome on the Android main thread, where the success and error handlers turn it into events
 * on the emitter.
 */
package com.pelbetra.base.presenters

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class LoadPostEffectHandler(
    private val presenter: LiveStreamerPresenter
) : (LiveStreamerPresenter.Effect.LoadPost) -> ObservableSource<out LiveStreamerPresenter.Event> {
    override fun invoke(effect: LiveStreamerPresenter.Effect.LoadPost) =
        Observable.create<LiveStreamerPresenter.Event> { subscriber ->
            presenter.addDisposable(
                presenter.postsService.post(effect.postId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LoadPostSuccessHandler(subscriber), LoadPostErrorHandler(subscriber))
            )
        }

}
