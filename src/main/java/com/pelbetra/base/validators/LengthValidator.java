/*
 * Enforces length bounds from the "minimum" and "maximum" options: character count for TEXT and
 * STRING fields, element count for ARRAY fields, and no check for other types. validate picks the
 * matching helper, which chooses one rule (exact, range, minimum only or maximum only) and records
 * one result with the matching message, or records nothing when no bound applies.
 */
package com.pelbetra.base.validators;

import android.content.Context;

import com.pelbetra.base.R;
import com.pelbetra.base.models.CustomField;

import java.util.Map;
import java.util.Objects;

public class LengthValidator extends Validator {

    /**
     * Both bounds stay null unless opts holds a Number; intValue truncates fractional values, so
     * 3.9 becomes 3.
     */
    private Integer maximum;
    private Integer minimum;

    public LengthValidator(Context context, CustomField.FieldType fieldType, Map<String, Object> opts) {
        super(context, fieldType, opts);
        if (opts.get("maximum") instanceof Number) {
            this.maximum = ((Number) opts.get("maximum")).intValue();
        }
        if (opts.get("minimum") instanceof Number) {
            this.minimum = ((Number) opts.get("minimum")).intValue();
        }
    }

    public Integer getMaximum() {
        return maximum;
    }

    public Integer getMinimum() {
        return minimum;
    }

    @Override
    public boolean validate(Object input) {
        super.validate(input);
        boolean valid = true;
        switch (fieldType) {
            case TEXT:
            case STRING:
                // A null value is measured as the empty string, length 0.
                String string = input != null ? Objects.toString(input) : "";
                valid = validateString(string);
                break;
            case ARRAY:
                // Anything that is not a String[], including null, is measured as an empty array.
                String array[] = input instanceof String[] ? (String[]) input : new String[0];
                valid = validateArray(array);
                break;
        }
        return valid;
    }

    private boolean validateString(String input) {
        boolean valid = true;
        int input_length = input.length();

        // Rules are tried in order, so equal bounds win: minimum 4 and maximum 4 require exactly 4
        // characters. With minimum 2 and maximum 5, "abc" (length 3) passes the range rule; with
        // minimum 0 and maximum 10 the range rule is skipped because minimum is not positive, and
        // only the maximum applies.
        if ((maximum != null && maximum.equals(minimum)) && maximum != 0) {
            valid = input_length == maximum;
            // The quantity argument picks the plural form, and the same number fills the message
            // placeholder.
            addResult(getPluralString(R.plurals.validations_length_string_exact, maximum, maximum), valid);
        } else if (maximum != null && minimum != null && minimum > 0 && maximum > 0) {
            valid = input_length >= minimum && input_length <= maximum;
            addResult(getString(R.string.validations_length_string_min_and_max, minimum, maximum), valid);
        } else if (minimum != null && minimum > 0) {
            valid = input_length >= minimum;
            addResult(getPluralString(R.plurals.validations_length_string_min, minimum, minimum), valid);
        } else if (maximum != null && maximum > 0) {
            valid = input_length <= maximum;
            addResult(getPluralString(R.plurals.validations_length_string_max, maximum, maximum), valid);
        }
        return valid;
    }

    private boolean validateArray(String[] input) {
        boolean valid = true;
        int input_length = input.length;

        // Same rule order as validateString, but here the exact rule requires a positive bound
        // rather than a non-zero one.
        if ((maximum != null && maximum.equals(minimum)) && maximum > 0) {
            valid = input_length == maximum;
            addResult(getPluralString(R.plurals.validations_length_array_exact, maximum, maximum), valid);
        } else if (maximum != null && minimum != null && minimum > 0 && maximum > 0) {
            valid = input_length >= minimum && input_length <= maximum;
            addResult(getString(R.string.validations_length_array_min_and_max, minimum, maximum), valid);
        } else if (minimum != null && minimum > 0) {
            valid = input_length >= minimum;
            addResult(getPluralString(R.plurals.validations_length_array_min, minimum, minimum), valid);
        } else if (maximum != null && maximum > 0) {
            valid = input_length <= maximum;
            addResult(getPluralString(R.plurals.validations_length_array_max, maximum, maximum), valid);
        }
        return valid;
    }

}
