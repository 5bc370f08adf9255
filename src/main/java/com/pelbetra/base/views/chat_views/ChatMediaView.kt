/*
 * Shows a chat message's image or video thumbnail in a box sized from the message's stated media
 * dimensions. Assigning chat first sizes the image view. It then starts a Glide load whose
 * listener hides the spinner and shows the play icon only for videos.
 */
package com.pelbetra.base.views.chat_views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.pelbetra.base.databinding.ViewChatMediaBinding
import com.pelbetra.base.models.ChatMessage
import com.pelbetra.base.utils.AndroidUtils

class ChatMediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
	val binding by lazy { ViewChatMediaBinding.inflate(LayoutInflater.from(context), this, true) }

	var chat: ChatMessage? = null
		set(chat) {
			field = chat
			// A null message leaves the size and image unchanged. Types other than image and video
			// are sized but load nothing.
			chat?.let { item ->
				setUpDimensions(item, minWidth, maxWidth)
				when (item.type) {
					"image" -> {
						val shouldUseOriginal = item.isMediaProcessing
						// While the media is processing, the original URL is loaded instead of the
						// standard-resolution one.
						val urlString = if (shouldUseOriginal) item.media.original else item.media.standardResolution
						urlString?.let { setUpMedia(it, item.type) }
					}
					"video" -> {
						item.media.thumbnail?.let { setUpMedia(it, item.type) }
					}
				}
			}
		}

	private fun setUpMedia(urlString: String, chatType: String) {
		binding.viewChatMediaSpinner.visibility = View.VISIBLE
		binding.viewChatMediaPlay.visibility = View.GONE
		Glide.with(binding.viewChatMediaImage.context)
				.load(urlString)
				.listener(object : RequestListener<Drawable> {
					override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
						// Returning false lets Glide handle the failure itself, and the spinner
						// stays visible.
						return false
					}

					override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
						binding.viewChatMediaPlay.visibility = if ("video" == chatType) View.VISIBLE else View.GONE
						binding.viewChatMediaSpinner.visibility = View.GONE
						return false
					}
				})
				.into(binding.viewChatMediaImage)
	}

	private fun setUpDimensions(chat: ChatMessage, minWidth: Int, maxWidth: Int) {
		var height = AndroidUtils.dpToPx(MAX_HEIGHT_DP)
		var width = minWidth

		// Expects "WIDTHxHEIGHT", for example "640x480", and a non-numeric part makes toFloat
		// throw. With no string, the box is minWidth wide and as tall as the full height cap.
		chat.mediaDimensions?.takeIf { it.isNotEmpty() }?.let { dimension ->
			val array = dimension.split("x".toRegex())

			val imageWidth = array.first().toFloat()
			val imageHeight = array.last().toFloat()

			// Tall images keep the fixed height and scale the width to the aspect ratio. Both
			// width bounds are applied here.
			if (imageHeight > height) {
				// For example, a 500 px cap and a 400x1000 image give 500 × 0.4 = 200 px before
				// clamping. If maxWidth is below minWidth, maxWidth wins.
				width = (height * (imageWidth / imageHeight)).toInt().coerceAtLeast(width).coerceAtMost(maxWidth)

			} else {
				width = imageWidth.toInt().coerceAtLeast(width).coerceAtMost(maxWidth)
				// For example, a 300x200 image that fits the width bounds gets width 300 and
				// height min(cap, 300 × 200/300 = 200).
				height = height.coerceAtMost((width * (imageHeight / imageWidth)).toInt())

			}

		}

		binding.viewChatMediaImage.layoutParams = LayoutParams(width, height)
		binding.viewChatMediaImage.requestLayout()
	}


	internal val minWidth get() = AndroidUtils.dpToPx(MIN_WIDTH_DP)
	/**
	 * Screen width minus 130 dp, recomputed on each read.
	 */
	internal val maxWidth get() = AndroidUtils.getScreenWidthInPx(context) - AndroidUtils.dpToPx(130)

	companion object {
		const val MIN_WIDTH_DP = 100
		const val MAX_HEIGHT_DP = 250
	}
}
