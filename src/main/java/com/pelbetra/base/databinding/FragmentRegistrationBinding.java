/*
 * Binds the fragment_registration layout to typed fields. These are three HoneyInputView fields, a
 * CheckBox, an action view, a navigation view, a footer, a secondary text view and the
 * KeyboardRelativeLayout root. The inflate overloads create the tree and defer to bind, which
 * resolves eight children in a fixed order and takes the root by cast. bind then either returns a
 * fully populated holder or throws for the first ID it cannot find.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.HoneyActionView;
import com.pelbetra.base.views.HoneyInputView;
import com.pelbetra.base.views.HoneyNavigationView;
import com.pelbetra.base.views.KeyboardRelativeLayout;

@SuppressWarnings("ALL")
public final class FragmentRegistrationBinding implements ViewBinding {
  /**
   * Returned by getRoot and shared with fragmentRegistrationRoot, since both are the view bind was
   * given.
   */
  @NonNull
  private final KeyboardRelativeLayout rootView;

  @NonNull
  public final HoneyActionView fragmentRegistrationAction;

  @NonNull
  public final HoneyInputView fragmentRegistrationEmail;

  @NonNull
  public final HoneyInputView fragmentRegistrationFirstName;

  @NonNull
  public final RelativeLayout fragmentRegistrationFooter;

  @NonNull
  public final HoneyInputView fragmentRegistrationLastName;

  @NonNull
  public final HoneyNavigationView fragmentRegistrationNav;

  /**
   * Declared as CheckBox, so the view with this ID must be a CheckBox or one of its subclasses.
   */
  @NonNull
  public final CheckBox fragmentRegistrationRadio;

  @NonNull
  public final KeyboardRelativeLayout fragmentRegistrationRoot;

  @NonNull
  public final AppCompatTextView fragmentRegistrationSubAction;

  /**
   * Only bind calls this, after all lookups succeed, so none of the nine fields is ever null.
   */
  private FragmentRegistrationBinding(@NonNull KeyboardRelativeLayout rootView,
      @NonNull HoneyActionView fragmentRegistrationAction,
      @NonNull HoneyInputView fragmentRegistrationEmail,
      @NonNull HoneyInputView fragmentRegistrationFirstName,
      @NonNull RelativeLayout fragmentRegistrationFooter,
      @NonNull HoneyInputView fragmentRegistrationLastName,
      @NonNull HoneyNavigationView fragmentRegistrationNav,
      @NonNull CheckBox fragmentRegistrationRadio,
      @NonNull KeyboardRelativeLayout fragmentRegistrationRoot,
      @NonNull AppCompatTextView fragmentRegistrationSubAction) {
    this.rootView = rootView;
    this.fragmentRegistrationAction = fragmentRegistrationAction;
    this.fragmentRegistrationEmail = fragmentRegistrationEmail;
    this.fragmentRegistrationFirstName = fragmentRegistrationFirstName;
    this.fragmentRegistrationFooter = fragmentRegistrationFooter;
    this.fragmentRegistrationLastName = fragmentRegistrationLastName;
    this.fragmentRegistrationNav = fragmentRegistrationNav;
    this.fragmentRegistrationRadio = fragmentRegistrationRadio;
    this.fragmentRegistrationRoot = fragmentRegistrationRoot;
    this.fragmentRegistrationSubAction = fragmentRegistrationSubAction;
  }

  @Override
  @NonNull
  public KeyboardRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for a detached root: with no parent, no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself, which
    // bind needs in order to cast it.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, which the throw reads after a break.
    int id;
    missingId: {
      id = R.id.fragment_registration_action;
      HoneyActionView fragmentRegistrationAction = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationAction == null) {
        break missingId;
      }

      id = R.id.fragment_registration_email;
      HoneyInputView fragmentRegistrationEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationEmail == null) {
        break missingId;
      }

      id = R.id.fragment_registration_first_name;
      HoneyInputView fragmentRegistrationFirstName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationFirstName == null) {
        break missingId;
      }

      id = R.id.fragment_registration_footer;
      RelativeLayout fragmentRegistrationFooter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationFooter == null) {
        break missingId;
      }

      id = R.id.fragment_registration_last_name;
      HoneyInputView fragmentRegistrationLastName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationLastName == null) {
        break missingId;
      }

      id = R.id.fragment_registration_nav;
      HoneyNavigationView fragmentRegistrationNav = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationNav == null) {
        break missingId;
      }

      id = R.id.fragment_registration_radio;
      // Null means no view beneath rootView carries this ID; a view of a non-CheckBox type throws
      // ClassCastException instead.
      CheckBox fragmentRegistrationRadio = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationRadio == null) {
        break missingId;
      }

      // Taken from rootView directly rather than searched for. The cast throws ClassCastException
      // if the inflated root is another class, and id is not read on that path.
      KeyboardRelativeLayout fragmentRegistrationRoot = (KeyboardRelativeLayout) rootView;

      id = R.id.fragment_registration_sub_action;
      AppCompatTextView fragmentRegistrationSubAction = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationSubAction == null) {
        break missingId;
      }

      // The same cast root fills both rootView and fragmentRegistrationRoot; the argument order
      // must follow the constructor's parameters.
      return new FragmentRegistrationBinding((KeyboardRelativeLayout) rootView,
          fragmentRegistrationAction, fragmentRegistrationEmail, fragmentRegistrationFirstName,
          fragmentRegistrationFooter, fragmentRegistrationLastName, fragmentRegistrationNav,
          fragmentRegistrationRadio, fragmentRegistrationRoot, fragmentRegistrationSubAction);
    }
    // For example, with the email and last name inputs both absent, the email lookup runs first,
    // so id is R.id.fragment_registration_email and the message reports only that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
