/*
 * Holds typed references to the fourteen child views of the view_holder_chat_received layout,
 * whose root is a FrameLayout, so callers reach them through fields instead of repeated
 * findViewById calls. Either inflate overload builds the layout and hands its root to bind. bind
 * looks up every child id in a fixed order and calls the private constructor only after all of
 * them are found, so an instance never has a null field. If any id has no matching view, bind
 * stops at the first such id and throws a NullPointerException naming it. Nothing in the class
 * touches the views beyond storing them.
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
import com.pelbetra.base.views.chat_views.ChatOptionsView;

import io.github.florent37.shapeofview.shapes.CircleView;
import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class ViewHolderChatReceivedBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot, whose return type is narrowed
   * to FrameLayout to match the cast done in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and assigned only in the constructor, so it keeps pointing at the
   * view bind found for its id even if that view is later removed from the tree.
   */
  @NonNull
  public final LinkedTextView viewHolderChatReceivedBody;

  @NonNull
  public final RoundRectView viewHolderChatReceivedBodyContainer;

  @NonNull
  public final RelativeLayout viewHolderChatReceivedContainer;

  @NonNull
  public final ChatMessageFileView viewHolderChatReceivedFileAttachment;

  @NonNull
  public final RoundRectView viewHolderChatReceivedFileAttachmentContainer;

  @NonNull
  public final AppCompatImageView viewHolderChatReceivedIcon;

  @NonNull
  public final CircleView viewHolderChatReceivedIconContainer;

  @NonNull
  public final ChatMediaView viewHolderChatReceivedMedia;

  @NonNull
  public final RoundRectView viewHolderChatReceivedMediaContainer;

  @NonNull
  public final CircleView viewHolderChatReceivedMention;

  @NonNull
  public final AppCompatTextView viewHolderChatReceivedName;

  @NonNull
  public final ChatOptionsView viewHolderChatReceivedOptions;

  @NonNull
  public final RelativeLayout viewHolderChatReceivedPresence;

  @NonNull
  public final AppCompatTextView viewHolderChatReceivedTime;

  @NonNull
  public final FrameLayout viewHolderChatReceivedUser;

  /**
   * Private, so bind is the only way to create an instance; it stores references without checks
   * because bind has already rejected every null.
   */
  private ViewHolderChatReceivedBinding(@NonNull FrameLayout rootView,
      @NonNull LinkedTextView viewHolderChatReceivedBody,
      @NonNull RoundRectView viewHolderChatReceivedBodyContainer,
      @NonNull RelativeLayout viewHolderChatReceivedContainer,
      @NonNull ChatMessageFileView viewHolderChatReceivedFileAttachment,
      @NonNull RoundRectView viewHolderChatReceivedFileAttachmentContainer,
      @NonNull AppCompatImageView viewHolderChatReceivedIcon,
      @NonNull CircleView viewHolderChatReceivedIconContainer,
      @NonNull ChatMediaView viewHolderChatReceivedMedia,
      @NonNull RoundRectView viewHolderChatReceivedMediaContainer,
      @NonNull CircleView viewHolderChatReceivedMention,
      @NonNull AppCompatTextView viewHolderChatReceivedName,
      @NonNull ChatOptionsView viewHolderChatReceivedOptions,
      @NonNull RelativeLayout viewHolderChatReceivedPresence,
      @NonNull AppCompatTextView viewHolderChatReceivedTime,
      @NonNull FrameLayout viewHolderChatReceivedUser) {
    this.rootView = rootView;
    this.viewHolderChatReceivedBody = viewHolderChatReceivedBody;
    this.viewHolderChatReceivedBodyContainer = viewHolderChatReceivedBodyContainer;
    this.viewHolderChatReceivedContainer = viewHolderChatReceivedContainer;
    this.viewHolderChatReceivedFileAttachment = viewHolderChatReceivedFileAttachment;
    this.viewHolderChatReceivedFileAttachmentContainer = viewHolderChatReceivedFileAttachmentContainer;
    this.viewHolderChatReceivedIcon = viewHolderChatReceivedIcon;
    this.viewHolderChatReceivedIconContainer = viewHolderChatReceivedIconContainer;
    this.viewHolderChatReceivedMedia = viewHolderChatReceivedMedia;
    this.viewHolderChatReceivedMediaContainer = viewHolderChatReceivedMediaContainer;
    this.viewHolderChatReceivedMention = viewHolderChatReceivedMention;
    this.viewHolderChatReceivedName = viewHolderChatReceivedName;
    this.viewHolderChatReceivedOptions = viewHolderChatReceivedOptions;
    this.viewHolderChatReceivedPresence = viewHolderChatReceivedPresence;
    this.viewHolderChatReceivedTime = viewHolderChatReceivedTime;
    this.viewHolderChatReceivedUser = viewHolderChatReceivedUser;
  }

  /**
   * Satisfies ViewBinding with a covariant FrameLayout return, so callers get the concrete root
   * type without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderChatReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so layout_ attributes on the XML root are not turned
    // into layout parameters and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderChatReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout parameters fitting it; attach is always false
    // here because inflating with attach true returns the parent, not the new root that bind
    // needs.
    View root = inflater.inflate(R.layout.view_holder_chat_received, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the view is added before bind runs, so it stays attached even if bind
    // then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderChatReceivedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Labeled block: any failed lookup breaks out to the throw after it, while a full pass returns
    // from inside, so the code below the block runs only on failure.
    missingId: {
      // Lookups run in id-name order, which only decides which id gets reported when several are
      // absent: if body and time are both gone, body is checked first and is the one named.
      id = R.id.view_holder_chat_received_body;
      // findChildViewById searches the views under rootView and gives null when none carries the
      // id, which the check below turns into a jump out of the block.
      LinkedTextView viewHolderChatReceivedBody = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderChatReceivedBody == null) {
        break missingId;
      }

      id = R.id.view_holder_chat_received_body_container;
      RoundRectView viewHolderChatReceivedBodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderChatReceivedBodyContainer == null) {
        break missingId;
      }

      id = R.id.view_holder_chat_received_container;
      RelativeLayout viewHolderChatReceivedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderChatReceivedContainer == null) {
        break missingId;
      }

      id = R.id.view_holder_chat_received_file_attachment;
      ChatMessageFileView viewHolderChatReceivedFileAttachment = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderChatReceivedFileAttachment == null) {
        break missingId;
      }

      id = R.id.view_holder_chat_received_file_attachment_container;
      RoundRectView viewHolderChatReceivedFileAttachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderChatReceivedFileAttachmentContainer == null) {
        break missingId;
      }

      id = R.id.view_holder_chat_received_icon;
      AppCompatImageView viewHolderChatReceivedIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderChatReceivedIcon == null) {
        break missingId;
      }

      id = R.id.view_holder_chat_received_icon_container;
      CircleView viewHolderChatReceivedIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderChatReceivedIconContainer == null) {
        break missingId;
      }

      id = R.id.view_holder_chat_received_media;
      ChatMediaView viewHolderChatReceivedMedia = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderChatReceivedMedia == null) {
        break missingId;
      }

      id = R.id.view_holder_chat_received_media_container;
      RoundRectView viewHolderChatReceivedMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderChatReceivedMediaContainer == null) {
        break missingId;
      }

      // The mention and options lookups have no counterpart in ViewHolderChatSentBinding; a layout
      // without either view fails here rather than leaving the field unset.
      id = R.id.view_holder_chat_received_mention;
      CircleView viewHolderChatReceivedMention = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderChatReceivedMention == null) {
        break missingId;
      }

      id = R.id.view_holder_chat_received_name;
      AppCompatTextView viewHolderChatReceivedName = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderChatReceivedName == null) {
        break missingId;
      }

      id = R.id.view_holder_chat_received_options;
      ChatOptionsView viewHolderChatReceivedOptions = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderChatReceivedOptions == null) {
        break missingId;
      }

      id = R.id.view_holder_chat_received_presence;
      RelativeLayout viewHolderChatReceivedPresence = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderChatReceivedPresence == null) {
        break missingId;
      }

      id = R.id.view_holder_chat_received_time;
      AppCompatTextView viewHolderChatReceivedTime = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderChatReceivedTime == null) {
        break missingId;
      }

      id = R.id.view_holder_chat_received_user;
      FrameLayout viewHolderChatReceivedUser = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderChatReceivedUser == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a FrameLayout; another root type passes
      // every lookup and then throws ClassCastException here instead of the absent-view error.
      return new ViewHolderChatReceivedBinding((FrameLayout) rootView, viewHolderChatReceivedBody,
          viewHolderChatReceivedBodyContainer, viewHolderChatReceivedContainer,
          viewHolderChatReceivedFileAttachment, viewHolderChatReceivedFileAttachmentContainer,
          viewHolderChatReceivedIcon, viewHolderChatReceivedIconContainer, viewHolderChatReceivedMedia,
          viewHolderChatReceivedMediaContainer, viewHolderChatReceivedMention,
          viewHolderChatReceivedName, viewHolderChatReceivedOptions, viewHolderChatReceivedPresence,
          viewHolderChatReceivedTime, viewHolderChatReceivedUser);
    }
    // getResourceName turns the int id into its package:type/entry name, so an absent body is
    // reported with a name ending in id/view_holder_chat_received_body rather than as a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to survive a layout without one of these ids must catch
    // NullPointerException, since that is the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
