/*
 * Declares the callbacks a live-viewing screen implements on top of BaseView: closing, a per-post
 * live counter that can start and be invalidated, chat loading, live chat actions and pages,
 * reactions and reaction sets, and a paywall for a post.
 */
package com.pelbetra.base.activities

import com.pelbetra.base.models.Chat
import com.pelbetra.base.models.ChatMessage
import com.pelbetra.base.models.Post
import com.pelbetra.base.models.Reaction
import com.pelbetra.base.models.ReactionSet
import com.pelbetra.base.rx.Action
import com.pelbetra.base.views.BaseView

interface LiveConsumerViewContract
  : BaseView
{
  fun closeView()
  fun liveCounterStart(post: Post)
  fun liveCounterInvalidate()
  fun chatLoaded(chat: Chat)
  fun chatReceived(action: Action<ChatMessage>)
  fun chatPaginated(messages: List<ChatMessage>)
  fun reactionReceived(reaction: Reaction)
  fun reactionSetLoaded(reactionSet: ReactionSet)
  fun showPaywall(post: Post)
}
