/*
 * Binds ProfileCustomFieldView's three views and routes taps on the visibility icon to
 * onVisibleClick. unbind clears the fields and detaches that click listener.
 */
package com.pelbetra.base.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class ProfileCustomFieldView_ViewBinding implements Unbinder {
  private ProfileCustomFieldView target;

  /**
   * Keeps the icon view so unbind can remove its click listener.
   */
  private View visibleClickView;

  public ProfileCustomFieldView_ViewBinding(ProfileCustomFieldView target) {
    this(target, target);
  }

  public ProfileCustomFieldView_ViewBinding(final ProfileCustomFieldView target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.view_profile_custom_field_title, "field 'titleTextView'", TextView.class);
    target.bodyTextView = Utils.findRequiredViewAsType(source, R.id.view_profile_custom_field_body, "field 'bodyTextView'", LinkedTextView.class);
    View view;
    // The icon is found once as a plain View. That one instance is cast into the field and also
    // kept for clearing its listener.
    view = Utils.findRequiredView(source, R.id.view_profile_custom_field_visible, "field 'visibleView' and method 'onVisibleClick'");
    target.visibleView = Utils.castView(view, R.id.view_profile_custom_field_visible, "field 'visibleView'", ImageView.class);
    visibleClickView = view;
    // DebouncingOnClickListener ignores further clicks until the next frame, so a double tap shows
    // one toast.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVisibleClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileCustomFieldView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.bodyTextView = null;
    target.visibleView = null;

    // Removing the listener stops the retained icon view from referring to the target.
    visibleClickView.setOnClickListener(null);
    visibleClickView = null;

  }
}
