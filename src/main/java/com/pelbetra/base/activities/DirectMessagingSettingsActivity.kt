package com.pelbetra.base.activities

import android.os.Bundle

import com.pelbetra.base.R
import com.pelbetra.base.databinding.ActivityDirectMessagingSettingsBinding
import com.pelbetra.base.models.Chat
import com.pelbetra.base.models.ChatUser
import com.pelbetra.base.presenters.DirectMessagingSettingsPresenterContract
import com.pelbetra.base.utils.IntentFactory
import com.pelbetra.base.utils.StringUtils
import com.pelbetra.base.views.ToggleView
import com.pelbetra.base.views.UserView
import com.pelbetra.base.views.settings.SettingsTitleViewHolder

/**
 * Settings of one conversation, found by its members' ids: its name, its members, and the
 * messaging and notification switches of the current user.
 */
class DirectMessagingSettingsActivity : InjectedActivity<DirectMessagingSettingsPresenterContract>(),
    DirectMessagingSettingsViewContract, ToggleView.OnToggleListener {

    companion object {
        const val USER_IDS = "DirectMessagingSettingsActivity.extra_user_ids"
    }

    val binding by lazy { ActivityDirectMessagingSettingsBinding.inflate(layoutInflater) }

    val userIds: List<String> by lazy { intent.getStringArrayListExtra(USER_IDS) ?: listOf() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        viewComponent.inject(this)

        // The conversation screen closes on a cancelled result, and leaving the settings must
        // bring the user back to it.
        setResult(RESULT_OK)

        setUpViews()
        presenter.onViewAttached(this, userIds)
    }

    override fun onChatLoaded(chat: Chat) {
        val users = chat.users.filter { it != currentUser }
        binding.activityDirectMessagingSettingsChatName.text = if (!chat.name.isNullOrEmpty()) chat.name
            else StringUtils.concatenateNames(users, currentCommunity.accentColor, getString(R.string.comma))

        binding.activityDirectMessagingSettingsUsers.removeAllViews()
        users.forEach { user ->
            UserView(this).apply {
                setAccentColor(currentCommunity.accentColor)
                setUser(user)
                setOnClickListener { startActivity(IntentFactory.user(this@DirectMessagingSettingsActivity, user.id)) }
                binding.activityDirectMessagingSettingsUsers.addView(this)
            }
        }
    }

    override fun onChatUserLoaded(chatUser: ChatUser) {
        binding.activityDirectMessagingSettingsToggleMessaging.setState(chatUser.allowMessaging())
        binding.activityDirectMessagingSettingsToggleNotifications.setState(chatUser.allowNotifications())
    }

    override fun onToggleSuccess(value: Boolean, toggle: ToggleView) {
        toggle.setState(value)
    }

    override fun onToggleError(value: Boolean, toggle: ToggleView) {
        toggle.setState(value)
        showToast(R.string.activity_direct_messaging_settings_error)
    }

    override fun onToggled(checked: Boolean, toggleView: ToggleView) {
        if (toggleView == binding.activityDirectMessagingSettingsToggleMessaging) {
            presenter.toggleMessaging(checked, toggleView)
        } else {
            presenter.toggleNotifications(checked, toggleView)
        }
    }

    private fun setUpViews() {
        val header = binding.activityDirectMessagingSettingsHeader
        SettingsTitleViewHolder.inflate(header).also {
            it.buttonIcon = R.drawable.ic_arrow_back_light
            it.buttonCallback = android.view.View.OnClickListener { finish() }
            it.title = getString(R.string.activity_direct_messaging_settings_title)
            header.addView(it.itemView, 0)
        }

        // The name is set on the conversation's screen for naming, which takes the same members.
        val rename = android.view.View.OnClickListener { startActivity(IntentFactory.chatName(this, userIds)) }
        binding.activityDirectMessagingSettingsChatName.setOnClickListener(rename)
        binding.activityDirectMessagingSettingsChatNameIcon.setOnClickListener(rename)

        binding.activityDirectMessagingSettingsUsersCaption.text = getString(R.string.activity_direct_messaging_settings_users)

        with(binding.activityDirectMessagingSettingsToggleMessaging) {
            setLabel(getString(R.string.activity_direct_messaging_settings_messaging))
            setOnToggleListener(this@DirectMessagingSettingsActivity)
        }
        with(binding.activityDirectMessagingSettingsToggleNotifications) {
            setLabel(getString(R.string.activity_direct_messaging_settings_notifications))
            setOnToggleListener(this@DirectMessagingSettingsActivity)
        }
    }
}
