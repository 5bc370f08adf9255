/*
 * Binds the activity_fullscreen_media layout: a close button, a HUD container, a SmartTabLayout
 * and a LanteniaViewPager under a RelativeLayout root. Inflation ends in bind, which finds the
 * four children in a fixed order and throws naming the first one missing. The root is also exposed
 * as activityFullscreenMediaRoot, so it is reachable through that field and through getRoot.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.pelbetra.base.R;
import com.pelbetra.base.views.LanteniaViewPager;

/**
 * Immutable holder: every field is final and set once by the private constructor.
 */
public final class ActivityFullscreenMediaBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView activityFullscreenMediaClose;

    @NonNull
    public final RelativeLayout activityFullscreenMediaHUD;

    /**
     * The root itself, not a child: bind casts rootView into this field, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout activityFullscreenMediaRoot;

    @NonNull
    public final SmartTabLayout activityFullscreenMediaTabs;

    @NonNull
    public final LanteniaViewPager activityFullscreenMediaViewPager;

    /**
     * Private, so an instance exists only after bind has found all four child views.
     */
    private ActivityFullscreenMediaBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView activityFullscreenMediaClose,
            @NonNull RelativeLayout activityFullscreenMediaHUD,
            @NonNull RelativeLayout activityFullscreenMediaRoot,
            @NonNull SmartTabLayout activityFullscreenMediaTabs,
            @NonNull LanteniaViewPager activityFullscreenMediaViewPager) {
        this.rootView = rootView;
        this.activityFullscreenMediaClose = activityFullscreenMediaClose;
        this.activityFullscreenMediaHUD = activityFullscreenMediaHUD;
        this.activityFullscreenMediaRoot = activityFullscreenMediaRoot;
        this.activityFullscreenMediaTabs = activityFullscreenMediaTabs;
        this.activityFullscreenMediaViewPager = activityFullscreenMediaViewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFullscreenMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFullscreenMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_fullscreen_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFullscreenMediaBinding bind(@NonNull View rootView) {
        // Each lookup records its id, so the first missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.activity_fullscreen_media_close;
            AppCompatImageView activityFullscreenMediaClose = ViewBindings.findChildViewById(rootView, id);
            if (activityFullscreenMediaClose == null) {
                break missingId;
            }

            // The id spells HUD in capitals, so the resource name in any error keeps that
            // spelling.
            id = R.id.activity_fullscreen_media_HUD;
            RelativeLayout activityFullscreenMediaHUD = ViewBindings.findChildViewById(rootView, id);
            if (activityFullscreenMediaHUD == null) {
                break missingId;
            }

            // No lookup here, so id is not reassigned; a cast failure on this line throws
            // ClassCastException directly rather than reaching the missing-view message.
            RelativeLayout activityFullscreenMediaRoot = (RelativeLayout) rootView;

            // Tabs are looked up only after the close button and HUD are found; if only the tabs
            // are absent, the message names activity_fullscreen_media_tabs.
            id = R.id.activity_fullscreen_media_tabs;
            SmartTabLayout activityFullscreenMediaTabs = ViewBindings.findChildViewById(rootView, id);
            if (activityFullscreenMediaTabs == null) {
                break missingId;
            }

            id = R.id.activity_fullscreen_media_view_pager;
            LanteniaViewPager activityFullscreenMediaViewPager = ViewBindings.findChildViewById(rootView, id);
            if (activityFullscreenMediaViewPager == null) {
                break missingId;
            }

            // The root is passed twice, once for getRoot and once for activityFullscreenMediaRoot,
            // both from the same cast view.
            return new ActivityFullscreenMediaBinding((RelativeLayout) rootView,
                    activityFullscreenMediaClose, activityFullscreenMediaHUD, activityFullscreenMediaRoot,
                    activityFullscreenMediaTabs, activityFullscreenMediaViewPager);
        }
        // id holds the last lookup tried, which is the one that failed, since the root-field step
        // in between assigns no id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
