/*
 * Declares the callbacks a live-streaming screen implements on top of BaseView: a countdown and a
 * per-post live counter that can each start and be invalidated, closing, chat actions and pages,
 * reactions and reaction sets.
 */
package com.pelbetra.base.activities

import com.pelbetra.base.models.ChatMessage
import com.pelbetra.base.models.Post
import com.pelbetra.base.models.Reaction
import com.pelbetra.base.models.ReactionSet
import com.pelbetra.base.rx.Action
import com.pelbetra.base.views.BaseView

interface LiveStreamerViewContract
  : BaseView
{
  fun countdownStart()
  fun countdownInvalidate()
  fun closeView()
  fun liveCounterStart(post: Post)
  fun liveCounterInvalidate()
  fun chatReceived(action: Action<ChatMessage>)
  fun chatPaginated(messages: List<ChatMessage>)
  fun reactionReceived(reaction: Reaction)
  fun reactionSetLoaded(reactionSet: ReactionSet)
}
