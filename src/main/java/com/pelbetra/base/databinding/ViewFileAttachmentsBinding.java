/*
 * Wraps the view_file_attachments layout: a FrameLayout root holding a list container and a
 * truncate area made of a FileAttachmentView plus a count text. inflate builds the views and hands
 * the root to bind. bind looks up the four children and stores them, with the root, in final
 * fields through the private constructor. Since both inflate overloads go through bind, any
 * instance returned has all four children present.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.FileAttachmentView;

public final class ViewFileAttachmentsBinding implements ViewBinding {
  /**
   * Comes from the cast in bind, so a root that is not a FrameLayout ends in a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout viewFileAttachmentsContainer;

  @NonNull
  public final LinearLayout viewFileAttachmentsTruncateContainer;

  /**
   * The layout must declare this app view class under this id, or the assignment from the generic
   * lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final FileAttachmentView viewFileAttachmentsTruncateFileAttachment;

  @NonNull
  public final AppCompatTextView viewFileAttachmentsTruncateFileAttachmentsCount;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ViewFileAttachmentsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout viewFileAttachmentsContainer,
      @NonNull LinearLayout viewFileAttachmentsTruncateContainer,
      @NonNull FileAttachmentView viewFileAttachmentsTruncateFileAttachment,
      @NonNull AppCompatTextView viewFileAttachmentsTruncateFileAttachmentsCount) {
    this.rootView = rootView;
    this.viewFileAttachmentsContainer = viewFileAttachmentsContainer;
    this.viewFileAttachmentsTruncateContainer = viewFileAttachmentsTruncateContainer;
    this.viewFileAttachmentsTruncateFileAttachment = viewFileAttachmentsTruncateFileAttachment;
    this.viewFileAttachmentsTruncateFileAttachmentsCount = viewFileAttachmentsTruncateFileAttachmentsCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFileAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFileAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to derive layout params; addView below does the attaching, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.view_file_attachments, parent, false);
    // A true flag with a null parent throws here, so callers must supply a parent when they ask to
    // attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFileAttachmentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. For example, if the truncate
    // container is missing, the file attachment and count are never searched, and id names the
    // truncate container in the exception message.
    missingId: {
      id = R.id.view_file_attachments_container;
      LinearLayout viewFileAttachmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewFileAttachmentsContainer == null) {
        break missingId;
      }

      id = R.id.view_file_attachments_truncate_container;
      LinearLayout viewFileAttachmentsTruncateContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewFileAttachmentsTruncateContainer == null) {
        break missingId;
      }

      id = R.id.view_file_attachments_truncate_file_attachment;
      FileAttachmentView viewFileAttachmentsTruncateFileAttachment = ViewBindings.findChildViewById(rootView, id);
      if (viewFileAttachmentsTruncateFileAttachment == null) {
        break missingId;
      }

      id = R.id.view_file_attachments_truncate_file_attachments_count;
      AppCompatTextView viewFileAttachmentsTruncateFileAttachmentsCount = ViewBindings.findChildViewById(rootView, id);
      if (viewFileAttachmentsTruncateFileAttachmentsCount == null) {
        break missingId;
      }

      return new ViewFileAttachmentsBinding((FrameLayout) rootView, viewFileAttachmentsContainer,
          viewFileAttachmentsTruncateContainer, viewFileAttachmentsTruncateFileAttachment,
          viewFileAttachmentsTruncateFileAttachmentsCount);
    }
    // Reached only by a break, so id is the lookup that failed; the resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
