/*
 * Binds the fragment_group_join layout, whose CoordinatorLayout root holds a form: ten views of
 * the types declared below, found by id. Both inflate overloads finish in bind, which resolves the
 * ten ids one after another and throws on the first that is absent. A constructed binding
 * therefore holds all eleven view fields non-null. The content field is the root itself, so
 * content and getRoot() refer to the same object.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class FragmentGroupJoinBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, exposed publicly under this name. Bind takes it from the root with a
   * cast, not an id lookup.
   */
  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final LinearLayout fragmentGroupJoinApplication;

  @NonNull
  public final EditText fragmentGroupJoinApplicationText;

  @NonNull
  public final ImageView fragmentGroupJoinBack;

  @NonNull
  public final EditText fragmentGroupJoinBioText;

  @NonNull
  public final TextView fragmentGroupJoinCharacterCountRemaining;

  @NonNull
  public final TextView fragmentGroupJoinHeader;

  @NonNull
  public final TextView fragmentGroupJoinInfo;

  @NonNull
  public final TextView fragmentGroupJoinProfileHeader;

  @NonNull
  public final Button fragmentGroupJoinSubmit;

  @NonNull
  public final TextView fragmentGroupJoinUsername;

  private FragmentGroupJoinBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout content, @NonNull LinearLayout fragmentGroupJoinApplication,
      @NonNull EditText fragmentGroupJoinApplicationText, @NonNull ImageView fragmentGroupJoinBack,
      @NonNull EditText fragmentGroupJoinBioText,
      @NonNull TextView fragmentGroupJoinCharacterCountRemaining,
      @NonNull TextView fragmentGroupJoinHeader, @NonNull TextView fragmentGroupJoinInfo,
      @NonNull TextView fragmentGroupJoinProfileHeader, @NonNull Button fragmentGroupJoinSubmit,
      @NonNull TextView fragmentGroupJoinUsername) {
    this.rootView = rootView;
    this.content = content;
    this.fragmentGroupJoinApplication = fragmentGroupJoinApplication;
    this.fragmentGroupJoinApplicationText = fragmentGroupJoinApplicationText;
    this.fragmentGroupJoinBack = fragmentGroupJoinBack;
    this.fragmentGroupJoinBioText = fragmentGroupJoinBioText;
    this.fragmentGroupJoinCharacterCountRemaining = fragmentGroupJoinCharacterCountRemaining;
    this.fragmentGroupJoinHeader = fragmentGroupJoinHeader;
    this.fragmentGroupJoinInfo = fragmentGroupJoinInfo;
    this.fragmentGroupJoinProfileHeader = fragmentGroupJoinProfileHeader;
    this.fragmentGroupJoinSubmit = fragmentGroupJoinSubmit;
    this.fragmentGroupJoinUsername = fragmentGroupJoinUsername;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the CoordinatorLayout root that bind
    // casts. The parent only supplies layout params. addView below runs only when attachToParent
    // is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_group_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupJoinBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException before the
      // missing-id check can report anything.
      CoordinatorLayout contentView1 = (CoordinatorLayout) rootView;

      id = R.id.fragment_group_join_application;
      // The lookup's type follows the variable. A view with this id but of another class throws
      // ClassCastException at this assignment instead of returning null.
      LinearLayout fragmentGroupJoinApplication = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGroupJoinApplication == null) {
        break missingId;
      }

      id = R.id.fragment_group_join_application_text;
      EditText fragmentGroupJoinApplicationText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGroupJoinApplicationText == null) {
        break missingId;
      }

      id = R.id.fragment_group_join_back;
      ImageView fragmentGroupJoinBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGroupJoinBack == null) {
        break missingId;
      }

      id = R.id.fragment_group_join_bio_text;
      EditText fragmentGroupJoinBioText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGroupJoinBioText == null) {
        break missingId;
      }

      // Each check overwrites id before looking up, so at a break id always names the view just
      // searched and none after it.
      id = R.id.fragment_group_join_character_count_remaining;
      TextView fragmentGroupJoinCharacterCountRemaining = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGroupJoinCharacterCountRemaining == null) {
        break missingId;
      }

      id = R.id.fragment_group_join_header;
      TextView fragmentGroupJoinHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGroupJoinHeader == null) {
        break missingId;
      }

      id = R.id.fragment_group_join_info;
      TextView fragmentGroupJoinInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGroupJoinInfo == null) {
        break missingId;
      }

      id = R.id.fragment_group_join_profile_header;
      TextView fragmentGroupJoinProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGroupJoinProfileHeader == null) {
        break missingId;
      }

      id = R.id.fragment_group_join_submit;
      // The submit view must be a Button. An ImageView or TextView with this id would fail the
      // implicit cast here.
      Button fragmentGroupJoinSubmit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGroupJoinSubmit == null) {
        break missingId;
      }

      id = R.id.fragment_group_join_username;
      TextView fragmentGroupJoinUsername = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGroupJoinUsername == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as content, which is why both fields
      // always point at the same CoordinatorLayout.
      return new FragmentGroupJoinBinding((CoordinatorLayout) rootView, contentView1,
          fragmentGroupJoinApplication, fragmentGroupJoinApplicationText, fragmentGroupJoinBack,
          fragmentGroupJoinBioText, fragmentGroupJoinCharacterCountRemaining,
          fragmentGroupJoinHeader, fragmentGroupJoinInfo, fragmentGroupJoinProfileHeader,
          fragmentGroupJoinSubmit, fragmentGroupJoinUsername);
    }
    // Only the first missing view is reported even if several are absent. With bio text and
    // username both missing, the three lookups before bio text succeed, id is
    // fragment_group_join_bio_text, and the username lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
