/*
 * Binds the view_user_follow_button layout, a RelativeLayout root used as its own container with
 * an icon and a text view inside. inflate produces the hierarchy and calls bind, which casts the
 * root, finds both children by id, and throws naming the first one it cannot find.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ViewUserFollowButtonBinding implements ViewBinding {

    private final RelativeLayout rootView;

    /**
     * Holds the root itself, so this field and getRoot return the same view.
     */
    public final RelativeLayout viewUserFollowButtonContainer;

    public final AppCompatImageView viewUserFollowButtonIcon;

    public final AppCompatTextView viewUserFollowButtonText;

    private ViewUserFollowButtonBinding(
            RelativeLayout rootView,
            RelativeLayout viewUserFollowButtonContainer,
            AppCompatImageView viewUserFollowButtonIcon,
            AppCompatTextView viewUserFollowButtonText) {
        this.rootView = rootView;
        this.viewUserFollowButtonContainer = viewUserFollowButtonContainer;
        this.viewUserFollowButtonIcon = viewUserFollowButtonIcon;
        this.viewUserFollowButtonText = viewUserFollowButtonText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUserFollowButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-derived layout params until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUserFollowButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching is done below only when requested, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.view_user_follow_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUserFollowButtonBinding bind(@NonNull View rootView) {
        // Cast before the lookups, so a root of another type throws ClassCastException before any
        // missing-view check.
        RelativeLayout viewUserFollowButtonContainer = (RelativeLayout) rootView;

        // Breaks out with the id of the first missing view.
        int id;
        // Icon is looked up before text; a break leaves id on the first missing one.
        missingId: {
            id = R.id.view_user_follow_button_icon;
            AppCompatImageView viewUserFollowButtonIcon = ViewBindings.findChildViewById(rootView, id);
            if (viewUserFollowButtonIcon == null) {
                break missingId;
            }

            id = R.id.view_user_follow_button_text;
            AppCompatTextView viewUserFollowButtonText = ViewBindings.findChildViewById(rootView, id);
            if (viewUserFollowButtonText == null) {
                break missingId;
            }

            return new ViewUserFollowButtonBinding((RelativeLayout) rootView, viewUserFollowButtonContainer,
                    viewUserFollowButtonIcon, viewUserFollowButtonText);
        }
        // Reached only via break; the id's resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
