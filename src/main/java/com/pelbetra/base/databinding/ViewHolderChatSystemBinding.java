/*
 * Binds the view_holder_chat_system layout, a RelativeLayout root with one required text view, so
 * callers can set that text through a field; bind throws a NullPointerException naming the id if
 * the text view is absent.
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

public final class ViewHolderChatSystemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView viewHolderChatSystemText;

  private ViewHolderChatSystemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView viewHolderChatSystemText) {
    this.rootView = rootView;
    this.viewHolderChatSystemText = viewHolderChatSystemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderChatSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderChatSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches inside inflate, so the result is the new root for
    // bind; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_chat_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderChatSystemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_holder_chat_system_text;
      AppCompatTextView viewHolderChatSystemText = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderChatSystemText == null) {
        break missingId;
      }

      // bind must be given a RelativeLayout root, or this cast throws ClassCastException after the
      // lookup succeeds.
      return new ViewHolderChatSystemBinding((RelativeLayout) rootView, viewHolderChatSystemText);
    }
    // Reached only when the lookup above failed, since id still holds the text view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
