/*
 * Lists groups found by a search, one row per group, all from a single layout. Each bind tints the
 * icon background with the group colour, shows either the group's square icon or its initials,
 * marks the row as premium unless the listener grants paid access, and passes row taps to the
 * listener. The listener may be null, in which case rows show the premium badge and taps do
 * nothing.
 */
package com.pelbetra.base.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelbetra.base.R;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.utils.ColorUtils;
import com.pelbetra.base.utils.HRN;

public class GroupSearchAdapter extends BaseRecyclerAdapter<Group> {
    private static final int LAYOUT_VIEW = R.layout.adapter_search_group_view;

    private Context context;
    private LayoutInflater inflater;
    private Listener listener;
    /**
     * Applied to the premium icon and text on every bind.
     */
    private int accentColor;

    public GroupSearchAdapter(Context context, int accent, Listener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.accentColor = accent;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is one view type, so viewType is ignored and every row inflates the same layout
        // without attaching it to parent.
        return new ViewHolder(inflater.inflate(LAYOUT_VIEW, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder vh, final int position) {
        // position indexes items directly; there is no header row before them.
        final Group group = items.get(position);
        int color = group.getColor();

        ViewHolder holder = ((ViewHolder) vh);

        // Tints this row's own copy of the container background, so other rows keep their own
        // colour.
        holder.iconContainer.getBackground().mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);

        // Check if the group has an icon URL
        if (group.getIcon() == null || TextUtils.isEmpty(group.getIcon().getSquare())) {
            // With no icon object or an empty square URL, the image is hidden and initials are
            // drawn in a text colour chosen against the background colour.
            holder.icon.setVisibility(View.GONE);
            holder.groupInitials.setTextColor(ColorUtils.getTextColorForBackground(color));

            String name = group.getName();
            if (!TextUtils.isEmpty(name)) {
                // For example "Hiking" shows "Hi" and "A" shows "A"; the length check keeps
                // substring from throwing on one-character names.
                holder.groupInitials.setText(name.length() >= 2 ? name.substring(0, 2) : name);
            }
        } else {
            // Visibility is set in both branches because a recycled row may have been hidden by
            // the other branch.
            holder.icon.setVisibility(View.VISIBLE);
            Glide.with(context).load(group.getIcon().getSquare()).into(holder.icon);
        }

        // Set premium info on each row
        boolean accessPaid = (listener != null && listener.canAccess("access_paid", group.getHRN(), group));

        holder.name.setText(group.getName());
        holder.premium.setVisibility(accessPaid ? View.GONE : View.VISIBLE);
        holder.premiumIcon.setColorFilter(accentColor);
        holder.premiumText.setTextColor(accentColor);

        // Handle description
        holder.description.setText(group.getDescription());

        // Set the on click listener
        vh.itemView.setOnClickListener((view) -> {
            if (listener != null) {
                listener.onTouchGroup(group);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.adapter_search_group_view_icon_container)
        RelativeLayout iconContainer;
        @BindView(R.id.adapter_search_group_view_icon)
        ImageView icon;
        @BindView(R.id.adapter_search_group_view_initials)
        TextView groupInitials;
        @BindView(R.id.adapter_search_group_view_name)
        TextView name;
        @BindView(R.id.adapter_search_group_view_premium)
        LinearLayout premium;
        @BindView(R.id.adapter_search_group_view_premium_icon)
        ImageView premiumIcon;
        @BindView(R.id.adapter_search_group_view_premium_text)
        TextView premiumText;
        @BindView(R.id.adapter_search_group_view_description)
        TextView description;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * canAccess receives the access name, the group's HRN and the group itself; onTouchGroup is
     * called when a row is tapped.
     */
    public interface Listener {
        boolean canAccess(String access, HRN forHRN, Object object);
        void onTouchGroup(Group group);
    }
}
