/*
 * Looks up the text and progress bar of a LoadMoreDelegate.ViewHolder and clears them on unbind. A
 * missing or mistyped view fails in the constructor.
 */
package com.pelbetra.base.adapters.delegates;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class LoadMoreDelegate$ViewHolder_ViewBinding implements Unbinder {
  private LoadMoreDelegate.ViewHolder target;

  public LoadMoreDelegate$ViewHolder_ViewBinding(LoadMoreDelegate.ViewHolder target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.delegate_load_more_text, "field 'text'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.delegate_load_more_progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LoadMoreDelegate.ViewHolder target = this.target;
    // target is nulled on the first call, so repeating unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.progressBar = null;
  }
}
