/*
 * Closes off a community behind a full-screen gate. The gate shows artwork, a description naming
 * the current community, and footer links to settings or to log out. Opening and closing
 * transitions both keep the screen in place. Logging out finishes this screen, passes control to
 * onUnauthorized, and then logs an event.
 */
package com.pelbetra.base.activities

import android.os.Bundle

import com.pelbetra.base.R
import com.pelbetra.base.databinding.ActivityCommunityPaywallBinding
import com.pelbetra.base.modals.Modal
import com.pelbetra.base.presenters.CommunityGatePresenterContract
import com.pelbetra.base.utils.ActivityTransitions
import com.pelbetra.base.utils.IntentFactory

import javax.inject.Inject

class CommunityGateActivity @Inject constructor() : InjectedActivity<CommunityGatePresenterContract>(),
        ActivityTransitioner {

    val binding by lazy { ActivityCommunityPaywallBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        viewComponent.inject(this)
        setUp()
        presenter.logEvent("community_gate_viewed")
    }

    override fun getModals() = listOf<Modal>()

    //////////////////////
    // Actions
    //////////////////////

    fun onSettings() {
        startActivity(IntentFactory.settings(this))
    }

    fun onLogout() {
        // The screen is finished before onUnauthorized runs, so it closes before the signed-out
        // handling takes over.
        finish()
        onUnauthorized()
        presenter.logEvent("logged_out")
    }

    //////////////////////
    // Private
    //////////////////////

    private fun setUp() {
        val community = currentCommunity
        val gate = binding.gate
        gate.setResource(R.drawable.art_community_gate)
        gate.title = getString(R.string.activity_community_paywall_title)
        gate.description = getString(R.string.activity_community_paywall_description, community.name)
        gate.addFooterButton(getString(R.string.activity_community_paywall_footer_settings)) { v -> onSettings() }
        // This middle footer entry is a plain separator with no click handler.
        gate.addFooterButton("•", null)
        gate.addFooterButton(getString(R.string.activity_community_paywall_footer_logout)) { v -> onLogout() }
        // Shown only after the image, texts and all three footer entries are set.
        gate.show()
    }

    override fun onTransitionIn() = ActivityTransitions.stay()

    override fun onTransitionOut() = ActivityTransitions.stay()
}
