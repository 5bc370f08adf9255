/*
 * Binds the activity_events_filter_sheet layout, whose ScrollView root holds five check boxes and
 * three radio buttons. Inflation always goes through bind, which looks up the eight controls in a
 * fixed order and throws at the first missing one, naming it. A returned instance has every
 * control field set along with the root.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;

/**
 * Only references the controls; it reads and sets no checked state itself, so callers do all
 * reading and writing of the filter choices through these fields.
 */
public final class ActivityEventsFilterSheetBinding implements ViewBinding {
    /**
     * Set from the view handed to bind, cast to ScrollView; a tree with any other root type fails
     * with ClassCastException before an instance exists.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatCheckBox activityEventsFilterSheetAttending;

    /**
     * The future, past and present options are typed as radio buttons, while the rest are check
     * boxes.
     */
    @NonNull
    public final AppCompatRadioButton activityEventsFilterSheetFuture;

    @NonNull
    public final AppCompatCheckBox activityEventsFilterSheetMaybe;

    @NonNull
    public final AppCompatCheckBox activityEventsFilterSheetMeetup;

    @NonNull
    public final AppCompatCheckBox activityEventsFilterSheetNotAttending;

    @NonNull
    public final AppCompatCheckBox activityEventsFilterSheetOnline;

    @NonNull
    public final AppCompatRadioButton activityEventsFilterSheetPast;

    @NonNull
    public final AppCompatRadioButton activityEventsFilterSheetPresent;

    /**
     * Private so that only bind, after its null checks, can create an instance.
     */
    private ActivityEventsFilterSheetBinding(@NonNull ScrollView rootView,
            @NonNull AppCompatCheckBox activityEventsFilterSheetAttending,
            @NonNull AppCompatRadioButton activityEventsFilterSheetFuture,
            @NonNull AppCompatCheckBox activityEventsFilterSheetMaybe,
            @NonNull AppCompatCheckBox activityEventsFilterSheetMeetup,
            @NonNull AppCompatCheckBox activityEventsFilterSheetNotAttending,
            @NonNull AppCompatCheckBox activityEventsFilterSheetOnline,
            @NonNull AppCompatRadioButton activityEventsFilterSheetPast,
            @NonNull AppCompatRadioButton activityEventsFilterSheetPresent) {
        this.rootView = rootView;
        this.activityEventsFilterSheetAttending = activityEventsFilterSheetAttending;
        this.activityEventsFilterSheetFuture = activityEventsFilterSheetFuture;
        this.activityEventsFilterSheetMaybe = activityEventsFilterSheetMaybe;
        this.activityEventsFilterSheetMeetup = activityEventsFilterSheetMeetup;
        this.activityEventsFilterSheetNotAttending = activityEventsFilterSheetNotAttending;
        this.activityEventsFilterSheetOnline = activityEventsFilterSheetOnline;
        this.activityEventsFilterSheetPast = activityEventsFilterSheetPast;
        this.activityEventsFilterSheetPresent = activityEventsFilterSheetPresent;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEventsFilterSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachment off so that the returned view is this layout's root, then attaches
     * by hand when asked; a null parent with attachToParent true makes addView throw.
     */
    @NonNull
    public static ActivityEventsFilterSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_events_filter_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEventsFilterSheetBinding bind(@NonNull View rootView) {
        // Each lookup records its id, so the first missing view can be named in the exception.
        int id;
        // Any break lands on the throw after the block, so the return inside is reached only on
        // full success.
        missingId: {
            id = R.id.activity_events_filter_sheet_attending;
            AppCompatCheckBox activityEventsFilterSheetAttending = ViewBindings.findChildViewById(rootView, id);
            if (activityEventsFilterSheetAttending == null) {
                break missingId;
            }

            id = R.id.activity_events_filter_sheet_future;
            AppCompatRadioButton activityEventsFilterSheetFuture = ViewBindings.findChildViewById(rootView, id);
            if (activityEventsFilterSheetFuture == null) {
                break missingId;
            }

            id = R.id.activity_events_filter_sheet_maybe;
            AppCompatCheckBox activityEventsFilterSheetMaybe = ViewBindings.findChildViewById(rootView, id);
            if (activityEventsFilterSheetMaybe == null) {
                break missingId;
            }

            id = R.id.activity_events_filter_sheet_meetup;
            AppCompatCheckBox activityEventsFilterSheetMeetup = ViewBindings.findChildViewById(rootView, id);
            if (activityEventsFilterSheetMeetup == null) {
                break missingId;
            }

            id = R.id.activity_events_filter_sheet_not_attending;
            AppCompatCheckBox activityEventsFilterSheetNotAttending = ViewBindings.findChildViewById(rootView, id);
            if (activityEventsFilterSheetNotAttending == null) {
                break missingId;
            }

            id = R.id.activity_events_filter_sheet_online;
            AppCompatCheckBox activityEventsFilterSheetOnline = ViewBindings.findChildViewById(rootView, id);
            if (activityEventsFilterSheetOnline == null) {
                break missingId;
            }

            id = R.id.activity_events_filter_sheet_past;
            AppCompatRadioButton activityEventsFilterSheetPast = ViewBindings.findChildViewById(rootView, id);
            if (activityEventsFilterSheetPast == null) {
                break missingId;
            }

            // Last lookup: if every earlier control was found and only this one is absent, the
            // exception names activity_events_filter_sheet_present.
            id = R.id.activity_events_filter_sheet_present;
            AppCompatRadioButton activityEventsFilterSheetPresent = ViewBindings.findChildViewById(rootView, id);
            if (activityEventsFilterSheetPresent == null) {
                break missingId;
            }

            // All eight controls exist at this point; the remaining risk is the ScrollView cast of
            // the root.
            return new ActivityEventsFilterSheetBinding((ScrollView) rootView,
                    activityEventsFilterSheetAttending, activityEventsFilterSheetFuture,
                    activityEventsFilterSheetMaybe, activityEventsFilterSheetMeetup,
                    activityEventsFilterSheetNotAttending, activityEventsFilterSheetOnline,
                    activityEventsFilterSheetPast, activityEventsFilterSheetPresent);
        }
        // Turns the numeric id from the failed step into its full resource name so the message
        // shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
