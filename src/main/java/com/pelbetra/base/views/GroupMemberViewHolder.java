/*
 * Binds one group member row: avatar, colored name, bio and a follow button. The two colors come
 * in at construction. setUp draws every field from the given user and installs the click handlers
 * for that row. Because rows are reused, setUp sets each view on every call instead of relying on
 * earlier values.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelbetra.base.R;
import com.pelbetra.base.adapters.GroupMemberSearchAdapter;
import com.pelbetra.base.models.GroupUser;
import com.pelbetra.base.views.roundedimageview.AppCompatRoundedImageView;

/**
 * Very simple view holder for the adapter item.
 */
public class GroupMemberViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.delegate_group_member_icon) AppCompatRoundedImageView icon;
  @BindView(R.id.delegate_group_member_name)     TextView name;
  @BindView(R.id.delegate_group_member_bio)      TextView biography;
  @BindView(R.id.delegate_group_member_button)   ImageButton button;

  private Context context;
  /**
   * colorCommunity tints the name; colorGroup tints the follow icon when the user is followed.
   */
  private int colorGroup, colorCommunity;

  /**
   * Constructor.
   */
  public GroupMemberViewHolder(View view, int colorCommunity, int colorGroup) {
    super(view);
    ButterKnife.bind(this, view);
    context = view.getContext();
    this.colorCommunity = colorCommunity;
    this.colorGroup = colorGroup;
  }

  /**
   * Draw the user.
   */
  public void setUp(GroupUser user, boolean isYou, GroupMemberSearchAdapter.OnRowClickListener listener) {
    // Glide loads the square avatar into the rounded image view, scoped to the holder's context.
    Glide.with(context).load(user.getUser().getSquareIcon()).into(icon);
    name.setText(user.getUser().getNamedColorDisplay(colorCommunity));
    biography.setText(user.getBio());
    // A followed user gets the filled check icon in the group color; otherwise the outline icon in
    // the neutral color.
    button.setImageResource(user.getUser().isFollowing()
        ? R.drawable.ic_checkmark_circle : R.drawable.ic_checkmark_circle_outline);
    button.setColorFilter(user.getUser().isFollowing()
        ? colorGroup : ContextCompat.getColor(context, R.color.image_no_color));
    // The follow button is hidden on the viewer's own row.
    button.setVisibility(isYou ? View.GONE : View.VISIBLE);
    // The handlers are replaced on every bind, so a reused row reports its current user; a null
    // listener makes taps do nothing.
    button.setOnClickListener(v -> { if (listener != null) listener.onTouchFollow(user.getUser()); });
    itemView.setOnClickListener(v -> { if (listener != null) listener.onTouchUser(user.getUser()); });
  }
}
