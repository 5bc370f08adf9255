/*
 * Binds the delegate_create_body layout, a RelativeLayout root with six required children. The
 * children are AppCompat image and text views, a LinearLayout and a RoundRectView from the
 * shapeofview library. Either inflate overload creates the view tree and passes its root to bind,
 * which may also be called directly with a root inflated elsewhere. bind checks the six ids in a
 * fixed order and throws on the first one that is missing. Any binding it returns therefore has
 * every field populated.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

/**
 * The private constructor makes bind the single source of instances, and all view fields are
 * final.
 */
public final class DelegateCreateBodyBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView delegateCreateBodyDragIcon;

  @NonNull
  public final RoundRectView delegateCreateBodyImageContainer;

  @NonNull
  public final AppCompatImageView delegateCreateBodyImageView;

  @NonNull
  public final LinearLayout delegateCreateBodyMetaContainer;

  @NonNull
  public final AppCompatTextView delegateCreateBodyMetaRemove;

  @NonNull
  public final AppCompatTextView delegateCreateBodyMetaTitle;

  /**
   * Stores six views that bind has already confirmed exist; the argument order must match the
   * order in the call inside bind.
   */
  private DelegateCreateBodyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView delegateCreateBodyDragIcon,
      @NonNull RoundRectView delegateCreateBodyImageContainer,
      @NonNull AppCompatImageView delegateCreateBodyImageView,
      @NonNull LinearLayout delegateCreateBodyMetaContainer,
      @NonNull AppCompatTextView delegateCreateBodyMetaRemove,
      @NonNull AppCompatTextView delegateCreateBodyMetaTitle) {
    this.rootView = rootView;
    this.delegateCreateBodyDragIcon = delegateCreateBodyDragIcon;
    this.delegateCreateBodyImageContainer = delegateCreateBodyImageContainer;
    this.delegateCreateBodyImageView = delegateCreateBodyImageView;
    this.delegateCreateBodyMetaContainer = delegateCreateBodyMetaContainer;
    this.delegateCreateBodyMetaRemove = delegateCreateBodyMetaRemove;
    this.delegateCreateBodyMetaTitle = delegateCreateBodyMetaTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and does not attach, so no parent-derived layout params are
   * applied.
   */
  @NonNull
  public static DelegateCreateBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws when addView is reached.
   */
  @NonNull
  public static DelegateCreateBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent without attaching yields layout params suited to it. The addView that follows
    // keeps root, not parent, as bind's input.
    View root = inflater.inflate(R.layout.delegate_create_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateCreateBodyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message names the missing view.
    int id;
    // Each failed lookup breaks to the code after this block, and id keeps the id that failed. For
    // example, if only the meta remove view is absent, the first four lookups succeed and the
    // fifth breaks out with id set to delegate_create_body_meta_remove.
    missingId: {
      id = R.id.delegate_create_body_drag_icon;
      AppCompatImageView delegateCreateBodyDragIcon = ViewBindings.findChildViewById(rootView, id);
      if (delegateCreateBodyDragIcon == null) {
        break missingId;
      }

      id = R.id.delegate_create_body_image_container;
      RoundRectView delegateCreateBodyImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (delegateCreateBodyImageContainer == null) {
        break missingId;
      }

      id = R.id.delegate_create_body_image_view;
      AppCompatImageView delegateCreateBodyImageView = ViewBindings.findChildViewById(rootView, id);
      if (delegateCreateBodyImageView == null) {
        break missingId;
      }

      id = R.id.delegate_create_body_meta_container;
      LinearLayout delegateCreateBodyMetaContainer = ViewBindings.findChildViewById(rootView, id);
      if (delegateCreateBodyMetaContainer == null) {
        break missingId;
      }

      id = R.id.delegate_create_body_meta_remove;
      AppCompatTextView delegateCreateBodyMetaRemove = ViewBindings.findChildViewById(rootView, id);
      if (delegateCreateBodyMetaRemove == null) {
        break missingId;
      }

      id = R.id.delegate_create_body_meta_title;
      AppCompatTextView delegateCreateBodyMetaTitle = ViewBindings.findChildViewById(rootView, id);
      if (delegateCreateBodyMetaTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; rootView must be a RelativeLayout for the
      // cast.
      return new DelegateCreateBodyBinding((RelativeLayout) rootView, delegateCreateBodyDragIcon,
          delegateCreateBodyImageContainer, delegateCreateBodyImageView,
          delegateCreateBodyMetaContainer, delegateCreateBodyMetaRemove,
          delegateCreateBodyMetaTitle);
    }
    // Maps the failing id to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Aborts binding at the first missing child instead of returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
