/*
 * Base for the field validators: validators turns a map of validation names to option maps into
 * concrete instances, and each instance's validate clears and refills its own result list. Callers
 * run validate, then read the messages and pass flags through getImmutableResults. Subclasses add
 * entries through addResult and build messages from the context's string resources.
 */
package com.pelbetra.base.validators;

import android.content.Context;

import com.pelbetra.base.models.CustomField;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public abstract class Validator {

    protected Context context;
    protected CustomField.FieldType fieldType;
    private List<Result> results = new LinkedList<>();

    /**
     * Recognises the keys length, blank, edit and readonly. Entries with other keys, or with
     * values that are not maps, are dropped, and the list follows the map's iteration order.
     */
    public static List<Validator> validators(Context context, CustomField.FieldType fieldType, Map<String, Object> validations) {
        List<Validator> validators = new LinkedList<>();
        for(Map.Entry<String, Object> entry : validations.entrySet()) {
            if (entry.getValue() instanceof Map) {
                // Unchecked cast: the option map is assumed to use String keys.
                Map<String, Object> opts = (Map<String, Object>) entry.getValue();
                switch (entry.getKey()) {
                    case "length":
                        validators.add(new LengthValidator(context, fieldType, opts));
                        break;
                    case "blank":
                        validators.add(new BlankValidator(context, fieldType, opts));
                        break;
                    case "edit":
                        validators.add(new EditValidator(context, fieldType, opts));
                        break;
                    case "readonly":
                        validators.add(new ReadonlyValidator(context, fieldType, opts));
                        break;
                }
            }
        }
        return validators;
    }

    Validator(Context context, CustomField.FieldType fieldType, Map<String, Object> opts) {
        this.context = context;
        this.fieldType = fieldType;
    }

    /**
     * Subclasses call this first so results from an earlier call do not mix with the new ones.
     */
    public boolean validate(Object input) {
        results.clear();
        return true;
    }

    /**
     * Returns a read-only view, not a copy, so it reflects results added by later validate calls.
     */
    public List<Result> getImmutableResults() {
        return Collections.unmodifiableList(results);
    }

    /**
     * render tells consumers whether to show the description; the two-argument overload defaults
     * it to true.
     */
    protected void addResult(String description, boolean valid, boolean render) {
        results.add(new Result(description, valid, render));
    }

    protected void addResult(String description, boolean valid) {
        addResult(description, valid, true);
    }

    protected String getString(int resId) {
        return context.getString(resId);
    }

    /**
     * quantity selects the plural form while formatArgs fill the placeholders, so a bound is
     * usually passed as both.
     */
    protected String getPluralString(int resId, int quantity, Object... formatArgs) {
        return context.getResources().getQuantityString(resId, quantity, formatArgs);
    }

    protected String getString(int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }

    /**
     * One check's outcome: its message, whether it passed and whether it should be displayed.
     */
    public static class Result {

        private String description;
        private boolean valid;
        private boolean render;

        public Result(String description, boolean valid, boolean render) {
            this.description = description;
            this.valid = valid;
            this.render = render;
        }

        public String getDescription() { return description; }

        public boolean getValid() { return valid; }

        public boolean getRender() { return render; }

    }
}
