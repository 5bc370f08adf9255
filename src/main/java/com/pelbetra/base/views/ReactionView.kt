/*
 * Animates reaction images that rise from the bottom centre to the top centre of the root
 * container. On the first global layout it builds four cubic curves sized to the root's measured
 * width and height and stores them in reactionPaths. It then unregisters itself, so the curves are
 * built only once. Each reactionReceived call picks one curve at random, adds a new image view
 * loaded by Glide, and runs movement, fade and scale together for two seconds, then removes the
 * image. A reaction is dropped if it arrives before the first layout or has no standardResolution.
 */
package com.pelbetra.base.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Path
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.pelbetra.base.animation.BaseAnimatorListener
import com.pelbetra.base.databinding.ViewReactionBinding
import com.pelbetra.base.models.Reaction
import com.pelbetra.base.utils.AndroidUtils
import java.util.concurrent.TimeUnit

class ReactionView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), ViewTreeObserver.OnGlobalLayoutListener {

  companion object {
    /**
     * Two seconds (2000 ms), shared by every animator and by the set that groups them.
     */
    val duration: Long = TimeUnit.SECONDS.toMillis(2)
  }

  /**
   * Inflated and attached to this view the first time it is touched, which happens in init.
   */
  val binding: ViewReactionBinding by lazy {
    ViewReactionBinding.inflate(LayoutInflater.from(context), this, true)
  }

  /**
   * Null until the first layout, and reactionReceived does nothing while it is null.
   */
  var reactionPaths: Array<Path>? = null

  init {
    binding.viewReactionRoot.viewTreeObserver.addOnGlobalLayoutListener(this)
  }

  override fun onGlobalLayout() {
    val width = binding.viewReactionRoot.width.toFloat()
    val height = binding.viewReactionRoot.height.toFloat()

    // x1 sets how far the control points swing sideways and y1 sets their height; with x1 = 50 and
    // y1 = 200 px on a 300×600 root, path 1 runs from (150,600) through controls (200,500) and
    // (100,200) to (150,0).
    val x1 = AndroidUtils.dpToPx(50).toFloat()
    val y1 = AndroidUtils.dpToPx(200).toFloat()

    // Four curved paths from the bottom centre to the top centre, swaying left or right
    val reaction1Path = Path().also {
      it.moveTo(width / 2f, height)
      it.cubicTo(
        (width / 2f) + x1,
        height - (y1 / 2f),
        (width / 2f) - x1,
        y1,
        width / 2f,
        0f
      )
    }
    val reaction2Path = Path().also {
      it.moveTo(width / 2f, height)
      it.cubicTo(
        (width / 2f) - x1,
        (y1 / 2f),
        (width / 2f) + x1,
        height - (y1 / 2f),
        width / 2f,
        0f
      )
    }

    val reaction3Path = Path().also {
      it.moveTo(width / 2f, height)
      it.cubicTo(
        (width / 2f) + (x1 / 2f),
        height - y1,
        (width / 2f) - (x1 / 2f),
        (y1 / 2f),
        width / 2f,
        0f
      )
    }

    val reaction4Path = Path().also {
      it.moveTo(width / 2f, height)
      it.cubicTo(
        (width / 2f) - (x1 / 2f),
        y1,
        (width / 2f) + (x1 / 2f),
        height - (y1 / 2f),
        width / 2f,
        0f
      )
    }

    reactionPaths = arrayOf(reaction1Path, reaction2Path, reaction3Path, reaction4Path)

    // Removing the listener keeps the first layout's curves; later size changes do not rebuild
    // them.
    binding.viewReactionRoot.viewTreeObserver.removeOnGlobalLayoutListener(this)
  }

  fun reactionReceived(reaction: Reaction) {
    reactionPaths?.random()?.let { path ->
      reaction.standardResolution?.let { imageUrl ->
        val dimen = AndroidUtils.dpToPx(30)
        // Each reaction gets its own 30dp view, so several reactions can animate at once.
        val imageView = ImageView(context)
        imageView.layoutParams = FrameLayout.LayoutParams(dimen, dimen)
        binding.viewReactionRoot.addView(imageView)

        Glide.with(context)
          .load(imageUrl)
          .into(imageView)

        // "x" and "y" are the view's left and top, so the image's top-left corner traces the
        // curve.
        ObjectAnimator.ofFloat(imageView, "x", "y", path).also {
          it.duration = duration
        }.let { pathAnimator ->

          val alphaAnimator =
            ValueAnimator.ofFloat(0f, 1f, 1f, 0f).also {
              it.duration = duration
              it.addUpdateListener { animation: ValueAnimator ->
                imageView.alpha = animation.animatedValue as Float
              }
            }

          val scaleAnimator =
            ValueAnimator.ofFloat(1f, 1.2f, 1f, .5f).also {
              it.duration = duration
              it.addUpdateListener { animation: ValueAnimator ->
                imageView.scaleX = animation.animatedValue as Float
                imageView.scaleY = animation.animatedValue as Float
              }
            }

          val animator = AnimatorSet().apply {
            // A duration on the set overrides each child's duration.
            duration = ReactionView.duration
            playTogether(pathAnimator, alphaAnimator, scaleAnimator)
            addListener(object : BaseAnimatorListener() {
              override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Removing the finished image stops the container from filling up with spent
                // views.
                binding.viewReactionRoot.removeView(imageView)
              }
            })
          }

          animator.start()
        }
      }
    }
  }
}
