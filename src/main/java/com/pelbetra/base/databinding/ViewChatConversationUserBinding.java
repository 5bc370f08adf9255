/*
 * Binds the view_chat_conversation_user layout to typed references: a RelativeLayout root, three
 * AppCompatRoundedImageView children and a nested RelativeLayout. inflate overloads create the
 * view tree and pass it to bind; bind can also be called alone on a tree inflated elsewhere. All
 * four children are required, and bind checks them in a fixed order before building the binding.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.roundedimageview.AppCompatRoundedImageView;

public final class ViewChatConversationUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatRoundedImageView viewChatConversationIcon;

  @NonNull
  public final AppCompatRoundedImageView viewChatConversationMultiIcon1;

  @NonNull
  public final AppCompatRoundedImageView viewChatConversationMultiIcon2;

  /**
   * A RelativeLayout nested inside the root, separate from rootView, so changes to it do not touch
   * the outer container.
   */
  @NonNull
  public final RelativeLayout viewChatConversationStatus;

  private ViewChatConversationUserBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatRoundedImageView viewChatConversationIcon,
      @NonNull AppCompatRoundedImageView viewChatConversationMultiIcon1,
      @NonNull AppCompatRoundedImageView viewChatConversationMultiIcon2,
      @NonNull RelativeLayout viewChatConversationStatus) {
    this.rootView = rootView;
    this.viewChatConversationIcon = viewChatConversationIcon;
    this.viewChatConversationMultiIcon1 = viewChatConversationMultiIcon1;
    this.viewChatConversationMultiIcon2 = viewChatConversationMultiIcon2;
    this.viewChatConversationStatus = viewChatConversationStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatConversationUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatConversationUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; addView below does it, and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_chat_conversation_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatConversationUserBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run icon, multi icon 1, multi icon 2, status; if both multi icon 1 and status are
    // absent, the block exits at multi icon 1, so only that name reaches the message.
    missingId: {
      id = R.id.view_chat_conversation_icon;
      AppCompatRoundedImageView viewChatConversationIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewChatConversationIcon == null) {
        break missingId;
      }

      id = R.id.view_chat_conversation_multi_icon_1;
      AppCompatRoundedImageView viewChatConversationMultiIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (viewChatConversationMultiIcon1 == null) {
        break missingId;
      }

      id = R.id.view_chat_conversation_multi_icon_2;
      AppCompatRoundedImageView viewChatConversationMultiIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (viewChatConversationMultiIcon2 == null) {
        break missingId;
      }

      id = R.id.view_chat_conversation_status;
      RelativeLayout viewChatConversationStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewChatConversationStatus == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; a different root type fails
      // with ClassCastException.
      return new ViewChatConversationUserBinding((RelativeLayout) rootView,
          viewChatConversationIcon, viewChatConversationMultiIcon1, viewChatConversationMultiIcon2,
          viewChatConversationStatus);
    }
    // Converts the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
