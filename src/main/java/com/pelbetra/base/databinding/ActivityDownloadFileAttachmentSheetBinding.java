/*
 * Binds the activity_download_file_attachment_sheet layout, a LinearLayout root with three text
 * views: a close action, a sheet button and a sheet name. The inflate overloads create the
 * hierarchy and pass the root to bind. bind looks up the three children by ID and builds the
 * binding through the private constructor. If any child is absent, it throws an exception naming
 * that view instead of returning.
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

/**
 * A view binding class for the view hierarchy defined in
 * R.layout.activity_download_file_attachment_sheet.
 */
public final class ActivityDownloadFileAttachmentSheetBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts its argument to LinearLayout, so the layout root must be
   * that type.
   */
  @NonNull private final LinearLayout rootView;

  /** A normal text view for the close action. */
  @NonNull public final AppCompatTextView activityDownloadFileAttachmentCloseButton;

  /** A normal text view for the sheet's button. */
  @NonNull public final AppCompatTextView activityDownloadFileAttachmentSheetButton;

  /** A normal text view for the sheet's name. */
  @NonNull public final AppCompatTextView activityDownloadFileAttachmentSheetName;

  /**
   * Reached only from bind once all three lookups have returned non-null values.
   */
  private ActivityDownloadFileAttachmentSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView activityDownloadFileAttachmentCloseButton,
      @NonNull AppCompatTextView activityDownloadFileAttachmentSheetButton,
      @NonNull AppCompatTextView activityDownloadFileAttachmentSheetName) {
    this.rootView = rootView;
    this.activityDownloadFileAttachmentCloseButton = activityDownloadFileAttachmentCloseButton;
    this.activityDownloadFileAttachmentSheetButton = activityDownloadFileAttachmentSheetButton;
    this.activityDownloadFileAttachmentSheetName = activityDownloadFileAttachmentSheetName;
  }

  /**
   * Returns the view bind was given, for attaching to a window or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent, so the root has no container layout params yet.
   */
  @NonNull
  public static ActivityDownloadFileAttachmentSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, then calls parent.addView only when attachToParent is
   * true. In that case parent must not be null.
   */
  @NonNull
  public static ActivityDownloadFileAttachmentSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_download_file_attachment_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain all three IDs among its children and must itself be a LinearLayout.
   */
  @NonNull
  public static ActivityDownloadFileAttachmentSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // Because id is updated before every lookup, it names the absent view when control breaks out.
    // With both the sheet button and the sheet name missing, the sheet button is checked first and
    // is reported.
    missingId: {
      id = R.id.activity_download_file_attachment_close_button;
      AppCompatTextView activityDownloadFileAttachmentCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (activityDownloadFileAttachmentCloseButton == null) {
        break missingId;
      }

      id = R.id.activity_download_file_attachment_sheet_button;
      AppCompatTextView activityDownloadFileAttachmentSheetButton = ViewBindings.findChildViewById(rootView, id);
      if (activityDownloadFileAttachmentSheetButton == null) {
        break missingId;
      }

      id = R.id.activity_download_file_attachment_sheet_name;
      AppCompatTextView activityDownloadFileAttachmentSheetName = ViewBindings.findChildViewById(rootView, id);
      if (activityDownloadFileAttachmentSheetName == null) {
        break missingId;
      }

      // The root cast runs after the lookups, so a non-LinearLayout root fails only once every
      // child has been found.
      return new ActivityDownloadFileAttachmentSheetBinding((LinearLayout) rootView,
          activityDownloadFileAttachmentCloseButton, activityDownloadFileAttachmentSheetButton,
          activityDownloadFileAttachmentSheetName);
    }
    // The message carries the resource name in package:id/entry form, for example ending in
    // id/activity_download_file_attachment_sheet_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
