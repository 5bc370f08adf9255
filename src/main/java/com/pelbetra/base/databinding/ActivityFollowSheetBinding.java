/*
 * Binds the activity_follow_sheet layout: a title text view and a ZeroStateLayout under a
 * LinearLayout root. Inflation ends in bind, which finds the two views in order, throws naming the
 * first one missing, and otherwise returns a binding with both set.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.ZeroStateLayout;

/**
 * Only view references live here; the title text and the zero-state content are set by the caller.
 */
public final class ActivityFollowSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView activityFollowSheetTitle;

    @NonNull
    public final ZeroStateLayout activityFollowSheetZeroState;

    /**
     * Private, so an instance exists only once bind has found both views.
     */
    private ActivityFollowSheetBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView activityFollowSheetTitle,
            @NonNull ZeroStateLayout activityFollowSheetZeroState) {
        this.rootView = rootView;
        this.activityFollowSheetTitle = activityFollowSheetTitle;
        this.activityFollowSheetZeroState = activityFollowSheetZeroState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFollowSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFollowSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_follow_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFollowSheetBinding bind(@NonNull View rootView) {
        // Each lookup records its id, so the first missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.activity_follow_sheet_title;
            AppCompatTextView activityFollowSheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (activityFollowSheetTitle == null) {
                break missingId;
            }

            // Only tried once the title was found, so a missing zero-state view is reported as
            // activity_follow_sheet_zero_state.
            id = R.id.activity_follow_sheet_zero_state;
            ZeroStateLayout activityFollowSheetZeroState = ViewBindings.findChildViewById(rootView, id);
            if (activityFollowSheetZeroState == null) {
                break missingId;
            }

            return new ActivityFollowSheetBinding((LinearLayout) rootView,
                    activityFollowSheetTitle, activityFollowSheetZeroState);
        }
        // id still holds the id of the failed lookup; getResourceName expands it into the full
        // resource name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
