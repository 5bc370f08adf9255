/*
 * Binds the view_user_bio_field layout: a RelativeLayout root holding a title and an input text
 * view. inflate creates the views and passes the root to bind, which finds both children by id
 * before constructing the binding.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ViewUserBioFieldBinding implements ViewBinding {

    private final RelativeLayout rootView;

    /**
     * Looked up by R.id.view_user_bio_input; never null on a built binding, because bind throws
     * first.
     */
    public final AppCompatTextView viewUserBioInput;

    public final AppCompatTextView viewUserBioTitle;

    private ViewUserBioFieldBinding(
            RelativeLayout rootView,
            AppCompatTextView viewUserBioInput,
            AppCompatTextView viewUserBioTitle) {
        this.rootView = rootView;
        this.viewUserBioInput = viewUserBioInput;
        this.viewUserBioTitle = viewUserBioTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUserBioFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUserBioFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches manually when attachToParent is true, which requires a
        // non-null parent; bind always sees the layout's own root.
        View root = inflater.inflate(R.layout.view_user_bio_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUserBioFieldBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Input is checked before title, so if both are missing the exception names the input id,
        // which id still holds when the block is left by break.
        missingId: {
            id = R.id.view_user_bio_input;
            AppCompatTextView viewUserBioInput = ViewBindings.findChildViewById(rootView, id);
            if (viewUserBioInput == null) {
                break missingId;
            }

            id = R.id.view_user_bio_title;
            AppCompatTextView viewUserBioTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewUserBioTitle == null) {
                break missingId;
            }

            // Casting the root here throws ClassCastException if the layout root is not a
            // RelativeLayout.
            return new ViewUserBioFieldBinding((RelativeLayout) rootView, viewUserBioInput, viewUserBioTitle);
        }
        // Reached only via break; the full resource name of the missing id goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
