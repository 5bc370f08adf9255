/*
 * Binds the view_chat_pill layout to typed references: a FrameLayout root, which also serves as
 * the container field, plus an AppCompatTextView and an AppCompatImageView. The inflate overloads
 * build the tree and pass it to bind. bind looks up the two children by id and throws, naming the
 * first one it cannot find.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ViewChatPillBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the root FrameLayout itself, so it can never be absent.
   */
  @NonNull
  public final FrameLayout viewChatPillContainer;

  @NonNull
  public final AppCompatTextView viewChatPillState;

  @NonNull
  public final AppCompatImageView viewChatPillStateIco;

  private ViewChatPillBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout viewChatPillContainer, @NonNull AppCompatTextView viewChatPillState,
      @NonNull AppCompatImageView viewChatPillStateIco) {
    this.rootView = rootView;
    this.viewChatPillContainer = viewChatPillContainer;
    this.viewChatPillState = viewChatPillState;
    this.viewChatPillStateIco = viewChatPillStateIco;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatPillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatPillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_chat_pill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatPillBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The container is not looked up: it is the root cast to FrameLayout. id is still unassigned
      // here, which Java's definite-assignment rule accepts because no break comes before the
      // first assignment of id.
      FrameLayout viewChatPillContainer = (FrameLayout) rootView;

      id = R.id.view_chat_pill_state;
      AppCompatTextView viewChatPillState = ViewBindings.findChildViewById(rootView, id);
      if (viewChatPillState == null) {
        break missingId;
      }

      id = R.id.view_chat_pill_state_ico;
      AppCompatImageView viewChatPillStateIco = ViewBindings.findChildViewById(rootView, id);
      if (viewChatPillStateIco == null) {
        break missingId;
      }

      // rootView and viewChatPillContainer are the same object, so getRoot() and the container
      // field return one FrameLayout.
      return new ViewChatPillBinding((FrameLayout) rootView, viewChatPillContainer, viewChatPillState,
          viewChatPillStateIco);
    }
    // Turns the id of the first missing child into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
