/*
 * Binds the flow-completed layout under a RelativeLayout root: header and info text, a footer
 * container, an action view, a secondary action text and a navigation view. The inflate overloads
 * inflate the layout and hand its root to bind. bind looks up the six children by id in a fixed
 * order and passes them to the private constructor. If any lookup comes back empty, bind throws a
 * NullPointerException carrying that child's resource name instead of returning a binding.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.HoneyActionView;
import com.pelbetra.base.views.HoneyNavigationView;

public final class FragmentFlowCompletedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final HoneyActionView fragmentFlowCompletedAction;

    /**
     * The footer is a RelativeLayout found by id among the root's descendants, not the root
     * itself.
     */
    @NonNull
    public final RelativeLayout fragmentFlowCompletedFooter;

    @NonNull
    public final AppCompatTextView fragmentFlowCompletedHeader;

    @NonNull
    public final AppCompatTextView fragmentFlowCompletedInfo;

    @NonNull
    public final HoneyNavigationView fragmentFlowCompletedNav;

    @NonNull
    public final AppCompatTextView fragmentFlowCompletedSubAction;

    private FragmentFlowCompletedBinding(
        @NonNull RelativeLayout rootView,
        @NonNull HoneyActionView fragmentFlowCompletedAction,
        @NonNull RelativeLayout fragmentFlowCompletedFooter,
        @NonNull AppCompatTextView fragmentFlowCompletedHeader,
        @NonNull AppCompatTextView fragmentFlowCompletedInfo,
        @NonNull HoneyNavigationView fragmentFlowCompletedNav,
        @NonNull AppCompatTextView fragmentFlowCompletedSubAction
    ) {
        this.rootView = rootView;
        this.fragmentFlowCompletedAction = fragmentFlowCompletedAction;
        this.fragmentFlowCompletedFooter = fragmentFlowCompletedFooter;
        this.fragmentFlowCompletedHeader = fragmentFlowCompletedHeader;
        this.fragmentFlowCompletedInfo = fragmentFlowCompletedInfo;
        this.fragmentFlowCompletedNav = fragmentFlowCompletedNav;
        this.fragmentFlowCompletedSubAction = fragmentFlowCompletedSubAction;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFlowCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root unattached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFlowCompletedBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing false keeps inflate returning the layout root. A true attachToParent then adds
        // the root by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_flow_completed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFlowCompletedBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its id, so a break carries the first missing view's id out of
        // the block and skips the rest. For example, with action, footer and header found but info
        // absent, id holds the info view's id.
        missingId: {
            id = R.id.fragment_flow_completed_action;
            HoneyActionView fragmentFlowCompletedAction = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFlowCompletedAction == null) {
                break missingId;
            }

            id = R.id.fragment_flow_completed_footer;
            RelativeLayout fragmentFlowCompletedFooter = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFlowCompletedFooter == null) {
                break missingId;
            }

            id = R.id.fragment_flow_completed_header;
            AppCompatTextView fragmentFlowCompletedHeader = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFlowCompletedHeader == null) {
                break missingId;
            }

            id = R.id.fragment_flow_completed_info;
            AppCompatTextView fragmentFlowCompletedInfo = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFlowCompletedInfo == null) {
                break missingId;
            }

            id = R.id.fragment_flow_completed_nav;
            HoneyNavigationView fragmentFlowCompletedNav = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFlowCompletedNav == null) {
                break missingId;
            }

            id = R.id.fragment_flow_completed_sub_action;
            AppCompatTextView fragmentFlowCompletedSubAction = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFlowCompletedSubAction == null) {
                break missingId;
            }

            // Only reached once all six views are found. Casting rootView throws
            // ClassCastException when the passed view is not a RelativeLayout.
            return new FragmentFlowCompletedBinding((RelativeLayout) rootView,
                fragmentFlowCompletedAction, fragmentFlowCompletedFooter,
                fragmentFlowCompletedHeader, fragmentFlowCompletedInfo, fragmentFlowCompletedNav,
                fragmentFlowCompletedSubAction);
        }
        // Turns the recorded id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
