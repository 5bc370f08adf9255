/*
 * Binds the view_user_custom_menu layout, whose only bound view is its LinearLayout root, also
 * exposed as the container field. No child lookups happen, so binding fails only on a null root or
 * a root that is not a LinearLayout.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbetra.base.R;

public final class ViewUserCustomMenuBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * Same object as rootView; the constructor receives the root twice.
     */
    public final LinearLayout viewUserCustomLayoutContainer;

    private ViewUserCustomMenuBinding(
            LinearLayout rootView,
            LinearLayout viewUserCustomLayoutContainer) {
        this.rootView = rootView;
        this.viewUserCustomLayoutContainer = viewUserCustomLayoutContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUserCustomMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUserCustomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_user_custom_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUserCustomMenuBinding bind(@NonNull View rootView) {
        // Explicit guard despite the @NonNull annotation, which the compiler does not enforce; a
        // null root fails here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        LinearLayout viewUserCustomLayoutContainer = (LinearLayout) rootView;

        return new ViewUserCustomMenuBinding(viewUserCustomLayoutContainer, viewUserCustomLayoutContainer);
    }
}
