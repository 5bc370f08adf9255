/*
 * Lets the user pick one group from a list and hands the choice back to the caller as an activity
 * result. A Mobius loop built from the presenter's update, router and init holds the state, and
 * its event source is presenter.eventSource. Adapter selections and save-button presses are pushed
 * into that source as events. Each new model is drawn by connectViews, which updates the adapter
 * and the save button, while groupPicked and close set the result and finish.
 */
package com.pelbetra.base.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelbetra.base.adapters.GroupPickerAdapter
import com.pelbetra.base.databinding.ActivityGroupPickerBinding
import com.pelbetra.base.models.Group
import com.pelbetra.base.presenters.GroupPickerPresenter
import com.pelbetra.base.presenters.GroupPickerPresenterContract
import com.spotify.mobius.MobiusLoop
import com.spotify.mobius.android.AndroidLogger
import com.spotify.mobius.android.MobiusAndroid
import com.spotify.mobius.rx2.RxConnectables
import com.spotify.mobius.rx2.RxEventSources
import com.spotify.mobius.rx2.RxMobius
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class GroupPickerActivity
  @Inject constructor()
  : InjectedActivity<GroupPickerPresenterContract>()
  , GroupPickerViewContract
  , GroupPickerAdapter.Listener
{
  companion object {
    const val TAG = "GroupPickerActivity"
    /**
     * Intent extra key for the group already chosen when the picker opens; it is read into
     * launchGroupId.
     */
    const val EXTRA_GROUP_ID = "GroupPickerActivity.group_id"
  }

  val binding by lazy { ActivityGroupPickerBinding.inflate(layoutInflater) }

  // Lazy so it is first built in onCreate after injection, because it reads presenter and
  // currentUser; the first model comes from presenter.init with the current user and
  // launchGroupId, with an empty Model as the controller's default.
  val loop: MobiusLoop.Controller<GroupPickerPresenter.Model, GroupPickerPresenter.Event> by lazy {
    RxMobius.loop(presenter.update(), presenter.router())
    .eventSource(RxEventSources.fromObservables(presenter.eventSource))
    .logger(AndroidLogger.tag(TAG))
    .let { MobiusAndroid.controller(it.init(presenter.init(currentUser.id, launchGroupId)), GroupPickerPresenter.Model()) }
  }

  // Null when the caller passed no group id extra.
  val launchGroupId: String? by lazy {
    intent.getStringExtra(EXTRA_GROUP_ID)
  }

  // Lazy for the same reason as loop: currentCommunity is only usable after injection.
  val adapter by lazy { GroupPickerAdapter(this, currentCommunity) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(binding.root)
    // Injection must come before anything below touches presenter, loop or adapter.
    viewComponent.inject(this)
    presenter.onViewAttached(this)

    setUpRecyclerView()
    setUpButton()

    // The observable returned by connectViews never emits, so UI events reach the loop only
    // through presenter.eventSource.
    loop.connect(
      RxConnectables.fromTransformer<GroupPickerPresenter.Model, GroupPickerPresenter.Event> { models ->
        connectViews(models)
      }
    )

    if (!loop.isRunning) loop.start()
  }

  override fun onDestroy() {
    if (loop.isRunning) {
      loop.stop()
      loop.disconnect()
    }

    super.onDestroy()
  }

  // The subscription is held in a CompositeDisposable that is disposed when the loop disposes the
  // returned observable on disconnect.
  fun connectViews(models: Observable<GroupPickerPresenter.Model>): Observable<GroupPickerPresenter.Event> {
    val disposable = CompositeDisposable()

    disposable.add(
      models.subscribe { model ->
        adapter.selectedId = model.selectedId
        adapter.addAll(model.groups)

        // prevent saving if selected value has not changed
        val canSave = model.selectedId != model.launchId

        // change the color as well
        val button = binding.activityGroupPickerSave
        // Example: opened with launch id "a", the button stays disabled with the second color
        // while selectedId is "a"; picking "b" enables it with the first color.
        button.isEnabled = canSave
        button.setBackgroundColor(
          Color.parseColor(if (canSave) "#222426" else "#E2E4E6")
        )
      }
    )

    return Observable.empty<GroupPickerPresenter.Event>().doOnDispose(disposable::dispose)
  }

  // Sends launchGroupId back under "group_id", so the caller gets the starting group again; with
  // no launch id the result intent carries no extra.
  override fun close() {
    setResult(
      RESULT_OK,
      Intent().also { intent ->
        launchGroupId?.let { id -> intent.putExtra("group_id", id) }
      }
    )

    finish()
  }

  override fun selectionChanged(group: Group) {
    presenter.eventSource.accept(GroupPickerPresenter.Event.GroupPicked(group))
  }

  // A null group still gives RESULT_OK, just without a "group_id" extra.
  override fun groupPicked(group: Group?) {
    setResult(
      RESULT_OK,
      Intent().also { intent ->
        group?.let { intent.putExtra("group_id", it.id) }
      }
    )

    finish()
  }

  private fun setUpRecyclerView() {
    adapter.listener = this

    binding.activityGroupPickerRecyclerView.layoutManager =
      LinearLayoutManager(this)

    binding.activityGroupPickerRecyclerView.adapter = adapter
  }

  private fun setUpButton() {
    binding.activityGroupPickerSave.setOnClickListener {
      // Saving only sends GroupSaved; the button is disabled while the selection equals the launch
      // id.
      presenter.eventSource.accept(GroupPickerPresenter.Event.GroupSaved)
    }
  }
}
