/*
 * Gives typed access to the six child views of the view_holder_rounded_selection layout, whose
 * root is a RelativeLayout. inflate builds the view tree, optionally attaches it, and hands the
 * root to bind. bind looks up each child by id, in the order the fields are declared, before
 * calling the private constructor. If any child is absent, bind throws instead of returning a
 * partial binding.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class ViewHolderRoundedSelectionBinding implements ViewBinding {
  /**
   * Private and returned by getRoot already typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are each set once from a lookup that bind confirmed is non-null.
   */
  @NonNull
  public final RoundRectView iconContainer;

  @NonNull
  public final AppCompatImageView iconImg;

  @NonNull
  public final AppCompatTextView iconText;

  @NonNull
  public final AppCompatRadioButton selection;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  private ViewHolderRoundedSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundRectView iconContainer, @NonNull AppCompatImageView iconImg,
      @NonNull AppCompatTextView iconText, @NonNull AppCompatRadioButton selection,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.iconContainer = iconContainer;
    this.iconImg = iconImg;
    this.iconText = iconText;
    this.selection = selection;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderRoundedSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderRoundedSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params at this point. Attaching happens below, and
    // only when requested.
    View root = inflater.inflate(R.layout.view_holder_rounded_selection, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderRoundedSelectionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Because the lookups run from icon_container to title, an absent icon_container is reported
    // even if title is absent too.
    missingId: {
      id = R.id.icon_container;
      RoundRectView iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.icon_img;
      AppCompatImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.icon_text;
      AppCompatTextView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.selection;
      AppCompatRadioButton selection = ViewBindings.findChildViewById(rootView, id);
      if (selection == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast requires the root to be a
      // RelativeLayout.
      return new ViewHolderRoundedSelectionBinding((RelativeLayout) rootView, iconContainer,
          iconImg, iconText, selection, subtitle, title);
    }
    // For example, if only the title view is absent, five checks pass and the message names the
    // title id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
