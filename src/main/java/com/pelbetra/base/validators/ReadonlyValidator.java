/*
 * Carries the "readonly" option for callers to read through getReadonly; it defaults to false when
 * the option is absent or not a Boolean. validate is inherited and always passes.
 */
package com.pelbetra.base.validators;

import android.content.Context;

import com.pelbetra.base.models.CustomField;

import java.util.Map;

public class ReadonlyValidator extends Validator {

    private boolean readonly = false;

    public ReadonlyValidator(Context context, CustomField.FieldType fieldType, Map<String, Object> opts) {
        super(context, fieldType, opts);
        if (opts.get("readonly") instanceof Boolean) {
            this.readonly = (boolean) opts.get("readonly");
        }
    }

    public boolean getReadonly() {
        return readonly;
    }
}
