/*
 * Binds the view_live_chat_input layout: a LinearLayout root with a RoundRectView container, a
 * disabled-state label, an icon, an edit text, a reactions LinearLayout, a HorizontalScrollView
 * and a send icon. The inflate overloads create the layout, add it to a parent only when asked,
 * and pass the root to bind. bind resolves the seven children by id in a fixed order and returns a
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class ViewLiveChatInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundRectView viewLiveChatContainer;

  @NonNull
  public final AppCompatTextView viewLiveChatDisabled;

  @NonNull
  public final AppCompatImageView viewLiveChatImgIcon;

  @NonNull
  public final AppCompatEditText viewLiveChatInput;

  @NonNull
  public final LinearLayout viewLiveChatReactionsContainer;

  @NonNull
  public final HorizontalScrollView viewLiveChatScroll;

  @NonNull
  public final AppCompatImageView viewLiveChatSend;

  /**
   * Private so that instances exist only through bind, which has checked all seven views for null.
   */
  private ViewLiveChatInputBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRectView viewLiveChatContainer,
      @NonNull AppCompatTextView viewLiveChatDisabled,
      @NonNull AppCompatImageView viewLiveChatImgIcon,
      @NonNull AppCompatEditText viewLiveChatInput,
      @NonNull LinearLayout viewLiveChatReactionsContainer,
      @NonNull HorizontalScrollView viewLiveChatScroll,
      @NonNull AppCompatImageView viewLiveChatSend) {
    this.rootView = rootView;
    this.viewLiveChatContainer = viewLiveChatContainer;
    this.viewLiveChatDisabled = viewLiveChatDisabled;
    this.viewLiveChatImgIcon = viewLiveChatImgIcon;
    this.viewLiveChatInput = viewLiveChatInput;
    this.viewLiveChatReactionsContainer = viewLiveChatReactionsContainer;
    this.viewLiveChatScroll = viewLiveChatScroll;
    this.viewLiveChatSend = viewLiveChatSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for detached inflation: with no parent, the inflater gets no layout params from
    // one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the explicit addView does it,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_live_chat_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveChatInputBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so after a break id still holds the view that
      // was not found. For example, a layout that has the first three views but lacks
      // view_live_chat_input fails with that name, and the last three are never looked up.
      id = R.id.view_live_chat_container;
      RoundRectView viewLiveChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveChatContainer == null) {
        break missingId;
      }

      id = R.id.view_live_chat_disabled;
      AppCompatTextView viewLiveChatDisabled = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveChatDisabled == null) {
        break missingId;
      }

      id = R.id.view_live_chat_img_icon;
      AppCompatImageView viewLiveChatImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveChatImgIcon == null) {
        break missingId;
      }

      id = R.id.view_live_chat_input;
      AppCompatEditText viewLiveChatInput = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveChatInput == null) {
        break missingId;
      }

      id = R.id.view_live_chat_reactions_container;
      LinearLayout viewLiveChatReactionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveChatReactionsContainer == null) {
        break missingId;
      }

      id = R.id.view_live_chat_scroll;
      HorizontalScrollView viewLiveChatScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveChatScroll == null) {
        break missingId;
      }

      id = R.id.view_live_chat_send;
      AppCompatImageView viewLiveChatSend = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveChatSend == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a LinearLayout.
      return new ViewLiveChatInputBinding((LinearLayout) rootView, viewLiveChatContainer,
          viewLiveChatDisabled, viewLiveChatImgIcon, viewLiveChatInput,
          viewLiveChatReactionsContainer, viewLiveChatScroll, viewLiveChatSend);
    }
    // getResourceName gives the package-qualified name of the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
