/*
 * Binds the view_user_edit_button layout: a RelativeLayout root that is also exposed as the
 * container, plus an icon and a text view. bind casts the root first, then looks up the two
 * children and throws with the first missing id.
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

public final class ViewUserEditButtonBinding implements ViewBinding {

    private final RelativeLayout rootView;

    /**
     * Same object as rootView, obtained by casting the root rather than by an id lookup, so both
     * references change together.
     */
    public final RelativeLayout viewUserEditButtonContainer;

    public final AppCompatImageView viewUserEditButtonIcon;

    public final AppCompatTextView viewUserEditButtonText;

    private ViewUserEditButtonBinding(
            RelativeLayout rootView,
            RelativeLayout viewUserEditButtonContainer,
            AppCompatImageView viewUserEditButtonIcon,
            AppCompatTextView viewUserEditButtonText) {
        this.rootView = rootView;
        this.viewUserEditButtonContainer = viewUserEditButtonContainer;
        this.viewUserEditButtonIcon = viewUserEditButtonIcon;
        this.viewUserEditButtonText = viewUserEditButtonText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUserEditButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUserEditButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root to parent only when asked, which then requires a
        // non-null parent; either way bind receives this layout's own root.
        View root = inflater.inflate(R.layout.view_user_edit_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUserEditButtonBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root that is not a RelativeLayout throws
        // ClassCastException even when children are also missing.
        RelativeLayout viewUserEditButtonContainer = (RelativeLayout) rootView;

        // Breaks out with the id of the first missing view.
        int id;
        // Icon is checked before text; the break leaves id on whichever is missing first, and only
        // that one is reported.
        missingId: {
            id = R.id.view_user_edit_button_icon;
            AppCompatImageView viewUserEditButtonIcon = ViewBindings.findChildViewById(rootView, id);
            if (viewUserEditButtonIcon == null) {
                break missingId;
            }

            id = R.id.view_user_edit_button_text;
            AppCompatTextView viewUserEditButtonText = ViewBindings.findChildViewById(rootView, id);
            if (viewUserEditButtonText == null) {
                break missingId;
            }

            return new ViewUserEditButtonBinding((RelativeLayout) rootView, viewUserEditButtonContainer,
                    viewUserEditButtonIcon, viewUserEditButtonText);
        }
        // Turns the missing id into its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
