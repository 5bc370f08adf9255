/*
 * Holds final references to the seven child views of the view_holder_conversation_group layout
 * under a RelativeLayout root. Both inflate overloads end in bind, which resolves each id in turn.
 * It builds the instance through the private constructor only after all seven are found, and the
 * first absent id stops it with a NullPointerException that names that id. Once built, an instance
 * stays tied to the one view tree it was bound to.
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

public final class ViewHolderConversationGroupBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, matching the cast bind applies to its argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleView viewHolderConversationGroupCountContainer;

  @NonNull
  public final AppCompatTextView viewHolderConversationGroupCountLabel;

  @NonNull
  public final RelativeLayout viewHolderConversationGroupIconContainer;

  @NonNull
  public final AppCompatImageView viewHolderConversationGroupIconFirst;

  @NonNull
  public final AppCompatImageView viewHolderConversationGroupIconSecond;

  @NonNull
  public final AppCompatTextView viewHolderConversationGroupSubtitle;

  @NonNull
  public final AppCompatTextView viewHolderConversationGroupTitle;

  /**
   * Only bind calls this, after null-checking each child, so every field is guaranteed set.
   */
  private ViewHolderConversationGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleView viewHolderConversationGroupCountContainer,
      @NonNull AppCompatTextView viewHolderConversationGroupCountLabel,
      @NonNull RelativeLayout viewHolderConversationGroupIconContainer,
      @NonNull AppCompatImageView viewHolderConversationGroupIconFirst,
      @NonNull AppCompatImageView viewHolderConversationGroupIconSecond,
      @NonNull AppCompatTextView viewHolderConversationGroupSubtitle,
      @NonNull AppCompatTextView viewHolderConversationGroupTitle) {
    this.rootView = rootView;
    this.viewHolderConversationGroupCountContainer = viewHolderConversationGroupCountContainer;
    this.viewHolderConversationGroupCountLabel = viewHolderConversationGroupCountLabel;
    this.viewHolderConversationGroupIconContainer = viewHolderConversationGroupIconContainer;
    this.viewHolderConversationGroupIconFirst = viewHolderConversationGroupIconFirst;
    this.viewHolderConversationGroupIconSecond = viewHolderConversationGroupIconSecond;
    this.viewHolderConversationGroupSubtitle = viewHolderConversationGroupSubtitle;
    this.viewHolderConversationGroupTitle = viewHolderConversationGroupTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderConversationGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the XML root's layout_ attributes are not turned into layout parameters and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderConversationGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the new root rather than parent; passing
    // parent still yields matching layout parameters.
    View root = inflater.inflate(R.layout.view_holder_conversation_group, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the view is added before bind
      // runs, so it stays in parent even if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderConversationGroupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every lookup either moves on or breaks out of this block, so falling past its end means one
    // id was not found.
    missingId: {
      // Checks follow id-name order; if both the count label and the title are absent, the count
      // container passes first and the count label is the one reported.
      id = R.id.view_holder_conversation_group_count_container;
      // findChildViewById searches below rootView and yields null when nothing has the id.
      CircleView viewHolderConversationGroupCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderConversationGroupCountContainer == null) {
        break missingId;
      }

      id = R.id.view_holder_conversation_group_count_label;
      AppCompatTextView viewHolderConversationGroupCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderConversationGroupCountLabel == null) {
        break missingId;
      }

      id = R.id.view_holder_conversation_group_icon_container;
      RelativeLayout viewHolderConversationGroupIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderConversationGroupIconContainer == null) {
        break missingId;
      }

      id = R.id.view_holder_conversation_group_icon_first;
      AppCompatImageView viewHolderConversationGroupIconFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderConversationGroupIconFirst == null) {
        break missingId;
      }

      id = R.id.view_holder_conversation_group_icon_second;
      AppCompatImageView viewHolderConversationGroupIconSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderConversationGroupIconSecond == null) {
        break missingId;
      }

      id = R.id.view_holder_conversation_group_subtitle;
      AppCompatTextView viewHolderConversationGroupSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderConversationGroupSubtitle == null) {
        break missingId;
      }

      id = R.id.view_holder_conversation_group_title;
      AppCompatTextView viewHolderConversationGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderConversationGroupTitle == null) {
        break missingId;
      }

      // Casting requires bind's argument to be a RelativeLayout; a different root type throws
      // ClassCastException here instead of the absent-view message.
      return new ViewHolderConversationGroupBinding((RelativeLayout) rootView,
          viewHolderConversationGroupCountContainer, viewHolderConversationGroupCountLabel,
          viewHolderConversationGroupIconContainer, viewHolderConversationGroupIconFirst,
          viewHolderConversationGroupIconSecond, viewHolderConversationGroupSubtitle,
          viewHolderConversationGroupTitle);
    }
    // getResourceName expands the int into a package:type/entry name, so the error for the label
    // above ends in id/view_holder_conversation_group_count_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
