/*
 * Binds the view_live_chat layout, whose RelativeLayout root holds a LinearLayout header, a
 * RoundRectView, an EndlessRecyclerView and a chatting label. Callers inflate it detached or into
 * a parent, and every path ends in bind, which resolves the four children in a fixed order. The
 * first child not found stops the lookup and its id becomes the message of the
 * NullPointerException, so later children are never checked.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.EndlessRecyclerView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class ViewLiveChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ctnrHeader;

  @NonNull
  public final RoundRectView newChats;

  @NonNull
  public final EndlessRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView txtChatting;

  /**
   * Private so that every instance holds four non-null children found by bind.
   */
  private ViewLiveChatBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ctnrHeader,
      @NonNull RoundRectView newChats, @NonNull EndlessRecyclerView recyclerView,
      @NonNull AppCompatTextView txtChatting) {
    this.rootView = rootView;
    this.ctnrHeader = ctnrHeader;
    this.newChats = newChats;
    this.recyclerView = recyclerView;
    this.txtChatting = txtChatting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_live_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveChatBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Lookups run in this order. If both new_chats and recycler_view were missing, the error
      // would name only new_chats, because the block exits at the first failure.
      id = R.id.ctnr_header;
      LinearLayout ctnrHeader = ViewBindings.findChildViewById(rootView, id);
      if (ctnrHeader == null) {
        break missingId;
      }

      id = R.id.new_chats;
      RoundRectView newChats = ViewBindings.findChildViewById(rootView, id);
      if (newChats == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EndlessRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_chatting;
      AppCompatTextView txtChatting = ViewBindings.findChildViewById(rootView, id);
      if (txtChatting == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast needs the root to be a
      // RelativeLayout.
      return new ViewLiveChatBinding((RelativeLayout) rootView, ctnrHeader, newChats, recyclerView,
          txtChatting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
