/*
 * Gives typed access to the twelve child views of the view_holder_chat_sent layout, whose root is
 * a FrameLayout. The inflate overloads build that layout and pass its root to bind, which resolves
 * each required id in turn and calls the private constructor only once all twelve are found. A
 * layout without any one of them makes bind throw a NullPointerException naming the first absent
 * id, so no instance is ever built with a null field. Compared with ViewHolderChatReceivedBinding
 * it has the same shape but no mention or options field.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.ChatMessageFileView;
import com.pelbetra.base.views.LinkedTextView;
import com.pelbetra.base.views.chat_views.ChatMediaView;

import io.github.florent37.shapeofview.shapes.CircleView;
import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class ViewHolderChatSentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public fields are final and set once in the constructor, so an instance stays bound to the
   * single view tree it was built from.
   */
  @NonNull
  public final LinkedTextView viewHolderChatSentBody;

  @NonNull
  public final RoundRectView viewHolderChatSentBodyContainer;

  @NonNull
  public final RelativeLayout viewHolderChatSentContainer;

  @NonNull
  public final ChatMessageFileView viewHolderChatSentFileAttachment;

  @NonNull
  public final RoundRectView viewHolderChatSentFileAttachmentContainer;

  @NonNull
  public final AppCompatImageView viewHolderChatSentIcon;

  @NonNull
  public final CircleView viewHolderChatSentIconContainer;

  @NonNull
  public final ChatMediaView viewHolderChatSentMedia;

  @NonNull
  public final RoundRectView viewHolderChatSentMediaContainer;

  @NonNull
  public final RelativeLayout viewHolderChatSentPresence;

  @NonNull
  public final AppCompatTextView viewHolderChatSentTime;

  @NonNull
  public final FrameLayout viewHolderChatSentUser;

  /**
   * Reachable only through bind, which makes sure every argument is non-null before this runs.
   */
  private ViewHolderChatSentBinding(@NonNull FrameLayout rootView,
      @NonNull LinkedTextView viewHolderChatSentBody,
      @NonNull RoundRectView viewHolderChatSentBodyContainer,
      @NonNull RelativeLayout viewHolderChatSentContainer,
      @NonNull ChatMessageFileView viewHolderChatSentFileAttachment,
      @NonNull RoundRectView viewHolderChatSentFileAttachmentContainer,
      @NonNull AppCompatImageView viewHolderChatSentIcon,
      @NonNull CircleView viewHolderChatSentIconContainer,
      @NonNull ChatMediaView viewHolderChatSentMedia,
      @NonNull RoundRectView viewHolderChatSentMediaContainer,
      @NonNull RelativeLayout viewHolderChatSentPresence,
      @NonNull AppCompatTextView viewHolderChatSentTime,
      @NonNull FrameLayout viewHolderChatSentUser) {
    this.rootView = rootView;
    this.viewHolderChatSentBody = viewHolderChatSentBody;
    this.viewHolderChatSentBodyContainer = viewHolderChatSentBodyContainer;
    this.viewHolderChatSentContainer = viewHolderChatSentContainer;
    this.viewHolderChatSentFileAttachment = viewHolderChatSentFileAttachment;
    this.viewHolderChatSentFileAttachmentContainer = viewHolderChatSentFileAttachmentContainer;
    this.viewHolderChatSentIcon = viewHolderChatSentIcon;
    this.viewHolderChatSentIconContainer = viewHolderChatSentIconContainer;
    this.viewHolderChatSentMedia = viewHolderChatSentMedia;
    this.viewHolderChatSentMediaContainer = viewHolderChatSentMediaContainer;
    this.viewHolderChatSentPresence = viewHolderChatSentPresence;
    this.viewHolderChatSentTime = viewHolderChatSentTime;
    this.viewHolderChatSentUser = viewHolderChatSentUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderChatSentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout_ attributes yield no layout parameters, and the
    // returned view is detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderChatSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build suitable layout parameters; attaching is done by hand below
    // because inflate with attach true would hand back the parent instead of the new root.
    View root = inflater.inflate(R.layout.view_holder_chat_sent, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws a
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderChatSentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this block to the throw; only a run where all twelve lookups
    // succeed reaches the return inside it.
    missingId: {
      // Ids are checked in name order, so with both container and time absent, body and
      // body_container pass, then container fails first and is the one reported.
      id = R.id.view_holder_chat_sent_body;
      // findChildViewById looks through the views below rootView and returns null when no view has
      // this id.
      LinkedTextView viewHolderChatSentBody = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderChatSentBody == null) {
        break missingId;
      }

      id = R.id.view_holder_chat_sent_body_container;
      RoundRectView viewHolderChatSentBodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderChatSentBodyContainer == null) {
        break missingId;
      }

      id = R.id.view_holder_chat_sent_container;
      RelativeLayout viewHolderChatSentContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderChatSentContainer == null) {
        break missingId;
      }

      id = R.id.view_holder_chat_sent_file_attachment;
      ChatMessageFileView viewHolderChatSentFileAttachment = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderChatSentFileAttachment == null) {
        break missingId;
      }

      id = R.id.view_holder_chat_sent_file_attachment_container;
      RoundRectView viewHolderChatSentFileAttachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderChatSentFileAttachmentContainer == null) {
        break missingId;
      }

      id = R.id.view_holder_chat_sent_icon;
      AppCompatImageView viewHolderChatSentIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderChatSentIcon == null) {
        break missingId;
      }

      id = R.id.view_holder_chat_sent_icon_container;
      CircleView viewHolderChatSentIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderChatSentIconContainer == null) {
        break missingId;
      }

      id = R.id.view_holder_chat_sent_media;
      ChatMediaView viewHolderChatSentMedia = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderChatSentMedia == null) {
        break missingId;
      }

      id = R.id.view_holder_chat_sent_media_container;
      RoundRectView viewHolderChatSentMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderChatSentMediaContainer == null) {
        break missingId;
      }

      id = R.id.view_holder_chat_sent_presence;
      RelativeLayout viewHolderChatSentPresence = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderChatSentPresence == null) {
        break missingId;
      }

      id = R.id.view_holder_chat_sent_time;
      AppCompatTextView viewHolderChatSentTime = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderChatSentTime == null) {
        break missingId;
      }

      id = R.id.view_holder_chat_sent_user;
      FrameLayout viewHolderChatSentUser = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderChatSentUser == null) {
        break missingId;
      }

      // The FrameLayout cast holds only if bind was given a FrameLayout root; any other root type
      // throws ClassCastException here once every lookup has passed.
      return new ViewHolderChatSentBinding((FrameLayout) rootView, viewHolderChatSentBody,
          viewHolderChatSentBodyContainer, viewHolderChatSentContainer,
          viewHolderChatSentFileAttachment, viewHolderChatSentFileAttachmentContainer,
          viewHolderChatSentIcon, viewHolderChatSentIconContainer, viewHolderChatSentMedia,
          viewHolderChatSentMediaContainer, viewHolderChatSentPresence, viewHolderChatSentTime,
          viewHolderChatSentUser);
    }
    // For the example above, getResourceName gives the full package:type/entry name ending in
    // id/view_holder_chat_sent_container, which is more useful than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
