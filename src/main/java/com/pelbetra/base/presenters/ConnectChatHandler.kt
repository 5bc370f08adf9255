/*
 * Connects the live stream's chat for a post by fetching the post's chat and then listening to
 * chat and reaction changes. The subscription is registered with the presenter's disposables, and
 * results are handled on the Android main thread, where the view is touched. The Observable emits
 * no events and completes after either success or failure.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.R
import com.pelbetra.base.models.Chat
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers

internal class ConnectChatHandler(private val presenter: LiveStreamerPresenter) :
    Function1<LiveStreamerPresenter.Effect.ConnectChat, ObservableSource<out LiveStreamerPresenter.Event>> {
    override fun invoke(effect: LiveStreamerPresenter.Effect.ConnectChat): ObservableSource<out LiveStreamerPresenter.Event> {
        return Observable.create { subscriber: ObservableEmitter<LiveStreamerPresenter.Event> ->
            presenter.addDisposable(
                presenter
                    .postsService
                    .postChat(effect.post.id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ chat: Chat ->
                        presenter.chatService.listenToChanges(chat, false)
                        presenter.reactionService.listenToChanges(effect.post)
                        subscriber.onComplete()
                    }) {
                        // When the chat cannot be loaded, a toast is shown and the streamer view
                        // is closed rather than streaming without chat.
                        presenter
                            .view
                            .showToast(R.string.activity_live_streamer_could_not_load_chat)
                        presenter
                            .view
                            .closeView()
                        subscriber.onComplete()
                    })
        }
    }
}
