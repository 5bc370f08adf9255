/*
 * Binds the view_chat_conversation_label layout to typed references: a LinearLayout root and two
 * AppCompatTextView children. Callers either inflate the layout through an inflate overload or
 * pass an already inflated view to bind. Both routes end in bind, which looks up each child by id
 * and throws if any child is absent.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ViewChatConversationLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView viewChatConversationLabelDetails;

  @NonNull
  public final AppCompatTextView viewChatConversationLabelNames;

  private ViewChatConversationLabelBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView viewChatConversationLabelDetails,
      @NonNull AppCompatTextView viewChatConversationLabelNames) {
    this.rootView = rootView;
    this.viewChatConversationLabelDetails = viewChatConversationLabelDetails;
    this.viewChatConversationLabelNames = viewChatConversationLabelNames;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatConversationLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatConversationLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and the
    // attach below happens once; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_chat_conversation_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatConversationLabelBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.view_chat_conversation_label_details;
      AppCompatTextView viewChatConversationLabelDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewChatConversationLabelDetails == null) {
        break missingId;
      }

      id = R.id.view_chat_conversation_label_names;
      AppCompatTextView viewChatConversationLabelNames = ViewBindings.findChildViewById(rootView, id);
      if (viewChatConversationLabelNames == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ViewChatConversationLabelBinding((LinearLayout) rootView,
          viewChatConversationLabelDetails, viewChatConversationLabelNames);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message names
    // the view that is absent rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
