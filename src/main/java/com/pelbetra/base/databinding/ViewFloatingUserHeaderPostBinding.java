/*
 * Binds the view_floating_user_header_post layout into a caller-supplied parent. inflate adds the
 * layout's views to that parent and then passes the parent itself to bind. The stored root is
 * therefore the caller's ViewGroup. bind looks up the arrow, card, date, rounded icon and name
 * beneath it, and hands them to the private constructor only when all five are found. Otherwise it
 * throws with the name of the first missing id.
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

public final class ViewFloatingUserHeaderPostBinding implements ViewBinding {
  /**
   * Holds the view given to bind; after inflate this is the caller's parent, so getRoot returns
   * that existing group.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView viewFloatingUserHeaderArrow;

  @NonNull
  public final CardView viewFloatingUserHeaderCard;

  @NonNull
  public final AppCompatTextView viewFloatingUserHeaderDate;

  /**
   * The layout must declare this rounded image class under this id, or the typed lookup fails with
   * a ClassCastException.
   */
  @NonNull
  public final AppCompatRoundedImageView viewFloatingUserHeaderIcon;

  @NonNull
  public final AppCompatTextView viewFloatingUserHeaderName;

  /**
   * Private, so every instance comes from bind with all five children non-null.
   */
  private ViewFloatingUserHeaderPostBinding(@NonNull View rootView,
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
  public static ViewFloatingUserHeaderPostBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is annotated, but nothing enforces that at run time; this check fails fast
    // with the argument's name before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no flag attaches the views to it, which is why the parent, and
    // not the result, is bound next.
    inflater.inflate(R.layout.view_floating_user_header_post, parent);
    // Binding the parent means a view with a matching id that was already inside it can be picked
    // up instead of the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static ViewFloatingUserHeaderPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return with id left at that child. For example, a missing
    // date view leaves id at R.id.view_floating_user_header_date.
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

      return new ViewFloatingUserHeaderPostBinding(rootView, viewFloatingUserHeaderArrow,
          viewFloatingUserHeaderCard, viewFloatingUserHeaderDate, viewFloatingUserHeaderIcon,
          viewFloatingUserHeaderName);
    }
    // Only reached via a break; the resource name turns the numeric id into a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
