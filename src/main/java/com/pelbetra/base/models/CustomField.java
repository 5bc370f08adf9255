/*
 * Holds the definition of a user-configurable field (key, label, type, options, position,
 * visibility and validation rules) and compares stored values against it. The type and visibility
 * are kept as raw strings and turned into enums only on request, through the nested from lookups,
 * which give null for unrecognised text. equalValues is static and uses no instance state.
 */
package com.pelbetra.base.models;

import java.io.Serializable;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class CustomField extends Model implements Serializable {
    private String storeKey = "";
    private String name = "";
    private String description = "";
    private String fieldType = "";
    private String fieldOptions = "";
    private int position;
    private boolean onboarding;
    private Map<String, Object> validations;
    private String visibility;
    private boolean isSingleSelect;

    /**
     * Compares a stored string with a candidate value. A String[] candidate is compared as a JSON
     * array and anything else by its toString. For example, value "[\"a\",\"b\"]" and compare
     * {"a","b"} both serialize to ["a","b"] and match, but the element order must agree. A value
     * that does not parse as a JSON array gives false. So does a null compare against a non-null
     * value, which throws inside the try.
     */
    public static boolean equalValues(String value, Object compare) {
        if (value == null && compare == null) return true;
        try {
            if (compare instanceof String[]) {
                // A null stored value is treated as an empty array, so it equals an empty
                // String[].
                return new JSONArray(value == null ? "[]" : value).toString().equals(new JSONArray(compare).toString());
            } else {
                return compare.toString().equals(value);
            }
        } catch (NullPointerException | JSONException e) {
            return false;
        }
    }

    public String getStoreKey() {
        return storeKey;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getFieldType() {
        return fieldType;
    }

    public FieldType getFieldTypeEnum() {
        return FieldType.from(fieldType);
    }

    public String getFieldOptions() {
        return fieldOptions;
    }

    public int getPosition() {
        return position;
    }

    public boolean isOnboarding() {
        return onboarding;
    }

    public Map<String, Object> getValidations() {
        return validations;
    }

    public String getVisibility() {
        return visibility;
    }

    public Visibility getVisibilityEnum() {
        return Visibility.from(visibility);
    }

    public boolean getIsSingleSelect() {
        return isSingleSelect;
    }

    public void setStoreKey(String storeKey) {
        this.storeKey = storeKey;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public void setFieldOptions(String fieldOptions) {
        this.fieldOptions = fieldOptions;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setOnboarding(boolean onboarding) {
        this.onboarding = onboarding;
    }

    public void setValidations(Map<String, Object> validations) {
        this.validations = validations;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public void setIsSingleSelect(boolean isSingleSelect) {
        this.isSingleSelect = isSingleSelect;
    }

    public enum Visibility {
        ADMIN("admin"),
        USER("user"),
        PROFILE("profile");
        private String type;

        Visibility(String type) {
            this.type = type;
        }

        /**
         * Matches the exact, case-sensitive string. Null or unknown text returns null, so callers
         * of getVisibilityEnum must handle null.
         */
        static Visibility from(String from) {
            for (Visibility type : Visibility.values()) {
                if (type.type.equals(from)) {
                    return type;
                }
            }
            return null;
        }
    }

    public enum FieldType {
        STRING("string"),
        TEXT("text"),
        NUMBER("number"),
        BOOLEAN("boolean"),
        ARRAY("array");

        private String type;

        FieldType(String type) {
            this.type = type;
        }

        /**
         * Accepts any Object, but only a String equal to one of the codes matches. Any other
         * input, including null, returns null.
         */
        static FieldType from(Object from) {
            for (FieldType type : FieldType.values()) {
                if (type.type.equals(from)) {
                    return type;
                }
            }
            return null;
        }

    }
}
