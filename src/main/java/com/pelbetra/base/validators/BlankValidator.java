/*
 * Checks that a field value is present, but only when the "allow" option is false; otherwise every
 * value passes and no result is recorded. What counts as blank depends on the field type, and each
 * run records one result with a type-specific message.
 */
package com.pelbetra.base.validators;

import android.content.Context;

import com.pelbetra.base.R;
import com.pelbetra.base.models.CustomField;

import java.util.Map;
import java.util.Objects;

public class BlankValidator extends Validator {

    /**
     * Defaults to true, so blanks are accepted unless opts holds a Boolean "allow" of false; a
     * non-Boolean value is ignored.
     */
    private boolean allow = true;

    public BlankValidator(Context context, CustomField.FieldType fieldType, Map<String, Object> opts) {
        super(context, fieldType, opts);
        if (opts.get("allow") instanceof Boolean) {
            this.allow = (boolean) opts.get("allow");
        }
    }

    public boolean getAllow() {
        return allow;
    }

    @Override
    public boolean validate(Object input) {
        // Clears the previous run's results before a new one is added.
        super.validate(input);
        boolean valid = true;
        if (!allow) {
            String validationString = "";
            boolean isBlank;
            // Starts false, so a field type not handled below counts as invalid and is recorded
            // with an empty description.
            valid = false;
            switch (fieldType) {
                case TEXT:
                case STRING:
                    // Whitespace-only text counts as blank: "  " trims to "" and fails.
                    isBlank = input == null || Objects.toString(input).trim().isEmpty();
                    valid = !isBlank;
                    validationString = getString(R.string.validations_blank_string);
                    break;
                case NUMBER:
                    isBlank = input == null || Objects.toString(input).trim().isEmpty();
                    valid = !isBlank;
                    validationString = getString(R.string.validations_blank_number);
                    break;
                case BOOLEAN:
                    isBlank = input == null;
                    valid = !isBlank;
                    validationString = getString(R.string.validations_blank_boolean);
                    break;
                case ARRAY:
                    // For ARRAY the input must be a String[] or null; an empty array is blank.
                    isBlank = input == null || ((String[]) input).length <= 0;
                    valid = !isBlank;
                    validationString = getString(R.string.validations_blank_array);
                    break;
            }
            addResult(validationString, valid);
        }
        return valid;
    }
}
