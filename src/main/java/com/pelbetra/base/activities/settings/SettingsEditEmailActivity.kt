/*
 * Runs the email editing screen on a Mobius loop built from the injected presenter's update,
 * effect routing and init, seeded with the current user's email. connectViews renders each model
 * into the input and its validation text, and turns save clicks into update requests. The
 * presenter, attached in onCreate, closes the screen through saved. The loop is stopped before it
 * is disconnected.
 */
package com.pelbetra.base.activities.settings

import android.os.Bundle
import com.jakewharton.rxbinding2.view.RxView
import com.pelbetra.base.R
import com.pelbetra.base.activities.InjectedActivity
import com.pelbetra.base.databinding.ActivitySettingsEditEmailBinding
import com.pelbetra.base.modals.Modal
import com.pelbetra.base.presenters.settings.SettingsEditEmailPresenter
import com.pelbetra.base.presenters.settings.SettingsEditEmailPresenterContract
import com.pelbetra.base.views.settings.SettingsDividerViewHolder
import com.pelbetra.base.views.settings.SettingsTitleViewHolder
import com.spotify.mobius.android.AndroidLogger
import com.spotify.mobius.android.MobiusAndroid
import com.spotify.mobius.rx2.RxConnectables
import com.spotify.mobius.rx2.RxEventSources
import com.spotify.mobius.rx2.RxMobius
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class SettingsEditEmailActivity : InjectedActivity<SettingsEditEmailPresenterContract>(), SettingsEditEmailViewContract {

    companion object {
        const val TAG = "SettingsEditEmailActivity"
    }

    val binding: ActivitySettingsEditEmailBinding by lazy {
        ActivitySettingsEditEmailBinding.inflate(layoutInflater)
    }

    /**
     * Lazy so it is built after injection; the seed model makes the field start out with the
     * stored email.
     */
    val loop by lazy {
        val loopBuilder = RxMobius.loop(with(presenter) { update() }, with(presenter) { router() })
            .eventSource(RxEventSources.fromObservables(presenter.eventSource))
            .logger(AndroidLogger.tag(TAG))
        MobiusAndroid.controller(loopBuilder.init(with(presenter) { init() }), SettingsEditEmailPresenter.Model(currentUser.email))
    }

    override fun getModals(): List<Modal> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must run before presenter is used by onViewAttached or by the first read of loop.
        viewComponent.inject(this)
        presenter.onViewAttached(this)
        setUpViews()
        loop.connect(RxConnectables.fromTransformer(this::connectViews))
        // Guarded so a loop that is already running is not started twice.
        if (!loop.isRunning) {
            loop.start()
        }
    }

    override fun onDestroy() {
        if (loop.isRunning) {
            // Mobius only disconnects a stopped controller, so stop comes first.
            loop.stop()
            loop.disconnect()
        }
        super.onDestroy()
    }

    fun connectViews(models: Observable<SettingsEditEmailPresenter.Model>): Observable<SettingsEditEmailPresenter.Event> {
        val disposable = CompositeDisposable()
        disposable.add(models.subscribe {
            // Every model rewrites the field with its email, replacing whatever is typed there.
            binding.activityViewEditEmailFieldInput.setText(it.email)
            // Cleared first so a model with no errorStringRes leaves no stale message behind.
            binding.activityViewEditEmailFieldValidations.text = ""
            val errorStringRes = it.errorStringRes
            if (errorStringRes != null) binding.activityViewEditEmailFieldValidations.setText(getString(errorStringRes))
        })
        // The field text is read at click time; disposing this stream also disposes the model
        // subscription.
        return Observable.mergeArray<SettingsEditEmailPresenter.Event>(
            RxView.clicks(binding.activitySettingsEditEmailSave).map { SettingsEditEmailPresenter.Event.EmailUpdateRequested(
                binding.activityViewEditEmailFieldInput.text.toString())
            }
        ).doOnDispose(disposable::dispose)
    }

    /**
     * Closes the screen; the presenter reaches it through the view attached in onViewAttached.
     */
    override fun saved() {
        finish()
    }

    private fun setUpViews() {
        binding.activitySettingsEditEmailLayout.apply {
            // Set top title bar
            val titleView = SettingsTitleViewHolder.inflate(this).apply {
                buttonIcon = R.drawable.ic_arrow_back_light
                buttonCallback = android.view.View.OnClickListener { finish() }
                title = getString(R.string.activity_settings_edit_email_title)
                subtitle = getString(R.string.activity_settings_edit_email_subtitle)
            }
            // Indices 0 and 1 place the title bar and divider ahead of the layout's existing
            // children.
            addView(titleView.itemView, 0)

            // Set a divider
            val divider = SettingsDividerViewHolder.inflate(this).apply {
                setUp(marginTopDP = 20, marginBottomDP = 45)
            }
            addView(divider.itemView, 1)
        }
    }

}
