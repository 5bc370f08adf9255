/*
 * Renders a live post as a half-width card: a background image or accent color, a live pill with
 * author and publish info, sponsor and lock badges, and a click handler that either opens the
 * content or shows the paywall. Setting post, community or listener calls redraw, which runs four
 * steps in order. Each step returns early until the values it needs are set, so the card fills in
 * as the properties are assigned. The card height comes from the media's dimensions string and is
 * clamped between the companion's dp bounds.
 */
package com.pelbetra.base.views.post_views_half

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelbetra.base.R
import com.pelbetra.base.databinding.ContainerPostLiveHalfBinding
import com.pelbetra.base.models.Community
import com.pelbetra.base.models.Post
import com.pelbetra.base.utils.AndroidUtils
import com.pelbetra.base.utils.ColorUtils
import com.pelbetra.base.utils.toRelative
import com.pelbetra.base.views.PostCardView
import kotlin.math.max
import kotlin.math.min

class LivePostHalfContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated lazily and attached to this view, so the first access, from redraw, adds the layout
     * as a child.
     */
    val binding by lazy { ContainerPostLiveHalfBinding.inflate(LayoutInflater.from(context), this, true) }

    public var post: Post? = null
        set(value) {
            field = value
            // Each setter triggers a full redraw, so assigning all three properties redraws three
            // times. The earlier calls skip any step whose inputs are still null.
            redraw()
        }

    public var community: Community? = null
        set(value) {
            field = value
            redraw()
        }

    public var listener: PostCardView.OnInteractionListener? = null
        set(value) {
            field = value
            redraw()
        }

    /**
     * drawImage needs post and community, drawHeader only post, and drawFooter and
     * linkInteractions need post and listener.
     */
    fun redraw() {
        drawImage()
        drawHeader()
        drawFooter()
        linkInteractions()
    }

    private fun drawImage() {
        val post = post
            ?: return

        val community = community
            ?: return

        // By default the first attachment supplies the placeholder and dimensions, and the media
        // thumbnail supplies the URL. A non-null post.thumbnail replaces all three together.
        var preview = post.firstAttachment?.getPreview(context)
        var imageURL: String? = post.media.thumbnail
        var dimensions: String? = post.firstAttachment?.attachmentDimensions

        post.thumbnail?.let {
            preview = it.getPreview(context)
            imageURL = it.attachment?.standardResolution
            dimensions = it.attachmentDimensions
        }

        // A null or empty URL skips Glide and fills the view with the darkened community accent
        // color.
        if (imageURL.isNullOrEmpty()) {
            binding.containerPostLiveHalfImg.setBackgroundColor(ColorUtils.darkenColor(community.accentColor))
        }
        else {
            Glide.with(context)
                .load(imageURL)
                .apply(RequestOptions.placeholderOf(preview))
                .into(binding.containerPostLiveHalfImg)
        }

        // Stays at the minimum height when dimensions is null.
        var desiredViewHeight = AndroidUtils.dpToPx(MIN_HEIGHT_DP)

        if (dimensions != null) {
            // Expects "WIDTHxHEIGHT". A string without "x" or with non-numeric parts throws here.
            // For example, "1080x1920" gives a ratio of about 1.78; on a 540 px wide view that is
            // about 960 px, which is clamped down to 260 dp (780 px at a density where 1 dp is 3
            // px).
            val whParts = dimensions!!.split("x").map { it.toFloat() }
            val width = whParts[0]
            val height = whParts[1]
            val aspectRatio = height / width
            // The aspect ratio is scaled by the view width; before the first layout it is 0, so
            // the card's column of the two-column grid (half the screen) stands in.
            val viewWidth = binding.root.width.takeIf { it > 0 } ?: (AndroidUtils.getScreenWidthInPx(context) / 2)
            val desiredHeight = viewWidth * aspectRatio
            desiredHeight.toInt().let {
                desiredViewHeight = max(min(it, AndroidUtils.dpToPx(MAX_HEIGHT_DP)), AndroidUtils.dpToPx(MIN_HEIGHT_DP))
            }
        }

        // The height is written into the existing layout params, and forceLayout marks the root to
        // be measured again on the next layout pass.
        binding.root.layoutParams.height = desiredViewHeight
        binding.root.forceLayout()
    }

    private fun drawHeader() {
        val post = post
            ?: return

        binding.containerPostLiveHalfPill.apply {

            // The color goes on binding.pill, while text and user are set on the pill container
            // through apply.
            binding.pill.setBackgroundColor(Color.parseColor("#D0021B"))
            text = context.getString(R.string.container_post_live_half_live)
            user = post.user
        }

        binding.containerPostLiveHalfInfo.apply {
            // An empty group map selects the title format without a group. Otherwise the group's
            // "name" entry is passed as the third argument. Both results are parsed as HTML in
            // legacy mode.
            text = if (post.group.isEmpty()) {
                HtmlCompat.fromHtml(
                    context.getString(R.string.container_post_live_half_title, post.user.name, post.publishedAt.toRelative()),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            } else {
                HtmlCompat.fromHtml(
                    context.getString(R.string.container_post_live_half_title_with_group, post.user.name, post.publishedAt.toRelative(), post.group["name"]),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
        }
    }

    private fun drawFooter() {
        val post = post
            ?: return

        val listener = listener
            ?: return

        // Sponsored posts show the sponsor logo, or the bundled sponsored icon when the logo URL
        // is null or empty. Other posts hide the badge with GONE.
        if (post.sponsored) {
            binding.containerPostLiveHalfSponsored.apply {
                visibility = VISIBLE

                val sponsorLogoUrl = post.sponsorLogo.standardResolution
                if (!sponsorLogoUrl.isNullOrEmpty()) {
                    Glide.with(this)
                        .load(sponsorLogoUrl)
                        .into(this)
                }
                else {
                    Glide.with(this)
                        .load(R.mipmap.ic_sponsored)
                        .into(this)
                }
            }
        }
        else {
            binding.containerPostLiveHalfSponsored.apply {
                visibility = GONE
            }
        }

        // Free posts hide the lock. Paid posts show the unlock icon when the listener grants
        // "access_paid" for the post's HRN, and the lock icon otherwise.
        if (post.isFree()) {
            binding.containerPostLiveHalfLock.apply {
                visibility = GONE
            }
        }
        else {
            binding.containerPostLiveHalfLock.apply {
                visibility = VISIBLE

                if (listener.canAccess("access_paid", post.getHRN(), post)) {
                    Glide.with(this)
                        .load(R.drawable.ic_unlock_filled_white)
                        .into(this)
                }
                else {
                    Glide.with(this)
                        .load(R.drawable.ic_lock_filled_white)
                        .into(this)
                }
            }
        }
    }

    private fun linkInteractions() {
        val post = post
            ?: return

        val listener = listener
            ?: return

        // Uses the same access check as the lock badge, so the icon and the click behaviour agree.
        // Each redraw replaces the previous click handler.
        if (listener.canAccess("access_paid", post.getHRN(), post)) {
            binding.root.setOnClickListener { listener.onContentClicked(post, it) }
        }
        else {
            binding.root.setOnClickListener { listener.showPaywall(post) }
        }
    }

    companion object {

        /**
         * Kept in dp and converted to pixels at each use.
         */
        const val MIN_HEIGHT_DP = 120
        const val MAX_HEIGHT_DP = 260
    }
}
