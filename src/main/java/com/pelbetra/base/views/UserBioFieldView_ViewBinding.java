/*
 * Binds the input text view of a UserBioFieldView and wires its debounced click to onFocus. unbind
 * nulls the field and detaches the click listener, and it throws if called a second time.
 */
package com.pelbetra.base.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbetra.base.R;

public class UserBioFieldView_ViewBinding implements Unbinder {
  private UserBioFieldView target;

  private View inputView;

  public UserBioFieldView_ViewBinding(UserBioFieldView target) {
    this(target, target);
  }

  public UserBioFieldView_ViewBinding(final UserBioFieldView target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; castView then checks the view's type
    // separately.
    view = Utils.findRequiredView(source, R.id.view_user_bio_input, "field 'inputTextView' and method 'onFocus'");
    target.inputTextView = Utils.castView(view, R.id.view_user_bio_input, "field 'inputTextView'", TextView.class);
    inputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFocus();
      }
    });
  }

  @Override
  public void unbind() {
    UserBioFieldView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputTextView = null;

    // Removing the listener keeps the view from calling onFocus on the released target.
    inputView.setOnClickListener(null);
    inputView = null;
  }
}
