package com.pelbetra.base.utils.tiptool;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.ColorUtils;

import com.joanfuentes.hintcase.HintCase;
import com.joanfuentes.hintcase.RectangularShape;
import com.joanfuentes.hintcaseassets.contentholderanimators.FadeInContentHolderAnimator;
import com.joanfuentes.hintcaseassets.contentholderanimators.FadeOutContentHolderAnimator;
import com.joanfuentes.hintcaseassets.shapeanimators.RevealCircleShapeAnimator;
import com.joanfuentes.hintcaseassets.shapeanimators.RevealRectangularShapeAnimator;
import com.joanfuentes.hintcaseassets.shapeanimators.UnrevealCircleShapeAnimator;
import com.joanfuentes.hintcaseassets.shapes.CircularShape;
import com.pelbetra.base.R;
import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.services.CommunitiesService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * TipTool.
 *
 * Walks a view tree looking for views whose tag holds a tip id and shows
 * the matching tip over them, once per tip until it is marked as seen.
 */
public class TipTool {
    /** Prefix of view tags that mark tip anchors. */
    private static final String TIP = "tip::";

    /** View tag that stops the traversal from descending into that view. */
    private static final String TIP_NO_TRAVERSE = "tip::no_traverse";

    /** Highlight the anchor with a circular cutout. */
    private static final String CUTOUT_CIRCLE = "C";

    /** Highlight the anchor with a rectangular cutout. */
    private static final String CUTOUT_RECTANGLE = "R";

    /** Highlight the anchor without a cutout shape. */
    private static final String CUTOUT_NONE = "N";

    /** Contextual reference for tip screen/views to draw on. */
    protected Context context;

    /** Colour scheme for tips. */
    protected int color;

    /** Handler running the delayed tip lookup. */
    protected Handler handler;

    /** Current list of available tips. */
    protected List<Tip> tips;

    /** Current list of seen tip ids. */
    protected List<String> seenIds;

    /** Id of last tip being shown (so can remove). */
    protected String idShowing;

    /** Simple flag to ensure a tip doesn't block calls to another. */
    protected boolean isShowing;

    /** internal use. Simple time-stamp for last tip being shown. */
    protected long showDate;

    /** internal use. How many tips have been shown so far. */
    protected int showCount;

    /** Delay in ms before looking for tips when a delayed start is requested. */
    private static final int RUNNER_DELAY = 5000;

    /** Max 'global' showing count for restricted tips */
    private static final int MAX_SHOW_COUNT = 5;

    /** Minimum time in ms since the last shown tip before a restricted tip may show. */
    private static final int MIN_SHOW_TIME = 15000;

    /** Wrapper for current user prefs. */
    protected Preferences preferences;


    /**
     * C/tor.
     *
     * @param context relevant application context.
     */
    public TipTool(Context context, Preferences preferences, CommunitiesService communitiesService) {
        // The context may be replaced by each showFor call, because showTooltip casts it to
        // Activity.
        this.context = context;
        this.preferences = preferences;
        // Seen ids are loaded once here and written back through preferences whenever a new one is
        // added.
        this.seenIds = preferences.getDismissedTooltipIds();
        // Blocks the calling thread until the current community is available, to read its accent
        // colour.
        this.color = communitiesService.getCurrentCommunityBlocking().getAccentColor();
        // Bound to the main looper, so the view walk and tip display run on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.idShowing = null;
        this.isShowing = false;
        this.showCount = 0;
        this.showDate = 0l;

        // Master list of available tips...
        tips = new ArrayList<Tip>();

        // Only tips in this list can match a view tag; getTipForId searches it in this order.
        tips.add(Tip.SLIDE_OUT);
        tips.add(Tip.CREATE_POST);
        tips.add(Tip.SWITCH_PROFILE);
        tips.add(Tip.POST_NOTIFICATION);
        tips.add(Tip.GROUP_INFO);
    }

    /**
     * Show/trigger tip tooltip(s).
     *
     * @param context context to create view on.
     * @param rootView viewgroup root containing views to attach tip to.
     * @param doDelay if should delay tip.
     */
    public void showFor(Context context, final ViewGroup rootView, boolean doDelay) {
        // The config_tiptool flag turns the feature off completely; with it false, nothing is
        // scheduled.
        if (context.getResources().getBoolean(R.bool.config_tiptool)) {
            this.context = context;

            // A delayed start waits RUNNER_DELAY, 5000 ms, before walking the views.
            handler.postDelayed(() ->
                {
                    recursiveViewFinder(rootView);
                },
                doDelay ? RUNNER_DELAY : 0);
        }
    }

    /**
     * Mark id as seen/done.
     *
     * @param id tip id to mark as no longer needing to be shown in future.
     */
    public void markAsSeen(String id) {
        if (context.getResources().getBoolean(R.bool.config_tiptool)) {
            // Duplicates are skipped so the same id is not saved twice.
            if (!contains(seenIds, id)) {
                seenIds.add(id);

                preferences.setDismissedTooltipIds(seenIds);
            }

            if ((handler != null) &&
                    (id.equals(idShowing))) {
                // Drops every pending callback on this handler, including delayed lookups queued
                // by showFor, not just those for this tip.
                handler.removeCallbacksAndMessages(null);
            }

            // Cleared even when the id differs from idShowing, so any dismissal lets the next tip
            // show.
            isShowing = false;
        }
    }


    /**
     * Prepare and show a tooltip on given view.
     *
     * @param target view item to connect to.
     * @param tipInfo tip data.
     */
    private void showTooltip(View target, Tip tipInfo) {
        if (canShow(tipInfo)) {
            // Configure content...
            TipToolContentHolder.Builder builder = new TipToolContentHolder.Builder();

            builder.setStyle(
                    tipInfo.getMedia(context),
                    tipInfo.getTitle(context),
                    tipInfo.getBody(context));

            // Setup and show...
            HintCase hintCase = new HintCase(((Activity)context).getWindow().getDecorView());

            hintCase.setBackgroundColor(darkenColor(color));
            hintCase.setHintBlock(
                    builder.build(),
                    new FadeInContentHolderAnimator(),
                    new FadeOutContentHolderAnimator());

            // Closing the hint records the tip as seen, which also resets isShowing.
            hintCase.setOnClosedListener(() -> { markAsSeen(tipInfo.getId(context)); });

            // Pick the highlight shape for the anchor...
            switch (tipInfo.highlight) {
                case CUTOUT_CIRCLE:
                    hintCase.setTarget(target, new CircularShape(), true);
                    hintCase.setShapeAnimators(new RevealCircleShapeAnimator(), new UnrevealCircleShapeAnimator());

                    break;
                case CUTOUT_RECTANGLE:
                    hintCase.setTarget(target, new RectangularShape(), true);
                    // The rectangle reveals with a rectangular animator but hides with the circle
                    // unreveal animator.
                    hintCase.setShapeAnimators(new RevealRectangularShapeAnimator(), new UnrevealCircleShapeAnimator());

                    break;
                case CUTOUT_NONE:
                    hintCase.setTarget(target, true);

                    break;
            }

            hintCase.show();

            // Stops further tips from showing while this one is visible.
            idShowing = tipInfo.getId(context);
            // From here until markAsSeen, canShow refuses every other tip.
            isShowing = true;

            // 'global' invocation tracking for overall tip exposure timing.
            showCount++;
            // Wall clock time; MIN_SHOW_TIME is measured from this.
            showDate = new Date().getTime();
        }
    }

    /**
     * Can show this tip?
     *
     * @param tipInfo tip data
     * @return if can be shown.
     */
    private boolean canShow(Tip tipInfo) {
        // Showing something already, or tip already seen...
        if (isShowing || contains(seenIds, tipInfo.getId(context))) {
            return false;
        }

        // Is one that always shows..?
        if (!tipInfo.isRestricted()) {
            // Unrestricted tips skip the count and time limits but still need nothing showing and
            // the id unseen.
            return true;
        }

        // Check overall frequency of restricted tips...
        long now = new Date().getTime();

        // Restricted tips need fewer than 5 shows so far and 15000 ms since the last. With
        // showDate still 0 the time check passes on the first show.
        return ((showCount < MAX_SHOW_COUNT) &&
                ((now - showDate) >= MIN_SHOW_TIME));
    }


    /**
     * Whether or not tip id is in set.
     *
     * @param tips set of tip ids.
     * @param tip tip id to find.
     * @return if in set.
     */
    private boolean contains(List<String> tips, String tip) {
        return tips.contains(tip);
    }


    /**
     * Darken colour for the tip background and make it slightly translucent.
     *
     * @param color colour to darken.
     * @return darker colour.
     */
    private int darkenColor(int color) {
        float []hsv = new float[3];

        Color.colorToHSV(color, hsv);

        // Reduce brightness...
        hsv[2] *= 0.8f;
        // The brightness is scaled by 0.8, so V 1.0 becomes 0.8, and alpha 225 of 255 leaves the
        // background slightly see-through.
        return ColorUtils.setAlphaComponent(Color.HSVToColor(hsv), 225);
    }


    /**
     * Find tips in current view/subviews. Descends into every view group
     * (except those tagged not to be traversed) and shows the tip matching
     * the tag of each leaf view, if any.
     *
     * @param rootView root viewgroup containing views that may have tips.
     */
    private void recursiveViewFinder(ViewGroup rootView) {
        // Iterate view elements...
        for (int ix = 0; ix < rootView.getChildCount(); ix++) {
            View view = rootView.getChildAt(ix);

            // Skip views tagged as not to be traversed...
            if ((view.getTag() instanceof String) &&
                    view.getTag().equals(TIP_NO_TRAVERSE)) {
                // The whole subtree is skipped, so no tip inside it is found.
                continue;
            }

            // Note: ViewGroup is generic, 'has child elements'...
            if (view instanceof ViewGroup) {
                // Tags on view groups are never read; only leaf views can anchor a tip.
                recursiveViewFinder((ViewGroup)view);
            } else {
                // Any tip?
                String id = parseTag(view.getTag());

                if (id != null) {
                    Tip info = getTipForId(id);

                    if (info != null) {
                        // Show, then keep searching the remaining views...
                        showTooltip(view, info);
                    }
                }
            }
        }
    }


    /**
     * parse/normalise tags into id for processing.
     *
     * @param obj tag value.
     * @return tip id, or null if the tag is not a tip tag.
     */
    private String parseTag(Object obj) {
        if ((obj instanceof String) &&
                (((String)obj).contains(TIP))) {
            // Any string containing "tip::" anywhere counts, and the full tag, not only the part
            // after the prefix, is used as the id.
            return ((String)obj);
        } else {
            return null;
        }
    }


    /**
     * Get details for tip (if any by id).
     *
     * @param id tooltip id.
     * @return the tooltip data.
     */
    private Tip getTipForId(String id) {
        for (Tip tip : tips) {
            // The tag has to equal the resolved string of the tip id resource exactly.
            if (context.getString(tip.id).equals(id)) {
                return tip;
            }
        }

        return null;
    }


    /**
     * Tip, glancable popups mainly. Canned set of values.
     */
    public enum Tip {
        /**
         * Fields are: id string, title, body, optional drawable, cutout mode, restricted.
         */
        SLIDE_OUT(R.string.tip_feed_fragment_slideout,
                R.string.tip_feed_fragment_slideout_title,
                R.string.tip_feed_fragment_slideout_body,
                R.drawable.ic_pull_right,
                CUTOUT_CIRCLE,
                false),

        CREATE_POST(R.string.tip_main_activity_create,
                R.string.tip_main_activity_create_title,
                R.string.tip_main_activity_create_body,
                null,
                CUTOUT_CIRCLE,
                true),

        SWITCH_PROFILE(R.string.tip_main_activity_profile,
                R.string.tip_main_activity_profile_title,
                R.string.tip_main_activity_profile_body,
                null,
                CUTOUT_CIRCLE,
                true),

        POST_NOTIFICATION(R.string.tip_user_header_post_notification,
                R.string.tip_user_header_post_notification_title,
                R.string.tip_user_header_post_notification_body,
                null,
                CUTOUT_CIRCLE,
                true),

        GROUP_INFO(R.string.tip_group_view_header,
                R.string.tip_group_view_header_title,
                R.string.tip_group_view_header_body,
                null,
                CUTOUT_CIRCLE,
                false);


        /** Unique Tip ref id. */
        private int id;

        /** Tip title as a key into the resources. */
        private int title;

        /** Tip body text key into resources. */
        private int body;

        /** Tip media to use, if any. */
        private Integer media;

        /** Mode to render tip to. */
        private String highlight;

        /** Whether showing is limited by the global count and time checks. */
        private boolean restricted;


        /**
         * C/tor for enum usage.
         *
         * @param id string resource holding the tip id.
         * @param title string to use as title, by key.
         * @param body text to use for tip body, by keyed.
         * @param media drawable key for resources.
         * @param wrap type of view capture to apply.
         * @param restricted whether showing is limited by count and time.
         */
        Tip(int id, int title, int body, Integer media, String wrap, boolean restricted) {
            this.id = id;
            this.title = title;
            this.body = body;
            this.media = media;
            this.highlight = wrap;
            this.restricted = restricted;
        }

        /**
         * Unique id referring to keyed resource. Used as tag for selecting the
         * view/root to trigger on.
         */
        public String getId(Context context) {
            return context.getString(id);
        }

        /**
         * Title text to show in tip.
         *
         * @param context current context.
         * @return title text to show.
         */
        public String getTitle(Context context) {
            return context.getString(title);
        }

        /**
         * Main description text to show in tip.
         *
         * @param context current context.
         * @return description text to show.
         */
        public String getBody(Context context) {
            return context.getString(body);
        }

        /**
         * Drawable to show as part of content.
         *
         * @param context current context.
         * @return media to show in content section.
         */
        public Drawable getMedia(Context context) {
            if (media != null) {
                // A null media means the tip has no image.
                return context.getDrawable(media);
            }

            return null;
        }

        /**
         * Whether tooltip is restricted in how often it shows.
         *
         * @return whether can only show some of the time.
         */
        public boolean isRestricted() {
            return restricted;
        }


        @Override
        public String toString() {
            // Returns the resource number, not the resolved id string.
            return String.valueOf(id);
        }
    }
}
