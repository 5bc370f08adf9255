/*
 * Binds the icon, title and indicator container of a HoneyNavigationView by resource ID and nulls
 * them on unbind, which may run only once.
 */
package com.pelbetra.base.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class HoneyNavigationView_ViewBinding implements Unbinder {
  private HoneyNavigationView target;

  public HoneyNavigationView_ViewBinding(HoneyNavigationView target) {
    // Searches the target's own children, which HoneyNavigationView inflates into itself before
    // binding.
    this(target, target);
  }

  public HoneyNavigationView_ViewBinding(HoneyNavigationView target, View source) {
    this.target = target;

    // Throws, naming the field, when the ID is missing or the view is not an ImageView.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.view_honey_navigation_icon, "field 'imgIcon'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.view_honey_navigation_title, "field 'txtTitle'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.view_honey_navigation_container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HoneyNavigationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.txtTitle = null;
    target.container = null;
  }
}
