/*
 * Binds the event-attendees-list layout, whose only required child is a zero-state layout under a
 * RelativeLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds that child by id and constructs the binding, or throws naming the id when the child is
 * absent.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.ZeroStateLayout;

public final class FragmentEventAttendeesListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ZeroStateLayout fragmentEventAttendeesListZeroStateLayout;

    private FragmentEventAttendeesListBinding(
        @NonNull RelativeLayout rootView,
        @NonNull ZeroStateLayout fragmentEventAttendeesListZeroStateLayout
    ) {
        this.rootView = rootView;
        this.fragmentEventAttendeesListZeroStateLayout = fragmentEventAttendeesListZeroStateLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEventAttendeesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEventAttendeesListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates with false and attaches separately, so bind gets the layout root rather than
        // the parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_event_attendees_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEventAttendeesListBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, id can only hold the zero-state layout's id when the block is left
        // by break.
        missingId: {
            id = R.id.fragment_event_attendees_list_zero_state_layout;
            ZeroStateLayout fragmentEventAttendeesListZeroStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventAttendeesListZeroStateLayout == null) {
                break missingId;
            }

            return new FragmentEventAttendeesListBinding((RelativeLayout) rootView,
                fragmentEventAttendeesListZeroStateLayout);
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
