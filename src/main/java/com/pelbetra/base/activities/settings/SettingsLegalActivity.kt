/*
 * Lists legal rows through SettingsLegalAdapter and starts the screen IntentFactory builds for
 * each tap the adapter reports. Nothing is injected here, so onCreate only sets the layout and
 * wires the adapter.
 */
package com.pelbetra.base.activities.settings

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.pelbetra.base.activities.LanteniaActivity
import com.pelbetra.base.adapters.settings.SettingsLegalAdapter
import com.pelbetra.base.databinding.ActivitySettingsLegalBinding
import com.pelbetra.base.modals.Modal
import com.pelbetra.base.utils.IntentFactory

/**
 * Legal settings: opens the terms of service to read, the privacy and data policies and the
 * licenses. It has no presenter.
 */
class SettingsLegalActivity : LanteniaActivity(), SettingsLegalAdapter.Listener {

    val binding by lazy { ActivitySettingsLegalBinding.inflate(layoutInflater) }

    /**
     * Built from currentCommunity at its first read, in onCreate.
     */
    val adapter by lazy { SettingsLegalAdapter(this, currentCommunity) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        adapter.listener = this
        binding.activitySettingsLegalRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@SettingsLegalActivity)
            // The qualified this picks the activity's adapter rather than the RecyclerView's own
            // adapter property inside apply.
            adapter = this@SettingsLegalActivity.adapter
        }
    }

    override fun getModals(): List<Modal> = listOf()

    override fun close() {
        finish()
    }

    override fun terms() {
        // Read only: the terms were accepted already, so no accept button is shown.
        startActivity(IntentFactory.terms(this, true))
    }

    override fun privacy() {
        // Each row starts a separate screen and leaves this one open below it.
        startActivity(IntentFactory.privacyPolicy(this))
    }

    override fun data() {
        startActivity(IntentFactory.dataPolicy(this))
    }

    override fun licenses() {
        startActivity(IntentFactory.licenses(this))
    }
}
