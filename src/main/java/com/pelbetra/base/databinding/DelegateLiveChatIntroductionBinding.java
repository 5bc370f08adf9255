/*
 * Holds direct references to a RelativeLayout root and its three named children (ctnrIcon, imgIcon
 * and txtIntro) from the delegate_live_chat_introduction layout. inflate creates the layout and
 * calls bind. bind looks up each child in turn and builds the object only when all three are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class DelegateLiveChatIntroductionBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts its argument to RelativeLayout, so the layout root must be
   * of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundRectView ctnrIcon;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView txtIntro;

  private DelegateLiveChatIntroductionBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundRectView ctnrIcon, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatTextView txtIntro) {
    // The only caller is bind, after all three lookups succeeded.
    this.rootView = rootView;
    this.ctnrIcon = ctnrIcon;
    this.imgIcon = imgIcon;
    this.txtIntro = txtIntro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateLiveChatIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateLiveChatIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.delegate_live_chat_introduction, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateLiveChatIntroductionBinding bind(@NonNull View rootView) {
    int id;
    // The ids ctnr_icon and img_icon are looked up only beneath this root, so another layout using
    // the same ids does not interfere.
    missingId: {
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

      id = R.id.txt_intro;
      AppCompatTextView txtIntro = ViewBindings.findChildViewById(rootView, id);
      if (txtIntro == null) {
        break missingId;
      }

      return new DelegateLiveChatIntroductionBinding((RelativeLayout) rootView, ctnrIcon, imgIcon,
          txtIntro);
    }
    // Reached only by a break. For example, without a txt_intro view, id is R.id.txt_intro and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
