/*
 * Gives typed access to the eight views of the activity_event_rsvp_sheet layout: five
 * AppCompatTextView and three AppCompatRadioButton. Both inflate methods end in bind, which looks
 * up every view in a fixed order under a LinearLayout root. It returns an instance only when all
 * are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

/**
 * Class for binding views with view ids present in R.layout.activity_event_rsvp_sheet.
 *
 * */
public final class ActivityEventRsvpSheetBinding implements ViewBinding {

    // container for the binded views
    private final LinearLayout rootView;
    // binded views
    public final AppCompatTextView activityEventRsvpSheetAttendingLabel;
    /**
     * Like every field here, this is set once from bind and is non-null in any binding that bind
     * returns.
     */
    public final AppCompatRadioButton activityEventRsvpSheetAttendingRadio;
    public final AppCompatTextView activityEventRsvpSheetMaybeLabel;
    public final AppCompatRadioButton activityEventRsvpSheetMaybeRadio;
    public final AppCompatTextView activityEventRsvpSheetNotAttendingLabel;
    public final AppCompatRadioButton activityEventRsvpSheetNotAttendingRadio;
    public final AppCompatTextView activityEventRsvpSheetSubtitle;
    public final AppCompatTextView activityEventRsvpSheetTitle;

    //private
    private ActivityEventRsvpSheetBinding(LinearLayout rootView, AppCompatTextView activityEventRsvpSheetAttendingLabel, AppCompatRadioButton activityEventRsvpSheetAttendingRadio, AppCompatTextView activityEventRsvpSheetMaybeLabel, AppCompatRadioButton activityEventRsvpSheetMaybeRadio, AppCompatTextView activityEventRsvpSheetNotAttendingLabel, AppCompatRadioButton activityEventRsvpSheetNotAttendingRadio, AppCompatTextView activityEventRsvpSheetSubtitle, AppCompatTextView activityEventRsvpSheetTitle) {
        // No checks are needed, because bind is the only caller and passes values already tested
        // against null.
        this.rootView = rootView;
        this.activityEventRsvpSheetAttendingLabel = activityEventRsvpSheetAttendingLabel;
        this.activityEventRsvpSheetAttendingRadio = activityEventRsvpSheetAttendingRadio;
        this.activityEventRsvpSheetMaybeLabel = activityEventRsvpSheetMaybeLabel;
        this.activityEventRsvpSheetMaybeRadio = activityEventRsvpSheetMaybeRadio;
        this.activityEventRsvpSheetNotAttendingLabel = activityEventRsvpSheetNotAttendingLabel;
        this.activityEventRsvpSheetNotAttendingRadio = activityEventRsvpSheetNotAttendingRadio;
        this.activityEventRsvpSheetSubtitle = activityEventRsvpSheetSubtitle;
        this.activityEventRsvpSheetTitle = activityEventRsvpSheetTitle;
    }

    /**
     * Narrowed to LinearLayout because bind casts the root to that type.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    // inflate without a parent
    public static ActivityEventRsvpSheetBinding inflate(LayoutInflater inflater) {
        // Leaves the root detached, so the caller must place getRoot() in a hierarchy.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates views and binding view from parent
     * @param inflater inflater to inflate from
     * @param parent parent to bind view to
     * @param attachToParent if view should be attached to parent or not
     * @return binded activity_event_rsvp_sheet
     */
    public static ActivityEventRsvpSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the sheet's own root rather than the
        // parent; attaching, when asked, is done separately below.
        View root = inflater.inflate(R.layout.activity_event_rsvp_sheet, parent, false);
        // A true flag with a null parent would fail at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end in bind, so missing ids fail the same way on every path.
        return bind(root);
    }

    /**
     * A view with a matching id but a different class fails with a ClassCastException at
     * assignment, not with the null branch.
     */
    public static ActivityEventRsvpSheetBinding bind(View rootView) {

        // Set by each lookup just before its result is tested, so at the throw it names the first
        // id that returned null.
        int viewId;

        // views
        AppCompatTextView activityEventRsvpSheetAttendingLabel;
        AppCompatRadioButton activityEventRsvpSheetAttendingRadio;
        AppCompatTextView activityEventRsvpSheetMaybeLabel;
        AppCompatRadioButton activityEventRsvpSheetMaybeRadio;
        AppCompatTextView activityEventRsvpSheetNotAttendingLabel;
        AppCompatRadioButton activityEventRsvpSheetNotAttendingRadio;
        AppCompatTextView activityEventRsvpSheetSubtitle;
        AppCompatTextView activityEventRsvpSheetTitle;

        // bind views
        if ((activityEventRsvpSheetAttendingLabel = ViewBindings.findChildViewById(rootView, viewId = R.id.activity_event_rsvp_sheet_attending_label)) != null) {
            // For example, if only activity_event_rsvp_sheet_maybe_radio were absent, the first
            // two lookups would pass, the fourth would stop the chain, and the last four would
            // never run.
            if ((activityEventRsvpSheetAttendingRadio = ViewBindings.findChildViewById(rootView, viewId = R.id.activity_event_rsvp_sheet_attending_radio)) != null) {
                if ((activityEventRsvpSheetMaybeLabel = ViewBindings.findChildViewById(rootView, viewId = R.id.activity_event_rsvp_sheet_maybe_label)) != null) {
                    if ((activityEventRsvpSheetMaybeRadio = ViewBindings.findChildViewById(rootView, viewId = R.id.activity_event_rsvp_sheet_maybe_radio)) != null) {
                        if ((activityEventRsvpSheetNotAttendingLabel = ViewBindings.findChildViewById(rootView, viewId = R.id.activity_event_rsvp_sheet_not_attending_label)) != null) {
                            if ((activityEventRsvpSheetNotAttendingRadio = ViewBindings.findChildViewById(rootView, viewId = R.id.activity_event_rsvp_sheet_not_attending_radio)) != null) {
                                if ((activityEventRsvpSheetSubtitle = ViewBindings.findChildViewById(rootView, viewId = R.id.activity_event_rsvp_sheet_subtitle)) != null) {
                                    if ((activityEventRsvpSheetTitle = ViewBindings.findChildViewById(rootView, viewId = R.id.activity_event_rsvp_sheet_title)) != null) {
                                        // The cast requires a LinearLayout root. Many arguments
                                        // share a type, so a reordering here would compile but
                                        // bind the wrong views.
                                        return new ActivityEventRsvpSheetBinding((LinearLayout) rootView, activityEventRsvpSheetAttendingLabel, activityEventRsvpSheetAttendingRadio, activityEventRsvpSheetMaybeLabel, activityEventRsvpSheetMaybeRadio, activityEventRsvpSheetNotAttendingLabel, activityEventRsvpSheetNotAttendingRadio, activityEventRsvpSheetSubtitle, activityEventRsvpSheetTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName converts viewId into a package:id/entry string for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
