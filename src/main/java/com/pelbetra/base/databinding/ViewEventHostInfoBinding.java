/*
 * Binds the view_event_host_info layout: a RelativeLayout root with an avatar inside a circle
 * container, name and role texts, an info container and an expandable bio. Both inflate methods
 * pass the inflated view to bind, which looks up six children by id in a fixed order. It returns a
 * binding only when all of them are present, and otherwise throws naming the first id not found.
 * The root appears both as getRoot and as the container field.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.EventExpandableTextView;

import io.github.florent37.shapeofview.shapes.CircleView;

public final class ViewEventHostInfoBinding implements ViewBinding {
  /**
   * Same object as container; bind sets both from the one view it receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  /**
   * Held as the EventExpandableTextView type, so the view with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final EventExpandableTextView viewEventHostExpandableBio;

  @NonNull
  public final LinearLayout viewEventHostInfoContainer;

  @NonNull
  public final AppCompatTextView viewEventHostName;

  @NonNull
  public final AppCompatTextView viewEventHostRole;

  @NonNull
  public final ImageView viewEventHostUserAvatar;

  @NonNull
  public final CircleView viewEventHostUserAvatarContainer;

  private ViewEventHostInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container,
      @NonNull EventExpandableTextView viewEventHostExpandableBio,
      @NonNull LinearLayout viewEventHostInfoContainer,
      @NonNull AppCompatTextView viewEventHostName,
      @NonNull AppCompatTextView viewEventHostRole, @NonNull ImageView viewEventHostUserAvatar,
      @NonNull CircleView viewEventHostUserAvatarContainer) {
    this.rootView = rootView;
    this.container = container;
    this.viewEventHostExpandableBio = viewEventHostExpandableBio;
    this.viewEventHostInfoContainer = viewEventHostInfoContainer;
    this.viewEventHostName = viewEventHostName;
    this.viewEventHostRole = viewEventHostRole;
    this.viewEventHostUserAvatar = viewEventHostUserAvatar;
    this.viewEventHostUserAvatarContainer = viewEventHostUserAvatarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventHostInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not built from any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventHostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params only; attaching is left to the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_event_host_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventHostInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root is taken by a cast, not looked up by id, and this runs first, so a
      // non-RelativeLayout root fails with ClassCastException before any child is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.view_event_host_expandable_bio;
      // Assigning the generic lookup result casts it, so a view with this id of an unrelated class
      // throws ClassCastException here.
      EventExpandableTextView viewEventHostExpandableBio = ViewBindings.findChildViewById(rootView, id);
      if (viewEventHostExpandableBio == null) {
        break missingId;
      }

      id = R.id.view_event_host_info_container;
      LinearLayout viewEventHostInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewEventHostInfoContainer == null) {
        break missingId;
      }

      id = R.id.view_event_host_name;
      AppCompatTextView viewEventHostName = ViewBindings.findChildViewById(rootView, id);
      if (viewEventHostName == null) {
        break missingId;
      }

      id = R.id.view_event_host_role;
      AppCompatTextView viewEventHostRole = ViewBindings.findChildViewById(rootView, id);
      if (viewEventHostRole == null) {
        break missingId;
      }

      id = R.id.view_event_host_user_avatar;
      ImageView viewEventHostUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewEventHostUserAvatar == null) {
        break missingId;
      }

      id = R.id.view_event_host_user_avatar_container;
      CircleView viewEventHostUserAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewEventHostUserAvatarContainer == null) {
        break missingId;
      }

      // container and the cast rootView are the same object, passed in both slots.
      return new ViewEventHostInfoBinding((RelativeLayout) rootView, container,
          viewEventHostExpandableBio, viewEventHostInfoContainer, viewEventHostName,
          viewEventHostRole, viewEventHostUserAvatar, viewEventHostUserAvatarContainer);
    }
    // For example, if only the avatar container is absent, the five earlier lookups succeeded and
    // id still equals R.id.view_event_host_user_avatar_container, whose full resource name ends up
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
