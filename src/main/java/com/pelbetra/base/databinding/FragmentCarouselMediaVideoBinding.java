/*
 * Binds the fragment_carousel_media_video layout: a LinearLayout root containing an ExoPlayer
 * PlayerView under the id fragment_view_pager_exoplayer_view. Both inflate overloads end in bind.
 * bind returns a binding only when that player view is found, and otherwise throws naming the id.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.pelbetra.base.R;

public final class FragmentCarouselMediaVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name follows the view's id, fragment_view_pager_exoplayer_view, not the layout
   * file's name.
   */
  @NonNull
  public final PlayerView fragmentViewPagerExoplayerView;

  private FragmentCarouselMediaVideoBinding(@NonNull LinearLayout rootView,
      @NonNull PlayerView fragmentViewPagerExoplayerView) {
    this.rootView = rootView;
    this.fragmentViewPagerExoplayerView = fragmentViewPagerExoplayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarouselMediaVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarouselMediaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only; attaching is done below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_carousel_media_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarouselMediaVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    // There is only one lookup, so a failure here reports the player view's id.
    missingId: {
      id = R.id.fragment_view_pager_exoplayer_view;
      PlayerView fragmentViewPagerExoplayerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentViewPagerExoplayerView == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new FragmentCarouselMediaVideoBinding((LinearLayout) rootView,
          fragmentViewPagerExoplayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
