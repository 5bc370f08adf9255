/*
 * Gives typed access to the icon, menu and text children of the view_activity_action_view layout.
 * Both inflate overloads inflate that layout and pass its root to bind. bind looks up each child
 * by id in a fixed order and builds the binding only when all three exist. Otherwise it throws,
 * naming the first id that was not found. The references are set once in the private constructor
 * and, being final, never change.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ViewActivityActionViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView viewActivityActionViewIcon;

  @NonNull
  public final AppCompatImageView viewActivityActionViewMenu;

  @NonNull
  public final AppCompatTextView viewActivityActionViewText;

  /**
   * Private, so bind is the only caller, and it calls only after every child lookup has returned
   * non-null.
   */
  private ViewActivityActionViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView viewActivityActionViewIcon,
      @NonNull AppCompatImageView viewActivityActionViewMenu,
      @NonNull AppCompatTextView viewActivityActionViewText) {
    this.rootView = rootView;
    this.viewActivityActionViewIcon = viewActivityActionViewIcon;
    this.viewActivityActionViewMenu = viewActivityActionViewMenu;
    this.viewActivityActionViewText = viewActivityActionViewText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActivityActionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent to derive layout params from, and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActivityActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built; attaching is done by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_activity_action_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActivityActionViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still holding the id just tried. For example, if the
    // icon is found but the menu is not, id stays at view_activity_action_view_menu and the
    // message gives that resource's full name.
    missingId: {
      id = R.id.view_activity_action_view_icon;
      AppCompatImageView viewActivityActionViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityActionViewIcon == null) {
        break missingId;
      }

      id = R.id.view_activity_action_view_menu;
      AppCompatImageView viewActivityActionViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityActionViewMenu == null) {
        break missingId;
      }

      id = R.id.view_activity_action_view_text;
      AppCompatTextView viewActivityActionViewText = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityActionViewText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ViewActivityActionViewBinding((RelativeLayout) rootView,
          viewActivityActionViewIcon, viewActivityActionViewMenu, viewActivityActionViewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
