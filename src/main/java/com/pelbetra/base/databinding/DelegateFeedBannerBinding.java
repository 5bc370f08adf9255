/*
 * Gives typed access to the delegate_feed_banner layout: a RelativeLayout root plus body and title
 * text views, an image button and an icon. Both inflate overloads end in bind, which resolves
 * every child once and passes them to the private constructor, so an instance exists only when all
 * four were found. A missing child makes bind throw a NullPointerException naming that resource,
 * and a root of another type fails the RelativeLayout cast.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class DelegateFeedBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView delegateFeedBannerBody;

  @NonNull
  public final AppCompatImageButton delegateFeedBannerButton;

  @NonNull
  public final AppCompatImageView delegateFeedBannerIcon;

  @NonNull
  public final TextView delegateFeedBannerTitle;

  private DelegateFeedBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView delegateFeedBannerBody, @NonNull AppCompatImageButton delegateFeedBannerButton,
      @NonNull AppCompatImageView delegateFeedBannerIcon, @NonNull TextView delegateFeedBannerTitle) {
    this.rootView = rootView;
    this.delegateFeedBannerBody = delegateFeedBannerBody;
    this.delegateFeedBannerButton = delegateFeedBannerButton;
    this.delegateFeedBannerIcon = delegateFeedBannerIcon;
    this.delegateFeedBannerTitle = delegateFeedBannerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static DelegateFeedBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static DelegateFeedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // left to addView below, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.delegate_feed_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static DelegateFeedBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id on the first view not
    // found: if body and button exist but the icon is missing, the message names
    // delegate_feed_banner_icon.
    missingId: {
      id = R.id.delegate_feed_banner_body;
      TextView delegateFeedBannerBody = ViewBindings.findChildViewById(rootView, id);
      if (delegateFeedBannerBody == null) {
        break missingId;
      }

      id = R.id.delegate_feed_banner_button;
      AppCompatImageButton delegateFeedBannerButton = ViewBindings.findChildViewById(rootView, id);
      if (delegateFeedBannerButton == null) {
        break missingId;
      }

      id = R.id.delegate_feed_banner_icon;
      AppCompatImageView delegateFeedBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (delegateFeedBannerIcon == null) {
        break missingId;
      }

      id = R.id.delegate_feed_banner_title;
      TextView delegateFeedBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (delegateFeedBannerTitle == null) {
        break missingId;
      }

      return new DelegateFeedBannerBinding((RelativeLayout) rootView, delegateFeedBannerBody,
          delegateFeedBannerButton, delegateFeedBannerIcon, delegateFeedBannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
