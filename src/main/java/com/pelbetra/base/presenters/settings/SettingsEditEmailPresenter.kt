/*
 * Runs a Mobius loop for changing the user's email, with Model holding the entered email and any
 * error string resource. An EmailUpdateRequested event stores the email and asks for validation.
 * validateEmail answers with an EmailValidated event. update() either records the error, or clears
 * it and requests the save. updateEmail calls UsersService, publishes the returned user to
 * User.stream, then tells the view it saved or shows an error toast.
 */
package com.pelbetra.base.presenters.settings

import com.jakewharton.rxrelay2.PublishRelay
import com.pelbetra.base.R
import com.pelbetra.base.activities.settings.SettingsEditEmailViewContract
import com.pelbetra.base.models.User
import com.pelbetra.base.presenters.BasePresenter
import com.pelbetra.base.rx.defaultThreadComposition
import com.pelbetra.base.services.UsersService
import com.pelbetra.base.utils.TextUtils
import com.pelbetra.base.views.HoneyInputView
import com.spotify.mobius.First
import com.spotify.mobius.Init
import com.spotify.mobius.Next
import com.spotify.mobius.Update
import com.spotify.mobius.rx2.RxMobius
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * SettingsEditEmailPresenter presents an interface for changing the user's email
 */
class SettingsEditEmailPresenter @Inject constructor(
    val usersService: UsersService
) : BasePresenter<SettingsEditEmailViewContract>(), SettingsEditEmailPresenterContract {
  /**
   * PublishRelay delivers only to current subscribers, so events sent before the loop subscribes
   * are lost.
   */
  override var eventSource: PublishRelay<Event> = PublishRelay.create()

  override fun onViewAttached(v: SettingsEditEmailViewContract) {
    super.onViewAttached(v)
  }

  /**
   * Effects are dispatched by subtype: ValidateEmail feeds events back into the loop, while
   * UpdateEmail is consumed and produces no event.
   */
  override fun router(): ObservableTransformer<Effect, Event> =
    RxMobius.subtypeEffectHandler<Effect, Event>()
        .addTransformer(Effect.ValidateEmail::class.java, validateEmail())
        .addConsumer(Effect.UpdateEmail::class.java, updateEmail())
        .build()

  /**
   * Sends only the email field. The map is used for its side effect of pushing the updated user
   * into User.stream before the result reaches the view.
   */
  fun updateEmail(): Consumer<Effect.UpdateEmail> =
    Consumer { e ->
      this.usersService.updateCurrentUser(mapOf("email" to e.email))
          .map { User.stream.accept(it) }
          .defaultThreadComposition()
          .subscribe(
              {
                view.saved()
              },

              {
                // A failed save leaves the model's errorStringRes unchanged, so the failure shows
                // only as a toast.
                view.showToast(R.string.activity_settings_edit_email_error)
              }
          )
    }

  // region Mobius

  override fun init(): Init<Model, Effect> {
    // Starts from the given model without triggering any effect.
    return Init<Model, Effect>({ model -> First.first(model, setOf()) })
  }

  override fun update(): Update<Model, Event, Effect> {
    // Model holds only a String and an Int?, so changing fields on the copy never alters the
    // previous model.
    return Update<Model, Event, Effect>{ model, event ->
      val newModel: Model = model.copy()

      when (event) {
        is SettingsEditEmailPresenter.Event.EmailUpdateRequested -> {
          newModel.email = event.email
          Next.next(newModel, setOf(SettingsEditEmailPresenter.Effect.ValidateEmail(newModel.email)))
        }

        is SettingsEditEmailPresenter.Event.EmailValidated -> {
          if (event.errorStringRes != null) {
            newModel.errorStringRes = event.errorStringRes
            Next.next(newModel)
          } else {
            newModel.errorStringRes = null
            // Clears any earlier error before saving, so a stale message does not stay after a
            // valid entry.
            Next.next(newModel, setOf(SettingsEditEmailPresenter.Effect.UpdateEmail(newModel.email)))
          }
        }

        else -> {
          Next.noChange()
        }
      }
    }
  }

  /**
   * Observable.create emits synchronously, so each ValidateEmail yields exactly one
   * EmailValidated, in input order; a null error means the email passed.
   */
  fun validateEmail(): ObservableTransformer<Effect.ValidateEmail, Event> =
      ObservableTransformer<Effect.ValidateEmail, Event> { effect ->
        effect.flatMap({ e: Effect.ValidateEmail ->
          Observable.create { emitter: ObservableEmitter<Event> ->
            var errorStringRes: Int? = null

            when {
              // The emptiness check runs first, so the pattern is applied only to input that
              // passes it.
              TextUtils.isEmpty(e.email) -> {
                errorStringRes = R.string.activity_settings_edit_email_empty
              }

              // find() succeeds if any part of the email matches the pattern, not necessarily the
              // whole string.
              !(HoneyInputView.VALIDATOR_EMAIL).matcher(e.email!!).find() -> {
                errorStringRes = R.string.activity_settings_edit_email_invalid
              }
            }

            emitter.onNext(SettingsEditEmailPresenter.Event.EmailValidated(errorStringRes))
            emitter.onComplete()
          }
        })
      }

  // endregion Mobius

  sealed class Event {
    data class EmailUpdateRequested(val email: String) : Event()
    data class EmailValidated(val errorStringRes: Int?) : Event()
  }

  data class Model(
      var email: String = "",
      var errorStringRes: Int? = null
  )

  sealed class Effect {
    data class ValidateEmail(val email: String?) : Effect()
    data class UpdateEmail(val email: String) : Effect()
  }
}
