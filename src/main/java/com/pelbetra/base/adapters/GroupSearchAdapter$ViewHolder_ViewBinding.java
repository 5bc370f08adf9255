/*
 * Connects a GroupSearchAdapter.ViewHolder to the views in its row layout, looking each one up by
 * id in the constructor and dropping all those references in unbind.
 */
package com.pelbetra.base.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class GroupSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupSearchAdapter.ViewHolder target;

  public GroupSearchAdapter$ViewHolder_ViewBinding(GroupSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class; the quoted
    // field name describes the field if the view is missing or of another type.
    target.iconContainer = Utils.findRequiredViewAsType(source, R.id.adapter_search_group_view_icon_container, "field 'iconContainer'", RelativeLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.adapter_search_group_view_icon, "field 'icon'", ImageView.class);
    target.groupInitials = Utils.findRequiredViewAsType(source, R.id.adapter_search_group_view_initials, "field 'groupInitials'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.adapter_search_group_view_name, "field 'name'", TextView.class);
    target.premium = Utils.findRequiredViewAsType(source, R.id.adapter_search_group_view_premium, "field 'premium'", LinearLayout.class);
    target.premiumIcon = Utils.findRequiredViewAsType(source, R.id.adapter_search_group_view_premium_icon, "field 'premiumIcon'", ImageView.class);
    target.premiumText = Utils.findRequiredViewAsType(source, R.id.adapter_search_group_view_premium_text, "field 'premiumText'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.adapter_search_group_view_description, "field 'description'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupSearchAdapter.ViewHolder target = this.target;
    // unbind may run only once per binding: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated call stop at the check above.
    this.target = null;

    // Setting the holder's view fields to null drops its references to the row's views.
    target.iconContainer = null;
    target.icon = null;
    target.groupInitials = null;
    target.name = null;
    target.premium = null;
    target.premiumIcon = null;
    target.premiumText = null;
    target.description = null;
  }
}
