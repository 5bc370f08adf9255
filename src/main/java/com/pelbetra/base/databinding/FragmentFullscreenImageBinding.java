/*
 * Binds the fullscreen-image layout: a RelativeLayout root with a single zoomable image view. The
 * inflate overloads inflate the layout and pass its root to bind. bind finds the image view by id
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

import com.otaliastudios.zoom.ZoomImageView;
import com.pelbetra.base.R;

public final class FragmentFullscreenImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ZoomImageView fragmentFullscreenImageView;

    private FragmentFullscreenImageBinding(
        @NonNull RelativeLayout rootView,
        @NonNull ZoomImageView fragmentFullscreenImageView
    ) {
        this.rootView = rootView;
        this.fragmentFullscreenImageView = fragmentFullscreenImageView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFullscreenImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFullscreenImageBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing false keeps inflate returning the layout root. Attaching afterwards needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_fullscreen_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFullscreenImageBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, the only id a break can carry out is the image view's.
        missingId: {
            id = R.id.fragment_fullscreen_image_view;
            ZoomImageView fragmentFullscreenImageView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFullscreenImageView == null) {
                break missingId;
            }

            // Casting rootView throws ClassCastException if the passed view is not a
            // RelativeLayout.
            return new FragmentFullscreenImageBinding((RelativeLayout) rootView,
                fragmentFullscreenImageView);
        }
        // Resolves the recorded id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
