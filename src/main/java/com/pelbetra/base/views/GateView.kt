/*
 * Builds a card with one media item (an image, a drawable or an HLS video), a title, a
 * description, caller-added stacked buttons and footer links, and a spinner that shows while the
 * card is hidden. setAttachment picks the image or video renderer by content type, and both size
 * the media from the screen width. One ExoPlayer is kept across calls together with the HLS URL it
 * was built for, so clearView only pauses it and a later render of the same URL reuses it. The
 * fullscreen control hands the player's play state and position to the listener, and adjustPlayer
 * applies them back.
 */
package com.pelbetra.base.views

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.pelbetra.base.R
import com.pelbetra.base.databinding.ViewGateBinding
import com.pelbetra.base.models.Attachment
import com.pelbetra.base.utils.AndroidUtils
import io.github.florent37.shapeofview.shapes.RoundRectView

class GateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    //
    // Vars
    //
    var listener: GateListener? = null
    /**
     * Created by renderVideoView and released only when a different HLS URL is rendered; it is
     * null until the first video.
     */
    var player: SimpleExoPlayer? = null
    /**
     * HLS URL the current player was built from; each video render compares against it to choose
     * between reuse and rebuild.
     */
    private var playerHls: String? = null

    //
    // UI
    //
    val binding by lazy {
        // Inflated on first access and attached to this layout, so the first property set or
        // method call creates the child views.
        ViewGateBinding.inflate(LayoutInflater.from(context), this, true)
    }

    //
    // Props
    //
    var title: String = ""
        set(value) {
            field = value
            // Reads the backing field, which already holds the new value.
            binding.title.text = title
        }

    var description: String = ""
        set(value) {
            field = value
            binding.description.text = description
        }

    fun setAttachment(attachment: Attachment) {
        when {
            // Any content type without "image/", including an empty one, takes the video path.
            attachment.attachmentContentType.contains("image/") -> renderImageView(attachment)
            else -> renderVideoView(attachment)
        }
    }

    fun setResource(drawable: Int) {
        binding.mediaContainerImage.visibility = View.VISIBLE
        // Uses a square box of the same width the media renderer uses, since a drawable resource
        // carries no dimensions to scale by.
        binding.mediaContainerImage.layoutParams = calculateSquareSize()
        Glide.with(this).load(drawable).into(binding.mediaContainerImage)
    }

    /**
     * Each call appends one more full-width, 50dp-high rounded button below the earlier ones, and
     * they stay until clearView. The click listener sits on the outer shape, whose text child
     * fills it.
     */
    fun addButton(title: String, primary: Boolean, clickListener: OnClickListener) {
        val strokeSize = AndroidUtils.dpToPx(2).toFloat()
        val cornerRadius = AndroidUtils.dpToPx(8).toFloat()
        val buttonHeight = AndroidUtils.dpToPx(50)

        val outerView = RoundRectView(context)
        outerView.borderWidth = strokeSize
        outerView.topLeftRadius = cornerRadius
        outerView.topRightRadius = cornerRadius
        outerView.bottomLeftRadius = cornerRadius
        outerView.bottomRightRadius = cornerRadius
        outerView.setOnClickListener(clickListener)
        val outerParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, buttonHeight)
        outerParams.setMargins(0,0,0,AndroidUtils.dpToPx(8))
        outerView.layoutParams = outerParams

        val innerTextView = TextView(context)
        innerTextView.text = title
        innerTextView.textSize = 15f
        innerTextView.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        val innerParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        outerView.addView(innerTextView, innerParams)

        // Primary buttons fill the text with the same color as the border; secondary ones are
        // white with a lighter border and grey text.
        if (primary) {
            outerView.setBorderColor(Color.parseColor("#323436"))
            innerTextView.setBackgroundColor(Color.parseColor("#323436"))
            innerTextView.setTextColor(Color.WHITE)
            innerTextView.setTypeface(null, Typeface.BOLD)
        } else {
            outerView.setBorderColor(Color.parseColor("#E2E4E6"))
            innerTextView.setBackgroundColor(Color.WHITE)
            innerTextView.setTextColor(Color.parseColor("#626466"))
            innerTextView.setTypeface(null, Typeface.NORMAL)
        }

        binding.buttonContainer.addView(outerView)
    }

    /**
     * Appends a plain text link after earlier ones with 4dp side margins; a null listener attaches
     * no click handler.
     */
    fun addFooterButton(title: String, clickListener: OnClickListener?) {
        val button = TextView(context)
        button.text = title
        button.textSize = 15f
        button.setTextColor(Color.parseColor("#626466"))
        button.setOnClickListener(clickListener)
        val buttonParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        buttonParams.setMargins(AndroidUtils.dpToPx(4),0, AndroidUtils.dpToPx(4),0)
        button.layoutParams = buttonParams

        binding.footerContainer.addView(button)
    }

    fun show() {
        // The spinner and the content are always toggled opposite to each other.
        binding.spinner.hide()
        binding.container.visibility = View.VISIBLE
    }

    fun hide() {
        binding.spinner.show()
        binding.container.visibility = View.GONE
    }

    /**
     * Resets media and buttons for new content but keeps the title, the description and the player
     * itself, so a repeated video resumes from where it was paused.
     */
    fun clearView() {
        pausePlayer()
        binding.mediaContainerImage.visibility = View.GONE
        binding.mediaContainerVideo.visibility = View.GONE
        binding.buttonContainer.removeAllViews()
        binding.footerContainer.removeAllViews()
    }

    fun pausePlayer() {
        player?.pause()
    }

    /**
     * The seek happens whether or not autoPlay is set; with autoPlay false the player only moves
     * to the position and keeps its current play state.
     */
    fun adjustPlayer(autoPlay: Boolean, position: Long) {
        if (autoPlay) {
            player?.play()
        }

        player?.seekTo(position)
    }

    //
    // Render
    //
    private fun renderImageView(attachment: Attachment) {
        binding.mediaContainerImage.visibility = View.VISIBLE
        binding.mediaContainerImage.layoutParams = calculateMediaSize(attachment)
        Glide.with(this).load(attachment.attachment.standardResolution).into(binding.mediaContainerImage)
    }

    private fun renderVideoView(attachment: Attachment) {
        // The same video keeps its player (and the position adjustPlayer restored) and is only
        // shown again, since clearView hid it; a different video releases the old player.
        val current = player
        if (current != null && attachment.attachment.hls == playerHls) {
            binding.mediaContainerVideo.visibility = View.VISIBLE
            binding.mediaContainerVideo.layoutParams = calculateMediaSize(attachment)
            return
        }
        // Releasing before building the next player keeps at most one player alive per view.
        current?.release()
        player = null

        val mediaItem = MediaItem.fromUri(Uri.parse(attachment.attachment.hls))

        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setUserAgent("au")

        val source = HlsMediaSource.Factory(httpDataSourceFactory).createMediaSource(mediaItem)

        val player = SimpleExoPlayer.Builder(context).build()
        // Playback starts on its own once prepare has buffered enough.
        player.playWhenReady = true
        player.setMediaSource(source)
        player.prepare()

        binding.mediaContainerVideo.visibility = View.VISIBLE
        binding.mediaContainerVideo.layoutParams = calculateMediaSize(attachment)
        binding.mediaContainerVideo.player = player

        // Rebound for every new player so the handler captures that player; the state is read
        // before pause, so the listener learns whether it was playing.
        findViewById<View>(R.id.exo_fullscreen).setOnClickListener {
            listener?.fullscreenVideoRequested(attachment, player.isPlaying, player.currentPosition)
            player.pause()
        }

        // Stored only after the view and the handler are wired, together with the URL that the
        // reuse check compares.
        this.player = player
        playerHls = attachment.attachment.hls
    }

    /**
     * Expects dimensions as "WIDTHxHEIGHT". The box is the screen width minus 60dp, and its height
     * is scaled by height/width and capped at the width. Example: on a 1080px screen where
     * dpToPx(60) is 180, the width is 900; "1920x1080" yields 900x506, while "1080x1920" would be
     * 1600 high and is capped to 900.
     */
    private fun calculateMediaSize(attachment: Attachment): FrameLayout.LayoutParams {
        val sizeValues = attachment.attachmentDimensions.split("x")
        val width = sizeValues[0].toFloat()
        val ratio = sizeValues[1].toFloat() / width
        val displayWidth = getDisplayWidth() - AndroidUtils.dpToPx(60)
        val displayHeight = (displayWidth * ratio).toInt().coerceAtMost(displayWidth)
        return FrameLayout.LayoutParams(displayWidth, displayHeight)
    }

    private fun calculateSquareSize(): FrameLayout.LayoutParams {
        val displayWidth = getDisplayWidth() - AndroidUtils.dpToPx(60)
        return FrameLayout.LayoutParams(displayWidth, displayWidth)
    }

    private fun getDisplayWidth(): Int {
        // Width of the whole display from system resources, not of this view or its parent.
        return Resources.getSystem().displayMetrics.widthPixels
    }

    /**
     * Implemented by the host to show the video fullscreen, starting from the given play state and
     * position.
     */
    interface GateListener {
        fun fullscreenVideoRequested(attachment: Attachment, isPlaying: Boolean, currentPosition: Long)
    }
}
