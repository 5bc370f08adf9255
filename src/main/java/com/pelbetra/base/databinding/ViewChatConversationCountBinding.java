/*
 * Gives typed access to the count label and the circular shape of the view_chat_conversation_count
 * layout. The inflate overloads inflate the layout and pass the root to bind. bind finds the label
 * and then the shape by id, and constructs the binding only if both exist. Otherwise it throws,
 * naming the first missing id. Both references are final.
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

import io.github.florent37.shapeofview.shapes.CircleView;

public final class ViewChatConversationCountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView viewChatConversationCountLabel;

  @NonNull
  public final CircleView viewChatConversationCountShape;

  /**
   * Private; reachable only from bind after both lookups succeed.
   */
  private ViewChatConversationCountBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView viewChatConversationCountLabel,
      @NonNull CircleView viewChatConversationCountShape) {
    this.rootView = rootView;
    this.viewChatConversationCountLabel = viewChatConversationCountLabel;
    this.viewChatConversationCountShape = viewChatConversationCountShape;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatConversationCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatConversationCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachToParent true makes the addView below run, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_conversation_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatConversationCountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the label is found but the shape is not, id is left at
    // view_chat_conversation_count_shape, and that is the name in the thrown message.
    missingId: {
      id = R.id.view_chat_conversation_count_label;
      AppCompatTextView viewChatConversationCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewChatConversationCountLabel == null) {
        break missingId;
      }

      id = R.id.view_chat_conversation_count_shape;
      CircleView viewChatConversationCountShape = ViewBindings.findChildViewById(rootView, id);
      if (viewChatConversationCountShape == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new ViewChatConversationCountBinding((RelativeLayout) rootView,
          viewChatConversationCountLabel, viewChatConversationCountShape);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
