/*
 * Custom field input for a yes/no value backed by a Switch, with a "no / yes" label whose current
 * side is tinted. Each check change, whether from the user or from setChecked, runs validate. The
 * overridden validate also rebuilds the label, so the label follows the switch. setCustomField
 * sets the enabled state and the initial value, and treats null as unchecked.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.models.CustomField;
import com.pelbetra.base.utils.CustomFieldUtils;

public class BooleanCustomFieldView extends CustomFieldView implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.view_custom_field_boolean_switch) Switch switchView;
    @BindView(R.id.view_custom_field_boolean_on_off_label) TextView onOffView;

    /**
     * One span is reused for whichever side of the label is active. It is built once in the
     * constructor from the active hint color.
     */
    private ForegroundColorSpan activeHintColor;

    public BooleanCustomFieldView(Context context) {
        this(context, null);
    }

    public BooleanCustomFieldView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BooleanCustomFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BooleanCustomFieldView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.view_boolean_custom_field, this));

        bindViews();

        activeHintColor = new ForegroundColorSpan(getResources().getColor(R.color.custom_field_hint_active));
        // From here on, each change of the switch state, including one made through setChecked,
        // calls validate.
        switchView.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        validate(isChecked);
    }

    /**
     * Sets the custom field for this view
     *
     * @param field The custom field
     * @param value The current value to display
     */
    public void setCustomField(CustomField field, Boolean value) {
        super.setCustomField(field);

        // Disabled when read-only, or when not editable and a non-null value is given. A null
        // value on a non-editable field leaves it enabled.
        if (CustomFieldUtils.isReadonly(validators) || (!CustomFieldUtils.isEditable(validators) && value != null)) {
            setEnabled(false);
        }

        // A null value shows as unchecked.
        setChecked(value != null ? value : false);

        switchView.setContentDescription(field.getStoreKey());
    }

    public void setChecked(boolean checked) {
        switchView.setChecked(checked);
        // Validates explicitly as well, because the switch calls its listener only when the state
        // actually changes. When it does change, validate runs twice.
        validate(getValue());
    }

    @Override
    public Object getValue() {
        return switchView.isChecked();
    }

    @Override
    protected void validate(Object value) {
        super.validate(value);

        // The label reads the switch itself rather than the value argument.
        onOffView.setText(getOnOffText(switchView.isChecked()));
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        switchView.setEnabled(enabled);
    }

    /**
     * Gets the indicator text for true/false
     *
     * @param value The boolean value
     * @return The spannable string for true/false hint value
     */
    private SpannableStringBuilder getOnOffText(boolean value) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String no = getResources().getString(R.string.custom_fields_no);
        String yes = getResources().getString(R.string.custom_fields_yes);

        // Only the active side gets the tint span; for example, checked tints "yes" in "no / yes".
        ForegroundColorSpan noStyle = value ? null : activeHintColor;
        ForegroundColorSpan yesStyle = value ? activeHintColor : null;

        builder.append(no, noStyle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(" / ");
        builder.append(yes, yesStyle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }
}
