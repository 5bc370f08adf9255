/*
 * Shows a user's icon, name and handle, and appends a star tinted with the accent color to the
 * name of verified users. setUser and setAccentColor each store their value and redraw, so they
 * can come in either order. Nothing is drawn while the user is null.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelbetra.base.R;
import com.pelbetra.base.models.User;
import com.pelbetra.base.utils.StringUtils;

/*
 A generic object for showing a user block with icon, name and handle.
 Responds to two data points:
 setUser(User user) => Required
 setAccentColor(int accentColor) => Colour of the verified star
 */
public class UserView extends RelativeLayout
{
    @BindView(R.id.view_user_name)
    protected TextView name;

    @BindView(R.id.view_user_icon)
    protected ImageView userIcon;

    @BindView(R.id.view_user_username)
    public TextView username;

    /**
     * Stays 0 until setAccentColor runs, so a star drawn earlier uses 0 and is redrawn when the
     * color arrives.
     */
    protected int color;
    protected User user;

    public UserView(Context context)
    {
        this(context, null);
    }

    public UserView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public UserView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.view_user, this, true);
        ButterKnife.bind(this, this);
    }

    public void setUser(User user)
    {
        this.user = user;
        redraw();
    }

    public void setAccentColor(int color)
    {
        this.color = color;
        redraw();
    }

    /**
     * Gives the icon, name and handle the same listener as this view. A tap that lands on any of
     * them then reaches the listener.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener)
    {
        userIcon.setOnClickListener(listener);
        name.setOnClickListener(listener);
        username.setOnClickListener(listener);
        super.setOnClickListener(listener);
    }

    private void redraw()
    {
        if (user == null)
        {
            return;
        }
        Glide.with(getContext())
                .load(user.getSquareIcon())
                .into(userIcon);
        name.setText(user.isVerified() ? StringUtils.appendStar(user.getName(), color, true) : user.getName());
        username.setText(user.getUsernameDisplay());
    }
}
