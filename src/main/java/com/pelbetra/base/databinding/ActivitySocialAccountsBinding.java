/*
 * Gives typed access to the activity_social_accounts layout, whose KeyboardRelativeLayout root
 * holds a back image, a detail text, four edit texts, a save text and its RelativeLayout
 * container. inflate creates the view tree, and bind resolves eight children by id while filling
 * the ninth field from the root itself. A missing child aborts with a NullPointerException naming
 * its resource, so a binding that exists has all nine view fields set.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.KeyboardRelativeLayout;

public final class ActivitySocialAccountsBinding implements ViewBinding {
  @NonNull
  private final KeyboardRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView activitySocialAccountsBack;

  @NonNull
  public final AppCompatTextView activitySocialAccountsDetail;

  @NonNull
  public final AppCompatEditText activitySocialAccountsFacebookInput;

  @NonNull
  public final AppCompatEditText activitySocialAccountsInstagramInput;

  @NonNull
  public final AppCompatEditText activitySocialAccountsLinkedinInput;

  /**
   * Same object as rootView: bind fills both from the one root view, so the two references are
   * interchangeable.
   */
  @NonNull
  public final KeyboardRelativeLayout activitySocialAccountsRoot;

  @NonNull
  public final AppCompatTextView activitySocialAccountsSave;

  @NonNull
  public final RelativeLayout activitySocialAccountsSaveContainer;

  @NonNull
  public final AppCompatEditText activitySocialAccountsTwitterInput;

  /**
   * Private, so bind is the only way in. bind passes rootView twice, once as the private root and
   * once as activitySocialAccountsRoot.
   */
  private ActivitySocialAccountsBinding(@NonNull KeyboardRelativeLayout rootView,
      @NonNull AppCompatImageView activitySocialAccountsBack,
      @NonNull AppCompatTextView activitySocialAccountsDetail,
      @NonNull AppCompatEditText activitySocialAccountsFacebookInput,
      @NonNull AppCompatEditText activitySocialAccountsInstagramInput,
      @NonNull AppCompatEditText activitySocialAccountsLinkedinInput,
      @NonNull KeyboardRelativeLayout activitySocialAccountsRoot,
      @NonNull AppCompatTextView activitySocialAccountsSave,
      @NonNull RelativeLayout activitySocialAccountsSaveContainer,
      @NonNull AppCompatEditText activitySocialAccountsTwitterInput) {
    this.rootView = rootView;
    this.activitySocialAccountsBack = activitySocialAccountsBack;
    this.activitySocialAccountsDetail = activitySocialAccountsDetail;
    this.activitySocialAccountsFacebookInput = activitySocialAccountsFacebookInput;
    this.activitySocialAccountsInstagramInput = activitySocialAccountsInstagramInput;
    this.activitySocialAccountsLinkedinInput = activitySocialAccountsLinkedinInput;
    this.activitySocialAccountsRoot = activitySocialAccountsRoot;
    this.activitySocialAccountsSave = activitySocialAccountsSave;
    this.activitySocialAccountsSaveContainer = activitySocialAccountsSaveContainer;
    this.activitySocialAccountsTwitterInput = activitySocialAccountsTwitterInput;
  }

  @Override
  @NonNull
  public KeyboardRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params for the root. Attaching happens in the next
    // step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_social_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialAccountsBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves id at the id just searched and jumps past the return. For example,
    // if back and detail resolve but the first edit text does not, id is
    // R.id.activity_social_accounts_facebook_input and the remaining lookups are skipped.
    missingId: {
      id = R.id.activity_social_accounts_back;
      AppCompatImageView activitySocialAccountsBack = ViewBindings.findChildViewById(rootView, id);
      if (activitySocialAccountsBack == null) {
        break missingId;
      }

      id = R.id.activity_social_accounts_detail;
      AppCompatTextView activitySocialAccountsDetail = ViewBindings.findChildViewById(rootView, id);
      if (activitySocialAccountsDetail == null) {
        break missingId;
      }

      id = R.id.activity_social_accounts_facebook_input;
      AppCompatEditText activitySocialAccountsFacebookInput = ViewBindings.findChildViewById(rootView, id);
      if (activitySocialAccountsFacebookInput == null) {
        break missingId;
      }

      id = R.id.activity_social_accounts_instagram_input;
      AppCompatEditText activitySocialAccountsInstagramInput = ViewBindings.findChildViewById(rootView, id);
      if (activitySocialAccountsInstagramInput == null) {
        break missingId;
      }

      id = R.id.activity_social_accounts_linkedin_input;
      AppCompatEditText activitySocialAccountsLinkedinInput = ViewBindings.findChildViewById(rootView, id);
      if (activitySocialAccountsLinkedinInput == null) {
        break missingId;
      }

      // No id lookup here: the root itself is cast, so this field can never be reported missing.
      // Because the cast sits between lookups, a root of another type throws ClassCastException
      // before the last three lookups run.
      KeyboardRelativeLayout activitySocialAccountsRoot = (KeyboardRelativeLayout) rootView;

      id = R.id.activity_social_accounts_save;
      AppCompatTextView activitySocialAccountsSave = ViewBindings.findChildViewById(rootView, id);
      if (activitySocialAccountsSave == null) {
        break missingId;
      }

      id = R.id.activity_social_accounts_save_container;
      RelativeLayout activitySocialAccountsSaveContainer = ViewBindings.findChildViewById(rootView, id);
      if (activitySocialAccountsSaveContainer == null) {
        break missingId;
      }

      id = R.id.activity_social_accounts_twitter_input;
      AppCompatEditText activitySocialAccountsTwitterInput = ViewBindings.findChildViewById(rootView, id);
      if (activitySocialAccountsTwitterInput == null) {
        break missingId;
      }

      // rootView is cast again for the private root field. The same cast already succeeded above,
      // so it cannot fail here.
      return new ActivitySocialAccountsBinding((KeyboardRelativeLayout) rootView,
          activitySocialAccountsBack, activitySocialAccountsDetail,
          activitySocialAccountsFacebookInput, activitySocialAccountsInstagramInput,
          activitySocialAccountsLinkedinInput, activitySocialAccountsRoot,
          activitySocialAccountsSave, activitySocialAccountsSaveContainer,
          activitySocialAccountsTwitterInput);
    }
    // Reached only through a break, and id then names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
