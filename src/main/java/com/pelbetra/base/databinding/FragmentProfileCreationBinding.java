/*
 * Holds typed references to nine views of the fragment_profile_creation layout. These are three
 * HoneyInputView fields, a HoneyInputImageView, an action view, a navigation view, a footer, a
 * secondary text view and the KeyboardRelativeLayout root itself. inflate builds the tree and
 * passes its root to bind, which looks up eight children by ID in a fixed order and takes the root
 * by a cast. The holder is built only once every lookup succeeds; otherwise bind throws, naming
 * the first missing ID.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.HoneyActionView;
import com.pelbetra.base.views.HoneyInputImageView;
import com.pelbetra.base.views.HoneyInputView;
import com.pelbetra.base.views.HoneyNavigationView;
import com.pelbetra.base.views.KeyboardRelativeLayout;

@SuppressWarnings("ALL")
public final class FragmentProfileCreationBinding implements ViewBinding {
  /**
   * The same object as fragmentProfileCreationRoot; both come from casting the view passed to
   * bind.
   */
  @NonNull
  private final KeyboardRelativeLayout rootView;

  @NonNull
  public final HoneyActionView fragmentProfileCreationAction;

  @NonNull
  public final HoneyInputView fragmentProfileCreationBio;

  @NonNull
  public final RelativeLayout fragmentProfileCreationFooter;

  @NonNull
  public final HoneyInputImageView fragmentProfileCreationImage;

  @NonNull
  public final HoneyNavigationView fragmentProfileCreationNav;

  @NonNull
  public final HoneyInputView fragmentProfileCreationPassword;

  /**
   * Never looked up by ID: bind assigns the cast root, so this always equals getRoot().
   */
  @NonNull
  public final KeyboardRelativeLayout fragmentProfileCreationRoot;

  @NonNull
  public final AppCompatTextView fragmentProfileCreationSubAction;

  @NonNull
  public final HoneyInputView fragmentProfileCreationUsername;

  /**
   * Private; bind supplies every argument after its null check, with rootView and
   * fragmentProfileCreationRoot given the same view.
   */
  private FragmentProfileCreationBinding(@NonNull KeyboardRelativeLayout rootView,
      @NonNull HoneyActionView fragmentProfileCreationAction,
      @NonNull HoneyInputView fragmentProfileCreationBio,
      @NonNull RelativeLayout fragmentProfileCreationFooter,
      @NonNull HoneyInputImageView fragmentProfileCreationImage,
      @NonNull HoneyNavigationView fragmentProfileCreationNav,
      @NonNull HoneyInputView fragmentProfileCreationPassword,
      @NonNull KeyboardRelativeLayout fragmentProfileCreationRoot,
      @NonNull AppCompatTextView fragmentProfileCreationSubAction,
      @NonNull HoneyInputView fragmentProfileCreationUsername) {
    this.rootView = rootView;
    this.fragmentProfileCreationAction = fragmentProfileCreationAction;
    this.fragmentProfileCreationBio = fragmentProfileCreationBio;
    this.fragmentProfileCreationFooter = fragmentProfileCreationFooter;
    this.fragmentProfileCreationImage = fragmentProfileCreationImage;
    this.fragmentProfileCreationNav = fragmentProfileCreationNav;
    this.fragmentProfileCreationPassword = fragmentProfileCreationPassword;
    this.fragmentProfileCreationRoot = fragmentProfileCreationRoot;
    this.fragmentProfileCreationSubAction = fragmentProfileCreationSubAction;
    this.fragmentProfileCreationUsername = fragmentProfileCreationUsername;
  }

  @Override
  @NonNull
  public KeyboardRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout params; the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed regardless of attachToParent, so the returned view is this layout's root,
    // which bind expects and casts.
    View root = inflater.inflate(R.layout.fragment_profile_creation, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileCreationBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the throw with
    // id still set to the failing ID.
    missingId: {
      id = R.id.fragment_profile_creation_action;
      HoneyActionView fragmentProfileCreationAction = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileCreationAction == null) {
        break missingId;
      }

      id = R.id.fragment_profile_creation_bio;
      HoneyInputView fragmentProfileCreationBio = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileCreationBio == null) {
        break missingId;
      }

      id = R.id.fragment_profile_creation_footer;
      RelativeLayout fragmentProfileCreationFooter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileCreationFooter == null) {
        break missingId;
      }

      // Found as a HoneyInputImageView; a view of another type under this ID would throw
      // ClassCastException at this assignment.
      id = R.id.fragment_profile_creation_image;
      HoneyInputImageView fragmentProfileCreationImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileCreationImage == null) {
        break missingId;
      }

      id = R.id.fragment_profile_creation_nav;
      HoneyNavigationView fragmentProfileCreationNav = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileCreationNav == null) {
        break missingId;
      }

      id = R.id.fragment_profile_creation_password;
      HoneyInputView fragmentProfileCreationPassword = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileCreationPassword == null) {
        break missingId;
      }

      // No null check is needed because rootView is non-null. A root of another type fails here
      // with ClassCastException before the remaining two lookups run.
      KeyboardRelativeLayout fragmentProfileCreationRoot = (KeyboardRelativeLayout) rootView;

      id = R.id.fragment_profile_creation_sub_action;
      AppCompatTextView fragmentProfileCreationSubAction = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileCreationSubAction == null) {
        break missingId;
      }

      id = R.id.fragment_profile_creation_username;
      HoneyInputView fragmentProfileCreationUsername = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileCreationUsername == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; the arguments follow the constructor's
      // parameter order.
      return new FragmentProfileCreationBinding((KeyboardRelativeLayout) rootView,
          fragmentProfileCreationAction, fragmentProfileCreationBio, fragmentProfileCreationFooter,
          fragmentProfileCreationImage, fragmentProfileCreationNav, fragmentProfileCreationPassword,
          fragmentProfileCreationRoot, fragmentProfileCreationSubAction, fragmentProfileCreationUsername);
    }
    // For example, if only the username input is absent, every earlier lookup passes, id ends as
    // R.id.fragment_profile_creation_username and the message names it in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
