/*
 * Helpers for rendering custom fields. They read a field's validator list, build the view and
 * label text for each field type, decode stored values, and show a dialog that offers a reload
 * when fields have changed. Each of the four validator queries stops at the first validator of its
 * kind and falls back to a fixed default when none is present.
 */
package com.pelbetra.base.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.pelbetra.base.R;
import com.pelbetra.base.models.CustomField;
import com.pelbetra.base.validators.BlankValidator;
import com.pelbetra.base.validators.EditValidator;
import com.pelbetra.base.validators.LengthValidator;
import com.pelbetra.base.validators.ReadonlyValidator;
import com.pelbetra.base.validators.Validator;
import com.pelbetra.base.views.ArrayCustomFieldView;
import com.pelbetra.base.views.BooleanCustomFieldView;
import com.pelbetra.base.views.CustomFieldView;
import com.pelbetra.base.views.HoneyDialogModal;
import com.pelbetra.base.views.NumberCustomFieldView;
import com.pelbetra.base.views.StringCustomFieldView;
import com.pelbetra.base.views.TextCustomFieldView;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class CustomFieldUtils {
    private CustomFieldUtils() {}

    /**
     * A field is required when its first BlankValidator disallows blanks; with no BlankValidator
     * the field is optional.
     */
    public static boolean isRequired(final List<Validator> validationRules) {
        for (Validator validation : validationRules) {
            if (validation instanceof BlankValidator) {
                return !((BlankValidator) validation).getAllow();
            }
        }
        return false;
    }

    /**
     * A field is editable unless its first EditValidator says otherwise, so an empty list gives
     * true.
     */
    public static boolean isEditable(final List<Validator> validationRules) {
        for (Validator validation : validationRules) {
            if (validation instanceof EditValidator) {
                return ((EditValidator) validation).getAllow();
            }
        }
        return true;
    }

    public static boolean isReadonly(final List<Validator> validationRules) {
        for (Validator validation : validationRules) {
            if (validation instanceof ReadonlyValidator) {
                return ((ReadonlyValidator) validation).getReadonly();
            }
        }
        return false;
    }

    /**
     * Returns null, not a number, when there is no LengthValidator, so callers must check before
     * unboxing.
     */
    public static Integer getMaxLength(final List<Validator> validationRules) {
        for (Validator validation : validationRules) {
            if (validation instanceof LengthValidator) {
                return ((LengthValidator) validation).getMaximum();
            }
        }
        return null;
    }

    /**
     * Joins the description of each result marked for rendering into one comma-separated styled
     * line. The error colour applies only to an invalid result on a relationship field; everything
     * else, including every separator, uses the standard colour. The first rendered description is
     * capitalized, since the builder is still empty at that point.
     */
    public static SpannableStringBuilder generateValidationsText(
            final List<Validator.Result> results,
            final boolean isRelationship,
            final ForegroundColorSpan standardColorSpan,
            final ForegroundColorSpan errorColorSpan) {

        final SpannableStringBuilder validations = new SpannableStringBuilder();
        for (int i = 0; i < results.size(); i++) {
            final Validator.Result result = results.get(i);
            if (result.getRender()) {
                String description = result.getDescription();
                final ForegroundColorSpan colorSpan = result.getValid() || !isRelationship ? standardColorSpan : errorColorSpan;

                if (validations.length() == 0) {
                    description = StringUtils.capitalize(description);
                }
                // Example: rendered results "required" (valid) and "max 10" (invalid) on a
                // relationship give "Required, max 10, " at this point, with "max 10" in the error
                // colour.
                validations.append(description, colorSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                validations.append(", ", standardColorSpan, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        // Each description is followed by ", ", so the last two characters are cut and the example
        // above ends as "Required, max 10". With no rendered results the builder stays empty.
        if (validations.length() > 0) {
            validations.delete(validations.length() - 2, validations.length());
        }
        return validations;
    }

    public static String generateTitleText(final CustomField customField,
                                           final boolean isRequired) {
        // A required field named "Age" gets the title "Age *".
        final StringBuilder text = new StringBuilder(customField.getName());
        if (isRequired) {
            text.append(" *");
        }
        return text.toString();
    }

    public static CustomFieldView generateCustomFieldView(final Context context,
                                                          final CustomField customField,
                                                          final String value) {
        // Returns null when the field has no type enum, and also for any type without a case
        // below.
        if (customField.getFieldTypeEnum() == null) {
            return null;
        }

        CustomFieldView customFieldView = null;
        switch (customField.getFieldTypeEnum()) {
            case STRING:
                final StringCustomFieldView stringView = new StringCustomFieldView(context);
                stringView.setCustomField(customField, value);
                customFieldView = stringView;
                break;
            case TEXT:
                final TextCustomFieldView textView = new TextCustomFieldView(context);
                textView.setCustomField(customField, value);
                customFieldView = textView;
                break;
            case NUMBER:
                final NumberCustomFieldView numberView = new NumberCustomFieldView(context);
                numberView.setCustomField(customField, value);
                customFieldView = numberView;
                break;
            case BOOLEAN:
                final BooleanCustomFieldView booleanView = new BooleanCustomFieldView(context);
                // An empty stored value is passed as null rather than false; any other value goes
                // through TextUtils.parseBoolean.
                booleanView.setCustomField(customField, TextUtils.isEmpty(value) ? null :
                        TextUtils.parseBoolean(value));
                customFieldView = booleanView;
                break;
            case ARRAY:
                final ArrayCustomFieldView arrayView = new ArrayCustomFieldView(context);
                // Array values are stored as JSON text and converted into a list of strings by
                // parseArrayField.
                arrayView.setCustomField(customField, parseArrayField(value));
                customFieldView = arrayView;
                break;
        }
        return customFieldView;
    }


    public static void showFieldsChangedDialog(final Context context,
                                               final int tintColor,
                                               final View.OnClickListener reloadClick) {
        // Shows the same dialog, with null as the cancel handler.
        showFieldsChangedDialog(context, tintColor, reloadClick, null);
    }

    public static void showFieldsChangedDialog(final Context context,
                                               final int tintColor,
                                               final View.OnClickListener reloadClick,
                                               final View.OnClickListener cancelClick) {
        HoneyDialogModal.make(context, tintColor)
                .withHeaderText(R.string.custom_fields_changed_title)
                .withBodyText(R.string.custom_fields_changed_body)
                .withPositiveOnClick(R.string.custom_fields_changed_reload, reloadClick)
                .withNegativeOnClick(R.string.custom_fields_changed_cancel, cancelClick)
                .display();
    }

    /**
     * An empty input is read as "[]". Text that is not a JSON array makes the JSONArray
     * constructor throw, and the exception is swallowed. Both cases give an empty list. Each
     * element is turned into its toString, so ["a", 1] yields "a" and "1".
     */
    public static List<String> parseArrayField(final String json) {
        final List<String> list = new LinkedList<>();
        try {
            final String string = TextUtils.isEmpty(json) ? "[]" : json;
            final JSONArray array = new JSONArray(string);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.opt(i).toString());
            }
        } catch (final JSONException ignored) {
        }
        return list;
    }

    /**
     * Only a Boolean false makes the result false. Other values and non-Boolean entries are
     * skipped, and an empty array gives true.
     */
    public static boolean checkValidationResults(final Object[] results) {
        for (final Object value : results) {
            if (value instanceof Boolean && !(boolean) value) {
                return false;
            }
        }
        return true;
    }
}
