/*
 * Records one always-passing result carrying the edit message and flagged not to be rendered; the
 * "allow" option is read and exposed through getAllow but does not affect validate.
 */
package com.pelbetra.base.validators;

import android.content.Context;

import com.pelbetra.base.R;
import com.pelbetra.base.models.CustomField;

import java.util.Map;

public class EditValidator extends Validator {

    private boolean allow = true;

    public EditValidator(Context context, CustomField.FieldType fieldType, Map<String, Object> opts) {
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
        super.validate(input);
        boolean valid = true;
        // render is false, so consumers that honour Result.getRender can skip this entry.
        addResult(getString(R.string.validations_edit), valid, false);
        return valid;
    }

}
