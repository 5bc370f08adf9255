/*
 * Drives the notification switches with a Mobius loop whose update, router and init come from the
 * presenter and whose first model wraps currentUser. Taps become events pushed into
 * presenter.eventSource, and connectViews draws each model the loop emits onto the adapter and the
 * progress bar. The order is fixed. The loop is built lazily after injection in onCreate,
 * connected and then started. On destroy it is stopped before it is disconnected.
 */
package com.pelbetra.base.activities.settings

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.pelbetra.base.activities.InjectedActivity
import com.pelbetra.base.adapters.settings.SettingsNotificationsAdapter
import com.pelbetra.base.databinding.ActivitySettingsNotificationsBinding
import com.pelbetra.base.modals.Modal
import com.pelbetra.base.presenters.settings.SettingsNotificationsPresenter
import com.pelbetra.base.presenters.settings.SettingsNotificationsPresenterContract
import com.spotify.mobius.android.AndroidLogger
import com.spotify.mobius.android.MobiusAndroid
import com.spotify.mobius.rx2.RxConnectables
import com.spotify.mobius.rx2.RxEventSources
import com.spotify.mobius.rx2.RxMobius

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * Push notification settings: one switch per notification type. A tap asks the presenter to flip
 * the setting, and the switches are redrawn from the user the server returns.
 */
class SettingsNotificationsActivity : InjectedActivity<SettingsNotificationsPresenterContract>(),
    SettingsNotificationsViewContract, SettingsNotificationsAdapter.Listener {

    val binding by lazy { ActivitySettingsNotificationsBinding.inflate(layoutInflater) }

    /**
     * Lazy, so the presenter is first read after viewComponent.inject in onCreate. The presenter's
     * init runs when the loop starts from the model.
     */
    val loop by lazy {
        MobiusAndroid.controller(
            RxMobius.loop(presenter.update(), presenter.router())
                .init(presenter.init())
                .eventSource(RxEventSources.fromObservables(presenter.eventSource))
                .logger(AndroidLogger.tag(TAG)),
            SettingsNotificationsPresenter.Model(currentUser)
        )
    }

    /**
     * Starts from currentUser, and connectViews replaces the user with each model's user later.
     */
    val adapter by lazy { SettingsNotificationsAdapter(this, currentUser, currentCommunity) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        viewComponent.inject(this)
        presenter.onViewAttached(this)

        adapter.listener = this
        binding.activitySettingsNotificationsRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@SettingsNotificationsActivity)
            adapter = this@SettingsNotificationsActivity.adapter
        }

        // Mobius refuses to start a controller with no view connected, so this line must come
        // before start.
        loop.connect(RxConnectables.fromTransformer(::connectViews))
        // Mobius throws when start is called on a running controller, and the check avoids that.
        if (!loop.isRunning) loop.start()
    }

    override fun onDestroy() {
        // Stop comes before disconnect, which Mobius refuses while the loop runs.
        if (loop.isRunning) {
            loop.stop()
            loop.disconnect()
        }
        super.onDestroy()
    }

    override fun getModals(): List<Modal> = listOf()

    fun connectViews(models: Observable<SettingsNotificationsPresenter.Model>):
            Observable<SettingsNotificationsPresenter.Event> {
        val disposable = CompositeDisposable()
        disposable.add(models.subscribe {
            // The adapter's user is replaced by the model's and every row is redrawn, since the
            // model does not say which switch changed.
            adapter.user = it.user
            adapter.notifyDataSetChanged()
            // Visible exactly while the model's isProcessing is true.
            binding.activitySettingsNotificationsProgress.visibility = if (it.isProcessing) View.VISIBLE else View.GONE
        })
        // User actions reach the loop through presenter.eventSource; disposing the returned
        // stream ends the model subscription.
        return Observable.empty<SettingsNotificationsPresenter.Event>().doOnDispose(disposable::dispose)
    }

    override fun close() {
        finish()
    }

    override fun toggleChanged(key: String) {
        // The switch's key goes to the presenter as an event. The switch's shown state comes back
        // only through the user in the next model.
        presenter.eventSource.accept(SettingsNotificationsPresenter.Event.NotificationUpdateRequested(key))
    }

    companion object {
        const val TAG = "SettingsNotificationsActivity"
    }
}
