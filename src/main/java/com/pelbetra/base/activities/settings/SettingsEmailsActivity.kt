/*
 * Runs a Mobius loop built from the presenter's update, router and init, started from a model that
 * wraps currentUser. Switch taps enter the loop as events pushed into presenter.eventSource.
 * connectViews draws each model the loop emits into the adapter and the progress bar. The loop is
 * created lazily in onCreate after injection, connected and then started, and in onDestroy it is
 * stopped and then disconnected.
 */
package com.pelbetra.base.activities.settings

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.pelbetra.base.activities.InjectedActivity
import com.pelbetra.base.adapters.settings.SettingsEmailsAdapter
import com.pelbetra.base.databinding.ActivitySettingsEmailsBinding
import com.pelbetra.base.modals.Modal
import com.pelbetra.base.presenters.settings.SettingsEmailsPresenter
import com.pelbetra.base.presenters.settings.SettingsEmailsPresenterContract
import com.spotify.mobius.android.AndroidLogger
import com.spotify.mobius.android.MobiusAndroid
import com.spotify.mobius.rx2.RxConnectables
import com.spotify.mobius.rx2.RxEventSources
import com.spotify.mobius.rx2.RxMobius

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * Email settings: one switch per email the community sends. A tap asks the presenter to flip
 * the setting, and the switches are redrawn from the user the server returns.
 */
class SettingsEmailsActivity : InjectedActivity<SettingsEmailsPresenterContract>(),
    SettingsEmailsViewContract, SettingsEmailsAdapter.Listener {

    val binding by lazy { ActivitySettingsEmailsBinding.inflate(layoutInflater) }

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
            SettingsEmailsPresenter.Model(currentUser)
        )
    }

    /**
     * Starts from currentUser, and connectViews swaps in each model's user afterwards.
     */
    val adapter by lazy { SettingsEmailsAdapter(this, currentUser, currentCommunity) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        viewComponent.inject(this)
        presenter.onViewAttached(this)

        adapter.listener = this
        binding.activitySettingsEmailsRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@SettingsEmailsActivity)
            adapter = this@SettingsEmailsActivity.adapter
        }

        // Mobius needs a view connected before start, so connect must stay above start.
        loop.connect(RxConnectables.fromTransformer(::connectViews))
        // Mobius throws if start is called on a controller that already runs, hence the check.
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

    fun connectViews(models: Observable<SettingsEmailsPresenter.Model>):
            Observable<SettingsEmailsPresenter.Event> {
        val disposable = CompositeDisposable()
        disposable.add(models.subscribe {
            // Every model replaces the adapter's user and redraws all rows, since the model
            // carries no hint of which switch changed.
            adapter.user = it.user
            adapter.notifyDataSetChanged()
            // The progress bar is shown exactly while the model's isProcessing is true.
            binding.activitySettingsEmailsProgress.visibility = if (it.isProcessing) View.VISIBLE else View.GONE
        })
        // User actions reach the loop through presenter.eventSource; disposing the returned
        // stream ends the model subscription.
        return Observable.empty<SettingsEmailsPresenter.Event>().doOnDispose(disposable::dispose)
    }

    override fun close() {
        finish()
    }

    override fun toggleChanged(key: String) {
        // The key is the one the adapter gives for the tapped switch. The activity does not set
        // the switch itself; its shown state comes from the redraw on the next model.
        presenter.eventSource.accept(SettingsEmailsPresenter.Event.NotificationUpdateRequested(key))
    }

    companion object {
        const val TAG = "SettingsEmailsActivity"
    }
}
