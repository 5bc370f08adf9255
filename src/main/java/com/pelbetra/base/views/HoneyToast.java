/*
 * Builds a toast-style overlay and shows it over an Activity's content or inside a given
 * ViewGroup, then fades it out and removes it after a set delay. A constructor picks the host and
 * inflates the layout. The with* setters only store options in fields. show() applies them to the
 * bound child views, schedules hide(), attaches this view at full size to the host and fades alpha
 * from 0 to 1. hide() fades back to 0 and detaches the view from its parent once the fade ends.
 * The static makeText overloads wrap a constructor plus withText and withDuration, so callers must
 * still call show().
 */
package com.pelbetra.base.views;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.animation.BaseAnimatorListener;
import com.pelbetra.base.utils.AndroidUtils;

public class HoneyToast extends RelativeLayout {

    /**
     * Fade length for both show() and hide(). The hide timer starts at the same moment as the
     * fade-in, so a SHORT toast is fully visible from 200 ms to 2000 ms and is gone at about 2200
     * ms.
     */
    private static final int TIME_ANIMATION_MS = 200;
    /**
     * Delay before hide() for SHORT, counted from show().
     */
    private static final int TIME_SHORT_MS = 2000;
    /**
     * Delay before hide() for LONG, so removal comes about 3700 ms after show().
     */
    private static final int TIME_LONG_MS = 3500;

    public enum Duration {
        SHORT,
        LONG,
    }

    /**
     * Application context for Activity and Fragment hosts, or the layout's own context; used for
     * inflation and resource lookups.
     */
    private Context context;
    /**
     * When set, show() attaches to this Activity, and it takes priority over layout. The ViewGroup
     * constructor leaves it null.
     */
    private Activity activity;
    private ViewGroup layout;

    private String text;
    private int textColor = Color.WHITE;
    private int layoutGravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    /**
     * Default tint: black with alpha 0xCC (204 of 255, about 80% opaque), applied as a color
     * filter over the background drawable.
     */
    private int backgroundColor = 0xCC000000;
    /**
     * Selects the shadow variant of the background drawable in constructBackground().
     */
    private boolean shadow;
    private Drawable drawable;
    private Duration duration = Duration.SHORT;

    @BindView(R.id.view_honey_toast_loaf_root)
    protected RelativeLayout toastRoot;
    @BindView(R.id.view_honey_toast_loaf_wrap)
    protected RelativeLayout toastWrap;
    @BindView(R.id.view_honey_toast_loaf_text)
    protected TextView toastText;

    /**
     * Keeps the Activity as host and inflates using its application context.
     */
    public HoneyToast(Activity activity) {
        super(activity);

        if (activity != null) {
            this.activity = activity;
            this.context = activity.getApplicationContext();
            init();
        }
    }

    /**
     * Reads the fragment's Activity at construction time and uses it as the host, just as the
     * Activity constructor does.
     */
    public HoneyToast(Fragment fragment) {
        super(fragment.getActivity());

        if (fragment.getActivity() != null) {
            this.activity = fragment.getActivity();
            this.context = activity.getApplicationContext();
            init();
        }
    }

    /**
     * Hosts the toast inside the given ViewGroup. activity stays null, so show() adds the view to
     * this layout.
     */
    public HoneyToast(ViewGroup layout) {
        super(layout.getContext());
        this.layout = layout;
        context = layout.getContext();

        init();
    }

    private void init() {
        // Inflates with this view as root and attachToRoot true, so the bound views become
        // children of this RelativeLayout.
        LayoutInflater.from(context).inflate(R.layout.view_honey_toast, this, true);
        // Fills toastRoot, toastWrap and toastText through HoneyToast_ViewBinding, using this view
        // as both target and source.
        ButterKnife.bind(this, this);
        // Starts fully transparent so the fade-in in show() has something to animate; without it
        // the toast would appear at once.
        this.setAlpha(0.0f);
    }

    public HoneyToast withText(@StringRes int text) {
        return withText(context.getString(text));
    }

    /**
     * Like every with* setter, this only stores the value. Nothing reaches the views until show()
     * runs.
     */
    public HoneyToast withText(@NonNull String text) {
        this.text = text;
        return this;
    }

    public HoneyToast withTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
        return this;
    }

    /**
     * Applied to toastRoot in show(); the default puts the toast at the bottom, centered
     * horizontally.
     */
    public HoneyToast withGravity(int gravity) {
        this.layoutGravity = gravity;
        return this;
    }

    public HoneyToast withBackgroundColor(@ColorInt int color) {
        this.backgroundColor = color;
        return this;
    }

    public HoneyToast withShadow(boolean shadow) {
        this.shadow = shadow;
        return this;
    }

    /**
     * Resolves the drawable now, through the stored context.
     */
    public HoneyToast withIcon(@DrawableRes int drawableRes) {
        return withIcon(ContextCompat.getDrawable(context, drawableRes));
    }

    /**
     * A null icon leaves the text without a compound drawable. A non-null icon is tinted with the
     * text color in show().
     */
    public HoneyToast withIcon(@Nullable Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    public HoneyToast withDuration(Duration duration) {
        this.duration = duration;
        return this;
    }

    public void show() {
        constructGravity(layoutGravity);
        constructBackground(context, backgroundColor, shadow);
        constructText(text, textColor);
        constructIcon(drawable, textColor);
        // Posts hide() after the chosen duration. The fade-in below runs during that delay, so its
        // 200 ms counts toward the display time.
        constructTimer(duration, this);

        // The Activity host wins when both could apply; the view is added over the whole content
        // area.
        if (activity != null) {
            activity.addContentView(this, new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
        } else if (layout != null) {
            // For a ViewGroup host, the root's padding from the inflated layout is cleared so the
            // toast sits against the layout's own edges.
            toastRoot.setPadding(0, 0, 0, 0);

            layout.addView(this, new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
        } else {
            // Reached only when neither an Activity nor a ViewGroup was stored.
            throw new RuntimeException("HoneyToast needs a non null Activity, Fragment, or ViewGroup");
        }

        this.animate().alpha(1.0f).setDuration(TIME_ANIMATION_MS).start();
    }

    /**
     * Nothing here cancels the hide() posted by show(). If the view has already been detached,
     * getParent() returns null and no removal is attempted.
     */
    public void hide() {
        this.animate().alpha(0.0f).setListener(new BaseAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ViewGroup parent = (ViewGroup) getParent();
                if (parent != null) {
                    parent.removeView(HoneyToast.this);
                }
            }
        }).setDuration(TIME_ANIMATION_MS).start();
    }

    @SuppressWarnings("deprecation")
    private void constructGravity(int gravity) {
        toastRoot.setGravity(gravity);
    }

    @SuppressWarnings("deprecation")
    private void constructBackground(Context context, @ColorInt int backgroundColor, boolean shadow) {
        // Uses the shadow variant when requested. The cast requires both drawables to be layer
        // lists.
        LayerDrawable mBackground = (LayerDrawable) ContextCompat.getDrawable(
                context,
                shadow ? R.drawable.bg_honey_toast_shadow : R.drawable.bg_honey_toast
        );

        if (mBackground != null) {
            // SRC_ATOP paints the color only where the drawable already has pixels and keeps the
            // drawable's alpha, so the shape is kept and only the color changes.
            mBackground.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_ATOP);
        }

        toastWrap.setBackground(mBackground);
    }

    private void constructText(String text, @ColorInt int textColor) {
        toastText.setText(text);
        toastText.setTextColor(textColor);
    }

    private void constructIcon(Drawable icon, @ColorInt int color) {
        if (icon != null) {
            // The icon takes the text color, so the icon and the text always match.
            icon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            // Puts 8 dp, converted to pixels, between the icon and the text.
            toastText.setCompoundDrawablePadding(AndroidUtils.dpToPx( 8));
            // Places the icon on the left at its intrinsic size; the other three sides are
            // cleared.
            toastText.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        }
    }

    /**
     * Both enum values post hide() and differ only in the delay. show() passes this instance as
     * notify.
     */
    private void constructTimer(Duration duration,final HoneyToast notify) {
        switch (duration) {
            case SHORT:
                postDelayed(notify::hide, TIME_SHORT_MS);
                break;
            case LONG:
                postDelayed(notify::hide, TIME_LONG_MS);
                break;
        }
    }

    /**
     * All makeText overloads default to SHORT where no duration is given, and none of them call
     * show().
     */
    public static HoneyToast makeText(Activity activity, @StringRes int resId) {
        return makeText(activity, resId, Duration.SHORT);
    }

    public static HoneyToast makeText(Activity activity, @StringRes int resId, Duration duration) {
        // Resolves the string through the Activity before building the toast.
        return makeText(activity, activity.getString(resId), duration);
    }

    public static HoneyToast makeText(Activity activity, @NonNull String message) {
        return makeText(activity, message, Duration.SHORT);
    }

    public static HoneyToast makeText(Activity activity, @NonNull String message, Duration duration) {
        return new HoneyToast(activity).withText(message).withDuration(duration);
    }

    public static HoneyToast makeText(Fragment fragment, @StringRes int resId) {
        return makeText(fragment, resId, Duration.SHORT);
    }

    public static HoneyToast makeText(Fragment fragment, @StringRes int resId, Duration duration) {
        // Resolves the string through the Fragment, so the fragment must be attached at this
        // point.
        return makeText(fragment, fragment.getString(resId), duration);
    }

    public static HoneyToast makeText(Fragment fragment, @NonNull String message) {
        return makeText(fragment, message, Duration.SHORT);
    }

    public static HoneyToast makeText(Fragment fragment, @NonNull String message, Duration duration) {
        return new HoneyToast(fragment).withText(message).withDuration(duration);
    }

    public static HoneyToast makeText(ViewGroup layout, @StringRes int textId) {
        return makeText(layout, textId, Duration.SHORT);
    }

    public static HoneyToast makeText(ViewGroup layout, @StringRes int textId, Duration duration) {
        // Resolves the string through the layout's context.
        return makeText(layout, layout.getContext().getString(textId), duration);
    }

    public static HoneyToast makeText(ViewGroup layout, @NonNull String message) {
        return makeText(layout, message, Duration.SHORT);
    }

    public static HoneyToast makeText(ViewGroup layout, @NonNull String message, Duration duration) {
        return new HoneyToast(layout).withText(message).withDuration(duration);
    }
}
