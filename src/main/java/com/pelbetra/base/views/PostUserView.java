/*
 * Shows a post author's icon, names and follow toggle, plus a description line holding the
 * relative publish time with an optional premium tag and group link. Calls need an order. setUser
 * stores the user that setCommunity, setShowFollow and the click listeners read. setCommunity
 * stores the community whose accent color setShowFollow needs for followed users and
 * setDescriptionText needs for paid root posts. setLiveDetails reuses the same views for a live
 * event and hides the username and follow views. Taps on the icon, name or username report the
 * user, and taps on the follow view report a follow click, both through OnInteractionListener.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelbetra.base.R;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.LiveDetailable;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.User;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.utils.LinkUtils;
import com.pelbetra.base.utils.ListUtils;
import com.pelbetra.base.utils.StringUtils;
import com.pelbetra.base.views.roundedimageview.AppCompatRoundedImageView;

import java.util.Map;

import org.ocpsoft.prettytime.PrettyTime;

public class PostUserView extends ConstraintLayout {

    @BindView(R.id.view_post_user_user_icon)
    AppCompatRoundedImageView userIcon;
    @BindView(R.id.view_post_user_user_name)
    AppCompatTextView name;
    @BindView(R.id.view_post_user_username)
    AppCompatTextView username;
    @BindView(R.id.view_post_user_follow)
    AppCompatTextView follow;
    @BindView(R.id.view_post_user_user_description)
    AppCompatTextView description;

    private User user;
    private Community community;
    /**
     * Holds the requested follow state after the current user is filtered out; setUser reapplies
     * it so the follow view matches a newly set user.
     */
    private boolean showFollow = false;
    /**
     * Formats publish dates as relative times for the description line.
     */
    private PrettyTime prettyTime = new PrettyTime();

    public PostUserView(Context context) {
        this(context, null);
    }

    public PostUserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        // Passing this as root attaches the inflated layout directly to this ConstraintLayout, so
        // the returned view is this view and ButterKnife binds its children.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.view_post_user, this);
        ButterKnife.bind(this, v);
    }

    public void setUser(User user) {
        this.user = user;

        Glide.with(getContext())
                .load(user.getSquareIcon())
                .into(userIcon);
        // This display name is replaced if setCommunity runs later, since setCommunity writes
        // user.getName() instead.
        name.setText(user.getNamedDisplay());
        username.setText(user.getUsernameDisplay());

        setShowFollow(showFollow);
    }

    public void setDescriptionText(Post post) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // Only paid root posts get the premium label, which is colored over its full length with
        // the community accent and followed by a separator.
        if (post.isRoot() && post.isPaid()) {
            builder.append(getContext().getString(R.string.view_post_user_premium));
            builder.setSpan(LinkUtils.colorLink(community.getAccentColor()), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(" • ");
        }

        if (post.isRoot() && ListUtils.notEmpty(post.getGroups())) {
            // Only the first group is shown; its map supplies the "name", "color" and "id" keys
            // used below.
            Map<String, String> group = post.getGroups().get(0);
            String timeStamp = prettyTime.format(post.getPublishedAt().toDate());
            String groupName = group.get("name");
            builder.append(getContext().getString(R.string.view_post_user_time_and_group, timeStamp, groupName));
            // Finds the group name in the formatted text so the clickable span covers exactly that
            // name. With the name "Art" at index 20, the span runs from 20 to 23.
            int groupIndex = builder.toString().indexOf(groupName);
            builder.setSpan(LinkUtils.groupLink(group.get("color"), v -> getContext().startActivity(IntentFactory.group(getContext(), group.get("id"), null)))
                    , groupIndex, groupIndex + groupName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else {
            builder.append(prettyTime.format(post.getPublishedAt().toDate()));
        }

        description.setText(builder);
        // LinkMovementMethod lets the clickable group span receive taps.
        description.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setCommunity(Community community) {
        this.community = community;

        // Overwrites the name set by setUser; verified users get a star in the accent color
        // appended.
        name.setText(user.isVerified() ? StringUtils.appendStar(user.getName(), community.getAccentColor(), true)
                : user.getName());
    }

    public void setShowFollow(boolean showFollow) {
        // The current user never gets a follow button, whatever the caller requested.
        this.showFollow = showFollow && !user.isCurrent(getContext());
        if (this.showFollow) {
            int iconColor;
            int resId;
            int stringId;
            if (user.isFollowing()) {
                iconColor = community.getAccentColor();
                resId = R.drawable.ic_checkmark_circle;
                stringId = R.string.view_post_user_following;
            } else {
                iconColor = Color.LTGRAY;
                resId = R.drawable.ic_checkmark_circle_outline;
                stringId = R.string.view_post_user_follow;
            }

            Drawable checkMark = ContextCompat.getDrawable(getContext(), resId);
            // If the icon drawable cannot be loaded, the follow view is hidden and its text left
            // unchanged.
            if (checkMark == null) {
                follow.setVisibility(GONE);
                return;
            }

            // ImageSpan needs the drawable's bounds set before it can draw; here they are 30 by 30
            // pixels.
            checkMark.setBounds(0, 0, 30, 30);
            checkMark.setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP);
            SpannableString checkSpan = new SpannableString(getContext().getString(stringId));
            // Covers the first character so the icon is drawn in its place; the string resource's
            // first character is therefore replaced by the check mark.
            checkSpan.setSpan(new ImageSpan(checkMark, ImageSpan.ALIGN_BASELINE),
                    0,
                    1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The text takes the same color as the icon: the accent color when following, light
            // gray otherwise.
            checkSpan.setSpan(new ForegroundColorSpan(iconColor),
                    0,
                    checkSpan.length(),
                    0);

            follow.setText(checkSpan);
            // Removes any transformation method so the text is displayed with its spans exactly as
            // built.
            follow.setTransformationMethod(null);
        }

        follow.setVisibility(this.showFollow ? VISIBLE : GONE);
    }

    public void setLiveDetails(LiveDetailable liveDetailable) {
        name.setText(liveDetailable.getLiveUserName());
        description.setText(getContext().getString(R.string.activity_post_sheet_event_title, liveDetailable.getLiveTitle()));
        username.setVisibility(View.GONE);
        Glide.with(getContext())
                .load(liveDetailable.getLiveUserIcon())
                .into(userIcon);

        // Passing false short-circuits before user is read, so this works even when no user has
        // been set.
        setShowFollow(false);
    }

    public void setOnInteractionListener(final OnInteractionListener listener) {
        // Each lambda reads the user field at click time, so a later setUser changes what is
        // reported without rebinding.
        userIcon.setOnClickListener(v -> listener.onUserClicked(user));
        name.setOnClickListener(v -> listener.onUserClicked(user));
        username.setOnClickListener(v -> listener.onUserClicked(user));
        follow.setOnClickListener(v -> listener.onFollowClicked(user));
    }

    public interface OnInteractionListener {
        void onUserClicked(User user);

        void onFollowClicked(User user);
    }

}
