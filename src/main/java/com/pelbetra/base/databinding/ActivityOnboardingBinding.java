/*
 * Holds typed references to the nine required children of the activity_onboarding layout, whose
 * root is a LinearLayout. The inflate overloads build the tree from that layout and pass it to
 * bind. bind resolves each child by id in a fixed order, stops at the first one that is absent and
 * throws an exception naming it, and constructs the holder only when all nine are present. The
 * fields are final and set once, so a binding keeps referring to the tree it was built from.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.CarouselViewPager;
import com.pelbetra.base.views.ViewPagerIndicator;

public final class ActivityOnboardingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. No public field here holds the root, because bind gets it by
   * casting and not by an id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView activityOnboardingCommunityLogo;

  @NonNull
  public final AppCompatTextView activityOnboardingCommunityPosition;

  @NonNull
  public final FrameLayout activityOnboardingFragmentContainer;

  @NonNull
  public final AppCompatImageView activityOnboardingNavIcon;

  @NonNull
  public final AppCompatTextView activityOnboardingNavTitle;

  @NonNull
  public final FrameLayout activityOnboardingSignInAs;

  @NonNull
  public final CarouselViewPager activityOnboardingViewPager;

  @NonNull
  public final RelativeLayout activityOnboardingViewPagerContainer;

  @NonNull
  public final ViewPagerIndicator activityOnboardingViewPagerIndicator;

  private ActivityOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView activityOnboardingCommunityLogo,
      @NonNull AppCompatTextView activityOnboardingCommunityPosition,
      @NonNull FrameLayout activityOnboardingFragmentContainer,
      @NonNull AppCompatImageView activityOnboardingNavIcon,
      @NonNull AppCompatTextView activityOnboardingNavTitle,
      @NonNull FrameLayout activityOnboardingSignInAs,
      @NonNull CarouselViewPager activityOnboardingViewPager,
      @NonNull RelativeLayout activityOnboardingViewPagerContainer,
      @NonNull ViewPagerIndicator activityOnboardingViewPagerIndicator) {
    this.rootView = rootView;
    this.activityOnboardingCommunityLogo = activityOnboardingCommunityLogo;
    this.activityOnboardingCommunityPosition = activityOnboardingCommunityPosition;
    this.activityOnboardingFragmentContainer = activityOnboardingFragmentContainer;
    this.activityOnboardingNavIcon = activityOnboardingNavIcon;
    this.activityOnboardingNavTitle = activityOnboardingNavTitle;
    this.activityOnboardingSignInAs = activityOnboardingSignInAs;
    this.activityOnboardingViewPager = activityOnboardingViewPager;
    this.activityOnboardingViewPagerContainer = activityOnboardingViewPagerContainer;
    this.activityOnboardingViewPagerIndicator = activityOnboardingViewPagerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places getRoot()
    // wherever it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match that
    // container. Attaching is then done by hand below, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a LinearLayout, and all nine ids appear among its descendants. This
   * works on any tree built from the matching layout, not only one inflated by this class.
   */
  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in the order written, so if several views are absent, the exception always
      // names the earliest one in this sequence.
      id = R.id.activity_onboarding_community_logo;
      AppCompatImageView activityOnboardingCommunityLogo = ViewBindings.findChildViewById(rootView, id);
      if (activityOnboardingCommunityLogo == null) {
        break missingId;
      }

      id = R.id.activity_onboarding_community_position;
      AppCompatTextView activityOnboardingCommunityPosition = ViewBindings.findChildViewById(rootView, id);
      if (activityOnboardingCommunityPosition == null) {
        break missingId;
      }

      id = R.id.activity_onboarding_fragment_container;
      FrameLayout activityOnboardingFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityOnboardingFragmentContainer == null) {
        break missingId;
      }

      id = R.id.activity_onboarding_nav_icon;
      AppCompatImageView activityOnboardingNavIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityOnboardingNavIcon == null) {
        break missingId;
      }

      id = R.id.activity_onboarding_nav_title;
      AppCompatTextView activityOnboardingNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityOnboardingNavTitle == null) {
        break missingId;
      }

      id = R.id.activity_onboarding_sign_in_as;
      FrameLayout activityOnboardingSignInAs = ViewBindings.findChildViewById(rootView, id);
      if (activityOnboardingSignInAs == null) {
        break missingId;
      }

      id = R.id.activity_onboarding_view_pager;
      CarouselViewPager activityOnboardingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (activityOnboardingViewPager == null) {
        break missingId;
      }

      id = R.id.activity_onboarding_view_pager_container;
      RelativeLayout activityOnboardingViewPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityOnboardingViewPagerContainer == null) {
        break missingId;
      }

      id = R.id.activity_onboarding_view_pager_indicator;
      ViewPagerIndicator activityOnboardingViewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (activityOnboardingViewPagerIndicator == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root of the wrong type that still holds
      // every child therefore fails with ClassCastException and not with the missing-view
      // exception.
      return new ActivityOnboardingBinding((LinearLayout) rootView, activityOnboardingCommunityLogo,
          activityOnboardingCommunityPosition, activityOnboardingFragmentContainer,
          activityOnboardingNavIcon, activityOnboardingNavTitle, activityOnboardingSignInAs,
          activityOnboardingViewPager, activityOnboardingViewPagerContainer,
          activityOnboardingViewPagerIndicator);
    }
    // For example, if the nav icon is found but the nav title is not, id still holds
    // activity_onboarding_nav_title. getResourceName then turns it into
    // "<package>:id/activity_onboarding_nav_title" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
