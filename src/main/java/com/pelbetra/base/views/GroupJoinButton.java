/*
 * A rounded join button whose look follows a group's color, type and the user's membership.
 * setGroup takes the group and picks a contrast color for text and icon. It then maps a pending
 * membership or the group type to one of four states. setState builds the background and label for
 * the chosen state, or hides the whole view. The group must be set before setState runs, because
 * each visible state reads its color.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.models.GroupJoinRequest;
import com.pelbetra.base.utils.AndroidUtils;
import com.pelbetra.base.utils.ColorUtils;

/**
 * Join button that reflects the group's type and membership state.
 */
public class GroupJoinButton extends RelativeLayout {
  /**
   * Internal display states chosen by setGroup and painted by setState.
   */
  private static final int STATE_JOIN_OPEN = 0;
  private static final int STATE_JOIN_GATED = 1;
  private static final int STATE_PENDING = 2;
  private static final int STATE_HIDDEN = 3;

  @BindView(R.id.view_group_join_background) protected RelativeLayout backgroundLayout;
  @BindView(R.id.view_group_join_lock)       protected AppCompatImageView lockIcon;
  @BindView(R.id.view_group_join_text)       protected TextView textView;

  /**
   * Kept so setState can read the group's color.
   */
  private Group group;
  /**
   * Text and lock tint: white on dark group colors, black on light ones.
   */
  private int colorFilter;

  /**
   * Constructor.
   */
  public GroupJoinButton(Context context) { this(context, null); }
  public GroupJoinButton(Context context, AttributeSet attrs) { this(context, attrs, 0); }
  public GroupJoinButton(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); init(); }

  /**
   * Inflates the layout and binds the views.
   */
  private void init() {
    // The layout is inflated into this view, and the returned root is the view that gets bound.
    ButterKnife.bind(this, inflate(getContext(), R.layout.view_group_join, this));
  }

  /**
   * Apply this join button to the given group.
   */
  public void setGroup(Group group) {
    this.group = group;
    this.colorFilter = ContextCompat.getColor(getContext(),
        ColorUtils.isColorDark(group.getColor()) ? android.R.color.white : android.R.color.black);

    // A pending request outranks the group type, so such a group always shows the pending style.
    if (GroupJoinRequest.State.PENDING.equals(group.getMembership())) {
      setState(STATE_PENDING); return;
    }
    switch (group.getGroupType()) {
      case OPEN:       setState(STATE_JOIN_OPEN); break;
      case GATED:      setState(STATE_JOIN_GATED); break;
      // Closed groups share the gated look, with the lock icon.
      case CLOSED:     setState(STATE_JOIN_GATED); break;
      // Restricted groups get no button at all.
      case RESTRICTED: setState(STATE_HIDDEN); break;
    }
  }

  @Override
  public void setOnClickListener(View.OnClickListener listener) {
    // Each child also gets the listener, so a tap on the label, icon or background triggers the
    // same handler as the button.
    super.setOnClickListener(listener);
    lockIcon.setOnClickListener(listener);
    textView.setOnClickListener(listener);
    backgroundLayout.setOnClickListener(listener);
  }

  /**
   * Set the state.
   */
  private void setState(int state) {
    Drawable layoutDraw;
    String layoutText;

    switch (state) {
      // Hiding returns before the background or text is touched, leaving the earlier content in
      // place.
      case STATE_HIDDEN: setVisibility(GONE); return;
      case STATE_PENDING: {
        // Pending is drawn as an outline: a white pill with a stroke in the group color layered on
        // top.
        GradientDrawable solid = new GradientDrawable();
        solid.setColor(ContextCompat.getColor(getContext(), android.R.color.white));
        solid.setCornerRadius(AndroidUtils.dpToPx(64));

        GradientDrawable stroke = new GradientDrawable();
        stroke.setCornerRadius(AndroidUtils.dpToPx(64));
        // The stroke width of 3 is in pixels, not dp.
        stroke.setStroke(3, group.getColor());
        layoutDraw = new LayerDrawable(new Drawable[] { solid, stroke });
        lockIcon.setVisibility(GONE);

        // On the white fill the label takes the group color instead of the contrast color.
        textView.setTextColor(group.getColor());
        layoutText = getContext().getString(R.string.activity_group_view_join_pending);
        break;
      }
      case STATE_JOIN_GATED: {
        lockIcon.setVisibility(VISIBLE);
        lockIcon.setImageResource(R.mipmap.ic_lock);
        layoutDraw = ContextCompat.getDrawable(getContext(), R.drawable.bg_group_join_button_solid);
        // SRC_IN tints the drawable's painted pixels with the group color and keeps its shape.
        layoutDraw.setColorFilter(group.getColor(), PorterDuff.Mode.SRC_IN);
        textView.setTextColor(colorFilter);
        lockIcon.setColorFilter(colorFilter);

        layoutText = getContext().getString(R.string.view_group_join_button_action);
        break;
      }
      case STATE_JOIN_OPEN:
        lockIcon.setVisibility(GONE);
        layoutDraw = ContextCompat.getDrawable(getContext(), R.drawable.bg_group_join_button_solid);
        layoutDraw.setColorFilter(group.getColor(), PorterDuff.Mode.SRC_IN);
        textView.setTextColor(colorFilter);
        layoutText = getContext().getString(R.string.view_group_join_button_action);
        break;
      // Any other value leaves the views unchanged.
      default:
        return;
    }

    // Reached only by the three visible states, each of which set both values above.
    backgroundLayout.setBackground(layoutDraw);
    textView.setText(layoutText);
  }
}
