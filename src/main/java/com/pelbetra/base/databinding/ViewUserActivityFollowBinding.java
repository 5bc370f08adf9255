/*
 * Holds typed references to the nine named child views of the view_user_activity_follow layout and
 * to its RelativeLayout root, so callers avoid repeated lookups. Both inflate overloads inflate
 * the layout and hand the resulting root to bind, which looks up each child by id and builds the
 * binding through the private constructor. bind can also be called directly on a view that was
 * inflated elsewhere. Once built, the binding's fields are final and point at the view objects in
 * that hierarchy.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.LinkedTextView;
import com.pelbetra.base.views.roundedimageview.AppCompatRoundedImageView;

public final class ViewUserActivityFollowBinding implements ViewBinding {

    /**
     * Root of the inflated hierarchy, kept private and exposed through getRoot with its concrete
     * RelativeLayout type.
     */
    private final RelativeLayout rootView;

    public final LinkedTextView viewUserActivityFollowBiography;

    public final LinearLayout viewUserActivityFollowBiographyContainer;

    public final AppCompatImageView viewUserActivityFollowCover;

    public final View viewUserActivityFollowElement;

    public final AppCompatRoundedImageView viewUserActivityFollowIcon;

    public final View viewUserActivityFollowLine;

    public final TextView viewUserActivityFollowName;

    public final TextView viewUserActivityFollowNoContent;

    public final TextView viewUserActivityFollowUsername;

    /**
     * Only reached from bind after every lookup has succeeded, so none of the arguments is null
     * here.
     */
    private ViewUserActivityFollowBinding(
            RelativeLayout rootView,
            LinkedTextView viewUserActivityFollowBiography,
            LinearLayout viewUserActivityFollowBiographyContainer,
            AppCompatImageView viewUserActivityFollowCover,
            View viewUserActivityFollowElement,
            AppCompatRoundedImageView viewUserActivityFollowIcon,
            View viewUserActivityFollowLine,
            TextView viewUserActivityFollowName,
            TextView viewUserActivityFollowNoContent,
            TextView viewUserActivityFollowUsername) {
        this.rootView = rootView;
        this.viewUserActivityFollowBiography = viewUserActivityFollowBiography;
        this.viewUserActivityFollowBiographyContainer = viewUserActivityFollowBiographyContainer;
        this.viewUserActivityFollowCover = viewUserActivityFollowCover;
        this.viewUserActivityFollowElement = viewUserActivityFollowElement;
        this.viewUserActivityFollowIcon = viewUserActivityFollowIcon;
        this.viewUserActivityFollowLine = viewUserActivityFollowLine;
        this.viewUserActivityFollowName = viewUserActivityFollowName;
        this.viewUserActivityFollowNoContent = viewUserActivityFollowNoContent;
        this.viewUserActivityFollowUsername = viewUserActivityFollowUsername;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
     * methods without a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching; the parent-aware overload then gets null
     * and false, so no parent layout params apply to the root.
     */
    @NonNull
    public static ViewUserActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent may be null only when attachToParent is false; with true and a null parent, the
     * addView call below throws NullPointerException.
     */
    @NonNull
    public static ViewUserActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false, so the returned view is the layout's own root rather
        // than the parent; passing parent still lets the inflater build layout params suited to
        // it.
        View root = inflater.inflate(R.layout.view_user_activity_follow, parent, false);
        // Attaching by hand after inflation keeps root as the layout root that bind needs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUserActivityFollowBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each lookup sets id before searching, so on a null result the break leaves id naming
        // exactly that view. Lookups run in this order, so if several views are missing only the
        // first, the biography, is reported.
        missingId: {
            id = R.id.view_user_activity_follow_biography;
            // findChildViewById searches below rootView and returns null when nothing matches the
            // id. The result is assigned to the declared type, so a view of a different class
            // under that id fails with ClassCastException rather than the missing-view error.
            LinkedTextView viewUserActivityFollowBiography = ViewBindings.findChildViewById(rootView, id);
            if (viewUserActivityFollowBiography == null) {
                break missingId;
            }

            id = R.id.view_user_activity_follow_biography_container;
            LinearLayout viewUserActivityFollowBiographyContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewUserActivityFollowBiographyContainer == null) {
                break missingId;
            }

            id = R.id.view_user_activity_follow_cover;
            AppCompatImageView viewUserActivityFollowCover = ViewBindings.findChildViewById(rootView, id);
            if (viewUserActivityFollowCover == null) {
                break missingId;
            }

            id = R.id.view_user_activity_follow_element;
            View viewUserActivityFollowElement = ViewBindings.findChildViewById(rootView, id);
            if (viewUserActivityFollowElement == null) {
                break missingId;
            }

            id = R.id.view_user_activity_follow_icon;
            AppCompatRoundedImageView viewUserActivityFollowIcon = ViewBindings.findChildViewById(rootView, id);
            if (viewUserActivityFollowIcon == null) {
                break missingId;
            }

            id = R.id.view_user_activity_follow_line;
            View viewUserActivityFollowLine = ViewBindings.findChildViewById(rootView, id);
            if (viewUserActivityFollowLine == null) {
                break missingId;
            }

            id = R.id.view_user_activity_follow_name;
            TextView viewUserActivityFollowName = ViewBindings.findChildViewById(rootView, id);
            if (viewUserActivityFollowName == null) {
                break missingId;
            }

            id = R.id.view_user_activity_follow_no_content;
            TextView viewUserActivityFollowNoContent = ViewBindings.findChildViewById(rootView, id);
            if (viewUserActivityFollowNoContent == null) {
                break missingId;
            }

            id = R.id.view_user_activity_follow_username;
            TextView viewUserActivityFollowUsername = ViewBindings.findChildViewById(rootView, id);
            if (viewUserActivityFollowUsername == null) {
                break missingId;
            }

            // All nine lookups succeeded; the cast of rootView throws ClassCastException if the
            // root is not a RelativeLayout.
            return new ViewUserActivityFollowBinding((RelativeLayout) rootView, viewUserActivityFollowBiography,
                    viewUserActivityFollowBiographyContainer, viewUserActivityFollowCover, viewUserActivityFollowElement,
                    viewUserActivityFollowIcon, viewUserActivityFollowLine, viewUserActivityFollowName,
                    viewUserActivityFollowNoContent, viewUserActivityFollowUsername);
        }
        // Reached only through a break, when id holds the first missing id; getResourceName turns
        // it into the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required view fails here at bind time, instead of leaving a null
        // field to fail later on first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
