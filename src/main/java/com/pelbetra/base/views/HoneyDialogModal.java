package com.pelbetra.base.views;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.utils.ColorUtils;

/**
 * Builder-style dialog: setters only store values, and nothing reaches the views until display()
 * runs construct steps in order.
 */
public class HoneyDialogModal extends Dialog {

    protected @BindView(R.id.view_honey_dialog_container) LinearLayout container;
    protected @BindView(R.id.view_honey_dialog_header_text) AppCompatTextView headerTextView;
    protected @BindView(R.id.view_honey_dialog_body_text) AppCompatTextView textBodyView;
    protected @BindView(R.id.view_honey_dialog_button_container) LinearLayout containerBtns;
    protected @BindView(R.id.view_honey_dialog_button_positive) AppCompatButton positiveBtn;
    protected @BindView(R.id.view_honey_dialog_button_negative) AppCompatButton negativeBtn;
    protected @BindView(R.id.view_honey_dialog_bg) RelativeLayout background;

    private String headerText;
    private String bodyText;
    private String posBtnText;
    private String negBtnText;

    private int headerTextColor = Color.BLACK;
    private int bodyTextColor = Color.GRAY;
    private int accentColor = Color.GRAY;

    private boolean backgroundDismiss = true;

    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;

    public HoneyDialogModal(@NonNull Context context) {
        // Theme 0 lets Dialog use the context's default dialog theme.
        super(context, 0);
        setContentView(R.layout.view_honey_dialog);
        // Binding must follow setContentView, since the bound views only exist once the layout is
        // inflated.
        ButterKnife.bind(this);
    }

    public HoneyDialogModal(@NonNull Context context, int accentColor) {
        super(context, 0);
        setContentView(R.layout.view_honey_dialog);
        ButterKnife.bind(this);

        // Overrides the gray default; used only for the positive button tint and its text color.
        this.accentColor = accentColor;
    }

    public static HoneyDialogModal make(@NonNull Context context) {
        return new HoneyDialogModal(context);
    }

    public static HoneyDialogModal make(@NonNull Context context, int color) {
        return new HoneyDialogModal(context, color);
    }

    /**
     * <p>
     * Display the Modal. This will finalyze the styling and listeners, and then display the modal.
     * </p>
     */
    public void display() {
        // Text set
        this.constructText();
        // Color/styling //
        this.constructStyling();
        // Set buttons properly //
        this.constructListeners();

        // Set opacity background //
        ColorDrawable d = new ColorDrawable(Color.GRAY);
        // 128 of 255 gives the gray backdrop about 50% opacity.
        d.setAlpha(128);

        // Window doesnt exist before creation usually
        if (getWindow() != null) {
            // Animations are set through window attributes before show(), so they apply to this
            // showing.
            this.getWindow().setBackgroundDrawable(d);

            // Set in animation
            this.getWindow().getAttributes().windowAnimations = R.anim.view_honey_modal_in;
        }

        // Display the view
        this.show();
    }

    /**
     * <p>
     * Set texts, use default positive and negative button if not set.
     * Requests layout changes.
     * </p>
     */
    private void constructText() {
        // Text set
        this.headerTextView.setText(this.headerText);
        // Header and body may stay null, which leaves the views empty.
        this.textBodyView.setText(this.bodyText);

        // Default btn text set
        if (this.posBtnText == null || this.posBtnText.length() == 0) {
            // Empty or null button text falls back to a string resource, so a listener set with ""
            // still gets a label.
            this.posBtnText = this.getContext()
                .getString(R.string.honey_modal_positive_text);
        }

        if (this.negBtnText == null || this.negBtnText.length() == 0) {
            this.negBtnText = this.getContext()
                .getString(R.string.honey_modal_negative_text);
        }

        this.positiveBtn.setText(this.posBtnText);
        this.negativeBtn.setText(this.negBtnText);

        // Make sure layout changes are applied
        this.positiveBtn.requestLayout();
        // Text changes can alter button width, so layout is re-requested after both are set.
        this.negativeBtn.requestLayout();
    }

    /**
     * <p>
     * Add color, styling changes. Only applies accent color to possible button.
     * </p>
     */
    private void constructStyling() {
        // Set accent color
        ViewCompat.setBackgroundTintList(this.positiveBtn, ColorStateList.valueOf(accentColor));
        // Text color is derived from the accent so label contrast follows whatever tint was
        // chosen.
        positiveBtn.setTextColor(ColorUtils.getTextColorForBackground(this.accentColor));

        // Set colors
        this.headerTextView.setTextColor(this.headerTextColor);
        this.textBodyView.setTextColor(this.bodyTextColor);
    }

    /**
     * <p>
     * Set button listeners, check if we can dismiss based on listeners, decrease weight of container.
     * If contaner weight reaches 0, throw illegal state exception since there are no buttons.
     * </p>
     */
    private void constructListeners() {
        // Allow background dismiss
        if (this.backgroundDismiss) {
            // Tapping the dimmed backdrop closes the dialog; the container's empty listener below
            // keeps taps on the card from reaching it.
            this.background.setOnClickListener(v -> {
                this.dismiss();
            });
        }

        // Weight sum starts from the layout value and drops by 1 per missing button; with a sum of
        // 2 and no listeners it reaches 0.
        float weight = this.containerBtns.getWeightSum();

        if (this.positiveListener == null) {
            this.containerBtns.setWeightSum(weight -= 1);
            this.positiveBtn.setVisibility(View.GONE);
        }

        if (this.negativeListener == null) {
            this.containerBtns.setWeightSum(weight -= 1);
            this.negativeBtn.setVisibility(View.GONE);
        }

        // Exact float comparison holds because only whole steps of 1 are subtracted.
        if (weight == 0) {
            throw new IllegalStateException("HoneyDialogModal must be created with at least one button");
        }

        // Don't dismiss when clicked in
        this.container.setOnClickListener(v -> {
            // do nothing
        });

        // Assigned even when null, which removes any click handling from a hidden button.
        this.positiveBtn.setOnClickListener(positiveListener);
        this.negativeBtn.setOnClickListener(negativeListener);
    }

    /**
     * <p>
     * Set header text, default is null
     * </p>
     */
    public HoneyDialogModal withHeaderText(@StringRes int header) {
        // Passes null as the varargs array, so getString gets no format arguments.
        return this.withHeaderText(header, null);
    }

    /**
     * <p>
     * Set header text as a string resource, allow formatting
     * </p>
     */
    public HoneyDialogModal withHeaderText(@StringRes int header, Object... format) {
        // Resolved right away, so the text follows the locale at call time, not at display time.
        return this.withHeaderText(this.getContext().getString(header, format));
    }

    /**
     * <p>
     * Set header text, string can be formatted by converting it to a String.
     * </p>
     */
    public HoneyDialogModal withHeaderText(String header) {
        this.headerText = header;
        return this;
    }

    /**
     * <p>
     * Set bodyN text, default is null
     * </p>
     */
    public HoneyDialogModal withBodyText(@StringRes int bodyText) {
        // Null varargs array, as for the header.
        return this.withBodyText(bodyText, null);
    }

    /**
     * <p>
     * Set body text as a string resource, allow formatting
     * </p>
     */
    public HoneyDialogModal withBodyText(@StringRes int bodyText, Object... format) {
        return this.withBodyText(this.getContext().getString(bodyText, format));
    }

    /**
     * <p>
     * Set body text, string can be formatted by converting it to a String
     * </p>
     */
    public HoneyDialogModal withBodyText(String bodyText) {
        this.bodyText = bodyText;
        return this;
    }

    /**
     * <p>
     * Set header text color, use {@link Color#BLACK} as default
     * </p>
     */
    public HoneyDialogModal withHeaderTextColor(@ColorInt int headerTextColor) {
        this.headerTextColor = headerTextColor;
        return this;
    }

    /**
     * <p>
     * Set body text color, use {@link Color#GRAY} as default
     * </p>
     */
    public HoneyDialogModal withBodyTextColor(@ColorInt int bodyTextColor) {
        this.bodyTextColor = bodyTextColor;
        return this;
    }

    /**
     * <p>
     * Set dialog body background dismiss, true by default
     * </p>
     */
    public HoneyDialogModal withOnBackgroundDismiss(boolean dismiss) {
        this.backgroundDismiss = dismiss;
        return this;
    }

    /**
     * <p>
     * Set positive button click listener, takes btn i18n ID
     * </p>
     */
    public HoneyDialogModal withPositiveOnClick(@StringRes int posBtnText, View.OnClickListener listener) {
        // Resource resolved immediately into the string overload.
        return this.withPositiveOnClick(this.getContext().getString(posBtnText), listener);
    }

    /**
     * <p>
     * Set positive button click listener, takes btn string
     * </p>
     */
    public HoneyDialogModal withPositiveOnClick(String posBtnText, View.OnClickListener listener) {
        this.posBtnText = posBtnText;
        // Wraps the caller's listener so every click also dismisses; a null listener still gives a
        // button that only closes the dialog.
        this.positiveListener = (v) -> {
            if (listener != null) {
                listener.onClick(v);
            }

            this.dismiss();
        };

        return this;
    }

    /**
     * <p>
     * Set negative button click listener, takes btn i18n ID
     * </p>
     */
    public HoneyDialogModal withNegativeOnClick(@StringRes int negBtnText, View.OnClickListener listener) {
        return this.withNegativeOnClick(this.getContext().getString(negBtnText), listener);
    }

    /**
     * <p>
     * Set negative button click listener, takes btn string
     * </p>
     */
    public HoneyDialogModal withNegativeOnClick(String negBtnText, View.OnClickListener listener) {
        this.negBtnText = negBtnText;
        // Same wrapping as the positive button: the caller's listener runs first, then dismiss.
        this.negativeListener = (v) -> {
            if (listener != null) {
                listener.onClick(v);
            }

            this.dismiss();
        };

        return this;
    }
}
