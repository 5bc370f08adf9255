/*
 * Shows the round action button of a group screen, tinted to match the group. The constructor
 * inflates the layout and binds its views. setGroup sets the colours, setIconForPage switches the
 * icon and the word when the page changes, and setOnButtonClickListener routes taps from the
 * container and the icon to one listener.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.utils.ColorUtils;

/**
 * Round action button of a group screen, in the group's colour: "post" on the feed page and
 * "search" on the members page.
 */
public class GroupActionButton extends FrameLayout {

    /**
     * These fields are filled by ButterKnife.bind in the constructor and stay null before that
     * call.
     */
    @BindView(R.id.view_group_action_button_container)
    RelativeLayout buttonContainer;
    @BindView(R.id.view_group_action_button)
    AppCompatImageView button;
    @BindView(R.id.view_group_action_settings)
    AppCompatImageView settings;
    /**
     * Found directly instead of through ButterKnife, which is why it can be final.
     */
    private final TextView word;

    public GroupActionButton(Context context) {
        this(context, null);
    }

    public GroupActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated before bind, because bind looks up the ids among this view's
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_group_action, this, true);
        ButterKnife.bind(this, this);
        word = findViewById(R.id.view_group_action_button_word);
    }

    /**
     * Fills the button with the group colour; the icons turn white on dark colours and black on
     * light ones.
     */
    public void setGroup(Group group) {
        buttonContainer.setBackgroundColor(group.getColor());
        // The one contrast colour is shared by both icons and the word, so they always match.
        int iconColor = ColorUtils.getTextColorForBackground(group.getColor());
        button.setColorFilter(iconColor);
        settings.setColorFilter(iconColor);
        word.setTextColor(iconColor);
    }

    /**
     * Page 0 (feed) shows the post icon and word, every other page the search ones.
     */
    public void setIconForPage(int position) {
        // Example: page 2 shows ic_search with the search hint text, and only page 0 shows the
        // edit icon.
        button.setImageResource(position == 0 ? R.drawable.ic_edit_filled : R.drawable.ic_search);
        word.setText(position == 0 ? R.string.activity_create_action : R.string.activity_search_search_text_hint);
    }

    public void setOnButtonClickListener(OnClickListener listener) {
        // Both the container and the icon get the listener, so a tap on either one triggers it.
        buttonContainer.setOnClickListener(listener);
        button.setOnClickListener(listener);
    }
}
