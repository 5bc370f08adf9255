/*
 * Binds the URL detail dialog layout, a RelativeLayout root holding a LinearLayout container, a
 * top text and a UrlView. The inflate methods build the tree and hand it to bind, which resolves
 * each child by id in a fixed order and stops at the first one missing with a NullPointerException
 * naming its resource id. The root is exposed twice, through getRoot and the public root field,
 * and both refer to the one view.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.UrlView;

public final class ViewDetailUrlDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout viewDetailUrlDialogContainer;

  @NonNull
  public final RelativeLayout viewDetailUrlDialogRoot;

  @NonNull
  public final TextView viewDetailUrlDialogTopText;

  @NonNull
  public final UrlView viewDetailUrlDialogView;

  private ViewDetailUrlDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout viewDetailUrlDialogContainer,
      @NonNull RelativeLayout viewDetailUrlDialogRoot,
      @NonNull TextView viewDetailUrlDialogTopText, @NonNull UrlView viewDetailUrlDialogView) {
    this.rootView = rootView;
    this.viewDetailUrlDialogContainer = viewDetailUrlDialogContainer;
    this.viewDetailUrlDialogRoot = viewDetailUrlDialogRoot;
    this.viewDetailUrlDialogTopText = viewDetailUrlDialogTopText;
    this.viewDetailUrlDialogView = viewDetailUrlDialogView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailUrlDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailUrlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so parent only supplies layout params; attaching with a null
    // parent would fail on addView.
    View root = inflater.inflate(R.layout.view_detail_url_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailUrlDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookup order fixes which id is reported: with the container present and the top text absent,
    // id stays at R.id.view_detail_url_dialog_top_text and the UrlView is never checked.
    missingId: {
      id = R.id.view_detail_url_dialog_container;
      LinearLayout viewDetailUrlDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailUrlDialogContainer == null) {
        break missingId;
      }

      // The root field comes from casting rootView, not from a lookup, since the search covers
      // views below the root; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout viewDetailUrlDialogRoot = (RelativeLayout) rootView;

      id = R.id.view_detail_url_dialog_top_text;
      TextView viewDetailUrlDialogTopText = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailUrlDialogTopText == null) {
        break missingId;
      }

      id = R.id.view_detail_url_dialog_view;
      // The lookup infers UrlView from the assignment, so another view type under this id fails
      // with ClassCastException instead of reaching the null check.
      UrlView viewDetailUrlDialogView = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailUrlDialogView == null) {
        break missingId;
      }

      return new ViewDetailUrlDialogBinding((RelativeLayout) rootView,
          viewDetailUrlDialogContainer, viewDetailUrlDialogRoot, viewDetailUrlDialogTopText,
          viewDetailUrlDialogView);
    }
    // Reached only through a break, when id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
