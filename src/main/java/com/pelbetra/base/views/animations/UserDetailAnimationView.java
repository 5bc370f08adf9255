/*
 * Profile bar that slides down over the tabs. setUser fills the icon, name, handle, cover and
 * button, and button taps go to the listener as edit for the viewer's own profile and follow for
 * anyone else. animateIn and animateOut move the bar and the tab views together by the bar's
 * height. The collapsed flag records which way the last move went, so animateOut does nothing when
 * the bar is already out. The height is read at animation time, so before layout it is 0 and
 * nothing slides.
 */
package com.pelbetra.base.views.animations;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelbetra.base.R;
import com.pelbetra.base.databinding.ViewUserDetailAnimationBinding;
import com.pelbetra.base.models.User;

/**
 * Compact bar with the profile's icon, name and follow or edit button that slides in above the
 * tabs once the profile header has scrolled away.
 */
public class UserDetailAnimationView extends FrameLayout {

    private static final long ANIMATION_DURATION = 200;

    private final ViewUserDetailAnimationBinding binding;
    private DetailActionsListener listener;
    private User user;
    /**
     * Starts true to match the bar being invisible after construction.
     */
    private boolean collapsed = true;

    public UserDetailAnimationView(Context context) {
        this(context, null);
    }

    public UserDetailAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserDetailAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewUserDetailAnimationBinding.inflate(LayoutInflater.from(context), this, true);
        // Starts hidden; animateIn brings it on screen.
        setVisibility(INVISIBLE);

        // Taps before setUser or setListener do nothing.
        binding.viewUserDetailAnimationButton.setOnClickListener(v -> {
            if (listener == null || user == null) {
                return;
            }
            // Whether the user is the viewer is checked on each tap, not kept from setUser.
            if (user.isCurrent(getContext())) {
                listener.detailEdit(user);
            } else {
                listener.detailFollow(user);
            }
        });
        binding.viewUserDetailAnimationIcon.setOnClickListener(v -> {
            if (listener != null && user != null) {
                listener.detailUserIcon(user, v);
            }
        });
    }

    public void setListener(DetailActionsListener listener) {
        this.listener = listener;
    }

    /**
     * The button edits the viewer's own profile and follows or unfollows anyone else's.
     */
    public void setUser(User user) {
        this.user = user;
        binding.viewUserDetailAnimationName.setText(user.getName());
        binding.viewUserDetailAnimationHandle.setText(user.getUsernameDisplay());
        Glide.with(getContext()).load(user.getSquareIcon()).into(binding.viewUserDetailAnimationIcon);
        // The cover is loaded only when the user has one.
        if (!TextUtils.isEmpty(user.coverImage())) {
            Glide.with(getContext()).load(user.coverImage()).into(binding.viewUserDetailAnimationCover);
        }
        boolean current = user.isCurrent(getContext());
        // The viewer's own profile shows the edit icon; others show a filled check when followed
        // and an outline when not.
        binding.viewUserDetailAnimationButton.setImageResource(current
                ? R.drawable.ic_edit_filled
                : user.isFollowing() ? R.drawable.ic_checkmark_circle : R.drawable.ic_checkmark_circle_outline);
        ((TextView) findViewById(R.id.view_user_detail_animation_button_word)).setText(current ? R.string.edit : R.string.follow);
    }

    /**
     * The accent shows behind the cover image, and alone when there is none.
     */
    public void setAccentColor(int color) {
        binding.viewUserDetailAnimationCover.setBackgroundColor(color);
    }

    /**
     * True while the bar is off screen.
     */
    public boolean isCollapsed() {
        return collapsed;
    }

    /**
     * Slides the bar down into view and moves the tabs and their shadow below it.
     */
    public void animateIn(View tabLayout, View shadowView) {
        // Unlike animateOut, this runs even when the bar is already shown, and restarts the slide
        // from above.
        collapsed = false;
        setVisibility(VISIBLE);
        // Starts one full height up: a 120px bar starts at -120 and slides to 0 while the tabs and
        // shadow slide down by 120.
        setTranslationY(-getHeight());
        animate().translationY(0).setDuration(ANIMATION_DURATION).start();
        tabLayout.animate().translationY(getHeight()).setDuration(ANIMATION_DURATION).start();
        shadowView.animate().translationY(getHeight()).setDuration(ANIMATION_DURATION).start();
    }

    /**
     * Slides the bar back up off screen and returns the tabs and their shadow to their place.
     */
    public void animateOut(View tabLayout, View shadowView) {
        if (collapsed) {
            return;
        }
        collapsed = true;
        animate().translationY(-getHeight()).setDuration(ANIMATION_DURATION)
                .withEndAction(() -> setVisibility(INVISIBLE)).start();
        // Translation 0 returns the tabs to their laid-out place.
        tabLayout.animate().translationY(0).setDuration(ANIMATION_DURATION).start();
        shadowView.animate().translationY(0).setDuration(ANIMATION_DURATION).start();
    }

    /**
     * What the bar's buttons do, answered by the profile screen.
     */
    public interface DetailActionsListener {
        void detailFollow(User user);

        void detailEdit(User user);

        void detailUserIcon(User user, View view);
    }
}
