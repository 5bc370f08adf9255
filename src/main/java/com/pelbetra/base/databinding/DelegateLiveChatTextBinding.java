/*
 * Holds direct references to a RelativeLayout root and its four named children from the
 * delegate_live_chat_text layout: ctnrIcon, imgIcon, txtBody and txtMeta. Inflation hands the root
 * to bind. bind looks up each child in a fixed order and builds the object only when all four are
 * present. It throws a NullPointerException naming the first id it cannot find.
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

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class DelegateLiveChatTextBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts its argument to RelativeLayout, so the layout root must be
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundRectView ctnrIcon;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView txtBody;

  @NonNull
  public final AppCompatTextView txtMeta;

  /**
   * Called only from bind once all four lookups have succeeded, so no field is ever null.
   */
  private DelegateLiveChatTextBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundRectView ctnrIcon, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatTextView txtBody, @NonNull AppCompatTextView txtMeta) {
    this.rootView = rootView;
    this.ctnrIcon = ctnrIcon;
    this.imgIcon = imgIcon;
    this.txtBody = txtBody;
    this.txtMeta = txtMeta;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateLiveChatTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is detached and its layout attributes are not yet
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateLiveChatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the call return the layout root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.delegate_live_chat_text, parent, false);
    // When attaching, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateLiveChatTextBinding bind(@NonNull View rootView) {
    // Declared before the labelled block so the failure path still knows which lookup broke out.
    int id;
    missingId: {
      // The lookups for ctnr_icon and img_icon search only this root, so the same ids in another
      // layout are separate views.
      id = R.id.ctnr_icon;
      RoundRectView ctnrIcon = ViewBindings.findChildViewById(rootView, id);
      if (ctnrIcon == null) {
        break missingId;
      }

      id = R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txt_body;
      AppCompatTextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txt_meta;
      AppCompatTextView txtMeta = ViewBindings.findChildViewById(rootView, id);
      if (txtMeta == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if bind is handed a root of another
      // type.
      return new DelegateLiveChatTextBinding((RelativeLayout) rootView, ctnrIcon, imgIcon, txtBody,
          txtMeta);
    }
    // Example: with txt_body absent, id still holds R.id.txt_body. txt_meta is never searched, and
    // the message names txt_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
