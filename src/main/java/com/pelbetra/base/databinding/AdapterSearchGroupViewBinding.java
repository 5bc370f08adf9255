/*
 * Binds the adapter_search_group_view layout, a LinearLayout root whose nine named descendants
 * (text views, images and nested layouts) become public final fields. inflate builds the tree,
 * optionally attaches it and hands it to bind. bind searches the nine ids in a fixed order and
 * constructs the binding only when every one is present. A caller holding a binding can therefore
 * use each field without null checks, and a layout lacking any of these ids fails at bind time.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.roundedimageview.AppCompatRoundedImageView;

public final class AdapterSearchGroupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView adapterSearchGroupViewDescription;

  @NonNull
  public final AppCompatRoundedImageView adapterSearchGroupViewIcon;

  /**
   * Looked up by its own id, separately from the icon and initials inside this binding, so the
   * layout must carry this id too.
   */
  @NonNull
  public final RelativeLayout adapterSearchGroupViewIconContainer;

  @NonNull
  public final AppCompatTextView adapterSearchGroupViewInitials;

  @NonNull
  public final AppCompatTextView adapterSearchGroupViewName;

  @NonNull
  public final LinearLayout adapterSearchGroupViewNameContainer;

  @NonNull
  public final LinearLayout adapterSearchGroupViewPremium;

  @NonNull
  public final AppCompatImageView adapterSearchGroupViewPremiumIcon;

  @NonNull
  public final AppCompatTextView adapterSearchGroupViewPremiumText;

  /**
   * The constructor is private, so within this class only bind creates a binding, and only after
   * all nine lookups have succeeded.
   */
  private AdapterSearchGroupViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView adapterSearchGroupViewDescription,
      @NonNull AppCompatRoundedImageView adapterSearchGroupViewIcon,
      @NonNull RelativeLayout adapterSearchGroupViewIconContainer,
      @NonNull AppCompatTextView adapterSearchGroupViewInitials,
      @NonNull AppCompatTextView adapterSearchGroupViewName,
      @NonNull LinearLayout adapterSearchGroupViewNameContainer,
      @NonNull LinearLayout adapterSearchGroupViewPremium,
      @NonNull AppCompatImageView adapterSearchGroupViewPremiumIcon,
      @NonNull AppCompatTextView adapterSearchGroupViewPremiumText) {
    this.rootView = rootView;
    this.adapterSearchGroupViewDescription = adapterSearchGroupViewDescription;
    this.adapterSearchGroupViewIcon = adapterSearchGroupViewIcon;
    this.adapterSearchGroupViewIconContainer = adapterSearchGroupViewIconContainer;
    this.adapterSearchGroupViewInitials = adapterSearchGroupViewInitials;
    this.adapterSearchGroupViewName = adapterSearchGroupViewName;
    this.adapterSearchGroupViewNameContainer = adapterSearchGroupViewNameContainer;
    this.adapterSearchGroupViewPremium = adapterSearchGroupViewPremium;
    this.adapterSearchGroupViewPremiumIcon = adapterSearchGroupViewPremiumIcon;
    this.adapterSearchGroupViewPremiumText = adapterSearchGroupViewPremiumText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, leaving addView below as the single attach; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_search_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchGroupViewBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // The nine lookups run in the order below. If, say, the description and icon are found but the
    // icon container is absent, the break leaves id at adapter_search_group_view_icon_container,
    // the remaining six views are never searched, and the message names that id.
    missingId: {
      id = R.id.adapter_search_group_view_description;
      AppCompatTextView adapterSearchGroupViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (adapterSearchGroupViewDescription == null) {
        break missingId;
      }

      id = R.id.adapter_search_group_view_icon;
      AppCompatRoundedImageView adapterSearchGroupViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (adapterSearchGroupViewIcon == null) {
        break missingId;
      }

      id = R.id.adapter_search_group_view_icon_container;
      // findChildViewById is generic, so this assignment casts the result to RelativeLayout; a
      // view with this id but a different class throws ClassCastException here rather than taking
      // the break.
      RelativeLayout adapterSearchGroupViewIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (adapterSearchGroupViewIconContainer == null) {
        break missingId;
      }

      id = R.id.adapter_search_group_view_initials;
      AppCompatTextView adapterSearchGroupViewInitials = ViewBindings.findChildViewById(rootView, id);
      if (adapterSearchGroupViewInitials == null) {
        break missingId;
      }

      id = R.id.adapter_search_group_view_name;
      AppCompatTextView adapterSearchGroupViewName = ViewBindings.findChildViewById(rootView, id);
      if (adapterSearchGroupViewName == null) {
        break missingId;
      }

      id = R.id.adapter_search_group_view_name_container;
      LinearLayout adapterSearchGroupViewNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (adapterSearchGroupViewNameContainer == null) {
        break missingId;
      }

      id = R.id.adapter_search_group_view_premium;
      LinearLayout adapterSearchGroupViewPremium = ViewBindings.findChildViewById(rootView, id);
      if (adapterSearchGroupViewPremium == null) {
        break missingId;
      }

      id = R.id.adapter_search_group_view_premium_icon;
      AppCompatImageView adapterSearchGroupViewPremiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (adapterSearchGroupViewPremiumIcon == null) {
        break missingId;
      }

      id = R.id.adapter_search_group_view_premium_text;
      AppCompatTextView adapterSearchGroupViewPremiumText = ViewBindings.findChildViewById(rootView, id);
      if (adapterSearchGroupViewPremiumText == null) {
        break missingId;
      }

      // Arguments follow the lookup order and the constructor's parameter order; each is a local
      // already checked non-null, so every field gets set.
      return new AdapterSearchGroupViewBinding((LinearLayout) rootView,
          adapterSearchGroupViewDescription, adapterSearchGroupViewIcon,
          adapterSearchGroupViewIconContainer, adapterSearchGroupViewInitials,
          adapterSearchGroupViewName, adapterSearchGroupViewNameContainer,
          adapterSearchGroupViewPremium, adapterSearchGroupViewPremiumIcon,
          adapterSearchGroupViewPremiumText);
    }
    // Each break lands here with id naming the one failed lookup, so a layout missing several
    // views reports only the first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
