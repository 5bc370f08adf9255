/*
 * Binds the view_chat_options layout to typed references: a LinearLayout root with three TextView
 * children for copy text, reply and report. Either inflate overload produces the view tree and
 * passes it to bind, which resolves each child by id. The first child it cannot find ends the
 * lookup and is named in the thrown exception.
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

public final class ViewChatOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewChatOptionsCopyText;

  @NonNull
  public final TextView viewChatOptionsReply;

  @NonNull
  public final TextView viewChatOptionsReport;

  private ViewChatOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewChatOptionsCopyText, @NonNull TextView viewChatOptionsReply,
      @NonNull TextView viewChatOptionsReport) {
    this.rootView = rootView;
    this.viewChatOptionsCopyText = viewChatOptionsCopyText;
    this.viewChatOptionsReply = viewChatOptionsReply;
    this.viewChatOptionsReport = viewChatOptionsReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root inflates without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so once, and requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_chat_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatOptionsBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Checks run copy text, reply, report; with reply and report both absent, only reply is named,
    // since the block exits at the first null.
    missingId: {
      id = R.id.view_chat_options_copy_text;
      TextView viewChatOptionsCopyText = ViewBindings.findChildViewById(rootView, id);
      if (viewChatOptionsCopyText == null) {
        break missingId;
      }

      id = R.id.view_chat_options_reply;
      TextView viewChatOptionsReply = ViewBindings.findChildViewById(rootView, id);
      if (viewChatOptionsReply == null) {
        break missingId;
      }

      id = R.id.view_chat_options_report;
      TextView viewChatOptionsReport = ViewBindings.findChildViewById(rootView, id);
      if (viewChatOptionsReport == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; a different root type throws
      // ClassCastException here.
      return new ViewChatOptionsBinding((LinearLayout) rootView, viewChatOptionsCopyText,
          viewChatOptionsReply, viewChatOptionsReport);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
