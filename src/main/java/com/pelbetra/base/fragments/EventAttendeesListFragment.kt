/*
 * Lists the attendees of one event with a given status, driven by a Mobius loop built from the
 * presenter's update, router and event source. The event id and status from newInstance's
 * arguments seed the loop's initial model. connectViews renders each emitted model into the
 * adapter and zero-state layout. Paging flows back the other way: the endless recycler calls
 * onLoadMore, which pushes an AttendeesRequested event into the presenter's event source. In
 * onViewCreated, injection and presenter attachment come before the lazy loop is first read.
 */
package com.pelbetra.base.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelbetra.base.adapters.EventAttendeesAdapter
import com.pelbetra.base.databinding.FragmentEventAttendeesListBinding
import com.pelbetra.base.models.EventAttendee
import com.pelbetra.base.presenters.EventAttendeesListPresenter
import com.pelbetra.base.presenters.EventAttendeesListPresenterContract
import com.pelbetra.base.utils.IntentFactory
import com.pelbetra.base.utils.realtime.PresenceClient
import com.pelbetra.base.views.EndlessRecyclerView
import com.pelbetra.base.views.ZeroStateLayout
import com.spotify.mobius.MobiusLoop
import com.spotify.mobius.android.AndroidLogger
import com.spotify.mobius.android.MobiusAndroid
import com.spotify.mobius.rx2.RxConnectables
import com.spotify.mobius.rx2.RxEventSources
import com.spotify.mobius.rx2.RxMobius
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class EventAttendeesListFragment :
        InjectedInteractionFragment<EventAttendeesListPresenterContract>(),
        EventAttendeesListFragmentContract,
        EventAttendeesAdapter.Listener,
        EndlessRecyclerView.OnLoadMoreListener {

    @Inject lateinit var presence: PresenceClient

    lateinit var binding: FragmentEventAttendeesListBinding

    /**
     * Built on first access, so the presenter and arguments must be ready by then; a missing id or
     * status is passed on as null.
     */
    val loop: MobiusLoop.Controller<EventAttendeesListPresenter.Model, EventAttendeesListPresenter.Event> by lazy {
        val factory = RxMobius.loop(presenter.update(), presenter.router())
                .eventSource(RxEventSources.fromObservables(presenter.eventSource))
                .logger(AndroidLogger.tag(TAG))

        MobiusAndroid.controller(
                factory.init(presenter.init(arguments?.getString(EVENT_ID), arguments?.getString(STATUS))),
                EventAttendeesListPresenter.Model())
    }

    val adapter: EventAttendeesAdapter by lazy { EventAttendeesAdapter(presence, this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentEventAttendeesListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewComponent.inject(this)

        presenter.onViewAttached(this)

        loop.connect(RxConnectables.fromTransformer(this::connectViews))

        // Guarded so that start is only called on a stopped controller.
        if (!loop.isRunning) {
            loop.start()
        }

        setUpViews()
    }

    override fun onDestroyView() {
        // The view connection is released with the view, so the next onViewCreated can connect again.
        if (loop.isRunning) {
            loop.stop()
            loop.disconnect()
        }

        super.onDestroyView()
    }

    override fun onDestroy() {
        // Only does work if the loop was still running; after onDestroyView has stopped it, this
        // step is skipped.
        if (loop.isRunning) {
            loop.stop()
            loop.disconnect()
        }

        super.onDestroy()
    }

    fun connectViews(models: Observable<EventAttendeesListPresenter.Model>): Observable<EventAttendeesListPresenter.Event> {
        val disposable = CompositeDisposable()

        // A non-null attendees list replaces every row; a null list leaves the current rows
        // untouched.
        disposable.add(models.subscribe { model ->
            model.attendees?.let {
                adapter.clear()
                adapter.addAll(it)
                adapter.notifyDataSetChanged()
            }

            binding.run {
                fragmentEventAttendeesListZeroStateLayout.let {
                    it.recyclerView.setLoadingMore(model.isLoadingMore)

                    // For example, a failed first fetch with no rows shows ERROR, while a failed
                    // later page keeps its rows and stays in LOADING.
                    if (adapter.itemCount == 0) {
                        it.setState(if (model.isErrored) ZeroStateLayout.State.ERROR else ZeroStateLayout.State.EMPTY)
                    } else {
                        it.setState(ZeroStateLayout.State.LOADING)
                    }
                }
            }
        })

        // The view sends no events on this connection; the empty observable exists only so that
        // disposing it unsubscribes from models.
        return Observable.empty<EventAttendeesListPresenter.Event>().doOnDispose(disposable::dispose)
    }

    override fun onLoadMore() {
        // Shows the loading footer at once instead of waiting for the next model.
        binding.fragmentEventAttendeesListZeroStateLayout.recyclerView.setLoadingMore(true)

        arguments?.run {
            // The returns inside the elvis operators leave onLoadMore without sending anything if
            // either argument is missing.
            presenter.eventSource.accept(
                    EventAttendeesListPresenter.Event.AttendeesRequested(false, getString(EVENT_ID) ?: return, getString(
                            STATUS) ?: return
                    ))
        }
    }

    override fun selectedAttendee(attendee: EventAttendee) {
        context?.run {
            // Nothing happens when the fragment has no context.
            startActivity(IntentFactory.user(this, attendee.user.id))
        }
    }

    private fun setUpViews() {
        binding.fragmentEventAttendeesListZeroStateLayout.let {
            // INITIAL_LOADING stays until the first model sets another state.
            it.setState(ZeroStateLayout.State.INITIAL_LOADING)

            it.recyclerView.run {
                setAdapter(this@EventAttendeesListFragment.adapter)
                setOnLoadMoreListener(this@EventAttendeesListFragment)
            }
        }
    }

    companion object {
        const val TAG = "EventAttendeesListFragment"
        const val EVENT_ID = "EventAttendeesListFragment.event_id"
        const val STATUS = "EventAttendeesListFragment.status"

        @JvmStatic
        fun newInstance(eventId: String, status: String) =
                EventAttendeesListFragment().apply {
                    arguments = Bundle().apply {
                        putString(EVENT_ID, eventId)
                        putString(STATUS, status)
                    }
                }
    }
}
