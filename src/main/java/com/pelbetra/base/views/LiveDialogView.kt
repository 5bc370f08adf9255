/*
 * Fills a dialog about a live stream from a Post and picks its texts and the action button's
 * behaviour by whether the stream is finished. Taps on close, open post and open user go to a
 * Listener. The name and icon setters overwrite the same title and icon views as post, so
 * whichever is assigned last is what shows.
 */
package com.pelbetra.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.bumptech.glide.Glide
import com.pelbetra.base.R
import com.pelbetra.base.databinding.ViewLiveDialogBinding
import com.pelbetra.base.models.Post
import com.pelbetra.base.models.User

class LiveDialogView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    val binding: ViewLiveDialogBinding by lazy {
        ViewLiveDialogBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var listener: Listener? = null

    var post: Post? = null
        set(value) {
            field = value

            // A null post leaves every view as it was.
            value?.let { safePost ->
                Glide.with(context).load(safePost.user.squareIcon).into(binding.icon)

                binding.icon.setOnClickListener {
                    // Captures this post's user; listener is read at tap time, so a null listener
                    // makes the tap do nothing.
                    listener?.dialogOpenUser(user = safePost.user)
                }

                binding.title.text = context.getString(R.string.view_live_dialog_title, safePost.user.usernameDisplay)

                // A true isFinished makes the button close the dialog, while false or a missing
                // liveStream makes it open the post instead.
                if (safePost.liveStream?.isFinished == true) {
                    binding.hero.text = context.getString(R.string.view_live_dialog_hero_live)
                    binding.detail.text = context.getString(R.string.view_live_dialog_detail_playback_processing)
                    binding.action.text = context.getString(R.string.view_live_dialog_close)
                    binding.action.setOnClickListener {
                        listener?.dialogClose()
                    }
                } else {
                    binding.hero.text = context.getString(R.string.view_live_dialog_hero_live_complete)
                    binding.detail.text = context.getString(R.string.view_live_dialog_detail_playback_ready)
                    binding.action.text = context.getString(R.string.view_live_dialog_view_post)
                    binding.action.setOnClickListener {
                        listener?.dialogOpenPost(safePost)
                    }
                }

                // Marks the root so that its next layout pass remeasures after the text changes.
                binding.root.forceLayout()
            }
        }

    var name: String? = null
        set(value) {
            field = value
            value?.let {
                // Uses the same title format as post, with the given name in place of the user's
                // display name.
                binding.title.text = context.getString(R.string.view_live_dialog_title, it)
            }
        }

    var icon: String? = null
        set(value) {
            field = value

            value?.let {
                Glide.with(context).load(it).into(binding.icon)
            }
        }

    interface Listener {
        fun dialogClose()
        fun dialogOpenPost(post: Post)
        fun dialogOpenUser(user: User)
    }
}
