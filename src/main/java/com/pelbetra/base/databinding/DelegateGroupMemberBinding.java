/*
 * Gives typed access to the delegate_group_member layout: a LinearLayout root with bio and name
 * text views, an ImageButton and an AppCompatRoundedImageView icon. The inflate overloads delegate
 * to bind, which looks each child up once and hands the results to the private constructor, so the
 * public fields are set only when every view was found.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.roundedimageview.AppCompatRoundedImageView;

public final class DelegateGroupMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delegateGroupMemberBio;

  @NonNull
  public final ImageButton delegateGroupMemberButton;

  /**
   * Typed as the project's AppCompatRoundedImageView, so the view at this ID must be that class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatRoundedImageView delegateGroupMemberIcon;

  @NonNull
  public final TextView delegateGroupMemberName;

  private DelegateGroupMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView delegateGroupMemberBio, @NonNull ImageButton delegateGroupMemberButton,
      @NonNull AppCompatRoundedImageView delegateGroupMemberIcon,
      @NonNull TextView delegateGroupMemberName) {
    this.rootView = rootView;
    this.delegateGroupMemberBio = delegateGroupMemberBio;
    this.delegateGroupMemberButton = delegateGroupMemberButton;
    this.delegateGroupMemberIcon = delegateGroupMemberIcon;
    this.delegateGroupMemberName = delegateGroupMemberName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static DelegateGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static DelegateGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delegate_group_member, parent, false);
    // Attaching is done here rather than by the inflater, which only used parent for layout
    // params; a null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static DelegateGroupMemberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bio, button, icon, name and stop at the first miss; if only the
    // name is absent, id still holds delegate_group_member_name when control leaves the block, and
    // the exception reports it.
    missingId: {
      id = R.id.delegate_group_member_bio;
      TextView delegateGroupMemberBio = ViewBindings.findChildViewById(rootView, id);
      if (delegateGroupMemberBio == null) {
        break missingId;
      }

      id = R.id.delegate_group_member_button;
      ImageButton delegateGroupMemberButton = ViewBindings.findChildViewById(rootView, id);
      if (delegateGroupMemberButton == null) {
        break missingId;
      }

      id = R.id.delegate_group_member_icon;
      AppCompatRoundedImageView delegateGroupMemberIcon = ViewBindings.findChildViewById(rootView, id);
      if (delegateGroupMemberIcon == null) {
        break missingId;
      }

      id = R.id.delegate_group_member_name;
      TextView delegateGroupMemberName = ViewBindings.findChildViewById(rootView, id);
      if (delegateGroupMemberName == null) {
        break missingId;
      }

      return new DelegateGroupMemberBinding((LinearLayout) rootView, delegateGroupMemberBio,
          delegateGroupMemberButton, delegateGroupMemberIcon, delegateGroupMemberName);
    }
    // Reached only through a break, so id always holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
