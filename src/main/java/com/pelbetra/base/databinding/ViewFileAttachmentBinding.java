/*
 * Wraps the view_file_attachment layout so callers reach its widgets through final fields. Both
 * inflate overloads build the views and pass the root to bind. bind finds the four required
 * children under that root and hands them, with the root, to the private constructor. Every
 * returned instance has therefore passed the same missing-child check, and bind needs a root that
 * is a RoundRectView.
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

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class ViewFileAttachmentBinding implements ViewBinding {
  /**
   * Comes from the cast in bind, so a root of any other type fails with a ClassCastException after
   * all four children were found.
   */
  @NonNull
  private final RoundRectView rootView;

  @NonNull
  public final LinearLayoutCompat viewAttachmentContainer;

  @NonNull
  public final AppCompatImageView viewAttachmentDownload;

  @NonNull
  public final AppCompatImageView viewAttachmentIcon;

  @NonNull
  public final AppCompatTextView viewAttachmentTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only once no argument
   * is null.
   */
  private ViewFileAttachmentBinding(@NonNull RoundRectView rootView,
      @NonNull LinearLayoutCompat viewAttachmentContainer,
      @NonNull AppCompatImageView viewAttachmentDownload,
      @NonNull AppCompatImageView viewAttachmentIcon,
      @NonNull AppCompatTextView viewAttachmentTitle) {
    this.rootView = rootView;
    this.viewAttachmentContainer = viewAttachmentContainer;
    this.viewAttachmentDownload = viewAttachmentDownload;
    this.viewAttachmentIcon = viewAttachmentIcon;
    this.viewAttachmentTitle = viewAttachmentTitle;
  }

  @Override
  @NonNull
  public RoundRectView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFileAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFileAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater read the parent's layout params without
    // attaching; attaching happens in one explicit step below.
    View root = inflater.inflate(R.layout.view_file_attachment, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFileAttachmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first lookup that returns null leaves the labeled block, and id still holds that child's
    // id. For example, if the container is found but the download icon is not, id is
    // R.id.view_attachment_download when the block exits.
    missingId: {
      id = R.id.view_attachment_container;
      LinearLayoutCompat viewAttachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewAttachmentContainer == null) {
        break missingId;
      }

      id = R.id.view_attachment_download;
      AppCompatImageView viewAttachmentDownload = ViewBindings.findChildViewById(rootView, id);
      if (viewAttachmentDownload == null) {
        break missingId;
      }

      id = R.id.view_attachment_icon;
      AppCompatImageView viewAttachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewAttachmentIcon == null) {
        break missingId;
      }

      id = R.id.view_attachment_title;
      AppCompatTextView viewAttachmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewAttachmentTitle == null) {
        break missingId;
      }

      return new ViewFileAttachmentBinding((RoundRectView) rootView, viewAttachmentContainer,
          viewAttachmentDownload, viewAttachmentIcon, viewAttachmentTitle);
    }
    // Reached only through a break; getResourceName turns the failed id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
