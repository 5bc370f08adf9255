/*
 * Binds the view_user_detail_animation layout: a FrameLayout root with a button image, a cover
 * image, a rounded icon, and handle and name text views. Both inflate overloads end in bind, which
 * looks up the five children in a fixed order. It then either builds the binding with all of them
 * or throws naming the first absent id. The public final fields let callers reach these views
 * directly once binding succeeds; they cannot be reassigned, and none of them is null.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.roundedimageview.AppCompatRoundedImageView;

public final class ViewUserDetailAnimationBinding implements ViewBinding {

    /**
     * Root of the hierarchy; getRoot returns it typed as FrameLayout.
     */
    private final FrameLayout rootView;

    public final AppCompatImageView viewUserDetailAnimationButton;

    public final AppCompatImageView viewUserDetailAnimationCover;

    public final AppCompatTextView viewUserDetailAnimationHandle;

    /**
     * Declared with the custom AppCompatRoundedImageView type, so the view under this id must be
     * that class or a subclass, or bind throws ClassCastException.
     */
    public final AppCompatRoundedImageView viewUserDetailAnimationIcon;

    public final AppCompatTextView viewUserDetailAnimationName;

    private ViewUserDetailAnimationBinding(
            FrameLayout rootView,
            AppCompatImageView viewUserDetailAnimationButton,
            AppCompatImageView viewUserDetailAnimationCover,
            AppCompatTextView viewUserDetailAnimationHandle,
            AppCompatRoundedImageView viewUserDetailAnimationIcon,
            AppCompatTextView viewUserDetailAnimationName) {
        this.rootView = rootView;
        this.viewUserDetailAnimationButton = viewUserDetailAnimationButton;
        this.viewUserDetailAnimationCover = viewUserDetailAnimationCover;
        this.viewUserDetailAnimationHandle = viewUserDetailAnimationHandle;
        this.viewUserDetailAnimationIcon = viewUserDetailAnimationIcon;
        this.viewUserDetailAnimationName = viewUserDetailAnimationName;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUserDetailAnimationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUserDetailAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so root is this layout's root. When attachToParent is true the
        // root is added to parent below, which then must not be null.
        View root = inflater.inflate(R.layout.view_user_detail_animation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUserDetailAnimationBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Order is button, cover, handle, icon, name; id is set before each lookup, so a break
        // leaves it on the first missing view's id.
        missingId: {
            id = R.id.view_user_detail_animation_button;
            AppCompatImageView viewUserDetailAnimationButton = ViewBindings.findChildViewById(rootView, id);
            if (viewUserDetailAnimationButton == null) {
                break missingId;
            }

            id = R.id.view_user_detail_animation_cover;
            AppCompatImageView viewUserDetailAnimationCover = ViewBindings.findChildViewById(rootView, id);
            if (viewUserDetailAnimationCover == null) {
                break missingId;
            }

            id = R.id.view_user_detail_animation_handle;
            AppCompatTextView viewUserDetailAnimationHandle = ViewBindings.findChildViewById(rootView, id);
            if (viewUserDetailAnimationHandle == null) {
                break missingId;
            }

            id = R.id.view_user_detail_animation_icon;
            AppCompatRoundedImageView viewUserDetailAnimationIcon = ViewBindings.findChildViewById(rootView, id);
            if (viewUserDetailAnimationIcon == null) {
                break missingId;
            }

            id = R.id.view_user_detail_animation_name;
            AppCompatTextView viewUserDetailAnimationName = ViewBindings.findChildViewById(rootView, id);
            if (viewUserDetailAnimationName == null) {
                break missingId;
            }

            // All five children were found; the root cast throws ClassCastException if the root is
            // not a FrameLayout.
            return new ViewUserDetailAnimationBinding((FrameLayout) rootView, viewUserDetailAnimationButton,
                    viewUserDetailAnimationCover, viewUserDetailAnimationHandle, viewUserDetailAnimationIcon,
                    viewUserDetailAnimationName);
        }
        // Only reached through a break; the resource name makes the missing id readable in the
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
