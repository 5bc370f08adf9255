/*
 * Binds the fragment_user_about layout to typed references to its views. inflate builds the view
 * tree from that layout, adds it to a parent if asked, and then passes it to bind. bind looks up
 * seven child views by id and wraps them, with the root, in an immutable holder. bind can also be
 * called on a tree inflated elsewhere, as long as the root is a NestedScrollView and every
 * required id is present under it. After construction the binding only holds references; callers
 * fill the biography, field, group and social views through the public fields.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cunoraz.tagview.TagView;
import com.pelbetra.base.R;
import com.pelbetra.base.views.LinkedTextView;

public final class FragmentUserAboutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns the narrowed NestedScrollView type so
   * callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinkedTextView fragmentUserAboutBiography;

  @NonNull
  public final LinearLayout fragmentUserAboutFieldsContainer;

  @NonNull
  public final TagView fragmentUserAboutGroupsContainer;

  @NonNull
  public final AppCompatTextView fragmentUserAboutGroupsTitle;

  @NonNull
  public final AppCompatTextView fragmentUserAboutGroupsZeroState;

  @NonNull
  public final LinearLayout fragmentUserAboutSocialContainer;

  @NonNull
  public final AppCompatTextView fragmentUserAboutSocialTitle;

  private FragmentUserAboutBinding(@NonNull NestedScrollView rootView,
      @NonNull LinkedTextView fragmentUserAboutBiography,
      @NonNull LinearLayout fragmentUserAboutFieldsContainer,
      @NonNull TagView fragmentUserAboutGroupsContainer,
      @NonNull AppCompatTextView fragmentUserAboutGroupsTitle,
      @NonNull AppCompatTextView fragmentUserAboutGroupsZeroState,
      @NonNull LinearLayout fragmentUserAboutSocialContainer,
      @NonNull AppCompatTextView fragmentUserAboutSocialTitle) {
    this.rootView = rootView;
    this.fragmentUserAboutBiography = fragmentUserAboutBiography;
    this.fragmentUserAboutFieldsContainer = fragmentUserAboutFieldsContainer;
    this.fragmentUserAboutGroupsContainer = fragmentUserAboutGroupsContainer;
    this.fragmentUserAboutGroupsTitle = fragmentUserAboutGroupsTitle;
    this.fragmentUserAboutGroupsZeroState = fragmentUserAboutGroupsZeroState;
    this.fragmentUserAboutSocialContainer = fragmentUserAboutSocialContainer;
    this.fragmentUserAboutSocialTitle = fragmentUserAboutSocialTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // and returns the layout's own root; attaching is done separately below so that bind receives
    // that root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_user_about, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserAboutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    // Lookups run in a fixed order, and the first miss stops the rest. For example, if the
    // biography and fields container are found but the groups container is absent, id holds
    // fragment_user_about_groups_container when the break fires. That name is reported, and the
    // remaining four lookups never run.
    missingId: {
      id = R.id.fragment_user_about_biography;
      LinkedTextView fragmentUserAboutBiography = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserAboutBiography == null) {
        break missingId;
      }

      id = R.id.fragment_user_about_fields_container;
      LinearLayout fragmentUserAboutFieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserAboutFieldsContainer == null) {
        break missingId;
      }

      id = R.id.fragment_user_about_groups_container;
      TagView fragmentUserAboutGroupsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserAboutGroupsContainer == null) {
        break missingId;
      }

      id = R.id.fragment_user_about_groups_title;
      AppCompatTextView fragmentUserAboutGroupsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserAboutGroupsTitle == null) {
        break missingId;
      }

      id = R.id.fragment_user_about_groups_zero_state;
      AppCompatTextView fragmentUserAboutGroupsZeroState = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserAboutGroupsZeroState == null) {
        break missingId;
      }

      id = R.id.fragment_user_about_social_container;
      LinearLayout fragmentUserAboutSocialContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserAboutSocialContainer == null) {
        break missingId;
      }

      id = R.id.fragment_user_about_social_title;
      AppCompatTextView fragmentUserAboutSocialTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserAboutSocialTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a missing child is reported by
      // id before a wrong root type could surface as a ClassCastException.
      return new FragmentUserAboutBinding((NestedScrollView) rootView, fragmentUserAboutBiography,
          fragmentUserAboutFieldsContainer, fragmentUserAboutGroupsContainer,
          fragmentUserAboutGroupsTitle, fragmentUserAboutGroupsZeroState,
          fragmentUserAboutSocialContainer, fragmentUserAboutSocialTitle);
    }
    // Turns the numeric id into its full resource name, so the message names the view that failed
    // rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
