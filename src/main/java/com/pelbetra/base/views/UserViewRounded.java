/*
 * Shows a user's rounded icon, with a star for verified users unless that is turned off. The
 * constructors inflate nothing, so init must run first; setUp calls it and picks the small or the
 * regular layout.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelbetra.base.R;
import com.pelbetra.base.models.User;
import com.pelbetra.base.views.roundedimageview.AppCompatRoundedImageView;

/*
 A generic object for showing a rounded thumbnail for a user.
 */
public class UserViewRounded extends RelativeLayout
{
    @BindView(R.id.view_user_rounded_icon)
    protected AppCompatRoundedImageView icon;

    @BindView(R.id.view_user_rounded_star)
    protected AppCompatRoundedImageView star;

    /**
     * Guards init so the layout is inflated and bound only once.
     */
    protected boolean initialized;



    public UserViewRounded(Context context)
    {
        this(context, null);
    }

    public UserViewRounded(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public UserViewRounded(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only the small flag of the first call takes effect; later calls with a different value keep
     * the layout already inflated.
     */
    public void init(boolean small)
    {
        if (!initialized)
        {
            initialized = true;
            LayoutInflater.from(getContext()).inflate(small ? R.layout.view_user_rounded_small : R.layout.view_user_rounded, this, true);
            ButterKnife.bind(this, this);
        }
    }

    public void setUp(User user, int accentColor, boolean small)
    {
        setUp(user, accentColor, small, false);
    }

    /**
     * user must be non-null. The star is hidden when noStar is set or the user is not verified,
     * and it is tinted with accentColor in both cases.
     */
    public void setUp(User user, int accentColor, boolean small, boolean noStar)
    {
        init(small);
        Glide.with(getContext())
                .load(user.getSquareIcon()).into(icon);
        star.setVisibility(noStar || !user.isVerified() ? View.GONE : View.VISIBLE);
        star.setColorFilter(accentColor);
    }
}
