/*
 * Fills UrlView's eight child-view fields, from the outer container down to the host text, by
 * looking each id up in the source view, and nulls them all on unbind. Each lookup checks both
 * that the id exists and that the view has the declared type and throws otherwise, so a layout
 * lacking one of these ids fails at bind time rather than on later use.
 */
package com.pelbetra.base.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class UrlView_ViewBinding implements Unbinder {
  private UrlView target;

  /**
   * Searches the target view itself for its children.
   */
  public UrlView_ViewBinding(UrlView target) {
    this(target, target);
  }

  public UrlView_ViewBinding(UrlView target, View source) {
    this.target = target;

    target.urlContainer = Utils.findRequiredViewAsType(source, R.id.view_url_container, "field 'urlContainer'", RelativeLayout.class);
    target.imageContainer = Utils.findRequiredViewAsType(source, R.id.view_url_image_container, "field 'imageContainer'", FrameLayout.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.view_url_image_placeholder, "field 'placeholder'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.view_url_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.view_url_title, "field 'title'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.view_url_body, "field 'body'", TextView.class);
    target.bottomDetail = Utils.findRequiredViewAsType(source, R.id.view_url_bottom_detail, "field 'bottomDetail'", RelativeLayout.class);
    target.bottomText = Utils.findRequiredViewAsType(source, R.id.view_url_bottom_text, "field 'bottomText'", TextView.class);
  }

  @Override
  public void unbind() {
    UrlView target = this.target;
    // A second unbind throws here because the first set target to null; the fields are cleared
    // only after this check passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.urlContainer = null;
    target.imageContainer = null;
    target.placeholder = null;
    target.image = null;
    target.title = null;
    target.body = null;
    target.bottomDetail = null;
    target.bottomText = null;
  }
}
