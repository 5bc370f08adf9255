/*
 * Binds the fullscreen-video layout: a RelativeLayout root holding one ExoPlayer PlayerView. The
 * inflate overloads inflate the layout and hand its root to bind. bind finds the player view by id
 * and builds the binding, or throws naming the id when the view is absent.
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

import com.google.android.exoplayer2.ui.PlayerView;
import com.pelbetra.base.R;

public final class FragmentFullscreenVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PlayerView fragmentFullscreenVideoView;

    private FragmentFullscreenVideoBinding(
        @NonNull RelativeLayout rootView,
        @NonNull PlayerView fragmentFullscreenVideoView
    ) {
        this.rootView = rootView;
        this.fragmentFullscreenVideoView = fragmentFullscreenVideoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFullscreenVideoBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing false keeps inflate returning the layout root. Attaching afterwards needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_fullscreen_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFullscreenVideoBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, the only id a break can carry out is the player view's.
        missingId: {
            id = R.id.fragment_fullscreen_video_view;
            PlayerView fragmentFullscreenVideoView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFullscreenVideoView == null) {
                break missingId;
            }

            // Casting rootView throws ClassCastException if the passed view is not a
            // RelativeLayout.
            return new FragmentFullscreenVideoBinding((RelativeLayout) rootView,
                fragmentFullscreenVideoView);
        }
        // Resolves the recorded id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
