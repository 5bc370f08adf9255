/*
 * Binds the view_event_hosts_speakers_guests layout: a LinearLayout root holding an inner
 * LinearLayout container and a title text. Both inflate methods finish in bind, which looks up the
 * two children by id, container first, and throws naming the first one not found. The binding
 * holds these views in final fields set once by the private constructor.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ViewEventHostsSpeakersGuestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewEventHostsSpeakersGuestsContainer;

  @NonNull
  public final AppCompatTextView viewEventHostsSpeakersGuestsTitle;

  private ViewEventHostsSpeakersGuestsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewEventHostsSpeakersGuestsContainer,
      @NonNull AppCompatTextView viewEventHostsSpeakersGuestsTitle) {
    this.rootView = rootView;
    this.viewEventHostsSpeakersGuestsContainer = viewEventHostsSpeakersGuestsContainer;
    this.viewEventHostsSpeakersGuestsTitle = viewEventHostsSpeakersGuestsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventHostsSpeakersGuestsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventHostsSpeakersGuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attachToParent true with a null parent
    // makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.view_event_hosts_speakers_guests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventHostsSpeakersGuestsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.view_event_hosts_speakers_guests_container;
      LinearLayout viewEventHostsSpeakersGuestsContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewEventHostsSpeakersGuestsContainer == null) {
        break missingId;
      }

      id = R.id.view_event_hosts_speakers_guests_title;
      AppCompatTextView viewEventHostsSpeakersGuestsTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewEventHostsSpeakersGuestsTitle == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a LinearLayout
      // throws ClassCastException at this point.
      return new ViewEventHostsSpeakersGuestsBinding((LinearLayout) rootView,
          viewEventHostsSpeakersGuestsContainer, viewEventHostsSpeakersGuestsTitle);
    }
    // For example, if the container is present but the title is not, id still equals
    // R.id.view_event_hosts_speakers_guests_title and its full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
