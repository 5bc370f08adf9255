/*
 * Binds the view_group_action layout into an existing parent. inflate adds the layout's views to
 * the parent and then binds the parent itself, so the root kept here is the caller's ViewGroup.
 * bind requires three children beneath it: an action button, that button's container, and a
 * settings icon. It builds the instance only when all three are found and otherwise throws with
 * the first missing id.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ViewGroupActionBinding implements ViewBinding {
  /**
   * The view handed to bind; after inflate it is the caller's parent, not a newly created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView viewGroupActionButton;

  @NonNull
  public final RelativeLayout viewGroupActionButtonContainer;

  @NonNull
  public final AppCompatImageView viewGroupActionSettings;

  /**
   * Only bind calls this, after all three lookups returned non-null views.
   */
  private ViewGroupActionBinding(@NonNull View rootView,
      @NonNull AppCompatImageView viewGroupActionButton,
      @NonNull RelativeLayout viewGroupActionButtonContainer,
      @NonNull AppCompatImageView viewGroupActionSettings) {
    this.rootView = rootView;
    this.viewGroupActionButton = viewGroupActionButton;
    this.viewGroupActionButtonContainer = viewGroupActionButtonContainer;
    this.viewGroupActionSettings = viewGroupActionSettings;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupActionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against a null parent at run time despite the annotation, failing before inflation
    // with the argument's name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the views to the parent, so its return value is dropped and
    // the parent is bound instead.
    inflater.inflate(R.layout.view_group_action, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGroupActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. For example, if the button is found but its container is
    // not, the settings icon is never searched and id names the container.
    missingId: {
      id = R.id.view_group_action_button;
      AppCompatImageView viewGroupActionButton = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupActionButton == null) {
        break missingId;
      }

      id = R.id.view_group_action_button_container;
      RelativeLayout viewGroupActionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupActionButtonContainer == null) {
        break missingId;
      }

      id = R.id.view_group_action_settings;
      AppCompatImageView viewGroupActionSettings = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupActionSettings == null) {
        break missingId;
      }

      return new ViewGroupActionBinding(rootView, viewGroupActionButton,
          viewGroupActionButtonContainer, viewGroupActionSettings);
    }
    // Reached only through a break, so id is the missing child, resolved to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
