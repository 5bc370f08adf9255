/*
 * Inflates a layout holding a text label and sets the label's text size from an optional XML
 * attribute. Without that attribute the size is 12dp converted to pixels.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.utils.AndroidUtils;

public class PremiumPillView extends RelativeLayout {

  @BindView(R.id.view_premium_pill_text)
  TextView textView;

  /**
   * Already in pixels, and used as the fallback when the attribute is absent.
   */
  private int textSize = AndroidUtils.dpToPx(12);

  public PremiumPillView(Context context) {
    this(context, null);
  }

  public PremiumPillView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PremiumPillView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater inflater = LayoutInflater.from(getContext());
    View rootView = inflater.inflate(R.layout.view_premium_pill, this);
    // Binding must come before draw(), because draw reads textView.
    ButterKnife.bind(this, rootView);
    parseAttributes(attrs);
    draw();
  }

  private void draw() {
    // Uses pixel units because textSize is already in pixels. A zero or negative value leaves the
    // layout's own text size.
    if (textSize > 0) {
      textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }
  }

  private void parseAttributes(AttributeSet attrs) {
    if (attrs != null) {
      Resources.Theme theme = getContext().getTheme();
      TypedArray attributeArray = theme.obtainStyledAttributes(attrs, R.styleable.PremiumPillView, 0, 0);
      try {
        // Index 0 is the first attribute in the PremiumPillView styleable. getDimensionPixelSize
        // converts units such as sp or dp to whole pixels.
        if (attributeArray.hasValue(0)) {
          this.textSize = attributeArray.getDimensionPixelSize(0, this.textSize);
        }
      } finally {
        // The finally block recycles the TypedArray even if reading throws.
        attributeArray.recycle();
      }
    }
  }

}
