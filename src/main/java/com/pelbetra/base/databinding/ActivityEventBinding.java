/*
 * Gives typed access to the views of the activity_event layout, so callers reach each one through
 * a public field instead of repeated id lookups. Both inflate methods end in bind, and a root
 * inflated elsewhere can go straight to bind. bind resolves all eighteen child views in a fixed
 * order and builds an instance only when every one is found; otherwise it throws, so a returned
 * binding never holds a null field. The root itself must be a RelativeLayout, because bind casts
 * it to that type.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pelbetra.base.R;
import com.pelbetra.base.views.CarouselMediaView;
import com.pelbetra.base.views.EventFooterView;
import com.pelbetra.base.views.ViewPagerIndicator;

import io.github.florent37.shapeofview.shapes.CircleView;

/**
 * Class for binding views with view ids present in R.layout.activity_event.
 *
 * */
public final class ActivityEventBinding implements ViewBinding {

    // container for the binded views
    private final RelativeLayout rootView;
    // binded views
    public final AppBarLayout activityEventAppBar;
    /**
     * These fields are filled once by the private constructor from the lookups in bind. bind
     * returns only after every lookup is non-null, so code holding a binding can use any field
     * without a null check.
     */
    public final CircleView activityEventBackButton;
    public final CarouselMediaView activityEventCarouselMediaView;
    public final LinearLayout activityEventDetailContainer;
    public final EventFooterView activityEventFooterView;
    public final CircleView activityEventFullscreenMediaButton;
    public final LinearLayout activityEventHoverView;
    public final AppCompatImageView activityEventImageViewEventType;
    public final NestedScrollView activityEventNestedScrollView;
    public final AppCompatImageView activityEventPremiumImage;
    public final LinearLayout activityEventPremiumPanel;
    public final RelativeLayout activityEventProgress;
    public final LinearLayout activityEventShadowBackground;
    public final TextView activityEventTextViewDatePlace;
    public final AppCompatTextView activityEventTextViewEventType;
    public final TextView activityEventTextViewPremium;
    public final TextView activityEventTextViewTitle;
    public final ViewPagerIndicator activityEventViewPagerIndicator;

    // private
    private ActivityEventBinding(RelativeLayout rootView, AppBarLayout activityEventAppBar, CircleView activityEventBackButton, CarouselMediaView activityEventCarouselMediaView, LinearLayout activityEventDetailContainer, EventFooterView activityEventFooterView, CircleView activityEventFullscreenMediaButton, LinearLayout activityEventHoverView, AppCompatImageView activityEventImageViewEventType, NestedScrollView activityEventNestedScrollView, AppCompatImageView activityEventPremiumImage, LinearLayout activityEventPremiumPanel, RelativeLayout activityEventProgress, LinearLayout activityEventShadowBackground, TextView activityEventTextViewDatePlace, AppCompatTextView activityEventTextViewEventType, TextView activityEventTextViewPremium, TextView activityEventTextViewTitle, ViewPagerIndicator activityEventViewPagerIndicator) {
        // Stores the arguments as given with no checks, since the constructor is private and its
        // only caller, bind, passes values it has already tested against null.
        this.rootView = rootView;
        this.activityEventAppBar = activityEventAppBar;
        this.activityEventBackButton = activityEventBackButton;
        this.activityEventCarouselMediaView = activityEventCarouselMediaView;
        this.activityEventDetailContainer = activityEventDetailContainer;
        this.activityEventFooterView = activityEventFooterView;
        this.activityEventFullscreenMediaButton = activityEventFullscreenMediaButton;
        this.activityEventHoverView = activityEventHoverView;
        this.activityEventImageViewEventType = activityEventImageViewEventType;
        this.activityEventNestedScrollView = activityEventNestedScrollView;
        this.activityEventPremiumImage = activityEventPremiumImage;
        this.activityEventPremiumPanel = activityEventPremiumPanel;
        this.activityEventProgress = activityEventProgress;
        this.activityEventShadowBackground = activityEventShadowBackground;
        this.activityEventTextViewDatePlace = activityEventTextViewDatePlace;
        this.activityEventTextViewEventType = activityEventTextViewEventType;
        this.activityEventTextViewPremium = activityEventTextViewPremium;
        this.activityEventTextViewTitle = activityEventTextViewTitle;
        this.activityEventViewPagerIndicator = activityEventViewPagerIndicator;
    }

    /**
     * The return type narrows ViewBinding's View to RelativeLayout, which holds because bind casts
     * the root to that type before construction.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    // inflate without a parent
    public static ActivityEventBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, the layout is inflated without parent layout parameters
        // and left detached, so the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates views and binding view from parent
     * @param inflater inflater to inflate from
     * @param parent parent to bind view to
     * @param attachToParent if view should be attached to parent or not
     * @return binded activity_event
     */
    public static ActivityEventBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. The parent only
        // supplies layout parameters, and attaching is done by addView below, so the inflated
        // root, not the parent, is what reaches bind.
        View root = inflater.inflate(R.layout.activity_event, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so a layout lacking any required id fails with the same
        // exception as a direct call to bind.
        return bind(root);
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches below the given root. Its
     * generic result takes the type of the variable it is assigned to, so a view with the right id
     * but another class fails with a ClassCastException rather than returning null.
     */
    public static ActivityEventBinding bind(View rootView) {

        // Holds the id of the lookup in progress. The first lookup always runs, so viewId is
        // assigned before the throw. When a lookup returns null the nesting stops there, and
        // viewId still holds that failed id for the message below.
        int viewId;

        // views
        AppBarLayout activityEventAppBar;
        CircleView activityEventBackButton;
        CarouselMediaView activityEventCarouselMediaView;
        LinearLayout activityEventDetailContainer;
        EventFooterView activityEventFooterView;
        CircleView activityEventFullscreenMediaButton;
        LinearLayout activityEventHoverView;
        AppCompatImageView activityEventImageViewEventType;
        NestedScrollView activityEventNestedScrollView;
        AppCompatImageView activityEventPremiumImage;
        LinearLayout activityEventPremiumPanel;
        RelativeLayout activityEventProgress;
        LinearLayout activityEventShadowBackground;
        TextView activityEventTextViewDatePlace;
        AppCompatTextView activityEventTextViewEventType;
        TextView activityEventTextViewPremium;
        TextView activityEventTextViewTitle;
        ViewPagerIndicator activityEventViewPagerIndicator;

        // bind views
        if ((activityEventAppBar = ViewBindings.findChildViewById(rootView, viewId = R.id.activity_event_app_bar)) != null) {
            // The lookups run strictly in this order and stop at the first null, so only the first
            // missing id is reported even when several are missing.
            if ((activityEventBackButton = ViewBindings.findChildViewById(rootView, viewId = R.id.activity_event_back_button)) != null) {
                if ((activityEventCarouselMediaView = ViewBindings.findChildViewById(rootView, viewId = R.id.activity_event_carousel_media_view)) != null) {
                    if ((activityEventDetailContainer = ViewBindings.findChildViewById(rootView, viewId = R.id.activity_event_detail_container)) != null) {
                        if ((activityEventFooterView = ViewBindings.findChildViewById(rootView, viewId = R.id.activity_event_footer_view)) != null) {
                            if ((activityEventFullscreenMediaButton = ViewBindings.findChildViewById(rootView, viewId = R.id.activity_event_fullscreen_media_button)) != null) {
                                if ((activityEventHoverView = ViewBindings.findChildViewById(rootView, viewId = R.id.activity_event_hover_view)) != null) {
                                    if ((activityEventImageViewEventType = ViewBindings.findChildViewById(rootView, viewId = R.id.activity_event_image_view_event_type)) != null) {
                                        if ((activityEventNestedScrollView = ViewBindings.findChildViewById(rootView, viewId = R.id.activity_event_nested_scroll_view)) != null) {
                                            if ((activityEventPremiumImage = ViewBindings.findChildViewById(rootView, viewId = R.id.activity_event_premium_image)) != null) {
                                                // For example, if activity_event_premium_panel were
                                                // missing, the ten lookups above would succeed and
                                                // this one would return null. The remaining seven
                                                // would then be skipped, and the exception would
                                                // name that id.
                                                if ((activityEventPremiumPanel = ViewBindings.findChildViewById(rootView, viewId = R.id.activity_event_premium_panel)) != null) {
                                                    if ((activityEventProgress = ViewBindings.findChildViewById(rootView, viewId = R.id.activity_event_progress)) != null) {
                                                        if ((activityEventShadowBackground = ViewBindings.findChildViewById(rootView, viewId = R.id.activity_event_shadow_background)) != null) {
                                                            if ((activityEventTextViewDatePlace = ViewBindings.findChildViewById(rootView, viewId = R.id.activity_event_text_view_date_place)) != null) {
                                                                if ((activityEventTextViewEventType = ViewBindings.findChildViewById(rootView, viewId = R.id.activity_event_text_view_event_type)) != null) {
                                                                    if ((activityEventTextViewPremium = ViewBindings.findChildViewById(rootView, viewId = R.id.activity_event_text_view_premium)) != null) {
                                                                        if ((activityEventTextViewTitle = ViewBindings.findChildViewById(rootView, viewId = R.id.activity_event_text_view_title)) != null) {
                                                                            if ((activityEventViewPagerIndicator = ViewBindings.findChildViewById(rootView, viewId = R.id.activity_event_view_pager_indicator)) != null) {
                                                                                // Reached only when all eighteen lookups found a
                                                                                // view. The cast throws a ClassCastException if the
                                                                                // root given to bind is not a RelativeLayout. The
                                                                                // arguments must follow the constructor's parameter
                                                                                // order exactly, because several share a type (two
                                                                                // CircleView, several LinearLayout and TextView) and
                                                                                // a swap would still compile.
                                                                                return new ActivityEventBinding((RelativeLayout) rootView, activityEventAppBar, activityEventBackButton, activityEventCarouselMediaView, activityEventDetailContainer, activityEventFooterView, activityEventFullscreenMediaButton, activityEventHoverView, activityEventImageViewEventType, activityEventNestedScrollView, activityEventPremiumImage, activityEventPremiumPanel, activityEventProgress, activityEventShadowBackground, activityEventTextViewDatePlace, activityEventTextViewEventType, activityEventTextViewPremium, activityEventTextViewTitle, activityEventViewPagerIndicator);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id into a name of the form package:id/entry. In the
        // example above, the message would end with id/activity_event_premium_panel.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
