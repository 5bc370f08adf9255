/*
 * Inflates the fragment_slide_menu layout, rooted in a ConstraintLayout, and binds twenty typed
 * children. These are seven text views, two image views, two CircleView containers, three nested
 * layouts, three Guideline helpers, a plain anchor View, and the custom UserCustomMenu and
 * UserGroupsView. bind resolves the children one at a time in the order their fields are declared
 * and aborts at the first missing one with a NullPointerException naming its resource, so every
 * field of a built binding is non-null. Both inflate overloads only create the view tree from the
 * layout and pass its root to bind, and getRoot returns that same root.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.UserCustomMenu;
import com.pelbetra.base.views.UserGroupsView;

import io.github.florent37.shapeofview.shapes.CircleView;

public final class FragmentSlideMenuBinding implements ViewBinding {
  /**
   * The layout's root, cast from the inflated view in bind; unlike the other fields it has no
   * child lookup and is reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout fragmentSlideMenuContainer;

  /**
   * Guideline is a ConstraintLayout helper that is never drawn, yet bind still requires it, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline fragmentSlideMenuContainerHorizontalGuideline;

  @NonNull
  public final UserCustomMenu fragmentSlideMenuCustomMenuItems;

  @NonNull
  public final TextView fragmentSlideMenuDataPolicy;

  @NonNull
  public final UserGroupsView fragmentSlideMenuGroups;

  @NonNull
  public final TextView fragmentSlideMenuLogOut;

  @NonNull
  public final TextView fragmentSlideMenuName;

  @NonNull
  public final TextView fragmentSlideMenuPrivacyPolicy;

  @NonNull
  public final TextView fragmentSlideMenuSupport;

  @NonNull
  public final TextView fragmentSlideMenuTermsOfService;

  @NonNull
  public final ImageView fragmentSlideMenuUserIcon;

  /**
   * CircleView, from the shapeofview library, clips its content to a circle; it is bound
   * separately from fragmentSlideMenuUserIcon, so both IDs must exist in the layout.
   */
  @NonNull
  public final CircleView fragmentSlideMenuUserIconContainer;

  @NonNull
  public final ConstraintLayout fragmentSlideMenuUserInfoContainer;

  @NonNull
  public final CircleView fragmentSlideMenuUserOptionsButton;

  /**
   * Typed as a plain View, so callers get no widget-specific methods, and a view of any class with
   * this ID passes the lookup.
   */
  @NonNull
  public final View fragmentSlideMenuUserOptionsButtonAnchor;

  @NonNull
  public final ConstraintLayout fragmentSlideMenuUserOptionsButtonBackground;

  @NonNull
  public final Guideline fragmentSlideMenuUserOptionsButtonGuidelineHorizontal;

  @NonNull
  public final Guideline fragmentSlideMenuUserOptionsButtonGuidelineVertical;

  @NonNull
  public final ImageView fragmentSlideMenuUserOptionsButtonIcon;

  @NonNull
  public final TextView fragmentSlideMenuUsername;

  /**
   * Private, so instances come only from bind, which passes views already checked for null; the
   * argument order must match the call at the end of bind, since several neighbouring parameters
   * share a type and a swap would still compile.
   */
  private FragmentSlideMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout fragmentSlideMenuContainer,
      @NonNull Guideline fragmentSlideMenuContainerHorizontalGuideline,
      @NonNull UserCustomMenu fragmentSlideMenuCustomMenuItems,
      @NonNull TextView fragmentSlideMenuDataPolicy,
      @NonNull UserGroupsView fragmentSlideMenuGroups, @NonNull TextView fragmentSlideMenuLogOut,
      @NonNull TextView fragmentSlideMenuName,
      @NonNull TextView fragmentSlideMenuPrivacyPolicy, @NonNull TextView fragmentSlideMenuSupport,
      @NonNull TextView fragmentSlideMenuTermsOfService, @NonNull ImageView fragmentSlideMenuUserIcon,
      @NonNull CircleView fragmentSlideMenuUserIconContainer,
      @NonNull ConstraintLayout fragmentSlideMenuUserInfoContainer,
      @NonNull CircleView fragmentSlideMenuUserOptionsButton,
      @NonNull View fragmentSlideMenuUserOptionsButtonAnchor,
      @NonNull ConstraintLayout fragmentSlideMenuUserOptionsButtonBackground,
      @NonNull Guideline fragmentSlideMenuUserOptionsButtonGuidelineHorizontal,
      @NonNull Guideline fragmentSlideMenuUserOptionsButtonGuidelineVertical,
      @NonNull ImageView fragmentSlideMenuUserOptionsButtonIcon,
      @NonNull TextView fragmentSlideMenuUsername) {
    this.rootView = rootView;
    this.fragmentSlideMenuContainer = fragmentSlideMenuContainer;
    this.fragmentSlideMenuContainerHorizontalGuideline = fragmentSlideMenuContainerHorizontalGuideline;
    this.fragmentSlideMenuCustomMenuItems = fragmentSlideMenuCustomMenuItems;
    this.fragmentSlideMenuDataPolicy = fragmentSlideMenuDataPolicy;
    this.fragmentSlideMenuGroups = fragmentSlideMenuGroups;
    this.fragmentSlideMenuLogOut = fragmentSlideMenuLogOut;
    this.fragmentSlideMenuName = fragmentSlideMenuName;
    this.fragmentSlideMenuPrivacyPolicy = fragmentSlideMenuPrivacyPolicy;
    this.fragmentSlideMenuSupport = fragmentSlideMenuSupport;
    this.fragmentSlideMenuTermsOfService = fragmentSlideMenuTermsOfService;
    this.fragmentSlideMenuUserIcon = fragmentSlideMenuUserIcon;
    this.fragmentSlideMenuUserIconContainer = fragmentSlideMenuUserIconContainer;
    this.fragmentSlideMenuUserInfoContainer = fragmentSlideMenuUserInfoContainer;
    this.fragmentSlideMenuUserOptionsButton = fragmentSlideMenuUserOptionsButton;
    this.fragmentSlideMenuUserOptionsButtonAnchor = fragmentSlideMenuUserOptionsButtonAnchor;
    this.fragmentSlideMenuUserOptionsButtonBackground = fragmentSlideMenuUserOptionsButtonBackground;
    this.fragmentSlideMenuUserOptionsButtonGuidelineHorizontal = fragmentSlideMenuUserOptionsButtonGuidelineHorizontal;
    this.fragmentSlideMenuUserOptionsButtonGuidelineVertical = fragmentSlideMenuUserOptionsButtonGuidelineVertical;
    this.fragmentSlideMenuUserOptionsButtonIcon = fragmentSlideMenuUserOptionsButtonIcon;
    this.fragmentSlideMenuUsername = fragmentSlideMenuUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no LayoutParams and nothing is
    // attached; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false so it returns the layout's own root, which bind
    // casts, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_slide_menu, parent, false);
    if (attachToParent) {
      // Attaching happens here instead, which needs a non-null parent whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlideMenuBinding bind(@NonNull View rootView) {
    
    // id is declared outside the labeled block so the code after it can read the ID of whichever
    // lookup failed.
    int id;
    missing: {
      // Each step sets id, searches the descendants of rootView, which findChildViewById does
      // without matching rootView itself, and breaks out on null. The order below is the order of
      // failure reporting: if both this container and the data policy text were missing, only this
      // container would be named.
      id = R.id.fragment_slide_menu_container;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this ID but another class throws ClassCastException instead of reaching the
      // missing-view path.
      RelativeLayout fragmentSlideMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSlideMenuContainer == null) {
        break missing;
      }
      id = R.id.fragment_slide_menu_container_horizontal_guideline;
      Guideline fragmentSlideMenuContainerHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSlideMenuContainerHorizontalGuideline == null) {
        break missing;
      }
      id = R.id.fragment_slide_menu_custom_menu_items;
      // UserCustomMenu is a custom view of this package, found by ID like the platform widgets;
      // the binding adds no setup to it.
      UserCustomMenu fragmentSlideMenuCustomMenuItems = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSlideMenuCustomMenuItems == null) {
        break missing;
      }
      id = R.id.fragment_slide_menu_data_policy;
      TextView fragmentSlideMenuDataPolicy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSlideMenuDataPolicy == null) {
        break missing;
      }
      id = R.id.fragment_slide_menu_groups;
      // UserGroupsView is looked up the same way; a failure here is reported only after the five
      // earlier lookups have succeeded.
      UserGroupsView fragmentSlideMenuGroups = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSlideMenuGroups == null) {
        break missing;
      }
      id = R.id.fragment_slide_menu_log_out;
      TextView fragmentSlideMenuLogOut = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSlideMenuLogOut == null) {
        break missing;
      }
      id = R.id.fragment_slide_menu_name;
      TextView fragmentSlideMenuName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSlideMenuName == null) {
        break missing;
      }
      id = R.id.fragment_slide_menu_privacy_policy;
      TextView fragmentSlideMenuPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSlideMenuPrivacyPolicy == null) {
        break missing;
      }
      id = R.id.fragment_slide_menu_support;
      TextView fragmentSlideMenuSupport = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSlideMenuSupport == null) {
        break missing;
      }
      id = R.id.fragment_slide_menu_terms_of_service;
      TextView fragmentSlideMenuTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSlideMenuTermsOfService == null) {
        break missing;
      }
      id = R.id.fragment_slide_menu_user_icon;
      ImageView fragmentSlideMenuUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSlideMenuUserIcon == null) {
        break missing;
      }
      // The container and the icon above are separate lookups, so each ID is checked for presence
      // on its own, whatever their nesting in the layout.
      id = R.id.fragment_slide_menu_user_icon_container;
      CircleView fragmentSlideMenuUserIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSlideMenuUserIconContainer == null) {
        break missing;
      }
      id = R.id.fragment_slide_menu_user_info_container;
      // A ConstraintLayout nested inside the ConstraintLayout root; it is bound as an ordinary
      // child, not as the root.
      ConstraintLayout fragmentSlideMenuUserInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSlideMenuUserInfoContainer == null) {
        break missing;
      }
      id = R.id.fragment_slide_menu_user_options_button;
      CircleView fragmentSlideMenuUserOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSlideMenuUserOptionsButton == null) {
        break missing;
      }
      id = R.id.fragment_slide_menu_user_options_button_anchor;
      // Looked up like the others, so even a view with nothing to draw must be present in the
      // layout or bind throws.
      View fragmentSlideMenuUserOptionsButtonAnchor = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSlideMenuUserOptionsButtonAnchor == null) {
        break missing;
      }
      id = R.id.fragment_slide_menu_user_options_button_background;
      ConstraintLayout fragmentSlideMenuUserOptionsButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSlideMenuUserOptionsButtonBackground == null) {
        break missing;
      }
      // Each guideline has its own ID and is checked separately; either one missing stops binding.
      id = R.id.fragment_slide_menu_user_options_button_guideline_horizontal;
      Guideline fragmentSlideMenuUserOptionsButtonGuidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSlideMenuUserOptionsButtonGuidelineHorizontal == null) {
        break missing;
      }
      id = R.id.fragment_slide_menu_user_options_button_guideline_vertical;
      Guideline fragmentSlideMenuUserOptionsButtonGuidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSlideMenuUserOptionsButtonGuidelineVertical == null) {
        break missing;
      }
      id = R.id.fragment_slide_menu_user_options_button_icon;
      ImageView fragmentSlideMenuUserOptionsButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSlideMenuUserOptionsButtonIcon == null) {
        break missing;
      }
      // Last lookup, so the exception names this username text only when all nineteen earlier
      // views were found.
      id = R.id.fragment_slide_menu_username;
      TextView fragmentSlideMenuUsername = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSlideMenuUsername == null) {
        break missing;
      }
      // The root is cast only after all twenty lookups succeed, so a layout with another root type
      // fails here with ClassCastException rather than with the missing-view message.
      return new FragmentSlideMenuBinding((ConstraintLayout) rootView, fragmentSlideMenuContainer,
          fragmentSlideMenuContainerHorizontalGuideline, fragmentSlideMenuCustomMenuItems,
          fragmentSlideMenuDataPolicy, fragmentSlideMenuGroups, fragmentSlideMenuLogOut,
          fragmentSlideMenuName, fragmentSlideMenuPrivacyPolicy, fragmentSlideMenuSupport,
          fragmentSlideMenuTermsOfService, fragmentSlideMenuUserIcon,
          fragmentSlideMenuUserIconContainer, fragmentSlideMenuUserInfoContainer,
          fragmentSlideMenuUserOptionsButton, fragmentSlideMenuUserOptionsButtonAnchor,
          fragmentSlideMenuUserOptionsButtonBackground,
          fragmentSlideMenuUserOptionsButtonGuidelineHorizontal,
          fragmentSlideMenuUserOptionsButtonGuidelineVertical,
          fragmentSlideMenuUserOptionsButtonIcon, fragmentSlideMenuUsername);
    }
    // Reached only by a break; id then holds the first absent view, and getResourceName gives its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind, and the message
    // points to the exact view absent from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
