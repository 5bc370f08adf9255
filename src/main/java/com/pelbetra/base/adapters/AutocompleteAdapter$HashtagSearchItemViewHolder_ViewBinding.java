/*
 * ButterKnife binding for the hashtag view holder. The constructor finds the hashtag TextView in
 * the row and stores it on the holder, failing if the view is missing or of another type. unbind
 * clears that field once and throws if called again.
 */
package com.pelbetra.base.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class AutocompleteAdapter$HashtagSearchItemViewHolder_ViewBinding implements Unbinder {
  private AutocompleteAdapter.HashtagSearchItemViewHolder target;

  public AutocompleteAdapter$HashtagSearchItemViewHolder_ViewBinding(
      AutocompleteAdapter.HashtagSearchItemViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.hashtag, "field 'textView'",
        TextView.class);
  }

  @Override
  public void unbind() {
    AutocompleteAdapter.HashtagSearchItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
