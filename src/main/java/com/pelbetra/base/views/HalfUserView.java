/*
 * Author row of a post card: loads the user's square icon and shows the display username. Below
 * them goes a description line made of an optional colored premium label followed by the relative
 * publish time. Tapping either the icon or the username calls onUserClicked with the post's user.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelbetra.base.R;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.models.User;
import com.pelbetra.base.utils.LinkUtils;
import com.pelbetra.base.views.roundedimageview.AppCompatRoundedImageView;

import org.ocpsoft.prettytime.PrettyTime;

public class HalfUserView extends ConstraintLayout {

    @BindView(R.id.view_half_user_icon)
    protected AppCompatRoundedImageView userIcon;
    @BindView(R.id.view_half_user_username)
    protected TextView username;
    @BindView(R.id.view_half_user_description)
    protected TextView description;

    /**
     * One formatter per view, reused on every setup; it renders a date relative to the current
     * time, as a phrase such as "3 hours ago".
     */
    private PrettyTime prettyTime = new PrettyTime();

    public HalfUserView(Context context) {
        this(context, null);
    }

    public HalfUserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HalfUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_half_user, this);
        ButterKnife.bind(this);
    }

    public void setup(Post post, Community community, PostCardView.OnInteractionListener interactionListener) {
        User user = post.getUser();

        // User icon
        Glide.with(getContext()).load(user.getSquareIcon()).into(userIcon);
        userIcon.setOnClickListener(view -> {
            interactionListener.onUserClicked(user);
        });

        // Username
        username.setText(user.getUsernameDisplay());
        username.setOnClickListener(view -> {
            interactionListener.onUserClicked(user);
        });

        // Description
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Only a paid root post gets the label. The span covers 0 to the label's length and is set
        // before the bullet is appended. Exclusive-exclusive spans do not grow when text is added
        // at their end, so the bullet and the time stay uncolored; a 7-character label, for
        // example, gets a span of 0..7.
        if (post.isRoot() && post.isPaid()) {
            builder.append(getContext().getString(R.string.view_half_user_premium));
            builder.setSpan(LinkUtils.colorLink(community.getAccentColor()), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(" \u2022 ");
        }
        builder.append(prettyTime.format(post.getPublishedAt().toDate()));
        description.setText(builder);
    }

}
