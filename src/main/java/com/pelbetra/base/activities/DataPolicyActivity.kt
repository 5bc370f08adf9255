/*
 * Shows the community's data policy page in a web view, with the title and action button tinted in
 * the community accent color, and closes when the action button is pressed. A "data_policy_viewed"
 * event is logged once per onCreate.
 */
package com.pelbetra.base.activities

import android.os.Bundle
import android.view.View

import com.pelbetra.base.contracts.DataPolicyContract
import com.pelbetra.base.databinding.ActivityDataPolicyBinding
import com.pelbetra.base.modals.Modal

class DataPolicyActivity :
        InjectedActivity<DataPolicyContract.Presenter>(),
        DataPolicyContract.View {

    companion object {
        const val TAG = "DataPolicyActivity"
    }

    val binding by lazy {
        ActivityDataPolicyBinding.inflate(layoutInflater)
    }

    override fun shouldAssertLogin(): Boolean = false

    override fun getModals(): List<Modal> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Injection has to run before any presenter use, since attaching, logging and setupView
        // all read the injected presenter.
        viewComponent.inject(this)
        presenter.onViewAttached(this)
        presenter.logEvent("data_policy_viewed")

        setupView()
    }

    fun action(view: View) {
        finish()
    }

    private fun setupView() {
        binding.activityDataPolicyTitle.setTextColor(presenter.getCommunity().accentColor)
        binding.activityDataPolicyAction.setBackgroundColor(presenter.getCommunity().accentColor)
        binding.activityDataPolicyAction.setOnClickListener(this::action)
        // With no "data_policy_url" route the web view is left unloaded and only the tinted title
        // and button remain.
        presenter.getCommunity().getRoute("data_policy_url")?.let {
            binding.activityDataPolicyWebView.loadUrl(it)
        }
    }
}
