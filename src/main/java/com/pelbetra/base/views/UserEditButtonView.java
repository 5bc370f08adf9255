/*
 * Shows a fixed edit button: it inflates its layout into itself, binds the container, icon and
 * text views, and sets the filled edit icon and the edit label once in the constructor. Nothing
 * here changes them afterwards.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.base.R;

@SuppressWarnings({"ConstantConditions", "unused"})
public class UserEditButtonView extends RelativeLayout {

    @BindView(R.id.view_user_edit_button_container)
    protected RelativeLayout actionContainer;

    @BindView(R.id.view_user_edit_button_icon)
    protected ImageView actionIcon;

    @BindView(R.id.view_user_edit_button_text)
    protected TextView actionText;

    public UserEditButtonView(Context context) {
        this(context, null);
    }

    public UserEditButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserEditButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // LinearLayout.inflate is the static View.inflate, so the layout is attached to this
        // RelativeLayout. Binding must follow so that the icon and text fields are set before they
        // are used.
        LinearLayout.inflate(getContext(), R.layout.view_user_edit_button, this);
        ButterKnife.bind(this, this);

        actionIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_edit_filled));
        actionText.setText(R.string.edit);
    }
}
