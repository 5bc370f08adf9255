/*
 * Gives typed access to the delegate_group_chat_timestamp layout, a LinearLayout root with one
 * required text view, built by inflate or bind and rejected with a NullPointerException if that
 * view is absent.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class DelegateGroupChatTimestampBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delegateGroupChatTimestampText;

  private DelegateGroupChatTimestampBinding(@NonNull LinearLayout rootView,
      @NonNull TextView delegateGroupChatTimestampText) {
    this.rootView = rootView;
    this.delegateGroupChatTimestampText = delegateGroupChatTimestampText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static DelegateGroupChatTimestampBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static DelegateGroupChatTimestampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delegate_group_chat_timestamp, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since the inflater was told
      // not to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static DelegateGroupChatTimestampBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one ID is checked, so any failure here reports delegate_group_chat_timestamp_text.
      id = R.id.delegate_group_chat_timestamp_text;
      TextView delegateGroupChatTimestampText = ViewBindings.findChildViewById(rootView, id);
      if (delegateGroupChatTimestampText == null) {
        break missingId;
      }

      return new DelegateGroupChatTimestampBinding((LinearLayout) rootView,
          delegateGroupChatTimestampText);
    }
    // getResourceName converts the numeric ID to its readable resource name for the message; the
    // local may reuse the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
