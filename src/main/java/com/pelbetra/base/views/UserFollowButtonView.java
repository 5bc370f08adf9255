/*
 * Animates a follow toggle that cross-fades between an icon and a text label while resizing the
 * label. The constructor inflates the layout into this view and binds its three children, so
 * animateView needs construction to have finished. Each call builds and starts a new AnimatorSet
 * over the same children.
 */
package com.pelbetra.base.views;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.animation.BaseAnimatorListener;
import com.pelbetra.base.utils.AndroidUtils;

public class UserFollowButtonView extends RelativeLayout
{
    @BindView(R.id.view_user_follow_button_container)
    protected RelativeLayout actionContainer;

    @BindView(R.id.view_user_follow_button_icon)
    protected ImageView actionIcon;

    @BindView(R.id.view_user_follow_button_text)
    protected TextView actionText;



    public UserFollowButtonView(Context context)
    {
        this(context, null);
    }

    public UserFollowButtonView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public UserFollowButtonView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // Inflates with this view as parent so the layout's views become its children.
        // ButterKnife.bind then looks them up by id, so binding before inflating would find
        // nothing.
        LinearLayout.inflate(getContext(), R.layout.view_user_follow_button, this);
        ButterKnife.bind(this, this);
    }

    /**
     * When isFollowing is true the text fades out and the icon fades in. When false the icon fades
     * out and the text fades in. Each fade takes 100 ms.
     */
    public void animateView(final boolean isFollowing) {
        ObjectAnimator fadeA = ObjectAnimator.ofFloat(actionIcon, "alpha", 0f)
                .setDuration(100);
        ObjectAnimator fadeB = ObjectAnimator.ofFloat(actionText, "alpha", 0f)
                .setDuration(100);
        ObjectAnimator fadeOut;
        if (isFollowing) {
            fadeOut = fadeB;
        } else {
            fadeOut = fadeA;
        }
        ObjectAnimator fadeAR = ObjectAnimator.ofFloat(actionIcon, "alpha", 1f)
                .setDuration(100);
        ObjectAnimator fadeBR = ObjectAnimator.ofFloat(actionText, "alpha", 1f)
                .setDuration(100);
        ObjectAnimator fadeIn;
        if (!isFollowing) {
            fadeIn = fadeBR;
        } else {
            fadeIn = fadeAR;
        }
        // Over 200 ms the label width goes from its current width to 32 dp when following, or to
        // 80 dp otherwise. A view that has not been laid out yet reports width 0, so that first
        // run grows from 0.
        ValueAnimator widthAnimation = ValueAnimator.ofInt(actionText.getWidth(), isFollowing ? AndroidUtils.dpToPx((int) (32)) : AndroidUtils.dpToPx((int) (80)));
        widthAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator)
            {
                // Writing the layout width alone does not resize the view; requestLayout makes the
                // parent re-measure on each frame.
                actionText.getLayoutParams().width = (Integer) valueAnimator.getAnimatedValue();
                actionText.requestLayout();
            }
        });
        widthAnimation.setDuration(200);
        AnimatorSet mAnimationSet = new AnimatorSet();
        // fadeOut and the width change both start at 0 ms. fadeIn starts when fadeOut ends at 100
        // ms, so the whole set finishes at 200 ms.
        mAnimationSet.play(fadeOut);
        mAnimationSet.play(widthAnimation);
        mAnimationSet.play(fadeIn).after(fadeOut);
        mAnimationSet.addListener(new BaseAnimatorListener()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {
                actionContainer.setAlpha(0.75f);
            }

            @Override
            public void onAnimationEnd(Animator animator)
            {
                actionContainer.setAlpha(1f);
            }
        });
        mAnimationSet.start();
    }
}
