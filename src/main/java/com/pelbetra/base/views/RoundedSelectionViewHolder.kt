/*
 * Binds one selectable RecyclerView row made of an icon area, a title, a subtitle and a check
 * control. Each property setter stores its value and pushes it straight into the views, so callers
 * set up a row by assigning properties after inflate. The title and color setters ignore null and
 * leave the earlier content in place.
 */
package com.pelbetra.base.views

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelbetra.base.databinding.ViewHolderRoundedSelectionBinding
import com.pelbetra.base.utils.ColorUtils

class RoundedSelectionViewHolder(
  val binding: ViewHolderRoundedSelectionBinding,
) : RecyclerView.ViewHolder(binding.root) {

  companion object {

    /**
     * attachToRoot is false because RecyclerView attaches holder views itself.
     */
    fun inflate(parent: ViewGroup): RoundedSelectionViewHolder {
      val binding = ViewHolderRoundedSelectionBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
      return RoundedSelectionViewHolder(binding)
    }
  }

  /**
   * The no-op default is never installed; only an assigned listener is set on the root and on all
   * four children, so a tap on any of them reaches it.
   */
  var clickListener: View.OnClickListener = View.OnClickListener {
    // Do nothing
  }
    set(value) {
      field = value
      binding.root.setOnClickListener(clickListener)
      binding.iconContainer.setOnClickListener(clickListener)
      binding.title.setOnClickListener(clickListener)
      binding.subtitle.setOnClickListener(clickListener)
      binding.selection.setOnClickListener(clickListener)
    }

  var title: String? = null
    set(value) {
      field = value
      value?.let {
        binding.title.text = value
        // The icon shows the first two characters, so "Design" gives "De"; a shorter title is used
        // whole.
        binding.iconText.text = if (value.length >= 2) {
          value.substring(0, 2)
        } else {
          value
        }
      }
    }

  var subtitle: String = ""
    set(value) {
      field = value
      binding.subtitle.text = subtitle
    }

  var isChecked: Boolean = false
    set(value) {
      field = value
      binding.selection.isChecked = value
      // Black when checked, otherwise the fixed parsed colour.
      binding.selection.buttonTintList = ColorStateList.valueOf(
        if (value) {
          Color.BLACK
        } else {
          Color.parseColor("#E2E4E6")
        }
      )
    }

  var color: Int? = null
    set(value) {
      field = value
      value?.let {
        binding.iconText.setBackgroundColor(value)
        // The text colour is derived from the background value by ColorUtils.
        binding.iconText.setTextColor(ColorUtils.getTextColorForBackground(value))
      }
    }

  var icon: String? = null
    set(value) {
      field = value
      // A null or empty icon hides the image, but the Glide load is still issued.
      binding.iconImg.visibility = if (icon.isNullOrEmpty()) View.GONE else View.VISIBLE
      Glide.with(binding.iconImg.context)
        .load(icon)
        .into(binding.iconImg)
    }
}
