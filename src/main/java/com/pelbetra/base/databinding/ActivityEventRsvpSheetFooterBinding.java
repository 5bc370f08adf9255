package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

/**
 * Class for binding views with view ids present in R.layout.activity_event_rsvp_sheet_footer.
 *
 * */
public final class ActivityEventRsvpSheetFooterBinding implements ViewBinding {

    // container for the binded views
    private final LinearLayout rootView;
    // binded views
    public final RoundRectView activityEventRsvpSheetFooterCancel;
    /**
     * Both buttons are RoundRectView containers, not Button widgets, so any click handling
     * attaches to these shapes.
     */
    public final RoundRectView activityEventRsvpSheetFooterSave;

    // private
    private ActivityEventRsvpSheetFooterBinding(LinearLayout rootView, RoundRectView activityEventRsvpSheetFooterCancel, RoundRectView activityEventRsvpSheetFooterSave) {
        this.rootView = rootView;
        this.activityEventRsvpSheetFooterCancel = activityEventRsvpSheetFooterCancel;
        this.activityEventRsvpSheetFooterSave = activityEventRsvpSheetFooterSave;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    // inflate without a parent
    public static ActivityEventRsvpSheetFooterBinding inflate(LayoutInflater inflater) {
        // Null parent and false go to the three-argument inflate, which then never touches the
        // parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates views and binding view from parent
     * @param inflater inflater to inflate from
     * @param parent parent to bind view to
     * @param attachToParent if view should be attached to parent or not
     * @return binded activity_event_rsvp_sheet_footer
     */
    public static ActivityEventRsvpSheetFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding by hand keeps the returned root equal to the layout's
        // LinearLayout, whatever the attach flag is.
        View root = inflater.inflate(R.layout.activity_event_rsvp_sheet_footer, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityEventRsvpSheetFooterBinding bind(View rootView) {

        int viewId;

        // views
        RoundRectView activityEventRsvpSheetFooterCancel;
        RoundRectView activityEventRsvpSheetFooterSave;

        // bind views
        if ((activityEventRsvpSheetFooterCancel = ViewBindings.findChildViewById(rootView, viewId = R.id.activity_event_rsvp_sheet_footer_cancel)) != null) {
            if ((activityEventRsvpSheetFooterSave = ViewBindings.findChildViewById(rootView, viewId = R.id.activity_event_rsvp_sheet_footer_save)) != null) {
                // The rootView cast needs the footer layout's outermost element to be a
                // LinearLayout.
                return new ActivityEventRsvpSheetFooterBinding((LinearLayout) rootView, activityEventRsvpSheetFooterCancel, activityEventRsvpSheetFooterSave);
            }
        }

        // viewId is always set before this line, because the first lookup assigns it even when
        // that lookup fails.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
