/*
 * Declares what the chat settings presenter calls back on its view: the loaded chat, the loaded
 * chat user, and the outcome of each toggle request, each outcome passed with the toggle view it
 * concerns.
 */
package com.pelbetra.base.activities

import com.pelbetra.base.models.Chat
import com.pelbetra.base.models.ChatUser
import com.pelbetra.base.views.BaseView
import com.pelbetra.base.views.ToggleView

/**
 * Callbacks of the chat settings screen; the toggle results name the value the control should
 * show.
 */
interface DirectMessagingSettingsViewContract : BaseView {
    fun onChatLoaded(chat: Chat)
    fun onChatUserLoaded(chatUser: ChatUser)
    fun onToggleSuccess(value: Boolean, toggle: ToggleView)
    /**
     * Value is the state to put back, the opposite of the one asked for.
     */
    fun onToggleError(value: Boolean, toggle: ToggleView)
}
