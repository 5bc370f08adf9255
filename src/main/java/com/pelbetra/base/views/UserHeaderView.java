/*
 * Shows a user's profile header with name, handle, cover and icon images, follower counts and a
 * row of action buttons whose visibility depends on whether the user is the current one. setUser
 * and setCommunity each store their value and redraw, but drawing happens only once both are
 * non-null, so they may be called in either order. Clicks arrive through ButterKnife bindings and
 * go to an optional Listener; each handler checks for null, so with no listener the click is
 * dropped. setFollow and setNotifications update parts of the header without a full redraw.
 */
package com.pelbetra.base.views;

import static android.graphics.Typeface.BOLD;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pelbetra.base.R;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.User;
import com.pelbetra.base.utils.HumanNumbers;
import com.pelbetra.base.views.roundedimageview.AppCompatRoundedImageView;

import java.util.Map;

public class UserHeaderView extends RelativeLayout
{
    @BindView(R.id.view_user_header_cover_image)
    protected AppCompatImageView coverImage;

    @BindView(R.id.view_user_header_name)
    protected TextView name;

    @BindView(R.id.view_user_header_handle)
    protected TextView username;

    @BindView(R.id.view_user_header_menu)
    protected Button menuButton;

    @BindView(R.id.view_user_header_followers)
    protected TextView userFollowers;

    @BindView(R.id.view_user_header_following)
    protected TextView userFollowing;

    @BindView(R.id.view_user_header_follow_button)
    protected UserFollowButtonView followButton;

    @BindView(R.id.view_user_header_edit_button)
    protected UserEditButtonView editButton;

    @BindView(R.id.view_user_header_notifications_button)
    protected AppCompatImageButton notificationsButton;

    @BindView(R.id.view_user_header_chat_button)
    protected AppCompatImageButton chatButton;

    @BindView(R.id.view_user_header_settings_button)
    protected AppCompatImageButton settingsButton;

    @BindView(R.id.view_user_header_verified_slant)
    protected View verifiedSlant;

    @BindView(R.id.view_user_header_member_box)
    protected View memberBox;

    @BindView(R.id.view_user_header_icon)
    protected AppCompatRoundedImageView userIcon;

    /**
     * Set by setUser or setFollow. Most handlers pass it to the listener even while it is still
     * null.
     */
    protected User user;

    protected Listener listener;

    protected Community community;



    public UserHeaderView(Context context)
    {
        this(context, null);
    }

    public UserHeaderView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public UserHeaderView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // Attaching the inflated header also constructs the nested follow button, and this happens
        // before binding looks up the ids.
        LayoutInflater.from(context).inflate(R.layout.view_user_header, this, true);
        ButterKnife.bind(this, this);
    }

    public void setListener(Listener listener)
    {
        this.listener = listener;
    }

    public void setUser(User user)
    {
        this.user = user;
        redraw();
    }

    public void setCommunity(Community community)
    {
        this.community = community;
        redraw();
    }

    /**
     * Needs a non-null user but does not read community, so it can run before setCommunity. It
     * replays the follow button's cross-fade and rewrites both counts.
     */
    public void setFollow(User user)
    {
        this.user = user;
        followButton.animateView(user.isFollowing());
        drawUserFollowNumbers();
    }

    public void setNotifications(boolean selected)
    {
        @DrawableRes int drawableResId = selected ? R.drawable.ic_subscribed_filled : R.drawable.ic_subscribed;
        notificationsButton.setImageDrawable(ContextCompat.getDrawable(getContext(), drawableResId));
    }

    @OnClick(R.id.view_user_header_menu)
    public void menu(Button menuButton)
    {
        if (listener != null)
        {
            listener.menu(user, menuButton);
        }
    }

    @OnClick(R.id.view_user_header_following)
    public void following()
    {
        if (listener != null)
        {
            listener.following();
        }
    }

    @OnClick(R.id.view_user_header_followers)
    public void followers()
    {
        if (listener != null)
        {
            listener.followers();
        }
    }

    /**
     * Bound to both the header's follow view and the follow button's inner container, so a tap on
     * either one ends up here.
     */
    @OnClick({R.id.view_user_header_follow_button, R.id.view_user_follow_button_container})
    public void follow()
    {
        if (listener != null)
        {
            listener.follow(user);
        }
    }

    @OnClick({R.id.view_user_header_edit_button, R.id.view_user_edit_button_container})
    public void edit()
    {
        if (listener != null)
        {
            listener.edit();
        }
    }

    @OnClick(R.id.view_user_header_notifications_button)
    public void notifications()
    {
        if (listener != null)
        {
            listener.subscribeNotification(user);
        }
    }

    @OnClick(R.id.view_user_header_chat_button)
    public void chat()
    {
        if (listener != null)
        {
            listener.chat(user);
        }
    }

    @OnClick(R.id.view_user_header_settings_button)
    public void settings()
    {
        if (listener != null)
        {
            listener.settings();
        }
    }

    /**
     * Unlike the other handlers, this one also skips the call while no user is set.
     */
    @OnClick(R.id.view_user_header_icon)
    public void zoomProfile()
    {
        if (listener != null && user != null)
        {
            listener.animateUserIcon(user, userIcon);
        }
    }

    /**
     * Returns until both user and community are set, because the helpers below read them without
     * null checks.
     */
    private void redraw()
    {
        if (user == null || community == null)
        {
            return;
        }
        name.setText(user.getNamedDisplay());
        username.setText(user.getUsernameDisplay());
        drawUserImages();
        drawUserFollowNumbers();
        drawUserButtons();
        drawUserStyle();
    }

    /**
     * The accent color fills the cover behind any image, and it is all that shows when the user
     * has no cover URL. The square icon is loaded on every redraw.
     */
    private void drawUserImages()
    {
        coverImage.setBackgroundColor(community.getAccentColor());
        if (!TextUtils.isEmpty(this.user.coverImage())) {
            Glide.with(getContext())
                    .load(this.user.coverImage())
                    .into(coverImage);
        }
        Glide.with(getContext())
                .load(this.user.getSquareIcon())
                .into(userIcon);
    }

    private void drawUserFollowNumbers()
    {
        // The followers label is built from getAdjustedFollowingsCount, and the following label
        // from getAdjustedFollowsCount.
        String followersCount = HumanNumbers.format(user.getAdjustedFollowingsCount());
        String followersText = getContext().getString(R.string.view_user_header_followers, followersCount);
        Spannable followersSpan = new SpannableString(followersText);
        // White and bold are applied to the first followersCount.length() characters, so the
        // number must come first in the formatted string. If the count formats to four characters,
        // characters 0 to 3 are styled, whatever the resource puts there.
        followersSpan.setSpan(new ForegroundColorSpan(Color.WHITE), 0, followersCount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        followersSpan.setSpan(new StyleSpan(BOLD), 0, followersCount.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        userFollowers.setText(followersSpan);

        String followeesCount = HumanNumbers.format(user.getAdjustedFollowsCount());
        String followingText = getContext().getString(R.string.view_user_header_following, followeesCount);
        Spannable followingSpan = new SpannableString(followingText);
        followingSpan.setSpan(new ForegroundColorSpan(Color.WHITE), 0, followeesCount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        followingSpan.setSpan(new StyleSpan(BOLD), 0, followeesCount.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        userFollowing.setText(followingSpan);
    }

    /**
     * Calls setFollow, so every full redraw also replays the follow animation.
     */
    private void drawUserButtons()
    {
        boolean isCurrent = user.isCurrent(getContext());
        setFollow(user);
        setNotifications(user.isSubscribed());
        // For the current user only edit and settings show. For anyone else, follow, notifications
        // and menu show, and chat shows only if the community also has direct messaging enabled.
        editButton.setVisibility(isCurrent ? View.VISIBLE : View.GONE);
        settingsButton.setVisibility(isCurrent ? View.VISIBLE : View.GONE);
        followButton.setVisibility(isCurrent ? View.GONE : View.VISIBLE);
        notificationsButton.setVisibility(isCurrent ? View.GONE : View.VISIBLE);
        chatButton.setVisibility(!isCurrent && community.directMessagingEnabled() ? View.VISIBLE : View.GONE);
        menuButton.setVisibility(isCurrent ? View.GONE : View.VISIBLE);
        // Chat dimming is set only for other users. For the current user chat is gone and keeps
        // whatever alpha and enabled state it had.
        if (!isCurrent)
        {
            chatButton.setAlpha(user.canDirectMessage() ? 1f : 0.5f);
            chatButton.setEnabled(user.canDirectMessage());
        }
    }

    private void drawUserStyle()
    {
        // Verified users get the slant and lose the member box, so the two never show together.
        boolean verifiedUser = user.isVerified();
        verifiedSlant.setVisibility(verifiedUser ? View.VISIBLE : View.GONE);
        memberBox.setVisibility(verifiedUser ? View.GONE : View.VISIBLE);
    }

    /**
     * Receives every click the header forwards; the implementation decides what each action does.
     */
    public interface Listener
    {
        void menu(User user, View menuButton);
        void following();
        void followers();
        void follow(User user);
        void edit();
        void subscribeNotification(User user);
        void chat(User user);
        void settings();
        void animateUserIcon(User user, View userIconView);
        void logEvent(String eventType, Map<String, Object> properties);
    }
}
