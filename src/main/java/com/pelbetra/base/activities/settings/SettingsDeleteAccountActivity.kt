/*
 * Runs the account deletion screen on a Mobius loop whose update, effect routing and init come
 * from the injected presenter. Switch taps go straight into the presenter's eventSource, which the
 * loop uses as its event source. Confirm clicks come back from connectViews, and each emitted
 * model is rendered into the switch, the confirm button and the progress view. Views are built
 * before the loop is connected and started, and the loop is stopped before it is disconnected.
 */
package com.pelbetra.base.activities.settings

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.jakewharton.rxbinding2.view.RxView
import com.pelbetra.base.R
import com.pelbetra.base.activities.InjectedActivity
import com.pelbetra.base.databinding.ActivitySettingsDeleteAccountBinding
import com.pelbetra.base.modals.Modal
import com.pelbetra.base.presenters.settings.SettingsDeleteAccountPresenter
import com.pelbetra.base.presenters.settings.SettingsDeleteAccountPresenterContract
import com.pelbetra.base.views.settings.SettingsDividerViewHolder
import com.pelbetra.base.views.settings.SettingsSwitchViewHolder
import com.pelbetra.base.views.settings.SettingsTitleViewHolder
import com.spotify.mobius.android.AndroidLogger
import com.spotify.mobius.android.MobiusAndroid
import com.spotify.mobius.rx2.RxConnectables
import com.spotify.mobius.rx2.RxEventSources
import com.spotify.mobius.rx2.RxMobius
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class SettingsDeleteAccountActivity : InjectedActivity<SettingsDeleteAccountPresenterContract>(), SettingsDeleteAccountViewContract {

    companion object {
        const val TAG = "SettingsDeleteAccountActivity"
    }

    /**
     * Set in setUpViews; the model renderer in connectViews writes to it, so it must exist before
     * any model arrives.
     */
    lateinit var switch: SettingsSwitchViewHolder

    val binding: ActivitySettingsDeleteAccountBinding by lazy {
        ActivitySettingsDeleteAccountBinding.inflate(layoutInflater)
    }

    /**
     * Lazy because it reads presenter, which is only usable after injection in onCreate; the
     * controller starts from a default Model().
     */
    val loop by lazy {
        val loopBuilder = RxMobius.loop(with(presenter) { update() }, with(presenter) { router() })
            .eventSource(RxEventSources.fromObservables(presenter.eventSource))
            .logger(AndroidLogger.tag(TAG))
        MobiusAndroid.controller(loopBuilder.init(with(presenter) { init() }), SettingsDeleteAccountPresenter.Model())
    }

    override fun getModals(): List<Modal> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Injection must come before onViewAttached and before loop is first read below.
        viewComponent.inject(this)
        presenter.onViewAttached(this)
        setUpViews()
        loop.connect(RxConnectables.fromTransformer(this::connectViews))
        // Guarded so a loop that is already running is not started a second time.
        if (!loop.isRunning) {
            loop.start()
        }
    }

    override fun onDestroy() {
        if (loop.isRunning) {
            // Mobius only disconnects a stopped controller, so stop must come first.
            loop.stop()
            loop.disconnect()
        }
        super.onDestroy()
    }

    fun connectViews(models: Observable<SettingsDeleteAccountPresenter.Model>): Observable<SettingsDeleteAccountPresenter.Event> {
        val disposable = CompositeDisposable()
        disposable.add(models.subscribe {
            // Example: a model with isDeletionConfirmed false and isProcessing true turns the
            // switch off, disables confirm with the second color and shows the progress view; when
            // not processing, GONE removes the progress view from the layout.
            val enabled = it.isDeletionConfirmed
            switch.isOn = enabled
            binding.activitySettingsDeleteAccountConfirm.apply {
                isEnabled = enabled
                setBackgroundColor(if (enabled) Color.parseColor("#222426") else Color.parseColor("#E2E4E6"))
            }
            binding.activitySettingsDeleteAccountProgress.visibility = if (it.isProcessing) View.VISIBLE else View.GONE
        })
        // Confirm clicks become DeleteAccountRequested events; disposing this stream on disconnect
        // also disposes the model subscription above.
        return Observable.mergeArray<SettingsDeleteAccountPresenter.Event>(
            RxView.clicks(binding.activitySettingsDeleteAccountConfirm).map { SettingsDeleteAccountPresenter.Event.DeleteAccountRequested }
        ).doOnDispose(disposable::dispose)
    }

    override fun onUnauthorized(): Boolean {
        // Records a logged_out event through the presenter before returning the base class's
        // result.
        presenter.logEvent("logged_out")
        return super.onUnauthorized()
    }

    private fun setUpViews() {
        binding.activitySettingsDeleteAccountLayout.apply {
            // Set top title bar
            val titleView = SettingsTitleViewHolder.inflate(this).apply {
                buttonIcon = R.drawable.ic_arrow_back_light
                buttonCallback = View.OnClickListener { finish() }
                title = getString(R.string.activity_settings_delete_account_title)
                subtitle = getString(R.string.activity_settings_delete_account_subtitle)
            }
            // Indices 0, 1 and 2 put the title, divider and switch ahead of the layout's existing
            // children, in that order.
            addView(titleView.itemView, 0)

            // Set a divider
            val divider = SettingsDividerViewHolder.inflate(this).apply {
                setUp(marginTopDP = 20, marginBottomDP = 45)
            }
            addView(divider.itemView, 1)

            // Set a confirmation toggle
            switch = SettingsSwitchViewHolder.inflate(this).apply {
                title = getString(R.string.activity_settings_delete_account_switch_title)
                isOn = false
                // A tap does not flip the switch itself; it sends ToggleChangeRequested into the
                // loop, and the switch changes only when a new model is rendered.
                itemView.setOnClickListener {
                    presenter.eventSource.accept(SettingsDeleteAccountPresenter.Event.ToggleChangeRequested)
                }
            }
            addView(switch.itemView, 2)
        }
    }

}
