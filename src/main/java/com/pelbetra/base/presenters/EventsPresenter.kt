/*
 * Drives a paginated events list as a Mobius loop. Events from the view go to update, which
 * returns a new Model and may return a LoadEvents effect. router sends that effect to loadEvents,
 * which calls EventsService and feeds EventsLoaded or EventsErrored back into update. The id of
 * the last loaded event is the paging cursor, and an empty pageId means the first page. Each
 * Filter supplies the index filter, extra query params and analytics label for a request.
 */
package com.pelbetra.base.presenters

import com.jakewharton.rxrelay2.PublishRelay
import com.pelbetra.base.activities.EventsViewContract
import com.pelbetra.base.rx.defaultThreadComposition
import com.pelbetra.base.services.EventsService
import com.spotify.mobius.First
import com.spotify.mobius.Init
import com.spotify.mobius.Next
import com.spotify.mobius.Update
import com.spotify.mobius.rx2.RxMobius
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import javax.inject.Inject

class EventsPresenter @Inject constructor(
  val eventsService: EventsService
) : EventsPresenterContract, BasePresenter<EventsViewContract>() {

  /**
   * A relay never terminates on error, so the stream of Event values stays open for the whole
   * screen.
   */
  override var eventSource: PublishRelay<EventsPresenter.Event> = PublishRelay.create()

  /**
   * Business Logic
   */
  sealed class Effect {
    data class LoadEvents(
      val pageId: String,
      val filter: Filter
    ) : Effect()
  }

  data class Model(
    var isRefreshing: Boolean = false,
    var isFirstLoad: Boolean = false,
    var isErrored: Boolean = false,
    var isLoadingMore: Boolean = false,
    var canLoadMore: Boolean = true,
    var pageId: String = "",
    var filter: Filter = Filter.PresentAndFuture,
    var events: MutableList<com.pelbetra.base.models.Event> = mutableListOf()
  )

  sealed class Event {
    data class EventsRequested(
      val filter: Filter?,
      val reset: Boolean
    ) : Event()

    data class EventsLoaded(
      val isRefresh: Boolean,
      val events: List<com.pelbetra.base.models.Event>
    ) : Event()

    object EventsErrored : Event()
  }

  override fun update(): Update<Model, Event, Effect> {
    return Update { model, event ->
      val newModel = model.copy()
      when (event) {
        is Event.EventsRequested -> {
          // After an empty page, canLoadMore is false and plain load-more requests are ignored. A
          // reset request always goes through and starts over.
          if (!newModel.canLoadMore && !event.reset) {
            // Only load if were no past the last page
            Next.noChange()
          } else {
            newModel.isRefreshing = event.reset
            newModel.isLoadingMore = true
            // A null filter keeps the current one, so a load-more keeps paging the filter already
            // in use.
            newModel.filter = event.filter ?: newModel.filter

            // only pass the last pageId if were NOT refreshing
            newModel.pageId = if (event.reset) "" else newModel.pageId
            Next.next(newModel, setOf(Effect.LoadEvents(newModel.pageId, newModel.filter)))
          }
        }
        is Event.EventsLoaded -> {
          newModel.isRefreshing = false
          newModel.isLoadingMore = false
          newModel.isErrored = false
          // Example: a page of 20 events stores the 20th event's id as the cursor for the next
          // request. An empty page stores "" and stops further paging.
          newModel.canLoadMore = event.events.isNotEmpty()
          newModel.pageId = if (newModel.canLoadMore) event.events.last().id else ""

          // A refresh replaces the list instead of appending to it, so first-page rows are not
          // shown twice.
          if (event.isRefresh) newModel.events = mutableListOf()
          newModel.events.addAll(event.events)

          Next.next(newModel)
        }
        is Event.EventsErrored -> {
          // Loaded events and the cursor are kept, so a retry continues from the same page.
          newModel.isRefreshing = false
          newModel.isErrored = true
          Next.next(newModel)
        }
      }
    }
  }

  override fun init(): Init<Model, Effect> {
    // Starts from the given model with no effects, so nothing loads until an EventsRequested
    // arrives.
    return Init { model ->
      return@Init First.first(model)
    }
  }

  fun loadEvents(): ObservableTransformer<Effect.LoadEvents, EventsPresenter.Event> {
    return ObservableTransformer {
      // switchMap disposes any request still running when a newer one starts, so only the latest result is delivered.
      it.switchMap { effect ->
        Observable.create<Event> { subscriber ->
          val filterParams = effect.filter.requestParams.toMutableMap()
          // Set after the filter params are copied, so it overrides any "expand" entry that a
          // filter supplies.
          filterParams["expand"] = listOf(
            "attachments",
            "hosts.user"
          )

          val observable: Observable<List<com.pelbetra.base.models.Event>> = eventsService.getEvents(
              effect.filter.indexFilter,
              effect.pageId,
              filterParams
            ).defaultThreadComposition()

          // Links the service subscription to the created observable, so when switchMap disposes
          // it, the request in flight is cancelled too.
          subscriber.setDisposable(
            observable.subscribe({ response ->
              val isRefresh = effect.pageId.isEmpty()
              if (isRefresh) {
                // Analytics are logged only for first-page loads, not for later pages.
                logLanteniaEvent(
                  "events",
                  "events_viewed",
                  mapOf(
                    "filter" to effect.filter.analyticsValue
                  )
                )
                logEvent(
                  "events_viewed",
                  mapOf(
                    "filter" to effect.filter.analyticsValue
                  )
                )
              }
              subscriber.onNext(Event.EventsLoaded(isRefresh, response))
              // Success and failure each emit one event and then complete. Service errors
              // therefore reach the loop as EventsErrored and never as Rx errors that would end
              // it.
              subscriber.onComplete()
            }, {
              subscriber.onNext(Event.EventsErrored)
              subscriber.onComplete()
            })
          )
        }
      }
    }
  }

  /**
   * LoadEvents is the only Effect subtype, and it is registered here with loadEvents.
   */
  override fun router(): ObservableTransformer<EventsPresenter.Effect, EventsPresenter.Event> {
    return RxMobius
      .subtypeEffectHandler<Effect, Event>()
      .addTransformer(Effect.LoadEvents::class.java, loadEvents())
      .build()
  }

  sealed class Filter {
    /**
     * Chooses which time range the service indexes. Attending, Maybe and NotAttending all use
     * PRESENT_AND_FUTURE and differ only in requestParams.
     */
    abstract val indexFilter: EventsService.IndexFilter
    abstract val requestParams: Map<String, Any>
    abstract val analyticsValue: String

    object PresentAndFuture : Filter() {
      override val indexFilter: EventsService.IndexFilter
        get() = EventsService.IndexFilter.PRESENT_AND_FUTURE

      override val requestParams: Map<String, Any>
        get() = emptyMap()

      override val analyticsValue: String
        get() = "present_and_future"
    }

    object Attending : Filter() {
      /**
       * Narrows results to the current user's "attending" attendee status.
       */
      override val indexFilter: EventsService.IndexFilter
        get() = EventsService.IndexFilter.PRESENT_AND_FUTURE

      override val requestParams: Map<String, Any>
        get() = mapOf(
          Pair(
            "current_user_event_attendee_status",
            "attending"
          )
        )

      override val analyticsValue: String
        get() = "attending"
    }

    object Maybe : Filter() {
      override val indexFilter: EventsService.IndexFilter
        get() = EventsService.IndexFilter.PRESENT_AND_FUTURE

      override val requestParams: Map<String, Any>
        get() = mapOf(
          Pair(
            "current_user_event_attendee_status",
            "maybe"
          )
        )

      override val analyticsValue: String
        get() = "maybe"
    }

    object NotAttending : Filter() {
      override val indexFilter: EventsService.IndexFilter
        get() = EventsService.IndexFilter.PRESENT_AND_FUTURE

      override val requestParams: Map<String, Any>
        get() = mapOf(
          Pair(
            "current_user_event_attendee_status",
            "not_attending"
          )
        )

      override val analyticsValue: String
        get() = "not_attending"
    }

    object Past : Filter() {
      /**
       * The only predefined filter that queries the PAST index.
       */
      override val indexFilter: EventsService.IndexFilter
        get() = EventsService.IndexFilter.PAST

      override val requestParams: Map<String, Any>
        get() = mapOf()

      override val analyticsValue: String
        get() = "past"
    }

    /**
     * Uses the index filter and params given by the caller as they are, and reports every such
     * request under the single analytics value "custom".
     */
    data class Custom(
      val filter: EventsService.IndexFilter,
      val params: Map<String, Any>
    ) : Filter() {
      override val indexFilter: EventsService.IndexFilter
        get() = filter
      override val requestParams: Map<String, Any>
        get() = params
      override val analyticsValue: String
        get() = "custom"
    }
  }
}
