/*
 * Lists users as selectable rows and tracks which user ids are picked in a hash set. Each row
 * click toggles the id, updates the radio button in place and tells the listener: first
 * onUserPicked or onUserUnpicked, then onSelectionUpdated. unpick changes the set from outside and
 * rebinds every row without calling the listener.
 */
package com.pelbetra.base.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelbetra.base.models.Community
import com.pelbetra.base.models.User
import com.pelbetra.base.utils.realtime.PresenceClient
import com.pelbetra.base.views.UserPickerViewHolder

class UserPickerSheetAdapter(val context: Context,
                             val presence: PresenceClient,
                             community: Community,
                             val currentUser: User,
                             val listener: InteractionListener):
	BaseRecyclerAdapter<User>() {

	private var color: Int = community.accentColor
	private val pickedIds = hashSetOf<String>()

	interface InteractionListener {
		fun onSelectionUpdated()
		fun onUserPicked(user: User)
		fun onUserUnpicked(user: User)
	}

	/**
	 * This is the same set object as pickedIds, seen read-only, so it reflects later picks without
	 * copying.
	 */
	val pickedUserIds: Collection<String> = pickedIds

	/**
	 * Unpicks a user without telling the listener; false if the user was not picked.
	 */
	fun unpick(userId: String) = pickedIds.remove(userId).also { if (it) notifyDataSetChanged() }

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return UserPickerViewHolder.inflate(parent)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// A null item binds nothing and leaves the holder as it was.
		val user: User? = getItem(position)
		with(holder as UserPickerViewHolder) {
			// Set selected
			if (user != null) {
				radioButton?.isChecked = pickedIds.contains(user.id)

				// Click listener
				val listener = View.OnClickListener {
					// Users for whom canDirectMessage is false cannot be picked or unpicked by
					// tapping.
					if (!user.canDirectMessage()) { return@OnClickListener }

					if (pickedIds.contains(user.id)) {
						pickedIds.remove(user.id)
						radioButton?.isChecked = false
						// The property is qualified because the local click handler named listener
						// shadows it.
						this@UserPickerSheetAdapter.listener.onUserUnpicked(user)

					} else {
						pickedIds.add(user.id)
						radioButton?.isChecked = true
						this@UserPickerSheetAdapter.listener.onUserPicked(user)
					}
					this@UserPickerSheetAdapter.listener.onSelectionUpdated()
				}

				// Set data and click listener
				setUser(user, presence.isPresent(user.id), color)
				// The whole row and the radio button share one toggle handler.
				binding.root.setOnClickListener(listener)
				radioButton?.setOnClickListener(listener)
			}
		}
	}
}
