/*
 * Binds the view_live_dialog layout, a RelativeLayout root with text views named action, detail,
 * hero and title, an image icon and a CircleView container. Both inflate overloads route the
 * created root into bind, which resolves the six children in alphabetical order of id and throws a
 * NullPointerException naming the first one absent. The binding exposes the views as public final
 * fields and adds no behaviour of its own.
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

import io.github.florent37.shapeofview.shapes.CircleView;

public final class ViewLiveDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView action;

  @NonNull
  public final AppCompatTextView detail;

  @NonNull
  public final AppCompatTextView hero;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final CircleView iconContainer;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private so that bind's checks guarantee every field is non-null.
   */
  private ViewLiveDialogBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView action,
      @NonNull AppCompatTextView detail, @NonNull AppCompatTextView hero,
      @NonNull AppCompatImageView icon, @NonNull CircleView iconContainer,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.action = action;
    this.detail = detail;
    this.hero = hero;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it supplies the layout params, while attaching is left to the addView
    // below. attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.view_live_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.action;
      AppCompatTextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.detail;
      AppCompatTextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.hero;
      AppCompatTextView hero = ViewBindings.findChildViewById(rootView, id);
      if (hero == null) {
        break missingId;
      }

      // icon and icon_container are separate lookups. A layout that kept the container but dropped
      // the icon still fails, and the error names icon.
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_container;
      CircleView iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, and a root of any other type throws
      // ClassCastException.
      return new ViewLiveDialogBinding((RelativeLayout) rootView, action, detail, hero, icon,
          iconContainer, title);
    }
    // Translates the numeric id stored before the break into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
