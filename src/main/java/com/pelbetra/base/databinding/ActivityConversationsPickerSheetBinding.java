/*
 * Binds the activity_conversations_picker_sheet layout, whose root is a LinearLayout holding three
 * AppCompatTextViews. inflate creates the tree and passes it to bind. bind resolves the three ids
 * in a fixed order and builds the binding only when every one is found; otherwise it throws,
 * naming the first id that was absent. Callers then use the public fields and getRoot.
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

public final class ActivityConversationsPickerSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView activityConversationsPickerSheetArchive;

  @NonNull
  public final AppCompatTextView activityConversationsPickerSheetClose;

  @NonNull
  public final AppCompatTextView activityConversationsPickerSheetInbox;

  private ActivityConversationsPickerSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView activityConversationsPickerSheetArchive,
      @NonNull AppCompatTextView activityConversationsPickerSheetClose,
      @NonNull AppCompatTextView activityConversationsPickerSheetInbox) {
    this.rootView = rootView;
    this.activityConversationsPickerSheetArchive = activityConversationsPickerSheetArchive;
    this.activityConversationsPickerSheetClose = activityConversationsPickerSheetClose;
    this.activityConversationsPickerSheetInbox = activityConversationsPickerSheetInbox;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationsPickerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationsPickerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate(inflater) reaches here with parent null and attachToParent false, so the root gets
    // no layout parameters from a parent and is left detached.
    View root = inflater.inflate(R.layout.activity_conversations_picker_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationsPickerSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id holds the id of the lookup just attempted, so after a break it names the missing view.
    // With archive present and close absent, the archive value is overwritten by the close id and
    // the message names close.
    missingId:
    {
      id = R.id.activity_conversations_picker_sheet_archive;
      AppCompatTextView activityConversationsPickerSheetArchive = ViewBindings.findChildViewById(rootView, id);
      if (activityConversationsPickerSheetArchive == null) {
        break missingId;
      }

      id = R.id.activity_conversations_picker_sheet_close;
      AppCompatTextView activityConversationsPickerSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (activityConversationsPickerSheetClose == null) {
        break missingId;
      }

      id = R.id.activity_conversations_picker_sheet_inbox;
      AppCompatTextView activityConversationsPickerSheetInbox = ViewBindings.findChildViewById(rootView, id);
      if (activityConversationsPickerSheetInbox == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast assumes the layout's top
      // view is a LinearLayout.
      return new ActivityConversationsPickerSheetBinding((LinearLayout) rootView,
          activityConversationsPickerSheetArchive, activityConversationsPickerSheetClose,
          activityConversationsPickerSheetInbox);
    }
    // The label and this local share the name missingId, which Java allows because labels have
    // their own namespace. getResourceName yields the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
