/*
 * Shows the user's linked Twitter and Facebook accounts in a list and lets each toggle link or
 * unlink one. A Mobius loop built from the presenter's update, router and event source drives the
 * screen. Model emissions refresh the adapter and progress indicator, while user actions are
 * pushed straight into presenter.eventSource rather than returned from connectViews. Linking runs
 * the provider's auth flow, whose result arrives through onActivityResult, then sends a create
 * event; unlinking sends a delete event. Injection must finish before the lazy adapter and loop
 * are first read, and the loop is connected before start and stopped before disconnect.
 */
package com.pelbetra.base.activities.settings

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.CallbackManager
import com.pelbetra.base.activities.InjectedActivity
import com.pelbetra.base.adapters.settings.SettingsConnectedAccountsAdapter
import com.pelbetra.base.client.Config
import com.pelbetra.base.databinding.ActivitySettingsConnectedAccountsBinding
import com.pelbetra.base.modals.Modal
import com.pelbetra.base.presenters.settings.SettingsConnectedAccountsPresenter
import com.pelbetra.base.presenters.settings.SettingsConnectedAccountsPresenterContract
import com.pelbetra.base.rx.FacebookAuthReadObservable
import com.pelbetra.base.rx.TwitterAuthObservable
import com.spotify.mobius.android.AndroidLogger
import com.spotify.mobius.android.MobiusAndroid
import com.spotify.mobius.rx2.RxConnectables
import com.spotify.mobius.rx2.RxEventSources
import com.spotify.mobius.rx2.RxMobius
import com.twitter.sdk.android.core.TwitterAuthToken
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class SettingsConnectedAccountsActivity : InjectedActivity<SettingsConnectedAccountsPresenterContract> (),
    SettingsConnectedAccountsViewContract, SettingsConnectedAccountsAdapter.Listener {

    /**
     * Assigned in onCreate and shared with onActivityResult, so the auth result reaches the same
     * client that started the flow.
     */
    lateinit var twitterAuthClient : TwitterAuthClient
    /**
     * Same sharing rule as twitterAuthClient, used by facebookProvider and onActivityResult.
     */
    lateinit var facebookCallback : CallbackManager

    @Inject lateinit var config : Config

    val binding by lazy { ActivitySettingsConnectedAccountsBinding.inflate(layoutInflater) }
    /**
     * Building this reads presenter, so its first access in onCreate must come after injection and
     * onViewAttached; the starting model wraps currentUser.
     */
    val loop by lazy {
        MobiusAndroid.controller(
            RxMobius.loop(presenter.update(), presenter.router())
                .eventSource(RxEventSources.fromObservables(presenter.eventSource))
                .logger(AndroidLogger.tag(TAG))
                .init(presenter.init()),
            SettingsConnectedAccountsPresenter.Model(currentUser)
        )
    }
    /**
     * Reads the injected config, so it must not be touched before viewComponent.inject runs in
     * onCreate.
     */
    val adapter by lazy {
        SettingsConnectedAccountsAdapter(this, config, currentUser)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        viewComponent.inject(this)
        presenter.onViewAttached(this)

        twitterAuthClient = TwitterAuthClient()
        facebookCallback = CallbackManager.Factory.create()

        setUpRecyclerView()
        // Connect must come before start; the isRunning check avoids starting a loop that is
        // already running.
        loop.connect(RxConnectables.fromTransformer(::connectViews))
        if(!loop.isRunning) loop.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both clients receive every result, since either auth flow may have opened the returning
        // screen.
        twitterAuthClient.onActivityResult(requestCode, resultCode, data)
        facebookCallback.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Stop comes before disconnect because a Mobius controller cannot be disconnected while it
        // is running.
        if(loop.isRunning) {
            loop.stop()
            loop.disconnect()
        }
        super.onDestroy()
    }

    override fun getModals(): List<Modal> = listOf()

    fun connectViews(models: Observable<SettingsConnectedAccountsPresenter.Model>):
            Observable<SettingsConnectedAccountsPresenter.Event> {

        val disposable = CompositeDisposable()
        // Each model redraws the whole list from currentUser and shows the progress bar while
        // isProcessing is true.
        disposable.add(models.subscribe {
            adapter.user = currentUser
            adapter.notifyDataSetChanged()

            binding.activitySettingsConnectedAccountsProgress.isVisible = it.isProcessing
        })

        // No events come from here; disposing the returned stream when the loop disconnects also
        // ends the model subscription.
        return Observable.empty<SettingsConnectedAccountsPresenter.Event>()
            .doOnDispose(disposable::dispose)
    }

    override fun saved() {
        finish()
    }

    override fun close() {
        finish()
    }

    override fun toggleChanged(provider: String) {
        // Any provider name other than these two is ignored.
        if(provider == "facebook") facebookProvider()
        else if(provider == "twitter") twitterProvider()
    }

    private fun setUpRecyclerView() {
        adapter.listener = this

        binding.activitySettingsConnectedAccountsRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@SettingsConnectedAccountsActivity)
            adapter = this@SettingsConnectedAccountsActivity.adapter
        }
    }

    fun twitterProvider() {
        // A linked account is unlinked; otherwise the Twitter login runs and its user id, token
        // and secret become a create event.
        if(currentUser.provider("twitter") != null) presenter.eventSource.accept(
            SettingsConnectedAccountsPresenter.Event.ProviderAccountDeleteRequested("twitter")
        )
        else addDisposable(TwitterAuthObservable(twitterAuthClient, this).authorize().subscribe {
            presenter.eventSource.accept(
                SettingsConnectedAccountsPresenter.Event.ProviderAccountCreateRequested(
                    "twitter",
                    it.userId.toString(),
                    (it.authToken as TwitterAuthToken).token,
                    (it.authToken as TwitterAuthToken).secret
                )
            )
        })
    }

    fun facebookProvider() {
        // Same toggle rule as twitterProvider; the Facebook login result supplies the user id and
        // token.
        if(currentUser.provider("facebook") != null) presenter.eventSource.accept(
            SettingsConnectedAccountsPresenter.Event.ProviderAccountDeleteRequested("facebook")
        )
        else addDisposable(FacebookAuthReadObservable(this, facebookCallback).login().subscribe {
            presenter.eventSource.accept(
                SettingsConnectedAccountsPresenter.Event.ProviderAccountCreateRequested(
                    "facebook",
                    it.userId,
                    it.token,
                    ""
                )
            )
        })
    }

    companion object {
        const val TAG = "SettingsConnectedAccountsActivity"
    }

}
