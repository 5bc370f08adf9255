/*
 * Represents one access rule made of a resource pattern, action patterns and conditions, and
 * decides whether it grants an action on a resource identified by an HRN. matches requires all
 * three checks to pass. For actions and the resource, "*" is a wildcard and each pattern becomes a
 * regular expression anchored to the whole string. Conditions always pass.
 */
package com.pelbetra.base.models;

import com.pelbetra.base.utils.HRN;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.text.CaseUtils;

public class Permission extends Model {
    private String resource = "";
    private List<String> actions = new ArrayList<>();
    private Map<String, Object> conditions = new HashMap<>();

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setActions(List<String> actions) {
        this.actions = actions;
    }

    public void setConditions(Map<String, Object> conditions) {
        this.conditions = conditions;
    }

    /**
     * Lowercases on every read, while the stored value keeps its original case.
     */
    public String getResource() {
        return resource.toLowerCase();
    }

    public List<String> getActions() {
        return actions;
    }

    public Map<String, Object> getConditions() {
        return conditions;
    }

    public boolean matches(String action, HRN hrn) {
        return matches(action, hrn, null);
    }

    /**
     * Evaluates left to right and stops at the first false, so the HRN is inspected only after an
     * action pattern has matched.
     */
    public boolean matches(String action, HRN hrn, Object resource) {
        return checkActionsFor(getActions(), action)
                && checkHRNFor(getResource(), hrn)
                && checkConditionsFor(getConditions(), resource);
    }

    /**
     * Each pattern becomes an anchored regex, so "read*" becomes "\Aread.*\z" and matches "read"
     * or "read_all" but not "unread". Other regex characters in a pattern keep their regex
     * meaning. An empty actions list grants nothing.
     */
    private boolean checkActionsFor(List<String> actions, String action) {
        // Transform permission action strings with * wildcards into regex strings
        List<String> regexActionStrings = new ArrayList<>();
        for (String a : actions) {
            a = a.replace("*", ".*");
            regexActionStrings.add(regex(a));
        }

        // Check if any of the permission action strings match the given action
        for (String actionString : regexActionStrings) {
            if (Pattern.compile(actionString).matcher(action).find()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Applies the same wildcard rule as for actions to the lowercased resource, so "hrn:group:*"
     * matches any HRN text starting with "hrn:group:". The HRN text itself is not lowercased.
     */
    private boolean checkHRNFor(String resource, HRN hrn) {
        // Transform the permission resource string with * wildcards into a regex string
        String regexResourceString = resource.replaceAll("\\*", ".*");
        String regexHROString = regex(regexResourceString);

        // Check the permission regex string against the provided hrn
        return Pattern.compile(regexHROString).matcher(hrn.toString()).find();
    }

    // Looks up a snake_case key as a camelCase field on the class or its superclasses
    private Object reflect(Object resource, Class<?> clazz, String key) {
        char[] separators = new char[1];
        separators[0] = '_';
        String fieldName = CaseUtils.toCamelCase(key, false, separators);
        Field[] declaredFields = clazz.getDeclaredFields();
        for (Field field : declaredFields) {
            if (field.getName().equals(fieldName)) {
                try {
                    field.setAccessible(true);
                    return field.get(resource);
                } catch (IllegalAccessException e) {
                    return null;
                }
            }
        }
        if (clazz.getSuperclass() != null) {
            return reflect(resource, clazz.getSuperclass(), key);
        }
        return null;
    }

    /**
     * \A and \z anchor the very start and end of the input, so find() behaves like a whole-string
     * match.
     */
    private String regex(String rawString) {
        return String.format("\\A%1$s\\z", rawString);
    }

    // Conditions are not evaluated; every resource passes
    public boolean checkConditionsFor(Map<String, Object> conditions, Object resource) {
        return true;
    }
}
