/*
 * Binds the fragment_welcome layout, a RelativeLayout root holding three HoneyButtonView buttons
 * and one info text view. inflate creates the tree, attaches it to a parent if requested, and
 * calls bind. bind finds the four children by id in numbered order, then either builds the holder
 * or throws an error naming the first missing id.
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
import com.pelbetra.base.views.HoneyButtonView;

public final class FragmentWelcomeBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its narrowed RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three button fields are distinct views, each matched to its own numbered id in bind.
   */
  @NonNull
  public final HoneyButtonView fragmentWelcomeButton1;

  @NonNull
  public final HoneyButtonView fragmentWelcomeButton2;

  @NonNull
  public final HoneyButtonView fragmentWelcomeButton3;

  @NonNull
  public final AppCompatTextView fragmentWelcomeInfo;

  private FragmentWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull HoneyButtonView fragmentWelcomeButton1,
      @NonNull HoneyButtonView fragmentWelcomeButton2,
      @NonNull HoneyButtonView fragmentWelcomeButton3,
      @NonNull AppCompatTextView fragmentWelcomeInfo) {
    this.rootView = rootView;
    this.fragmentWelcomeButton1 = fragmentWelcomeButton1;
    this.fragmentWelcomeButton2 = fragmentWelcomeButton2;
    this.fragmentWelcomeButton3 = fragmentWelcomeButton3;
    this.fragmentWelcomeInfo = fragmentWelcomeInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind requires.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    // If buttons 1 and 2 are found but button 3 is absent, id holds fragment_welcome_button_3 at
    // the break, so that name is reported and the info lookup never runs.
    missingId: {
      id = R.id.fragment_welcome_button_1;
      HoneyButtonView fragmentWelcomeButton1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWelcomeButton1 == null) {
        break missingId;
      }

      id = R.id.fragment_welcome_button_2;
      HoneyButtonView fragmentWelcomeButton2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWelcomeButton2 == null) {
        break missingId;
      }

      id = R.id.fragment_welcome_button_3;
      HoneyButtonView fragmentWelcomeButton3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWelcomeButton3 == null) {
        break missingId;
      }

      id = R.id.fragment_welcome_info;
      AppCompatTextView fragmentWelcomeInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWelcomeInfo == null) {
        break missingId;
      }

      // The root is cast after all four lookups succeed, so a missing child is reported before a
      // wrong root type would raise a ClassCastException.
      return new FragmentWelcomeBinding((RelativeLayout) rootView, fragmentWelcomeButton1,
          fragmentWelcomeButton2, fragmentWelcomeButton3, fragmentWelcomeInfo);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
