/*
 * Builds a settings list whose adapter calls back into this activity, and runs a Mobius loop made
 * from the presenter's update, router, init and eventSource. The adapter callbacks either start
 * other screens through IntentFactory or, for the data download, push DataDownloadRequested into
 * presenter.eventSource, which the loop reads as an event source. connectViews gives the loop no
 * UI events and ignores the models. The loop is started in onCreate and is stopped and
 * disconnected in onDestroy.
 */
package com.pelbetra.base.activities.settings

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.pelbetra.base.activities.InjectedActivity
import com.pelbetra.base.adapters.settings.SettingsAccountDataAdapter
import com.pelbetra.base.databinding.ActivitySettingsAccountDataBinding
import com.pelbetra.base.modals.Modal
import com.pelbetra.base.presenters.settings.SettingsAccountDataPresenter
import com.pelbetra.base.presenters.settings.SettingsAccountDataPresenterContract
import com.pelbetra.base.utils.IntentFactory
import com.spotify.mobius.android.AndroidLogger
import com.spotify.mobius.android.MobiusAndroid
import com.spotify.mobius.rx2.RxConnectables
import com.spotify.mobius.rx2.RxEventSources
import com.spotify.mobius.rx2.RxMobius

import io.reactivex.Observable

/**
 * Account and data settings: blocked users, the request for a copy of my data and the deletion of
 * the account. The data request goes through the presenter's loop.
 */
class SettingsAccountDataActivity : InjectedActivity<SettingsAccountDataPresenterContract>(),
    SettingsAccountDataViewContract, SettingsAccountDataAdapter.Listener {

    val binding by lazy { ActivitySettingsAccountDataBinding.inflate(layoutInflater) }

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
            SettingsAccountDataPresenter.Model
        )
    }

    /**
     * First read in onCreate after inject, so currentUser and currentCommunity are taken at that
     * point.
     */
    val adapter by lazy { SettingsAccountDataAdapter(this, currentUser, currentCommunity) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        viewComponent.inject(this)
        presenter.onViewAttached(this)

        adapter.listener = this
        binding.activitySettingsAccountDataRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@SettingsAccountDataActivity)
            // The qualified name is needed because, inside apply, a bare adapter would refer to
            // the RecyclerView's own property.
            adapter = this@SettingsAccountDataActivity.adapter
        }

        // Mobius needs connect before start; the isRunning check skips a second start.
        loop.connect(RxConnectables.fromTransformer(::connectViews))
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

    /**
     * The model holds nothing to draw; the screen's only event is sent by dataDownload.
     */
    fun connectViews(models: Observable<SettingsAccountDataPresenter.Model>):
            Observable<SettingsAccountDataPresenter.Event> {
        // An empty stream sends no events and never reads the models.
        return Observable.empty()
    }

    override fun close() {
        finish()
    }

    override fun blocked() {
        startActivity(IntentFactory.blocks(this))
    }

    override fun dataDownload() {
        // The event reaches the loop through the eventSource wired into loop, not through
        // connectViews.
        presenter.eventSource.accept(SettingsAccountDataPresenter.Event.DataDownloadRequested)
    }

    override fun deleteAccount() {
        startActivity(IntentFactory.settingsDeleteAccount(this))
    }

    companion object {
        /**
         * Tag for the loop's Android logger.
         */
        const val TAG = "SettingsAccountDataActivity"
    }
}
