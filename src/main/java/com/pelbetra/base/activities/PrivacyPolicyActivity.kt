/*
 * Shows the community's privacy policy in a web view, tinted with the community accent color, with
 * a button that closes the screen. A view event is logged on creation, no modals are supplied, and
 * shouldAssertLogin returns false.
 */
package com.pelbetra.base.activities

import android.os.Bundle
import android.view.View
import com.pelbetra.base.contracts.PrivacyPolicyContract
import com.pelbetra.base.databinding.ActivityPrivacyPolicyBinding
import com.pelbetra.base.modals.Modal

class PrivacyPolicyActivity
  : InjectedActivity<PrivacyPolicyContract.Presenter>()
  , PrivacyPolicyContract.View
{
  companion object {
    const val TAG = "PrivacyPolicyActivity"
  }

  override fun getModals() = emptyList<Modal>()

  override fun shouldAssertLogin() = false

  val binding by lazy {
    ActivityPrivacyPolicyBinding.inflate(layoutInflater)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(binding.root)
    viewComponent.inject(this)
    // Injection and attaching must happen before setupView reads presenter.community.
    presenter.onViewAttached(this)
    presenter.logEvent("privacy_policy_viewed")

    setupView()
  }

  private fun setupView() {
    binding.activityPrivacyPolicyTitle.setTextColor(presenter.community.accentColor)
    binding.activityPrivacyPolicyAction.setBackgroundColor(presenter.community.accentColor)
    binding.activityPrivacyPolicyAction.setOnClickListener(this::action)

    // If the community has no "privacy_policy_url" route, the web view is left empty.
    presenter.community.getRoute("privacy_policy_url")?.let { url ->
      binding.activityPrivacyPolicyWebView.loadUrl(url)
    }
  }

  // Takes a View so it can be passed as the click listener through a method reference.
  fun action(_view: View) = finish()
}
