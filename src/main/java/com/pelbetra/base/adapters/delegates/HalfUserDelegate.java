/*
 * Renders any User item as a profile card in a delegate-based RecyclerView adapter.
 * onBindViewHolder applies verified styling, name and bio text, the cover image and the
 * follow-button tint, then loads the square icon with Glide. Follow taps go to the FollowListener
 * with the button and the user. Card taps go to the OnInteractionListener, which also receives a
 * discover_card_viewed event. The community supplies the accent color used for the cover fallback
 * and for the followed state.
 */
package com.pelbetra.base.adapters.delegates;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelbetra.base.R;
import com.pelbetra.base.adapters.DiscoverCardAdapter;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Model;
import com.pelbetra.base.models.User;
import com.pelbetra.base.utils.AndroidUtils;
import com.pelbetra.base.views.PostCardView;
import com.pelbetra.base.views.roundedimageview.AppCompatRoundedImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HalfUserDelegate extends AdapterDelegate<Model> {
    private final Context context;
    private Community community;
    /**
     * Compared with equals against each bound user to hide the follow button on the viewer's own
     * card.
     */
    private User currentUser;
    private PostCardView.OnInteractionListener interactionListener;
    private DiscoverCardAdapter.FollowListener followListener;

    public HalfUserDelegate(Context context, Community community, User currentUser, PostCardView.OnInteractionListener listener, DiscoverCardAdapter.FollowListener followListener) {
        super(context);
        this.context = context;
        this.community = community;
        this.currentUser = currentUser;
        this.interactionListener = listener;
        this.followListener = followListener;
    }

    @Override public boolean isDelegateForItem(Model item, int position, List<Model> items) {
        return item instanceof User;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.delegate_half_user, parent, false);
        return new ViewHolder(view);
    }

    @Override public void onBindViewHolder(Model item, int position, RecyclerView.ViewHolder holder) {
        User user = (User) item;
        ViewHolder h = (ViewHolder) holder;

        setupVerified(h, user);
        setupUserInfo(h, user);
        setupCoverImage(h, user);
        setFollowBackground(h.followButton, user);

        Glide.with(context)
            .load(user.getSquareIcon())
            .into(h.userIcon);

        // Set on every bind because holders are reused across users. Otherwise a hidden button
        // could stay hidden on another user's card.
        h.followButton.setVisibility(user.equals(currentUser) ? View.GONE : View.VISIBLE);
        // The tint was computed from user.isFollowing at bind time. The click only notifies
        // followListener, so the tint changes only when the item is bound again.
        h.followButton.setOnClickListener((v) -> {
            followListener.onFollowClicked(h.followButton, user);
        });


        // Opens the user and then logs discover_card_viewed with type "user".
        h.itemView.setOnClickListener(v -> {
            interactionListener.onUserClicked(user);

            // Submit tracking
            Map<String, Object> eventParameters = new HashMap<>();
            eventParameters.put("type", "user");
            interactionListener.logEvent("discover_card_viewed", eventParameters);
        });
    }

    private void setupUserInfo(ViewHolder h, User user) {
        h.name.setText(user.getNamedDisplay());
        h.username.setText(user.getUsernameDisplay());
        // A null or empty biography shows the fallback string resource instead of blank text.
        if (TextUtils.isEmpty(user.getBiography())) {
            h.biography.setText(R.string.view_discover_user_bio_no_biography);
        } else {
            h.biography.setText(user.getBiography());
        }
    }

    /**
     * Verified users get a 25sp name, a visible slant and an 8dp bottom margin on userLayout.
     * Others get 20sp, no slant, zero icon padding and a -14dp bottom margin. Each branch sets
     * text size, slant visibility and margin, so a recycled holder does not carry the other state.
     */
    private void setupVerified(ViewHolder h, User user) {
        if (user.isVerified()) {
            h.name.setTextSize(25);
            h.verifiedSlant.setVisibility(View.VISIBLE);

            // The cast requires userLayout's parent to be a RelativeLayout. Calling
            // setLayoutParams after changing the margins makes the layout pick up the change.
            RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams) h.userLayout.getLayoutParams();
            llp.setMargins(0, 0, 0, AndroidUtils.dpToPx(8));
            h.userLayout.setLayoutParams(llp);
        } else {
            h.name.setTextSize(20);
            h.verifiedSlant.setVisibility(View.GONE);
            h.userIcon.setPadding(0,0,0,0);

            RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams) h.userLayout.getLayoutParams();
            llp.setMargins(0, 0, 0, AndroidUtils.dpToPx(-14));
            h.userLayout.setLayoutParams(llp);
        }
    }

    private void setupCoverImage(ViewHolder h, User user) {
        // Without a cover URL, the accent color fills the view under a black filter at alpha 0x55.
        // A loaded image gets the darker alpha 0x99 instead.
        if (TextUtils.isEmpty(user.coverImage())) {
            h.coverImage.setImageDrawable(new ColorDrawable(community.getAccentColor()));
            h.coverImage.setColorFilter(0x55000000);
        } else {
            Glide.with(context)
                .load(user.coverImage())
                .into(h.coverImage);

            h.coverImage.setColorFilter(0x99000000);
        }
    }

    /**
     * Followed users use the accent color and others light gray. The same color sets the 3px
     * stroke and tints the icon.
     */
    private void setFollowBackground(AppCompatRoundedImageView button, User user) {
        int buttonColor = user.isFollowing() ? community.getAccentColor() : Color.LTGRAY;

        // mutate() gives this button its own drawable state, so changing the stroke does not alter
        // other views that share the background resource. The cast requires a GradientDrawable
        // background.
        GradientDrawable bg = (GradientDrawable) button.getBackground().mutate();
        bg.setStroke(3, buttonColor);
        button.setBackground(bg);
        button.setColorFilter(buttonColor);
    }

    @Override public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    @Override public void onDestroy() {
    }

    /**
     * The fields stay null until ButterKnife.bind in the constructor resolves them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.delegate_half_user_cover_image) protected AppCompatRoundedImageView coverImage;
        @BindView(R.id.delegate_half_user_name) protected TextView name;
        @BindView(R.id.delegate_half_user_username) protected TextView username;
        @BindView(R.id.delegate_half_user_verified_view) protected View verifiedSlant;
        @BindView(R.id.delegate_half_user_layout) protected RelativeLayout userLayout;
        @BindView(R.id.delegate_half_user_icon) protected AppCompatRoundedImageView userIcon;
        @BindView(R.id.delegate_half_user_biography) protected TextView biography;
        @BindView(R.id.delegate_half_user_follow_button) protected AppCompatRoundedImageView followButton;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
