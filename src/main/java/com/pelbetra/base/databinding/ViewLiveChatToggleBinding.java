/*
 * Binds the view_live_chat_toggle layout, a RelativeLayout root containing a RoundRectView
 * container, a SwitchCompat and a text label. Inflation, detached or into a parent, always
 * finishes in bind, which looks up the three children in order and throws on the first one
 * missing, naming its id. The resulting binding only holds references; it neither reads nor sets
 * the switch state.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class ViewLiveChatToggleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundRectView viewLiveChatToggleContainer;

  @NonNull
  public final SwitchCompat viewLiveChatToggleSwitch;

  @NonNull
  public final AppCompatTextView viewLiveChatToggleText;

  /**
   * Private so that a binding can only be built by bind with all three views found.
   */
  private ViewLiveChatToggleBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundRectView viewLiveChatToggleContainer,
      @NonNull SwitchCompat viewLiveChatToggleSwitch,
      @NonNull AppCompatTextView viewLiveChatToggleText) {
    this.rootView = rootView;
    this.viewLiveChatToggleContainer = viewLiveChatToggleContainer;
    this.viewLiveChatToggleSwitch = viewLiveChatToggleSwitch;
    this.viewLiveChatToggleText = viewLiveChatToggleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveChatToggleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveChatToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below, so a true value with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.view_live_chat_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveChatToggleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // The order container, switch, text decides which id the error names when several views are
      // absent.
      id = R.id.view_live_chat_toggle_container;
      RoundRectView viewLiveChatToggleContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveChatToggleContainer == null) {
        break missingId;
      }

      id = R.id.view_live_chat_toggle_switch;
      SwitchCompat viewLiveChatToggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveChatToggleSwitch == null) {
        break missingId;
      }

      id = R.id.view_live_chat_toggle_text;
      AppCompatTextView viewLiveChatToggleText = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveChatToggleText == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout.
      return new ViewLiveChatToggleBinding((RelativeLayout) rootView, viewLiveChatToggleContainer,
          viewLiveChatToggleSwitch, viewLiveChatToggleText);
    }
    // Reached only through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
