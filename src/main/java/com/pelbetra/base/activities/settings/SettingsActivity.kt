/*
 * Shows the settings list and turns each row tap into an action. SettingsAdapter reports a string
 * key to open, which starts another settings screen through IntentFactory, opens a browser, or
 * hands the request to the presenter. The presenter is attached in onCreate after injection and
 * calls back through openURL when it has a URL ready. debugInfo puts text built by the presenter
 * on the clipboard.
 */
package com.pelbetra.base.activities.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.pelbetra.base.R
import com.pelbetra.base.activities.InjectedActivity
import com.pelbetra.base.adapters.settings.SettingsAdapter
import com.pelbetra.base.client.Config
import com.pelbetra.base.databinding.ActivitySettingsBinding
import com.pelbetra.base.modals.Modal
import com.pelbetra.base.presenters.settings.SettingsPresenterContract
import com.pelbetra.base.utils.IntentFactory

import javax.inject.Inject

/**
 * Settings home: a list of rows, each opening a settings screen, resetting the password or signing
 * out.
 */
class SettingsActivity : InjectedActivity<SettingsPresenterContract>(), SettingsViewContract,
    SettingsAdapter.Listener {

    @Inject lateinit var config: Config

    val binding by lazy { ActivitySettingsBinding.inflate(layoutInflater) }

    /**
     * Built lazily because it reads config, which is only set by viewComponent.inject in onCreate.
     */
    val adapter by lazy { SettingsAdapter(this, config, currentUser, currentCommunity) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Injection sets config, which the lazy adapter reads at its first use a few lines below,
        // so wiring the adapter above this line would read config before it is set.
        viewComponent.inject(this)
        presenter.onViewAttached(this)

        adapter.listener = this
        binding.activitySettingsRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@SettingsActivity)
            // Inside apply, a bare adapter means the RecyclerView's own property, so the
            // activity's lazy adapter has to be named through this@SettingsActivity.
            adapter = this@SettingsActivity.adapter
        }
    }

    /**
     * Settings stay reachable while a modal is due, e.g. from the community gate and paywall.
     */
    override fun getModals(): List<Modal> = listOf()

    override fun openURL(url: String, overrideUrl: Boolean) {
        startActivity(IntentFactory.browser(this, url, overrideUrl))
    }

    override fun close() {
        finish()
    }

    /**
     * A key with no branch here falls through the when and does nothing. "password" and
     * "membership" navigate nowhere themselves but leave the work to the presenter, which may
     * answer through openURL.
     */
    override fun open(key: String) {
        when (key) {
            "email" -> startActivity(IntentFactory.settingsEmail(this))
            "password" -> presenter.resetPassword()
            "connected_accounts" -> startActivity(IntentFactory.settingsConnectedAccounts(this))
            "account_data" -> startActivity(IntentFactory.settingsAccountAndData(this))
            // The membership is managed on the community's products page, signed in by a token.
            "membership" -> presenter.openUrlWithToken("products_url")
            "notifications" -> startActivity(IntentFactory.settingsNotifications(this))
            "emails" -> startActivity(IntentFactory.settingsEmails(this))
            "help" -> startActivity(IntentFactory.browser(this, currentCommunity.helpCenterUrl))
            "legal" -> startActivity(IntentFactory.settingsLegal(this))
            "logout" -> {
                // The logout event is recorded first, before onUnauthorized takes over.
                presenter.logEvent("logged_out")
                onUnauthorized()
            }
        }
    }

    /**
     * Copies the ids and versions support asks for.
     */
    override fun debugInfo() {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // The clip carries no label, its text is whatever getDebugInfo returns, and the toast
        // comes only after the clip is set.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, presenter.getDebugInfo()))
        showToast(R.string.copied_to_clipboard)
    }
}
