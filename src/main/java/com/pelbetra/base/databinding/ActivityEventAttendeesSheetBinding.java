package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelbetra.base.R;

/**
 * Class for binding views with view ids present in R.layout.activity_event_attendees_sheet.
 *
 * */
public final class ActivityEventAttendeesSheetBinding implements ViewBinding {

    // container for the binded views
    private final LinearLayout rootView;
    // binded views
    public final TabLayout activityEventAttendeesSheetTabLayout;
    public final ViewPager2 activityEventAttendeesSheetViewPager;

    // private
    private ActivityEventAttendeesSheetBinding(LinearLayout rootView, TabLayout activityEventAttendeesSheetTabLayout, ViewPager2 activityEventAttendeesSheetViewPager) {
        // The root passed in is the same view that bind() found the children under, so getRoot()
        // and the fields describe one tree.
        this.rootView = rootView;
        this.activityEventAttendeesSheetTabLayout = activityEventAttendeesSheetTabLayout;
        this.activityEventAttendeesSheetViewPager = activityEventAttendeesSheetViewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    // inflate without a parent
    public static ActivityEventAttendeesSheetBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false means the inflated layout gets no parent layout
        // params, and the caller must add the root itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates views and binding view from parent
     * @param inflater inflater to inflate from
     * @param parent parent to bind view to
     * @param attachToParent if view should be attached to parent or not
     * @return binded activity_event_attendees_sheet
     */
    public static ActivityEventAttendeesSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterwards makes the returned
        // root always the layout's own root, not the parent, so the cast in bind() holds.
        View root = inflater.inflate(R.layout.activity_event_attendees_sheet, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this line throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityEventAttendeesSheetBinding bind(View rootView) {

        int viewId;

        // views
        TabLayout activityEventAttendeesSheetTabLayout;
        ViewPager2 activityEventAttendeesSheetViewPager;

        // bind views
        if ((activityEventAttendeesSheetTabLayout = ViewBindings.findChildViewById(rootView, viewId = R.id.activity_event_attendees_sheet_tab_layout)) != null) {
            if ((activityEventAttendeesSheetViewPager = ViewBindings.findChildViewById(rootView, viewId = R.id.activity_event_attendees_sheet_view_pager)) != null) {
                // The cast requires the layout's root element to be a LinearLayout; any other root
                // type throws ClassCastException here, not the NullPointerException below.
                return new ActivityEventAttendeesSheetBinding((LinearLayout) rootView, activityEventAttendeesSheetTabLayout, activityEventAttendeesSheetViewPager);
            }
        }

        // This is reached only when a lookup returned null, and viewId then names that missing
        // view, so the message points at the first missing id in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
