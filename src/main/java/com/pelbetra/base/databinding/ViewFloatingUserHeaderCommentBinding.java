/*
 * Binds the view_floating_user_header_comment layout into an existing parent. inflate adds the
 * layout's views straight into the parent and then binds the parent itself, so the root held here
 * is the caller's ViewGroup, not a new view. bind finds the arrow, card, date, rounded icon and
 * name under that root in a fixed order. It throws, naming the first child that is missing. There
 * is no detached inflate, because a parent is required to hold the inflated views.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.roundedimageview.AppCompatRoundedImageView;

public final class ViewFloatingUserHeaderCommentBinding implements ViewBinding {
  /**
   * Plain View because it is whatever was handed to bind, which for inflate is the caller's
   * parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView viewFloatingUserHeaderArrow;

  @NonNull
  public final CardView viewFloatingUserHeaderCard;

  @NonNull
  public final AppCompatTextView viewFloatingUserHeaderDate;

  @NonNull
  public final AppCompatRoundedImageView viewFloatingUserHeaderIcon;

  @NonNull
  public final AppCompatTextView viewFloatingUserHeaderName;

  /**
   * Reached only from bind, after all five lookups succeeded.
   */
  private ViewFloatingUserHeaderCommentBinding(@NonNull View rootView,
      @NonNull ImageView viewFloatingUserHeaderArrow,
      @NonNull CardView viewFloatingUserHeaderCard,
      @NonNull AppCompatTextView viewFloatingUserHeaderDate,
      @NonNull AppCompatRoundedImageView viewFloatingUserHeaderIcon,
      @NonNull AppCompatTextView viewFloatingUserHeaderName) {
    this.rootView = rootView;
    this.viewFloatingUserHeaderArrow = viewFloatingUserHeaderArrow;
    this.viewFloatingUserHeaderCard = viewFloatingUserHeaderCard;
    this.viewFloatingUserHeaderDate = viewFloatingUserHeaderDate;
    this.viewFloatingUserHeaderIcon = viewFloatingUserHeaderIcon;
    this.viewFloatingUserHeaderName = viewFloatingUserHeaderName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatingUserHeaderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so the parent is checked before inflating,
    // and the message names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the parent, so the new views become its children and
    // the return value is not needed.
    inflater.inflate(R.layout.view_floating_user_header_comment, parent);
    // The parent, not an inflated root, is bound, so lookups search everything under it, including
    // views it held before this call.
    return bind(parent);
  }

  @NonNull
  public static ViewFloatingUserHeaderCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first failing lookup breaks out with id still set to it; if the card is missing, the
    // date, icon and name are never looked up.
    missingId: {
      id = R.id.view_floating_user_header_arrow;
      ImageView viewFloatingUserHeaderArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewFloatingUserHeaderArrow == null) {
        break missingId;
      }

      id = R.id.view_floating_user_header_card;
      CardView viewFloatingUserHeaderCard = ViewBindings.findChildViewById(rootView, id);
      if (viewFloatingUserHeaderCard == null) {
        break missingId;
      }

      id = R.id.view_floating_user_header_date;
      AppCompatTextView viewFloatingUserHeaderDate = ViewBindings.findChildViewById(rootView, id);
      if (viewFloatingUserHeaderDate == null) {
        break missingId;
      }

      id = R.id.view_floating_user_header_icon;
      AppCompatRoundedImageView viewFloatingUserHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewFloatingUserHeaderIcon == null) {
        break missingId;
      }

      id = R.id.view_floating_user_header_name;
      AppCompatTextView viewFloatingUserHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (viewFloatingUserHeaderName == null) {
        break missingId;
      }

      return new ViewFloatingUserHeaderCommentBinding(rootView, viewFloatingUserHeaderArrow,
          viewFloatingUserHeaderCard, viewFloatingUserHeaderDate, viewFloatingUserHeaderIcon,
          viewFloatingUserHeaderName);
    }
    // Runs only after a break, so id names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
