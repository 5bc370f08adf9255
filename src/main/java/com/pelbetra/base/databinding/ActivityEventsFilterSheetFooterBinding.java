/*
 * Binds the activity_events_filter_sheet_footer layout: two RoundRectView controls under a
 * LinearLayout root. Inflation ends in bind, which looks up the two controls in order and throws
 * on the first one it cannot find, naming it, so a returned binding always has both set.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

/**
 * Holds only view references; clicks on the two controls are handled by whoever owns this binding.
 */
public final class ActivityEventsFilterSheetFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundRectView activityEventsFilterSheetFooterApply;

    @NonNull
    public final RoundRectView activityEventsFilterSheetFooterCancel;

    /**
     * Private, so both control fields are filled only after bind has found them.
     */
    private ActivityEventsFilterSheetFooterBinding(@NonNull LinearLayout rootView,
            @NonNull RoundRectView activityEventsFilterSheetFooterApply,
            @NonNull RoundRectView activityEventsFilterSheetFooterCancel) {
        this.rootView = rootView;
        this.activityEventsFilterSheetFooterApply = activityEventsFilterSheetFooterApply;
        this.activityEventsFilterSheetFooterCancel = activityEventsFilterSheetFooterCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEventsFilterSheetFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEventsFilterSheetFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_events_filter_sheet_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEventsFilterSheetFooterBinding bind(@NonNull View rootView) {
        // Each lookup records its id, so the first missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.activity_events_filter_sheet_footer_apply;
            RoundRectView activityEventsFilterSheetFooterApply = ViewBindings.findChildViewById(rootView, id);
            if (activityEventsFilterSheetFooterApply == null) {
                break missingId;
            }

            // Reached only if the apply control was found, so a failure here names
            // activity_events_filter_sheet_footer_cancel.
            id = R.id.activity_events_filter_sheet_footer_cancel;
            RoundRectView activityEventsFilterSheetFooterCancel = ViewBindings.findChildViewById(rootView, id);
            if (activityEventsFilterSheetFooterCancel == null) {
                break missingId;
            }

            // Cast of the root to LinearLayout; a different root type throws ClassCastException
            // even though both lookups passed.
            return new ActivityEventsFilterSheetFooterBinding((LinearLayout) rootView,
                    activityEventsFilterSheetFooterApply, activityEventsFilterSheetFooterCancel);
        }
        // id holds whichever of the two lookups failed, because each step assigns it before
        // searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
