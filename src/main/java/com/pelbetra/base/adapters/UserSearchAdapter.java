/*
 * Lists users found by a search, each with an avatar, a display name in the accent colour, a
 * username and a follow button. The follow button is hidden on the row for currentUser. Its icon
 * and tint show whether the user is followed. Taps on the row or on the button go to the Listener.
 */
package com.pelbetra.base.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelbetra.base.R;
import com.pelbetra.base.models.User;
import com.pelbetra.base.views.roundedimageview.AppCompatRoundedImageView;

public class UserSearchAdapter extends BaseRecyclerAdapter<User> {

    private static final int LAYOUT_VIEW = R.layout.adapter_search_user_view;

    private LayoutInflater inflater;
    private Context context;
    private Listener listener;
    private User currentUser;
    /**
     * Stays 0 until setAccentColor is called, and every later bind uses the latest value.
     */
    private int accentColor;

    public UserSearchAdapter(Context context, User currentUser, Listener listener){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.currentUser = currentUser;
        this.listener = listener;
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
    }

    public int getAccentColor() {
        return accentColor;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(LAYOUT_VIEW, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads the items list directly, so the position must be within range.
        User user = items.get(position);
        ViewHolder h = (ViewHolder)holder;
        Glide.with(context).load(user.getSquareIcon()).into(h.icon);
        h.name.setText(user.getNamedColorDisplay(getAccentColor()));
        h.username.setText(user.getUsernameDisplay());
        // Uses User.equals to hide the follow button on the searcher's own row, and shows it again
        // on every other row.
        h.followButton.setVisibility(user.equals(currentUser) ? View.GONE : View.VISIBLE);

        // Listeners are set again on every bind, so a recycled row always reports the user at its
        // current position.
        h.itemView.setOnClickListener(v -> {
            if(listener != null){
                listener.onTouchUser(user);
            }
        });

        h.followButton.setOnClickListener(v -> {
            if(listener != null){
                listener.onTouchFollow(user);
            }
        });
        // The icon and tint are both set on every bind. A followed user gets the filled icon in
        // the accent colour, and the others get the outline icon in the image_no_color colour.
        h.followButton.setImageResource(user.isFollowing() ? R.drawable.ic_checkmark_circle : R.drawable.ic_checkmark_circle_outline);
        h.followButton.setColorFilter(user.isFollowing() ? getAccentColor() : ContextCompat.getColor(context, R.color.image_no_color));
    }


    /**
     * Views are bound by id when the holder is created and reused each time the row is bound.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.adapter_search_user_view_icon) AppCompatRoundedImageView icon;
        @BindView(R.id.adapter_search_user_view_name) TextView name;
        @BindView(R.id.adapter_search_user_view_username) TextView username;
        @BindView(R.id.adapter_search_user_view_follow_button) ImageButton followButton;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public interface Listener{
        void onTouchUser(User user);
        void onTouchFollow(User user);
    }

}
