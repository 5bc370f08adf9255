/*
 * Fills and clears the eight view fields of a HalfUserDelegate.ViewHolder. The constructor
 * resolves every id against the inflated card at once. It fails there if a view is missing or has
 * the wrong class. Unbind releases the views, and it rejects a second call.
 */
package com.pelbetra.base.adapters.delegates;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;
import com.pelbetra.base.views.roundedimageview.AppCompatRoundedImageView;

public class HalfUserDelegate$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Set to null by unbind so that a repeated unbind can be detected.
   */
  private HalfUserDelegate.ViewHolder target;

  public HalfUserDelegate$ViewHolder_ViewBinding(HalfUserDelegate.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not the given class. The quoted name
    // appears in the error.
    target.coverImage = Utils.findRequiredViewAsType(source, R.id.delegate_half_user_cover_image, "field 'coverImage'", AppCompatRoundedImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.delegate_half_user_name, "field 'name'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.delegate_half_user_username, "field 'username'", TextView.class);
    // verifiedSlant is held as a plain View, so findRequiredView only checks that it exists, with
    // no type cast.
    target.verifiedSlant = Utils.findRequiredView(source, R.id.delegate_half_user_verified_view, "field 'verifiedSlant'");
    target.userLayout = Utils.findRequiredViewAsType(source, R.id.delegate_half_user_layout, "field 'userLayout'", RelativeLayout.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.delegate_half_user_icon, "field 'userIcon'", AppCompatRoundedImageView.class);
    target.biography = Utils.findRequiredViewAsType(source, R.id.delegate_half_user_biography, "field 'biography'", TextView.class);
    target.followButton = Utils.findRequiredViewAsType(source, R.id.delegate_half_user_follow_button, "field 'followButton'", AppCompatRoundedImageView.class);
  }

  @Override
  public void unbind() {
    HalfUserDelegate.ViewHolder target = this.target;
    // target was cleared by the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the card's views.
    target.coverImage = null;
    target.name = null;
    target.username = null;
    target.verifiedSlant = null;
    target.userLayout = null;
    target.userIcon = null;
    target.biography = null;
    target.followButton = null;
  }
}
