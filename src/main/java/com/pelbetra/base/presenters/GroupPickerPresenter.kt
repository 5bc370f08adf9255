/*
 * Drives a group-picker screen as a Mobius loop. init seeds the model from the incoming group id
 * and requests a load for the user. update folds loaded lists and picks into the model and turns a
 * save into a SaveGroup effect. router sends LoadGroups through loadGroups, which emits the groups
 * cached in the DataStore, fetches fresh ones from GroupsService, writes them back and emits
 * again. SaveGroup goes to saveGroup, which only hands the chosen group to the attached view.
 */
package com.pelbetra.base.presenters

import com.jakewharton.rxrelay2.PublishRelay
import com.pelbetra.base.activities.GroupPickerViewContract
import com.pelbetra.base.models.Group
import com.pelbetra.base.rx.defaultThreadComposition
import com.pelbetra.base.services.GroupsService
import com.pelbetra.base.utils.DataStore
import com.pelbetra.base.utils.Reducers
import com.pelbetra.base.utils.Selectors
import com.spotify.mobius.First
import com.spotify.mobius.Init
import com.spotify.mobius.Next
import com.spotify.mobius.Update
import com.spotify.mobius.rx2.RxMobius

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Consumer

import javax.inject.Inject

class GroupPickerPresenter @Inject constructor(
    val groupsService: GroupsService,
    val dataStore: DataStore
) : BasePresenter<GroupPickerViewContract>(),
    GroupPickerPresenterContract {
    override var eventSource: PublishRelay<Event> = PublishRelay.create()

    override fun onViewAttached(v: GroupPickerViewContract) {
        super.onViewAttached(v)
    }

    /**
     * The incoming group becomes both the launch and the selected id, so a null groupId starts
     * with nothing selected; exactly one LoadGroups effect is dispatched for userId.
     */
    override fun init(userId: String, groupId: String?): Init<Model, Effect> = Init { model ->
        First.first(
            model.copy(launchId = groupId, selectedId = groupId),
            setOf(Effect.LoadGroups(userId))
        )
    }

    /**
     * GroupPicked toggles the selection. With selectedId "a", picking group a gives null and
     * picking group b gives "b". Picking null always gives null.
     */
    override fun update() = Update<Model, Event, Effect> { model, event ->
        when (event) {
            is Event.GroupsLoaded -> Next.next(model.copy(groups = event.groups))
            is Event.GroupPicked -> Next.next(
                model.copy(
                    selectedId =
                        if (model.selectedId != event.group?.id)
                            event.group?.id
                        else
                            null
                )
            )
            is Event.GroupSaved -> {
                // The model is left unchanged. The selected id is looked up in the loaded list, so
                // no selection, or an id missing from groups, saves a null group.
                return@Update Next.dispatch(
                    setOf(
                        Effect.SaveGroup(
                            group = model.selectedId.let { _gId ->
                                model.groups.firstOrNull { _gId == it.id }
                            }
                        )
                    )
                )
            }
            else -> Next.noChange()
        }
    }

    /**
     * Each LoadGroups effect becomes a stream of GroupsLoaded events, while SaveGroup yields no
     * event.
     */
    override fun router() =
        RxMobius.subtypeEffectHandler<Effect, Event>()
            .addTransformer(
                Effect.LoadGroups::class.java,
                loadGroups()
            )
            .addConsumer(
                Effect.SaveGroup::class.java,
                saveGroup()
            )
            .build()

    /**
     * flatMap merges the events of concurrent loads. A successful load emits twice: first the
     * cached list, which may be empty, then the fetched list.
     */
    fun loadGroups(): ObservableTransformer<Effect.LoadGroups, Event> =
        ObservableTransformer { effects ->
            effects.flatMap { effect ->
                Observable.create<Event> { emitter ->
                    // Emit the cached groups first, then refresh them from the service
                    Selectors.getMyGroups(dataStore, effect.userId)
                        .let { _myGroups ->
                            Selectors.getGroups(dataStore, _myGroups)
                                .filterNotNull()
                                .let { _groups ->
                                    emitter.onNext(Event.GroupsLoaded(_groups))
                                }
                        }
                    // On failure the view gets the error and the stream completes with no second
                    // event, so the model keeps the cached list.
                    groupsService.listMyGroups(effect.userId)
                        .defaultThreadComposition()
                        .doOnNext { _groups ->
                            Reducers.setMyGroups(
                                dataStore, effect.userId,
                                _groups.map { _group ->
                                    _group.id
                                }
                            )
                            // The store is written before the event is emitted, so the next load's
                            // cached emission already reflects this fetch.
                            Reducers.setGroups(dataStore, _groups)
                        }
                        .subscribe({ _groups ->
                            emitter.onNext(Event.GroupsLoaded(_groups))
                            emitter.onComplete()
                        }, { error ->
                            view.onError(error)
                            emitter.onComplete()
                        }).let { _disposable ->
                            emitter.setDisposable(_disposable)
                        }
                }
            }
        }

    /**
     * Passes the possibly null group to the view. The consumer runs on whichever thread delivers
     * the effect.
     */
    fun saveGroup() = Consumer<Effect.SaveGroup> { effect ->
        view.groupPicked(effect.group)
    }

    sealed class Event {
        data class GroupsLoaded(val groups: List<Group>) : Event()
        data class GroupPicked(val group: Group?) : Event()
        object GroupSaved : Event()
    }

    data class Model(
        var groups: List<Group> = listOf(),
        var launchId: String? = null,
        var selectedId: String? = null
    )

    sealed class Effect {
        data class LoadGroups(val userId: String) : Effect()
        data class SaveGroup(val group: Group?) : Effect()
    }
}
