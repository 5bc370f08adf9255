/*
 * Loads and edits the settings of a direct message chat for a settings screen. On attach it
 * fetches the direct message for the given user ids, caches the chat id and chat user, and hands
 * both to the view. It also listens to the shared Chat and ChatUser update streams so the view and
 * the cached user stay current. The two toggle methods send a settings update keyed on the cached
 * user's id and publish the returned user back onto ChatUser.stream. They do nothing until the
 * fetch has emitted.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.activities.DirectMessagingSettingsViewContract
import com.pelbetra.base.models.Chat
import com.pelbetra.base.models.ChatUser
import com.pelbetra.base.rx.Action
import com.pelbetra.base.rx.defaultThreadComposition
import com.pelbetra.base.services.AnalyticsService
import com.pelbetra.base.services.CommunitiesService
import com.pelbetra.base.services.DirectMessagingService
import com.pelbetra.base.services.UsersService
import com.pelbetra.base.views.ToggleView

import javax.inject.Inject

class DirectMessagingSettingsPresenter @Inject constructor(
        val directMessagingService: DirectMessagingService,
        val communitiesService: CommunitiesService,
        val usersService: UsersService,
        analyticsService: AnalyticsService
) : BasePresenter<DirectMessagingSettingsViewContract>(), DirectMessagingSettingsPresenterContract {

    /**
     * Stays null until the direct message fetch emits, so Chat updates seen before then are
     * filtered out.
     */
    private var chatId: String? = null

    /**
     * Set by the fetch and replaced by matching ChatUser updates; while null, both toggle methods
     * return without sending anything.
     */
    private var chatUser: ChatUser? = null

    init {
        // Stored in the field inherited from BasePresenter
        this.analyticsService = analyticsService
    }

    override fun onViewAttached(view: DirectMessagingSettingsViewContract, userIds: List<String>) {

        super.onViewAttached(view)

        // Forwards to the view only Chat update actions whose chat id matches the cached chatId.
        addDisposable(
                Chat.stream
                        .defaultThreadComposition()
                        .filter { it.isUpdate() }
                        .filter { it.value.id == chatId }
                        .map { it.value }
                        .subscribe(
                                { view.onChatLoaded(it) },
                                { view.onError(it) }
                        )
        )

        // Only a side effect: it refreshes the cached chatUser when another part of the app
        // publishes an update for the same id.
        addDisposable(
                ChatUser.stream
                        .defaultThreadComposition()
                        .filter { it.isUpdate() }
                        .filter { it.value.id == chatUser?.id }
                        .doOnNext {
                            chatUser = it.value
                        }
                        .subscribe()
        )

        // For each emission, chatUser is cached first, then published as an UPDATE on
        // ChatUser.stream, and only then are chatId and the view set.
        addDisposable(
                directMessagingService.getDirectMessage(userIds)
                        .defaultThreadComposition()
                        .doOnNext {
                            chatUser = it
                        }
                        .doOnNext { ChatUser.stream.onNext(Action(Action.Key.UPDATE, it)) }
                        .subscribe(
                                {
                                    chatId = it.chatId
                                    view.onChatLoaded(it.chat)
                                    view.onChatUserLoaded(it)
                                },
                                { view.onError(it) }
                        )
        )
    }

    /**
     * With value true the request sends "chat[settings][messaging]" as "true"; on failure the view
     * gets false so the toggle can be reverted.
     */
    override fun toggleMessaging(value: Boolean, toggle: ToggleView) {

        chatUser?.let {
            val params = mapOf("chat[settings][messaging]" to value.toString())
            addDisposable(
                    directMessagingService.updateDirectMessage(it.id, params)
                            .defaultThreadComposition()
                            .doOnNext { ChatUser.stream.onNext(Action(Action.Key.UPDATE, it)) }
                            .subscribe(
                                    { view.onToggleSuccess(value, toggle) },
                                    { view.onToggleError(!value, toggle) }
                            )
            )
        }
    }

    /**
     * Same flow as toggleMessaging, but it sets the notifications key.
     */
    override fun toggleNotifications(value: Boolean, toggle: ToggleView) {

        chatUser?.let {
            val params = mapOf("chat[settings][notifications]" to value.toString())
            addDisposable(
                    directMessagingService.updateDirectMessage(it.id, params)
                            .defaultThreadComposition()
                            .doOnNext { ChatUser.stream.onNext(Action(Action.Key.UPDATE, it)) }
                            .subscribe(
                                    { view.onToggleSuccess(value, toggle) },
                                    { view.onToggleError(!value, toggle) }
                            )
            )
        }
    }
}
