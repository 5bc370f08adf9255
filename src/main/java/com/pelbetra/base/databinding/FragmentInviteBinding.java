/*
 * Binds the fragment_invite layout, a RelativeLayout root whose nine required children are found
 * by id and stored in final fields. These include two custom views from this package and a
 * rounded-rectangle view from the shapeofview library. Both inflate overloads end in bind, which
 * looks the ids up in alphabetical order from action to sub_action. bind throws on the first miss,
 * so a returned binding has every field set.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.HoneyActionView;
import com.pelbetra.base.views.HoneyNavigationView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class FragmentInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HoneyActionView fragmentInviteAction;

  /**
   * A nested RelativeLayout inside the root, distinct from rootView and found by its own id.
   */
  @NonNull
  public final RelativeLayout fragmentInviteFooter;

  @NonNull
  public final AppCompatTextView fragmentInviteHeader;

  @NonNull
  public final AppCompatTextView fragmentInviteInfo;

  /**
   * The shapeofview container, resolved like the others. Its type must match exactly, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundRectView fragmentInviteLinkBox;

  @NonNull
  public final AppCompatImageView fragmentInviteLinkBoxIcon;

  @NonNull
  public final AppCompatTextView fragmentInviteLinkDetail;

  @NonNull
  public final AppCompatTextView fragmentInviteLinkUrl;

  /**
   * Must be the package's own navigation view type; a plain view with this id fails the cast in
   * bind.
   */
  @NonNull
  public final HoneyNavigationView fragmentInviteNav;

  @NonNull
  public final AppCompatTextView fragmentInviteSubAction;

  private FragmentInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull HoneyActionView fragmentInviteAction, @NonNull RelativeLayout fragmentInviteFooter,
      @NonNull AppCompatTextView fragmentInviteHeader, @NonNull AppCompatTextView fragmentInviteInfo,
      @NonNull RoundRectView fragmentInviteLinkBox,
      @NonNull AppCompatImageView fragmentInviteLinkBoxIcon,
      @NonNull AppCompatTextView fragmentInviteLinkDetail,
      @NonNull AppCompatTextView fragmentInviteLinkUrl, @NonNull HoneyNavigationView fragmentInviteNav,
      @NonNull AppCompatTextView fragmentInviteSubAction) {
    this.rootView = rootView;
    this.fragmentInviteAction = fragmentInviteAction;
    this.fragmentInviteFooter = fragmentInviteFooter;
    this.fragmentInviteHeader = fragmentInviteHeader;
    this.fragmentInviteInfo = fragmentInviteInfo;
    this.fragmentInviteLinkBox = fragmentInviteLinkBox;
    this.fragmentInviteLinkBoxIcon = fragmentInviteLinkBoxIcon;
    this.fragmentInviteLinkDetail = fragmentInviteLinkDetail;
    this.fragmentInviteLinkUrl = fragmentInviteLinkUrl;
    this.fragmentInviteNav = fragmentInviteNav;
    this.fragmentInviteSubAction = fragmentInviteSubAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent; adding getRoot() to the hierarchy is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is this layout's RelativeLayout root, as bind's cast
    // requires. Real attaching happens through addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Each step sets id before searching, so when the block is left id names the view that was
      // not found.
      id = R.id.fragment_invite_action;
      HoneyActionView fragmentInviteAction = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInviteAction == null) {
        break missingId;
      }

      id = R.id.fragment_invite_footer;
      RelativeLayout fragmentInviteFooter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInviteFooter == null) {
        break missingId;
      }

      id = R.id.fragment_invite_header;
      AppCompatTextView fragmentInviteHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInviteHeader == null) {
        break missingId;
      }

      id = R.id.fragment_invite_info;
      AppCompatTextView fragmentInviteInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInviteInfo == null) {
        break missingId;
      }

      id = R.id.fragment_invite_link_box;
      // If the link box is missing, the five lookups before it have run and the four after it are
      // skipped. id then holds fragment_invite_link_box.
      RoundRectView fragmentInviteLinkBox = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInviteLinkBox == null) {
        break missingId;
      }

      id = R.id.fragment_invite_link_box_icon;
      AppCompatImageView fragmentInviteLinkBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInviteLinkBoxIcon == null) {
        break missingId;
      }

      id = R.id.fragment_invite_link_detail;
      AppCompatTextView fragmentInviteLinkDetail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInviteLinkDetail == null) {
        break missingId;
      }

      id = R.id.fragment_invite_link_url;
      AppCompatTextView fragmentInviteLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInviteLinkUrl == null) {
        break missingId;
      }

      id = R.id.fragment_invite_nav;
      HoneyNavigationView fragmentInviteNav = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInviteNav == null) {
        break missingId;
      }

      id = R.id.fragment_invite_sub_action;
      AppCompatTextView fragmentInviteSubAction = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInviteSubAction == null) {
        break missingId;
      }

      // All ten references reach the constructor only after every lookup passed, and the root cast
      // is the last check that can fail.
      return new FragmentInviteBinding((RelativeLayout) rootView, fragmentInviteAction,
          fragmentInviteFooter, fragmentInviteHeader, fragmentInviteInfo, fragmentInviteLinkBox,
          fragmentInviteLinkBoxIcon, fragmentInviteLinkDetail, fragmentInviteLinkUrl, fragmentInviteNav,
          fragmentInviteSubAction);
    }
    // getResourceName gives the package:type/name form. A missing nav view yields a message ending
    // in fragment_invite_nav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
