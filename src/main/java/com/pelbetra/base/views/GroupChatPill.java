/*
 * Shows a group's member count, or a play/pause icon, inside a pill whose background color tracks
 * unread messages and scroller state. Each public setter returns early when nothing changes.
 * Otherwise it stores the new flag, switches between text and icon where needed, and calls redraw,
 * which repaints text, icon and color from the stored fields. Redraw also queues one revert two
 * seconds later that clears the detailed label and shows the plain count again. setUp supplies the
 * unread color and the click listener; until it runs, color is 0 and an unread state paints a
 * transparent background.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.utils.HumanNumbers;

/**
 * View for displaying members logic for some group layout.
 */
public class GroupChatPill extends LinearLayout {
  /**
   * Background used when neither unread messages nor the scroller are active.
   */
  private static final int COLOR_L_GRAY = Color.parseColor("#DEDEDE");
  /**
   * Darker background used while the scroller is on and there are no unread messages.
   */
  private static final int COLOR_D_GRAY = Color.parseColor("#BBBBBB");

  @BindView(R.id.view_chat_pill_container) protected FrameLayout container;
  @BindView(R.id.view_chat_pill_state)     protected AppCompatTextView txtState;
  @BindView(R.id.view_chat_pill_state_ico) protected AppCompatImageView imgState;

  /**
   * Created on the constructing thread's looper, so the delayed revert runs on that same thread.
   */
  private Handler handler = new Handler();
  /**
   * color holds the unread tint from setUp, and members is the count shown in the label.
   */
  private int color, members;
  /**
   * These three flags are the whole display state that redraw and the revert read.
   */
  private boolean detailed, scroller, messages;

  /**
   * Constructor.
   */
  public GroupChatPill(Context context, AttributeSet attrs, int style) {
    super(context, attrs, style);
    LayoutInflater.from(context).inflate(R.layout.view_chat_pill, this, true);
    ButterKnife.bind(this, this);
  }

  public GroupChatPill(Context context) { this(context, null); }

  public GroupChatPill(Context context, AttributeSet attrs) { this(context, attrs, 0); }

  /**
   * Attach the main coloring.
   */
  public void setUp(int color, View.OnClickListener listener) {
    this.color = color;
    // Text and icon are always white, so they depend on the background for contrast.
    txtState.setTextColor(Color.WHITE);
    imgState.setColorFilter(Color.WHITE);
    // The same listener goes on all three views, so a tap anywhere on the pill reaches it.
    container.setOnClickListener(listener);
    txtState.setOnClickListener(listener);
    imgState.setOnClickListener(listener);
  }

  /**
   * Update new unread messages state.
   */
  public void setMessages(boolean messages) {
    if (this.messages == messages) return;
    this.messages = messages;
    redraw();
  }

  /**
   * Update auto scroller state.
   */
  public void setScroller(boolean scroller) {
    // While the detailed label is showing, scroller changes are dropped entirely and are not
    // stored for later.
    if (this.scroller == scroller || detailed) return;
    imgState.setVisibility(VISIBLE);
    txtState.setVisibility(GONE);
    this.scroller = scroller;
    redraw();
  }

  /**
   * Update detailed member label state.
   */
  public void setDetailed(boolean detailed) {
    if (this.detailed == detailed) return;
    // Members is raised to at least 1 before the plural label is built, so a count of 0 shows as
    // 1.
    members = Math.max(1, members);
    this.detailed = detailed;
    redraw();
  }

  /**
   * Update member count state.
   */
  public void setMembers(int members) {
    if (this.members == members) return;
    // A count update always switches the pill from icon to text.
    imgState.setVisibility(GONE);
    txtState.setVisibility(VISIBLE);
    this.members = members;
    redraw();
  }

  /**
   * Loads the UI based on the current status.
   */
  private void redraw() {
    setText(detailed);
    setImage(scroller);
    setBackgroundColoring(messages);
    // Posted runnables are queued as messages with what 0, so a revert that is already pending is
    // kept and no second one is queued.
    if (handler.hasMessages(0)) return;
    // After two seconds the pill always shows the plain count with the icon hidden, even if
    // setScroller had switched to the icon since.
    handler.postDelayed(() -> {
      imgState.setVisibility(GONE);
      txtState.setVisibility(VISIBLE);
      detailed = false;
      setText(false);
      setImage(scroller);
      setBackgroundColoring(messages);
    }, 2000L);
  }

  /**
   * For switching between the detailed member label and the plain count.
   */
  private void setText(boolean time) {
    // With the flag set, the plural form is chosen by the raw count while the number shown goes
    // through HumanNumbers.format; otherwise only the formatted number appears.
    txtState.setText(time
        ? getResources().getQuantityString(R.plurals.view_chat_pill_members, members,
            HumanNumbers.format(members))
        : HumanNumbers.format(members));
  }

  /**
   * For switching the play / pause image icons.
   */
  private void setImage(boolean playing) {
    // While detailed, the icon keeps whatever image it had before.
    if (detailed) return;
    // A running scroller shows the pause image and a stopped one the play image.
    imgState.setImageResource(playing ? R.mipmap.ic_hard_pause : R.mipmap.ic_hard_play);
  }

  /**
   * Colors the button per the latest messages status.
   */
  private void setBackgroundColoring(boolean messages) {
    // The container's background must be a GradientDrawable, or this cast throws.
    GradientDrawable layoutDrawable = (GradientDrawable) container.getBackground();
    // Unread messages win over the scroller: with messages the tint is color; otherwise the dark
    // gray while scrolling and the light gray when idle.
    layoutDrawable.setColor(messages ? color : scroller ? COLOR_D_GRAY : COLOR_L_GRAY);
    container.setBackground(layoutDrawable);
  }
}
