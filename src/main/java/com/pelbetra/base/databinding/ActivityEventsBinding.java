/*
 * Binds the activity_events layout to typed fields. The inflate methods build the view tree and
 * always finish in bind; callers that already hold a tree can call bind directly. Bind looks up
 * twelve child views in a fixed order and stops at the first one it cannot find, throwing with
 * that view's resource name. A returned instance therefore has every field set, together with the
 * LinearLayout root.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pelbetra.base.R;
import com.pelbetra.base.views.EventFilterButton;
import com.pelbetra.base.views.ZeroStateLayout;

/**
 * Immutable holder: every field is final and is assigned once in the private constructor, so the
 * views it points at never change for the life of the binding.
 */
public final class ActivityEventsBinding implements ViewBinding {
    /**
     * Root of the inflated tree, handed out by getRoot; bind casts whatever view it receives to
     * LinearLayout, so a tree with a different root type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout activityEventsAppbar;

    /**
     * Five fields share the EventFilterButton type, so the compiler cannot catch two ids bound to
     * the wrong fields; only the id passed in bind ties each field to its button.
     */
    @NonNull
    public final EventFilterButton activityEventsAttendingFilter;

    @NonNull
    public final AppCompatImageView activityEventsBack;

    @NonNull
    public final EventFilterButton activityEventsCustomFilter;

    @NonNull
    public final AppCompatImageView activityEventsFilters;

    @NonNull
    public final EventFilterButton activityEventsMaybeFilter;

    @NonNull
    public final EventFilterButton activityEventsNotAttendingFilter;

    @NonNull
    public final EventFilterButton activityEventsPastFilter;

    @NonNull
    public final EventFilterButton activityEventsPresentFutureFilter;

    @NonNull
    public final LinearLayout activityEventsQuickFilters;

    @NonNull
    public final SwipeRefreshLayout activityEventsRefreshLayout;

    @NonNull
    public final ZeroStateLayout activityEventsZeroStateLayout;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null before calling here.
     */
    private ActivityEventsBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout activityEventsAppbar,
            @NonNull EventFilterButton activityEventsAttendingFilter,
            @NonNull AppCompatImageView activityEventsBack,
            @NonNull EventFilterButton activityEventsCustomFilter,
            @NonNull AppCompatImageView activityEventsFilters,
            @NonNull EventFilterButton activityEventsMaybeFilter,
            @NonNull EventFilterButton activityEventsNotAttendingFilter,
            @NonNull EventFilterButton activityEventsPastFilter,
            @NonNull EventFilterButton activityEventsPresentFutureFilter,
            @NonNull LinearLayout activityEventsQuickFilters,
            @NonNull SwipeRefreshLayout activityEventsRefreshLayout,
            @NonNull ZeroStateLayout activityEventsZeroStateLayout) {
        this.rootView = rootView;
        this.activityEventsAppbar = activityEventsAppbar;
        this.activityEventsAttendingFilter = activityEventsAttendingFilter;
        this.activityEventsBack = activityEventsBack;
        this.activityEventsCustomFilter = activityEventsCustomFilter;
        this.activityEventsFilters = activityEventsFilters;
        this.activityEventsMaybeFilter = activityEventsMaybeFilter;
        this.activityEventsNotAttendingFilter = activityEventsNotAttendingFilter;
        this.activityEventsPastFilter = activityEventsPastFilter;
        this.activityEventsPresentFutureFilter = activityEventsPresentFutureFilter;
        this.activityEventsQuickFilters = activityEventsQuickFilters;
        this.activityEventsRefreshLayout = activityEventsRefreshLayout;
        this.activityEventsZeroStateLayout = activityEventsZeroStateLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to inflate only so layout params can be built for it, while attachment
     * stays false; inflate then returns the layout's own root rather than the parent, which bind
     * needs. With attachToParent true the parent must be non-null, or addView throws.
     */
    @NonNull
    public static ActivityEventsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_events, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEventsBinding bind(@NonNull View rootView) {
        // Each lookup records its id, so the first missing view can be named in the exception.
        int id;
        // The labeled block replaces a found-all flag: any failed lookup breaks out and falls
        // through to the throw below, while full success returns from inside the block.
        missingId: {
            id = R.id.activity_events_appbar;
            // A null result means the id is absent from this tree, for example when the view came
            // from some other layout.
            AppBarLayout activityEventsAppbar = ViewBindings.findChildViewById(rootView, id);
            if (activityEventsAppbar == null) {
                break missingId;
            }

            id = R.id.activity_events_attending_filter;
            EventFilterButton activityEventsAttendingFilter = ViewBindings.findChildViewById(rootView, id);
            if (activityEventsAttendingFilter == null) {
                break missingId;
            }

            id = R.id.activity_events_back;
            AppCompatImageView activityEventsBack = ViewBindings.findChildViewById(rootView, id);
            if (activityEventsBack == null) {
                break missingId;
            }

            id = R.id.activity_events_custom_filter;
            EventFilterButton activityEventsCustomFilter = ViewBindings.findChildViewById(rootView, id);
            if (activityEventsCustomFilter == null) {
                break missingId;
            }

            id = R.id.activity_events_filters;
            AppCompatImageView activityEventsFilters = ViewBindings.findChildViewById(rootView, id);
            if (activityEventsFilters == null) {
                break missingId;
            }

            id = R.id.activity_events_maybe_filter;
            EventFilterButton activityEventsMaybeFilter = ViewBindings.findChildViewById(rootView, id);
            if (activityEventsMaybeFilter == null) {
                break missingId;
            }

            id = R.id.activity_events_not_attending_filter;
            EventFilterButton activityEventsNotAttendingFilter = ViewBindings.findChildViewById(rootView, id);
            if (activityEventsNotAttendingFilter == null) {
                break missingId;
            }

            id = R.id.activity_events_past_filter;
            EventFilterButton activityEventsPastFilter = ViewBindings.findChildViewById(rootView, id);
            if (activityEventsPastFilter == null) {
                break missingId;
            }

            id = R.id.activity_events_present_future_filter;
            EventFilterButton activityEventsPresentFutureFilter = ViewBindings.findChildViewById(rootView, id);
            if (activityEventsPresentFutureFilter == null) {
                break missingId;
            }

            id = R.id.activity_events_quick_filters;
            LinearLayout activityEventsQuickFilters = ViewBindings.findChildViewById(rootView, id);
            if (activityEventsQuickFilters == null) {
                break missingId;
            }

            id = R.id.activity_events_refresh_layout;
            SwipeRefreshLayout activityEventsRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityEventsRefreshLayout == null) {
                break missingId;
            }

            id = R.id.activity_events_zero_state_layout;
            ZeroStateLayout activityEventsZeroStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityEventsZeroStateLayout == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed; the cast of the root to LinearLayout
            // is the one step that can still fail here.
            return new ActivityEventsBinding((LinearLayout) rootView, activityEventsAppbar,
                    activityEventsAttendingFilter, activityEventsBack, activityEventsCustomFilter,
                    activityEventsFilters, activityEventsMaybeFilter, activityEventsNotAttendingFilter,
                    activityEventsPastFilter, activityEventsPresentFutureFilter, activityEventsQuickFilters,
                    activityEventsRefreshLayout, activityEventsZeroStateLayout);
        }
        // id still holds the lookup that failed, since each step assigns it before searching; if
        // the app bar and attending filter are found but the back arrow is not, it names
        // activity_events_back.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
