/*
 * Binds the view_event_footer layout: a RelativeLayout root with info texts, a menu button and its
 * rounded container, an RSVP button with icon and text, a shadow view and an action menu button.
 * Both inflate methods hand the inflated view to bind, which resolves eleven children by id in the
 * order they are declared. A binding is returned only when every child is present; otherwise bind
 * throws naming the first absent id. The root is exposed twice, through getRoot and as
 * viewEventFooterContainer, both the same object.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class ViewEventFooterBinding implements ViewBinding {
  /**
   * Same object as viewEventFooterContainer; both are set from the single view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout viewEventFooterContainer;

  @NonNull
  public final LinearLayout viewEventFooterInfoContainer;

  @NonNull
  public final AppCompatTextView viewEventFooterInfoDescription;

  @NonNull
  public final AppCompatTextView viewEventFooterInfoTitle;

  @NonNull
  public final LinearLayout viewEventFooterMenuButton;

  @NonNull
  public final RoundRectView viewEventFooterMenuButtonContainer;

  @NonNull
  public final RelativeLayout viewEventFooterRsvpButtonContainer;

  @NonNull
  public final AppCompatImageView viewEventFooterRsvpButtonIcon;

  @NonNull
  public final RoundRectView viewEventFooterRsvpButtonRoundedContainer;

  @NonNull
  public final AppCompatTextView viewEventFooterRsvpButtonText;

  /**
   * Typed as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View viewEventFooterShadow;

  @NonNull
  public final AppCompatImageButton viewPostActionMenu;

  private ViewEventFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout viewEventFooterContainer,
      @NonNull LinearLayout viewEventFooterInfoContainer,
      @NonNull AppCompatTextView viewEventFooterInfoDescription,
      @NonNull AppCompatTextView viewEventFooterInfoTitle,
      @NonNull LinearLayout viewEventFooterMenuButton,
      @NonNull RoundRectView viewEventFooterMenuButtonContainer,
      @NonNull RelativeLayout viewEventFooterRsvpButtonContainer,
      @NonNull AppCompatImageView viewEventFooterRsvpButtonIcon,
      @NonNull RoundRectView viewEventFooterRsvpButtonRoundedContainer,
      @NonNull AppCompatTextView viewEventFooterRsvpButtonText,
      @NonNull View viewEventFooterShadow, @NonNull AppCompatImageButton viewPostActionMenu) {
    this.rootView = rootView;
    this.viewEventFooterContainer = viewEventFooterContainer;
    this.viewEventFooterInfoContainer = viewEventFooterInfoContainer;
    this.viewEventFooterInfoDescription = viewEventFooterInfoDescription;
    this.viewEventFooterInfoTitle = viewEventFooterInfoTitle;
    this.viewEventFooterMenuButton = viewEventFooterMenuButton;
    this.viewEventFooterMenuButtonContainer = viewEventFooterMenuButtonContainer;
    this.viewEventFooterRsvpButtonContainer = viewEventFooterRsvpButtonContainer;
    this.viewEventFooterRsvpButtonIcon = viewEventFooterRsvpButtonIcon;
    this.viewEventFooterRsvpButtonRoundedContainer = viewEventFooterRsvpButtonRoundedContainer;
    this.viewEventFooterRsvpButtonText = viewEventFooterRsvpButtonText;
    this.viewEventFooterShadow = viewEventFooterShadow;
    this.viewPostActionMenu = viewPostActionMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and the caller attaches
    // the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params without attaching; attachment happens only through
    // the addView below, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.view_event_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The container is the root itself, taken by a cast rather than an id lookup. This cast runs
      // before any child lookup, so a root that is not a RelativeLayout throws ClassCastException
      // before any missing-view message can be built.
      RelativeLayout viewEventFooterContainer = (RelativeLayout) rootView;

      id = R.id.view_event_footer_info_container;
      // The lookup's generic result is cast on assignment, so a view with this id but of another
      // class throws ClassCastException rather than being treated as missing.
      LinearLayout viewEventFooterInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewEventFooterInfoContainer == null) {
        break missingId;
      }

      id = R.id.view_event_footer_info_description;
      AppCompatTextView viewEventFooterInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewEventFooterInfoDescription == null) {
        break missingId;
      }

      id = R.id.view_event_footer_info_title;
      AppCompatTextView viewEventFooterInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewEventFooterInfoTitle == null) {
        break missingId;
      }

      id = R.id.view_event_footer_menu_button;
      LinearLayout viewEventFooterMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (viewEventFooterMenuButton == null) {
        break missingId;
      }

      id = R.id.view_event_footer_menu_button_container;
      RoundRectView viewEventFooterMenuButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewEventFooterMenuButtonContainer == null) {
        break missingId;
      }

      id = R.id.view_event_footer_rsvp_button_container;
      RelativeLayout viewEventFooterRsvpButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewEventFooterRsvpButtonContainer == null) {
        break missingId;
      }

      id = R.id.view_event_footer_rsvp_button_icon;
      AppCompatImageView viewEventFooterRsvpButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewEventFooterRsvpButtonIcon == null) {
        break missingId;
      }

      id = R.id.view_event_footer_rsvp_button_rounded_container;
      RoundRectView viewEventFooterRsvpButtonRoundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewEventFooterRsvpButtonRoundedContainer == null) {
        break missingId;
      }

      id = R.id.view_event_footer_rsvp_button_text;
      AppCompatTextView viewEventFooterRsvpButtonText = ViewBindings.findChildViewById(rootView, id);
      if (viewEventFooterRsvpButtonText == null) {
        break missingId;
      }

      id = R.id.view_event_footer_shadow;
      // Because the declared type is View, only an absent id can fail this step, never a wrong
      // class.
      View viewEventFooterShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewEventFooterShadow == null) {
        break missingId;
      }

      id = R.id.view_post_action_menu;
      AppCompatImageButton viewPostActionMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewPostActionMenu == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as the container, both the same object taken from
      // the cast above.
      return new ViewEventFooterBinding((RelativeLayout) rootView, viewEventFooterContainer,
          viewEventFooterInfoContainer, viewEventFooterInfoDescription, viewEventFooterInfoTitle,
          viewEventFooterMenuButton, viewEventFooterMenuButtonContainer,
          viewEventFooterRsvpButtonContainer, viewEventFooterRsvpButtonIcon,
          viewEventFooterRsvpButtonRoundedContainer, viewEventFooterRsvpButtonText,
          viewEventFooterShadow, viewPostActionMenu);
    }
    // For example, if the info title is absent, the info container and description were found, id
    // still equals R.id.view_event_footer_info_title, and getResourceName turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
