/*
 * Looks up the seven child views of a HoneyDialogModal by resource ID, stores them in its
 * protected fields and nulls them all on unbind. The stored target is both the handle used for
 * unbinding and the marker of whether unbinding has already run.
 */
package com.pelbetra.base.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class HoneyDialogModal_ViewBinding implements Unbinder {
  private HoneyDialogModal target;

  public HoneyDialogModal_ViewBinding(HoneyDialogModal target) {
    // Searches from the dialog window's decor view, so the window must exist and already hold the
    // content; HoneyDialogModal's constructors call setContentView before ButterKnife.bind, which
    // keeps that order.
    this(target, target.getWindow().getDecorView());
  }

  public HoneyDialogModal_ViewBinding(HoneyDialogModal target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if its ID is absent under the source or
    // the view is not of the given class.
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.view_honey_dialog_header_text, "field 'headerTextView'", AppCompatTextView.class);
    target.textBodyView = Utils.findRequiredViewAsType(source, R.id.view_honey_dialog_body_text, "field 'textBodyView'", AppCompatTextView.class);
    target.containerBtns = Utils.findRequiredViewAsType(source, R.id.view_honey_dialog_button_container, "field 'containerBtns'", LinearLayout.class);
    target.positiveBtn = Utils.findRequiredViewAsType(source, R.id.view_honey_dialog_button_positive, "field 'positiveBtn'", AppCompatButton.class);
    target.negativeBtn = Utils.findRequiredViewAsType(source, R.id.view_honey_dialog_button_negative, "field 'negativeBtn'", AppCompatButton.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.view_honey_dialog_bg, "field 'background'", RelativeLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.view_honey_dialog_container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HoneyDialogModal target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind hit the exception above.
    this.target = null;

    target.headerTextView = null;
    target.textBodyView = null;
    target.containerBtns = null;
    target.positiveBtn = null;
    target.negativeBtn = null;
    target.background = null;
    target.container = null;
  }
}
