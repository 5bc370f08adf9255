/*
 * Gives typed access to the delegate_group_member_search layout: a LinearLayout root holding an
 * EditText, an empty-state text view, a search icon, and a plain View plus an icon for the
 * verified marker. Both inflate overloads end in bind, which finds all five children once and
 * passes them to the private constructor. A missing child makes bind throw a NullPointerException
 * naming its resource, so the non-null fields can be used without checks.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class DelegateGroupMemberSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText delegateGroupMemberSearchEditText;

  @NonNull
  public final TextView delegateGroupMemberSearchEmptyState;

  @NonNull
  public final ImageView delegateGroupMemberSearchIcon;

  /**
   * Typed as plain View, so any widget at this ID satisfies the lookup.
   */
  @NonNull
  public final View delegateGroupMemberSearchVerifiedBorder;

  @NonNull
  public final ImageView delegateGroupMemberSearchVerifiedIcon;

  private DelegateGroupMemberSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText delegateGroupMemberSearchEditText,
      @NonNull TextView delegateGroupMemberSearchEmptyState,
      @NonNull ImageView delegateGroupMemberSearchIcon,
      @NonNull View delegateGroupMemberSearchVerifiedBorder,
      @NonNull ImageView delegateGroupMemberSearchVerifiedIcon) {
    this.rootView = rootView;
    this.delegateGroupMemberSearchEditText = delegateGroupMemberSearchEditText;
    this.delegateGroupMemberSearchEmptyState = delegateGroupMemberSearchEmptyState;
    this.delegateGroupMemberSearchIcon = delegateGroupMemberSearchIcon;
    this.delegateGroupMemberSearchVerifiedBorder = delegateGroupMemberSearchVerifiedBorder;
    this.delegateGroupMemberSearchVerifiedIcon = delegateGroupMemberSearchVerifiedIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static DelegateGroupMemberSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static DelegateGroupMemberSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the inflated layout root itself; addView
    // then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.delegate_group_member_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static DelegateGroupMemberSearchBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches below rootView's children and returns null for a root that is not
    // a ViewGroup, so such a root fails on the first ID, delegate_group_member_search_edit_text.
    missingId: {
      id = R.id.delegate_group_member_search_edit_text;
      // The returned view is cast to the declared type on assignment, so a widget of another class
      // at this ID raises ClassCastException instead of the missing-view error.
      EditText delegateGroupMemberSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (delegateGroupMemberSearchEditText == null) {
        break missingId;
      }

      id = R.id.delegate_group_member_search_empty_state;
      TextView delegateGroupMemberSearchEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (delegateGroupMemberSearchEmptyState == null) {
        break missingId;
      }

      id = R.id.delegate_group_member_search_icon;
      ImageView delegateGroupMemberSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (delegateGroupMemberSearchIcon == null) {
        break missingId;
      }

      id = R.id.delegate_group_member_search_verified_border;
      View delegateGroupMemberSearchVerifiedBorder = ViewBindings.findChildViewById(rootView, id);
      if (delegateGroupMemberSearchVerifiedBorder == null) {
        break missingId;
      }

      id = R.id.delegate_group_member_search_verified_icon;
      ImageView delegateGroupMemberSearchVerifiedIcon = ViewBindings.findChildViewById(rootView, id);
      if (delegateGroupMemberSearchVerifiedIcon == null) {
        break missingId;
      }

      return new DelegateGroupMemberSearchBinding((LinearLayout) rootView,
          delegateGroupMemberSearchEditText, delegateGroupMemberSearchEmptyState,
          delegateGroupMemberSearchIcon, delegateGroupMemberSearchVerifiedBorder,
          delegateGroupMemberSearchVerifiedIcon);
    }
    // The message is the fixed prefix followed by the resource name of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
