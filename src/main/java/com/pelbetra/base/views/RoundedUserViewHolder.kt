/*
 * Binds a RecyclerView row that shows a user's square icon, a name coloured with accentColor and a
 * username. A forward-arrow drawable is loaded once, in init. Assigning a user fills the views;
 * assigning null leaves the earlier content showing.
 */
package com.pelbetra.base.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelbetra.base.R
import com.pelbetra.base.databinding.ViewHolderRoundedUserBinding
import com.pelbetra.base.models.User

class RoundedUserViewHolder(
  val binding: ViewHolderRoundedUserBinding,
  val accentColor: Int
) : RecyclerView.ViewHolder(binding.root) {

  companion object {

    /**
     * accentColor is passed through so that every holder colours names the same way.
     */
    fun inflate(parent: ViewGroup, accentColor: Int): RoundedUserViewHolder {
      val binding = ViewHolderRoundedUserBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
      return RoundedUserViewHolder(binding, accentColor)
    }
  }

  var user: User? = null
    set(value) {
      field = value
      value?.let {
        Glide.with(binding.root.context)
          .load(value.icon.square)
          .into(binding.viewHolderRoundedUserIcon)
        binding.viewHolderRoundedUserName.text = value.getNamedColorDisplay(accentColor)
        binding.viewHolderRoundedUserUsername.text = value.getUsernameDisplay()
      }
    }

  init {
    Glide.with(binding.root.context)
      .load(R.drawable.ic_arrow_forward_light)
      .into(binding.viewHolderRoundedUserButton)
  }
}
