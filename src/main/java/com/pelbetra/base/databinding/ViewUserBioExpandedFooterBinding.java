/*
 * Binds the view_user_bio_expanded_footer layout, whose LinearLayout root doubles as the footer
 * container and holds a done button. Inflation delegates to bind, which needs only one child
 * lookup because the container is the root itself.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

public final class ViewUserBioExpandedFooterBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * Same object as rootView, since bind obtains it by casting the root.
     */
    public final LinearLayout viewCustomFieldSheetFooter;

    public final AppCompatButton viewUserBioExpandedFooterDone;

    private ViewUserBioExpandedFooterBinding(
            LinearLayout rootView,
            LinearLayout viewCustomFieldSheetFooter,
            AppCompatButton viewUserBioExpandedFooterDone) {
        this.rootView = rootView;
        this.viewCustomFieldSheetFooter = viewCustomFieldSheetFooter;
        this.viewUserBioExpandedFooterDone = viewUserBioExpandedFooterDone;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUserBioExpandedFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUserBioExpandedFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view to parent afterwards only when
        // requested, so root is always this layout's root; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.view_user_bio_expanded_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUserBioExpandedFooterBinding bind(@NonNull View rootView) {
        // The root is cast directly rather than looked up, so a root that is not a LinearLayout
        // throws ClassCastException here, before the button check.
        LinearLayout viewCustomFieldSheetFooter = (LinearLayout) rootView;

        int id = R.id.view_user_bio_expanded_footer_done;
        AppCompatButton viewUserBioExpandedFooterDone = ViewBindings.findChildViewById(rootView, id);
        // A missing button is reported by its full resource name in a NullPointerException.
        if (viewUserBioExpandedFooterDone == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ViewUserBioExpandedFooterBinding((LinearLayout) rootView, viewCustomFieldSheetFooter, viewUserBioExpandedFooterDone);
    }
}
