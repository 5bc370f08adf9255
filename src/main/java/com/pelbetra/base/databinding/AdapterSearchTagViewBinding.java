/*
 * Holds typed references to the five child views of the adapter_search_tag_view layout, so callers
 * reach them without repeated id lookups. Instances come only from the static methods: inflate
 * builds the layout from a LayoutInflater and hands its root to bind, and bind works on a root
 * that is already inflated. bind checks the ids in a fixed order and throws a NullPointerException
 * naming the first one it cannot find, so a binding either has all five views or is never created.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class AdapterSearchTagViewBinding implements ViewBinding {
  /**
   * The inflated layout root. getRoot returns it typed as FrameLayout, so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout adapterSearchTagContainer;

  @NonNull
  public final TextView adapterSearchTagHashtagCount;

  @NonNull
  public final TextView adapterSearchTagIcon;

  @NonNull
  public final TextView adapterSearchTagPlacementView;

  @NonNull
  public final TextView adapterSearchTagText;

  private AdapterSearchTagViewBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout adapterSearchTagContainer,
      @NonNull TextView adapterSearchTagHashtagCount, @NonNull TextView adapterSearchTagIcon,
      @NonNull TextView adapterSearchTagPlacementView, @NonNull TextView adapterSearchTagText) {
    this.rootView = rootView;
    this.adapterSearchTagContainer = adapterSearchTagContainer;
    this.adapterSearchTagHashtagCount = adapterSearchTagHashtagCount;
    this.adapterSearchTagIcon = adapterSearchTagIcon;
    this.adapterSearchTagPlacementView = adapterSearchTagPlacementView;
    this.adapterSearchTagText = adapterSearchTagText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-derived layout params are set on the root and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies the root's layout params. Attaching is done
    // by hand below so that bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.adapter_search_tag_view, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException, so
    // callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchTagViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adapter_search_tag_container;
      RelativeLayout adapterSearchTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (adapterSearchTagContainer == null) {
        break missingId;
      }

      id = R.id.adapter_search_tag_hashtag_count;
      TextView adapterSearchTagHashtagCount = ViewBindings.findChildViewById(rootView, id);
      if (adapterSearchTagHashtagCount == null) {
        break missingId;
      }

      id = R.id.adapter_search_tag_icon;
      TextView adapterSearchTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (adapterSearchTagIcon == null) {
        break missingId;
      }

      id = R.id.adapter_search_tag_placement_view;
      TextView adapterSearchTagPlacementView = ViewBindings.findChildViewById(rootView, id);
      if (adapterSearchTagPlacementView == null) {
        break missingId;
      }

      id = R.id.adapter_search_tag_text;
      TextView adapterSearchTagText = ViewBindings.findChildViewById(rootView, id);
      if (adapterSearchTagText == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout. Any other root type throws
      // ClassCastException, even after every child was found.
      return new AdapterSearchTagViewBinding((FrameLayout) rootView, adapterSearchTagContainer,
          adapterSearchTagHashtagCount, adapterSearchTagIcon, adapterSearchTagPlacementView,
          adapterSearchTagText);
    }
    // Example: if the container and hashtag count are found but the icon is not, id still holds
    // the icon's id, and the message ends with that id's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
