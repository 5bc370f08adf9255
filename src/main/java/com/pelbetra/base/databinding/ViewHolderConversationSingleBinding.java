/*
 * Gives typed access to the four child views of the view_holder_conversation_single layout, whose
 * root is a RelativeLayout. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each child under that root and hands them to the private constructor, which
 * only stores them. An instance therefore exists only when every lookup succeeded; otherwise bind
 * throws an exception that names the first absent id.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.CircleDetailView;

import io.github.florent37.shapeofview.shapes.CircleView;

public final class ViewHolderConversationSingleBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is set from the view given to bind after a cast to
   * RelativeLayout, so a root of any other type fails with ClassCastException before an object is
   * made.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and the public fields below are each assigned a view that bind has already checked
   * against null, so callers can use them without their own null checks.
   */
  @NonNull
  public final CircleView viewHolderConversationSingleCountContainer;

  @NonNull
  public final AppCompatTextView viewHolderConversationSingleCountLabel;

  @NonNull
  public final CircleDetailView viewHolderConversationSingleDetailView;

  @NonNull
  public final RelativeLayout viewHolderConversationSinglePresence;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind calls it
   * only after all four views are found.
   */
  private ViewHolderConversationSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleView viewHolderConversationSingleCountContainer,
      @NonNull AppCompatTextView viewHolderConversationSingleCountLabel,
      @NonNull CircleDetailView viewHolderConversationSingleDetailView,
      @NonNull RelativeLayout viewHolderConversationSinglePresence) {
    this.rootView = rootView;
    this.viewHolderConversationSingleCountContainer = viewHolderConversationSingleCountContainer;
    this.viewHolderConversationSingleCountLabel = viewHolderConversationSingleCountLabel;
    this.viewHolderConversationSingleDetailView = viewHolderConversationSingleDetailView;
    this.viewHolderConversationSinglePresence = viewHolderConversationSinglePresence;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderConversationSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderConversationSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToParent is forced to false here. The inflater can then build
    // layout params suited to the parent, while attaching happens only in the next step and only
    // on request.
    View root = inflater.inflate(R.layout.view_holder_conversation_single, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderConversationSingleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.view_holder_conversation_single_count_container;
      CircleView viewHolderConversationSingleCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderConversationSingleCountContainer == null) {
        break missingId;
      }

      id = R.id.view_holder_conversation_single_count_label;
      AppCompatTextView viewHolderConversationSingleCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderConversationSingleCountLabel == null) {
        break missingId;
      }

      id = R.id.view_holder_conversation_single_detail_view;
      CircleDetailView viewHolderConversationSingleDetailView = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderConversationSingleDetailView == null) {
        break missingId;
      }

      id = R.id.view_holder_conversation_single_presence;
      RelativeLayout viewHolderConversationSinglePresence = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderConversationSinglePresence == null) {
        break missingId;
      }

      // This line is reached only when all four lookups returned a view.
      return new ViewHolderConversationSingleBinding((RelativeLayout) rootView, viewHolderConversationSingleCountContainer, viewHolderConversationSingleCountLabel, viewHolderConversationSingleDetailView, viewHolderConversationSinglePresence);
    }
    // id still holds the value set just before the failed lookup. For example, if only the
    // presence view is absent, the first three checks pass, and the message names
    // view_holder_conversation_single_presence as a full resource name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
