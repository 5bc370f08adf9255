/*
 * Binds a chat-message file row: an image view and a text view under a LinearLayoutCompat root.
 * inflate builds R.layout.view_holder_chat_message_file_view, optionally attaches it, and passes
 * the root to bind. bind resolves both children by id and throws naming the first one missing.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ViewHolderChatMessageFileViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView viewHolderChatMessageFileImageView;

  @NonNull
  public final AppCompatTextView viewHolderChatMessageFileTextView;

  private ViewHolderChatMessageFileViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView viewHolderChatMessageFileImageView,
      @NonNull AppCompatTextView viewHolderChatMessageFileTextView) {
    this.rootView = rootView;
    this.viewHolderChatMessageFileImageView = viewHolderChatMessageFileImageView;
    this.viewHolderChatMessageFileTextView = viewHolderChatMessageFileTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderChatMessageFileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderChatMessageFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater, so the same root
    // object reaches bind either way.
    View root = inflater.inflate(R.layout.view_holder_chat_message_file_view, parent, false);
    // Requires parent to be non-null when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderChatMessageFileViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If the image view is missing, id stays at the image view's id and the text view is never
    // searched. If only the text view is missing, the image lookup succeeds first and id moves on
    // to the text view's id.
    missingId: {
      id = R.id.view_holder_chat_message_file_image_view;
      AppCompatImageView viewHolderChatMessageFileImageView = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderChatMessageFileImageView == null) {
        break missingId;
      }

      id = R.id.view_holder_chat_message_file_text_view;
      AppCompatTextView viewHolderChatMessageFileTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderChatMessageFileTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; getRoot returns it with that type.
      return new ViewHolderChatMessageFileViewBinding((LinearLayoutCompat) rootView,
          viewHolderChatMessageFileImageView, viewHolderChatMessageFileTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
