/*
 * Text input for a custom field. setCustomField first hands the field to the base class, because
 * the hint and the enabled state both depend on the validators it reads. It then sets the hint, a
 * content description from the store key and the enabled state, and fills in the text last.
 * setText always validates the value read back from the input, getValue returns the input's text
 * as a String, and setEnabled keeps this view and its input in step.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.pelbetra.base.R;
import com.pelbetra.base.databinding.ViewTextCustomFieldBinding;
import com.pelbetra.base.models.CustomField;
import com.pelbetra.base.utils.CustomFieldUtils;

/**
 * Field view for long text values, shown as text under the field title.
 */
public class TextCustomFieldView extends CustomFieldView {

    private final ViewTextCustomFieldBinding binding;

    public TextCustomFieldView(Context context) {
        this(context, null);
    }

    public TextCustomFieldView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextCustomFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TextCustomFieldView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Only this constructor inflates, and every shorter one chains into it, so binding is set
        // before bindViews runs.
        binding = ViewTextCustomFieldBinding.inflate(LayoutInflater.from(getContext()), this, true);
        bindViews();
    }

    public void setCustomField(CustomField customField, String text) {
        super.setCustomField(customField);
        // The placeholder depends on the validators read by super.setCustomField.
        int placeholder = CustomFieldUtils.isReadonly(validators) ? R.string.custom_fields_readonly_placeholder : R.string.custom_fields_placeholder;
        // The chosen string takes the field's name as its format argument.
        binding.viewCustomFieldInput.setHint(getResources().getString(placeholder, customField.getName()));
        binding.viewCustomFieldInput.setContentDescription(customField.getStoreKey());
        // Read-only fields, and non-editable ones that already hold a value, are disabled.
        if (CustomFieldUtils.isReadonly(validators) || (!CustomFieldUtils.isEditable(validators) && !TextUtils.isEmpty(text))) {
            // This only ever disables; a field that passes neither test keeps its current enabled
            // state.
            setEnabled(false);
        }
        setText(text);
    }

    public void setText(String text) {
        binding.viewCustomFieldInput.setText(text);
        validate(getValue());
    }

    @Override
    public Object getValue() {
        return binding.viewCustomFieldInput.getText().toString();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Passes the state on to the input, which would otherwise keep accepting typing.
        super.setEnabled(enabled);
        binding.viewCustomFieldInput.setEnabled(enabled);
    }
}
