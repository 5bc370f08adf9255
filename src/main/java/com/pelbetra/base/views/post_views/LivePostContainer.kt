/*
 * Draws a live-post card: a media image with a clamped height, a header with a live pill, title,
 * subtitle, featured and sponsor views, and a footer showing either a lock or a menu, plus click
 * handling and a delayed lock-to-menu fade. Setting community, post or listener each calls redraw,
 * which runs five steps in a fixed order. Image and header steps need post and community, while
 * the footer, click and animation steps need post and listener, so each step returns quietly until
 * its inputs are set. The lazily built animator is shared across redraws, and drawFooter resets it
 * before linkAnimations may restart it.
 */
package com.pelbetra.base.views.post_views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelbetra.base.R
import com.pelbetra.base.animation.BaseAnimatorListener
import com.pelbetra.base.databinding.ContainerPostLiveBinding
import com.pelbetra.base.models.Community
import com.pelbetra.base.models.Post
import com.pelbetra.base.utils.AndroidUtils
import com.pelbetra.base.utils.ColorUtils
import com.pelbetra.base.utils.toRelative
import com.pelbetra.base.views.PostCardView
import org.ocpsoft.prettytime.PrettyTime
import android.widget.RelativeLayout
import kotlin.math.max
import kotlin.math.min

class LivePostContainer @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Each of the three setters triggers a full redraw, so assigning all three runs redraw three
     * times, with the early steps doing nothing until their inputs exist.
     */
    var community: Community? = null
        set(value) {
            field = value
            redraw()
        }

    var post: Post? = null
        set(value) {
            field = value
            redraw()
        }

    var listener: PostCardView.OnInteractionListener? = null
        set(value) {
            field = value
            redraw()
        }

    /**
     * Inflating with attachToRoot true adds the card layout as a child of this container the first
     * time binding is read.
     */
    val binding: ContainerPostLiveBinding by lazy {
        ContainerPostLiveBinding.inflate(LayoutInflater.from(context),
                this,
                true)
    }

    /**
     * The lock fades to alpha 0, then the menu fades to 1, each over 150 ms after a 1500 ms start
     * delay. The menu is therefore fully shown about 1800 ms after start. onAnimationStart makes
     * both views visible with the lock opaque and the menu transparent, overriding the GONE states
     * that drawFooter set.
     */
    val animator by lazy {
        val animator1 = ObjectAnimator.ofFloat(binding.containerPostLiveLock, "alpha", 0f)
        val animator2 = ObjectAnimator.ofFloat(binding.containerPostLiveMenu, "alpha", 1f)

        AnimatorSet().apply {
            addListener(object : BaseAnimatorListener() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)

                    binding.containerPostLiveLock.apply {
                        visibility = View.VISIBLE
                        alpha = 1f
                    }

                    binding.containerPostLiveMenu.apply {
                        visibility = View.VISIBLE
                        alpha = 0f
                    }
                }
            })
            playSequentially(animator1, animator2)
            startDelay = 1500
            duration = 150
        }
    }

    /**
     * A single PrettyTime instance is reused for every relative publish time in the subtitle.
     */
    val prettyTime by lazy { PrettyTime() }

    /**
     * Order matters: drawFooter cancels the animator and resets alpha and visibility before
     * linkAnimations may start it again.
     */
    fun redraw() {
        drawImage()
        drawHeader()
        drawFooter()
        linkInteractions()
        linkAnimations()
    }

    private fun drawImage() {
        val post = post ?: return
        val community = community ?: return

        // The first attachment gives the default sources, and a post thumbnail, when present,
        // replaces all three values, even setting image to null if its attachment is null.
        var preview = post.firstAttachment?.getPreview(context)
        var image = post.media.thumbnail
        var dimensions = post.firstAttachment?.attachmentDimensions

        post.thumbnail?.let {
            preview = it.getPreview(context)
            image = it.attachment?.standardResolution
            dimensions = it.attachmentDimensions
        }

        // With no image URL the view gets the community accent colour darkened. Otherwise Glide
        // loads the image with the preview as its placeholder.
        when (image.isNullOrEmpty()) {
            true -> binding.containerPostLiveImg.setBackgroundColor(ColorUtils.darkenColor(community.accentColor))
            else -> Glide.with(context).load(image).apply(RequestOptions.placeholderOf(preview)).into(binding.containerPostLiveImg)
        }

        // Height follows the attachment's "WxH" dimensions, clamped between the min and max heights
        val height = when (dimensions) {
            null -> AndroidUtils.dpToPx(MIN_HEIGHT_DP)
            else -> {
                // Dimensions are read as "WxH": the first part is the width and the second is the
                // height.
                val values = dimensions.split("x").map { it.toFloat() }

                val (imgWidth, imgHeight) = values
                val scale = imgHeight / imgWidth

                // The height is the view width times the image aspect ratio, clamped to the dp
                // bounds. Before the first layout the width is 0, so the full-width card uses the
                // screen width.
                val viewWidth = if (width > 0) width else AndroidUtils.getScreenWidthInPx(context)
                // Example: a view 1000 px wide and a "1000x500" image give a scale of 0.5, so 500
                // px. That value is kept if it lies between the pixel values of 225 dp and 520 dp,
                // and otherwise it is pulled to the nearer bound.
                val min = min((viewWidth * scale).toInt(), AndroidUtils.dpToPx(MAX_HEIGHT_DP))
                val i = max(min, AndroidUtils.dpToPx(MIN_HEIGHT_DP))
                i
            }
        }

        // The height is written straight into the root's existing layout params, and forceLayout
        // marks the root so it is measured again.
        binding.root.layoutParams.height = height
        binding.root.forceLayout()
    }

    private fun drawHeader() {
        val post = post ?: return
        val community = community ?: return

        binding.containerPostLivePill.apply {
            // The red background goes to binding.pill, while the text and user go to the pill
            // container view.
            binding.pill.setBackgroundColor(Color.parseColor("#D0021B"))
            this.text = context.getString(R.string.container_post_live_live)
            this.user = post.user
        }

        binding.containerPostLiveTitle.text = post.title

        // An empty group map selects the plain subtitle. Otherwise the group's "name" entry is
        // added as a third format argument.
        binding.containerPostLiveSubtitle.text = when (post.group.isEmpty()) {
            true -> context.getString(
                    R.string.container_post_live_title,
                    post.user.name,
                    post.publishedAt.toRelative(prettyTime)
            )
            else -> context.getString(
                    R.string.container_post_live_title_with_group,
                    post.user.name,
                    post.publishedAt.toRelative(prettyTime),
                    post.group["name"]
            )
        }

        binding.containerPostLiveFeatured.apply {
            this.post = post
            this.community = community
        }

        when (post.sponsored) {
            true -> {
                binding.containerPostLiveSponsored.apply {
                    visibility = View.VISIBLE
                    when (val standardResolution = post.sponsorLogo.standardResolution) {
                        // A null or empty sponsor logo URL falls back to the bundled sponsored
                        // icon.
                        null, "" -> Glide.with(this).load(R.mipmap.ic_sponsored).into(this)
                        else -> Glide.with(this).load(standardResolution).into(this)
                    }
                }
            }
            false -> {
                binding.containerPostLiveSponsored.apply {
                    visibility = View.GONE
                }
            }
        }
    }

    private fun drawFooter() {
        val post = post ?: return
        val listener = listener ?: return

        // Cancelling and restoring both alphas to 1 stops a redrawn card from keeping a
        // half-finished fade.
        animator.cancel()
        binding.containerPostLiveLock.alpha = 1f
        binding.containerPostLiveMenu.alpha = 1f
        // Free posts show only the menu. Other posts show the lock, with an unlocked or locked
        // icon depending on whether the listener grants "access_paid".
        when (post.isFree) {
            true -> {
                binding.containerPostLiveMenu.visibility = View.VISIBLE
                binding.containerPostLiveLock.visibility = View.GONE
            }
            false -> {
                binding.containerPostLiveMenu.visibility = View.GONE
                binding.containerPostLiveLock.visibility = View.VISIBLE

                binding.containerPostLiveLock.apply {
                    when (listener.canAccess("access_paid", post.getHRN(), post)) {
                        true -> Glide.with(this).load(R.drawable.ic_unlock_filled_white).into(this)
                        false -> Glide.with(this).load(R.drawable.ic_lock_filled_white).into(this)
                    }
                }
            }
        }
    }

    private fun linkInteractions() {
        val post = post ?: return
        val listener = listener ?: return

        // Click handlers are replaced on every redraw. Without access, both the card and the
        // action button open the paywall instead of the content or the menu.
        when (listener.canAccess("access_paid", post.getHRN(), post)) {
            true -> {
                binding.root.setOnClickListener { listener.onContentClicked(post, it) }
                binding.containerPostLiveAction.setOnClickListener { listener.onMenuClicked(post) }
            }
            false -> {
                binding.root.setOnClickListener { listener.showPaywall(post) }
                binding.containerPostLiveAction.setOnClickListener { listener.showPaywall(post) }
            }
        }
    }

    private fun linkAnimations() {
        val post = post ?: return
        val listener = listener ?: return

        // Only paid posts the user can access animate, so the unlocked icon fades away and reveals
        // the menu.
        if (post.paid && listener.canAccess("access_paid", post.getHRN(), post)) {
            animator.apply {
                cancel()
                start()
            }
        }
    }

    companion object {
        /**
         * Height bounds are in dp and are converted with dpToPx before clamping.
         */
        const val MIN_HEIGHT_DP = 225
        const val MAX_HEIGHT_DP = 520
    }

}
