/*
 * Checks how Validator.validators turns a field's validation map into validator objects, and what
 * each validator accepts for each field type. Each validator records its outcome in a result list
 * that getImmutableResults exposes. That list starts fresh on every validate call. A plain
 * Application supplies the context the validators take.
 */
package com.pelbetra.base.validators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.pelbetra.base.models.CustomField.FieldType;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The custom-field validation rules: which validators a field gets and what each accepts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ValidatorsTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * Arguments alternate key and value. Keys must be Strings or the cast throws, and an odd count
     * throws on the missing value.
     */
    private static Map<String, Object> opts(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    @Test
    public void validatorsAreBuiltForKnownKeysWithMapOptionsInOrder() {
        // A LinkedHashMap keeps insertion order, which the index-based assertions below depend on.
        Map<String, Object> validations = new LinkedHashMap<>();
        validations.put("length", opts("maximum", 5));
        validations.put("unknown", opts());
        validations.put("blank", opts("allow", false));
        // An option that is not a map is skipped, so no EditValidator is built even though the key
        // is known.
        validations.put("edit", "not a map");
        validations.put("readonly", opts("readonly", true));

        List<Validator> validators = Validator.validators(context, FieldType.STRING, validations);

        // Five entries give three validators: the unknown key and the non-map edit entry are
        // dropped.
        assertEquals(3, validators.size());
        assertTrue(validators.get(0) instanceof LengthValidator);
        assertTrue(validators.get(1) instanceof BlankValidator);
        assertTrue(((ReadonlyValidator) validators.get(2)).getReadonly());
    }

    @Test
    public void blankRejectsMissingValuesOnlyWhenNotAllowed() {
        BlankValidator allowing = new BlankValidator(context, FieldType.STRING, opts());
        // Without the allow option a missing value passes and leaves no result behind.
        assertTrue(allowing.validate(null));
        assertTrue(allowing.getImmutableResults().isEmpty());

        BlankValidator text = new BlankValidator(context, FieldType.STRING, opts("allow", false));
        // Whitespace alone counts as blank, not only the empty string.
        assertFalse(text.validate("   "));
        assertFalse(text.getImmutableResults().get(0).getValid());
        assertTrue(text.validate("a"));
        // Only one result is present after the second call, because the earlier failed result was
        // cleared.
        assertEquals(1, text.getImmutableResults().size());

        BlankValidator bool = new BlankValidator(context, FieldType.BOOLEAN, opts("allow", false));
        assertFalse(bool.validate(null));
        // For a boolean field, false is a real value; only null is blank.
        assertTrue(bool.validate(false));

        BlankValidator array = new BlankValidator(context, FieldType.ARRAY, opts("allow", false));
        // An empty array counts as blank.
        assertFalse(array.validate(new String[0]));
        assertTrue(array.validate(new String[]{"x"}));
    }

    @Test
    public void lengthChecksCharactersOfTextAndElementsOfArrays() {
        // Equal minimum and maximum demand an exact length: 5 characters pass and 4 fail.
        LengthValidator exact = new LengthValidator(context, FieldType.TEXT, opts("minimum", 5, "maximum", 5));
        assertTrue(exact.validate("abcde"));
        assertFalse(exact.validate("abcd"));

        LengthValidator range = new LengthValidator(context, FieldType.STRING, opts("minimum", 2, "maximum", 4));
        assertTrue(range.validate("abc"));
        assertFalse(range.validate("abcde"));
        // Null fails a length check rather than being skipped.
        assertFalse(range.validate(null));

        // For arrays, the element count is checked. With a maximum of 2.9, two elements pass and
        // three fail.
        LengthValidator max = new LengthValidator(context, FieldType.ARRAY, opts("maximum", 2.9));
        assertTrue(max.validate(new String[]{"a", "b"}));
        assertFalse(max.validate(new String[]{"a", "b", "c"}));

        LengthValidator none = new LengthValidator(context, FieldType.STRING, Collections.emptyMap());
        assertTrue(none.validate("anything"));
        // With no limits given, the validator records nothing and passes.
        assertTrue(none.getImmutableResults().isEmpty());
    }

    @Test
    public void editAlwaysPassesWithAHiddenResult() {
        EditValidator edit = new EditValidator(context, FieldType.STRING, opts("allow", false));
        // The edit validator passes even on null, even though allow is false.
        assertTrue(edit.validate(null));
        assertEquals(1, edit.getImmutableResults().size());
        // Its single result is marked not to be rendered, so it never shows in the form.
        assertFalse(edit.getImmutableResults().get(0).getRender());
        // Each validate starts from a clean list.
        edit.validate("x");
        assertEquals(1, edit.getImmutableResults().size());
    }
}
