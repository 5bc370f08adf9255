/*
 * Switch whose flips wait on a round trip. When the user flips it, the view shows a spinner, locks
 * the switch and reports the new value to the listener. It stays locked until setState applies the
 * value the caller settles on. The views are bound with ButterKnife right after inflation, so the
 * fields can be used from that point in the constructor.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.base.R;

/**
 * A labelled switch for a setting saved on the server: a flip shows progress and waits for setState
 * with the saved value.
 */
public class ToggleView extends RelativeLayout {

    @BindView(R.id.view_toggle_label)
    TextView labelView;
    @BindView(R.id.view_toggle_switch)
    SwitchCompat toggleSwitch;
    @BindView(R.id.view_toggle_progress)
    ProgressBar progressBar;

    private OnToggleListener listener;

    public ToggleView(Context context) {
        this(context, null);
    }

    public ToggleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToggleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_toggle, this, true);
        // Must follow the inflate, because the annotated fields are looked up among the inflated
        // children.
        ButterKnife.bind(this, this);
        progressBar.setVisibility(GONE);

        toggleSwitch.setOnCheckedChangeListener((button, checked) -> {
            // Only flips by the user are reported; setState changes the switch without it.
            if (button.isPressed() && listener != null) {
                progressBar.setVisibility(VISIBLE);
                // Locked so a second flip cannot start while one is pending; only setState unlocks
                // it.
                toggleSwitch.setEnabled(false);
                listener.onToggled(checked, this);
            }
        });
    }

    public void setLabel(String label) {
        labelView.setText(label);
    }

    /**
     * With no listener, user flips still change the switch but show no progress and report
     * nothing.
     */
    public void setOnToggleListener(OnToggleListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the saved value and ends the progress of a flip.
     */
    public void setState(Boolean state) {
        // state must not be null, because setChecked takes a primitive boolean and unboxing null
        // throws.
        toggleSwitch.setChecked(state);
        progressBar.setVisibility(GONE);
        toggleSwitch.setEnabled(true);
    }

    public interface OnToggleListener {
        void onToggled(boolean checked, ToggleView toggleView);
    }
}
