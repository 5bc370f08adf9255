/*
 * Lets the user set a name for a direct-messaging conversation with the user IDs passed in the
 * launching intent, driving the screen through a Mobius loop built from the presenter's update,
 * router, event source and init. onCreate inflates the layout, injects, attaches the presenter and
 * adds the header views, then connects connectViews and starts the loop. onDestroy stops and
 * disconnects it. Each model toggles the progress bar and rewrites the input, while save clicks
 * emit NameUpdateRequested carrying the typed text. saved() from the view contract closes the
 * screen.
 */
package com.pelbetra.base.activities

import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.jakewharton.rxbinding2.view.RxView
import com.pelbetra.base.R
import com.pelbetra.base.databinding.ActivityDirectMessagingNameBinding
import com.pelbetra.base.presenters.DirectMessagingNamePresenter
import com.pelbetra.base.presenters.DirectMessagingNamePresenterContract
import com.pelbetra.base.utils.AndroidUtils
import com.pelbetra.base.views.settings.SettingsDividerViewHolder
import com.pelbetra.base.views.settings.SettingsTitleViewHolder
import com.spotify.mobius.MobiusLoop
import com.spotify.mobius.android.AndroidLogger
import com.spotify.mobius.android.MobiusAndroid
import com.spotify.mobius.rx2.RxConnectables
import com.spotify.mobius.rx2.RxEventSources
import com.spotify.mobius.rx2.RxMobius

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class DirectMessagingNameActivity :
        InjectedActivity<DirectMessagingNamePresenterContract>(),
        DirectMessagingNameViewContract {

    companion object {
        const val TAG = "DirectMessagingNameActivity"
        const val USER_IDS = "DirectMessagingNameActivity.extra_user_ids"
    }

    val binding by lazy {
        ActivityDirectMessagingNameBinding.inflate(layoutInflater)
    }

    /**
     * A missing extra gives an empty list, which is still passed to presenter.init.
     */
    val userIds: List<String> by lazy {
        intent.getStringArrayListExtra(USER_IDS) ?: listOf()
    }

    /**
     * Lazy, so the presenter is first read when onCreate touches the loop after injection. The
     * controller starts from a default Model(), which presenter.init(userIds) receives as the
     * first model.
     */
    val loop: MobiusLoop.Controller<DirectMessagingNamePresenter.Model, DirectMessagingNamePresenter.Event> by lazy {
        val l = MobiusAndroid.controller(
                RxMobius.loop(
                        presenter.update(),
                        presenter.router()
                )
                        .eventSource(RxEventSources.fromObservables(
                                presenter.eventSource
                        ))
                        .logger(AndroidLogger.tag(TAG))
                        .init(presenter.init(userIds)),
                DirectMessagingNamePresenter.Model()
        )
        return@lazy l
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        viewComponent.inject(this)
        presenter.onViewAttached(this)

        setUpViews()

        // Connecting comes before start, and the isRunning check keeps start from being called on
        // a loop that already runs.
        loop.connect(RxConnectables.fromTransformer(this::connectViews))
        if (!loop.isRunning) loop.start()
    }

    override fun onDestroy() {
        // Stop comes before disconnect because a running controller cannot be disconnected. When
        // the loop is not running, both calls are skipped.
        if (loop.isRunning) {
            loop.stop()
            loop.disconnect()
        }
        super.onDestroy()
    }

    fun connectViews(models: Observable<DirectMessagingNamePresenter.Model>):
            Observable<DirectMessagingNamePresenter.Event> {

        // Holds the model subscription so it is disposed together with the returned event stream
        // through doOnDispose.
        val disposables = CompositeDisposable()

        disposables.add(models.subscribe { model ->
            binding.run {
                activityDirectMessagingNameProgress.visibility = when(model.isLoading) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }

                with(activityDirectMessagingNameFieldInput) {
                    setText(model.name)
                    // setText runs on every model and would reset the cursor, so it is moved back
                    // to the end of the text.
                    setSelection(length())
                }
            }
        })

        return Observable.mergeArray<DirectMessagingNamePresenter.Event>(
                RxView.clicks(binding.activityDirectMessagingNameSave)
                        .map {
                            // The name comes from the input field at click time, not from the last
                            // model.
                            DirectMessagingNamePresenter.Event.NameUpdateRequested(
                                    binding.activityDirectMessagingNameFieldInput.text.toString()
                            )
                        }
        ).doOnDispose(disposables::dispose)
    }

    override fun saved() {
        finish()
    }

    private fun setUpViews() {
        val tab = binding.activityDirectMessagingNameLayout
        // The members label is translated for the device locale and inserted into the subtitle.
        val members = currentCommunity
                .getTranslation(getString(R.string.members), AndroidUtils.getLocale(this))

        SettingsTitleViewHolder.inflate(tab).also {
            it.buttonIcon = R.drawable.ic_arrow_back_light
            it.buttonCallback = View.OnClickListener { finish() }
            it.title = getString(R.string.activity_direct_messaging_name_title)
            it.subtitle = getString(R.string.activity_direct_messaging_name_subtitle, members)
            // Indices 0 and 1 put the title and then the divider ahead of the layout's existing
            // children.
            tab.addView(it.itemView, 0)
        }

        SettingsDividerViewHolder.inflate(tab).also {
            it.setUp(20, 45)
            tab.addView(it.itemView, 1)
        }

        binding.activityDirectMessagingNameFieldInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Gaining focus switches the save button to a fixed dark color. Losing focus
                // leaves that color in place.
                binding.activityDirectMessagingNameSave.setBackgroundColor(Color.parseColor("#222426"))
            }
        }
    }
}
