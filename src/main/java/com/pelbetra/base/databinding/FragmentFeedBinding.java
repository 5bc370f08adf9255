/*
 * Binds the feed layout under a LinearLayout root: an app bar, a toolbar with left and right
 * buttons and a logo, a swipe-to-refresh container and a zero-state layout. The inflate overloads
 * inflate the layout and pass its root to bind. bind resolves the seven children by id one after
 * another and builds the binding through the private constructor. A missing child stops bind with
 * a NullPointerException naming that child, so no partly filled binding is returned.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pelbetra.base.R;
import com.pelbetra.base.views.BadgeImageView;
import com.pelbetra.base.views.ZeroStateLayout;

public final class FragmentFeedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout fragmentFeedAppbar;

    @NonNull
    public final SwipeRefreshLayout fragmentFeedSwipeRefresh;

    @NonNull
    public final Toolbar fragmentFeedToolbar;

    @NonNull
    public final AppCompatImageView fragmentFeedToolbarBtnLeft;

    /**
     * Typed as BadgeImageView, so the view with this id must be that class or a subclass;
     * otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final BadgeImageView fragmentFeedToolbarBtnRight;

    @NonNull
    public final AppCompatImageView fragmentFeedToolbarLogo;

    @NonNull
    public final ZeroStateLayout fragmentFeedZeroStateLayout;

    private FragmentFeedBinding(
        @NonNull LinearLayout rootView,
        @NonNull AppBarLayout fragmentFeedAppbar,
        @NonNull SwipeRefreshLayout fragmentFeedSwipeRefresh,
        @NonNull Toolbar fragmentFeedToolbar,
        @NonNull AppCompatImageView fragmentFeedToolbarBtnLeft,
        @NonNull BadgeImageView fragmentFeedToolbarBtnRight,
        @NonNull AppCompatImageView fragmentFeedToolbarLogo,
        @NonNull ZeroStateLayout fragmentFeedZeroStateLayout
    ) {
        this.rootView = rootView;
        this.fragmentFeedAppbar = fragmentFeedAppbar;
        this.fragmentFeedSwipeRefresh = fragmentFeedSwipeRefresh;
        this.fragmentFeedToolbar = fragmentFeedToolbar;
        this.fragmentFeedToolbarBtnLeft = fragmentFeedToolbarBtnLeft;
        this.fragmentFeedToolbarBtnRight = fragmentFeedToolbarBtnRight;
        this.fragmentFeedToolbarLogo = fragmentFeedToolbarLogo;
        this.fragmentFeedZeroStateLayout = fragmentFeedZeroStateLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating with false returns the layout root itself, and attaching is then done by hand.
        // That requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so when a lookup returns null and breaks out, id names
        // that view and the later lookups are skipped. For example, with the app bar and swipe
        // refresh found but the toolbar absent, id holds the toolbar's id and the message names
        // it.
        missingId: {
            id = R.id.fragment_feed_appbar;
            AppBarLayout fragmentFeedAppbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedAppbar == null) {
                break missingId;
            }

            id = R.id.fragment_feed_swipe_refresh;
            SwipeRefreshLayout fragmentFeedSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedSwipeRefresh == null) {
                break missingId;
            }

            id = R.id.fragment_feed_toolbar;
            Toolbar fragmentFeedToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedToolbar == null) {
                break missingId;
            }

            id = R.id.fragment_feed_toolbar_btn_left;
            AppCompatImageView fragmentFeedToolbarBtnLeft = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedToolbarBtnLeft == null) {
                break missingId;
            }

            id = R.id.fragment_feed_toolbar_btn_right;
            BadgeImageView fragmentFeedToolbarBtnRight = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedToolbarBtnRight == null) {
                break missingId;
            }

            id = R.id.fragment_feed_toolbar_logo;
            AppCompatImageView fragmentFeedToolbarLogo = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedToolbarLogo == null) {
                break missingId;
            }

            id = R.id.fragment_feed_zero_state_layout;
            ZeroStateLayout fragmentFeedZeroStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFeedZeroStateLayout == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed. The root cast throws ClassCastException
            // if the passed view is not a LinearLayout.
            return new FragmentFeedBinding((LinearLayout) rootView, fragmentFeedAppbar,
                fragmentFeedSwipeRefresh, fragmentFeedToolbar, fragmentFeedToolbarBtnLeft,
                fragmentFeedToolbarBtnRight, fragmentFeedToolbarLogo, fragmentFeedZeroStateLayout);
        }
        // Resolves the recorded id to its resource name so the exception message identifies the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
