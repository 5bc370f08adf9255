/*
 * Maps a CreateIntroduction effect to an Observable that, once subscribed, calls the chats API to
 * send an introduction for the effect's chat. Results arrive on the Android main thread, and both
 * success and failure only complete the stream, so it emits no event.
 */
package com.pelbetra.base.services

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

internal class CreateIntroductionEffectHandler(private val service: LiveChatService)
    : (LiveChatService.Effect.CreateIntroduction) -> Observable<LiveChatService.Event> {

    override fun invoke(effect: LiveChatService.Effect.CreateIntroduction)
            : Observable<LiveChatService.Event> {
        return Observable.create { subscriber ->
            service.chatsApi.sendIntroduction(effect.chat.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(IntroductionSentHandler(subscriber),
                    IntroductionErrorHandler(subscriber))
        }
    }
}
