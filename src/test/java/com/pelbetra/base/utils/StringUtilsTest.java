/*
 * Pins the string helpers used across the app: capitalizing, host prefix matching, truncating at a
 * word boundary, and the null-tolerant emptiness and boolean checks of TextUtils. Each test calls
 * the static helpers directly with small literal inputs, and no Android runtime is involved.
 */
package com.pelbetra.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The text rules of StringUtils and TextUtils: capitalizing, host prefix matching, truncation. */
public class StringUtilsTest {

    @Test
    public void capitalizeChangesOnlyTheFirstCharacter() {
        assertEquals("Abc def", StringUtils.capitalize("abc def"));
        assertEquals("", StringUtils.capitalize(""));
        // Null passes through unchanged instead of throwing.
        assertNull(StringUtils.capitalize(null));
    }

    @Test
    public void matchIsACaseInsensitivePrefixWithLiteralDots() {
        List<String> hosts = Arrays.asList("www.example.com", "example.org");
        assertTrue(StringUtils.containsCaseInsensitiveMatch("WWW.Example.COM/path", hosts));
        assertTrue(StringUtils.containsCaseInsensitiveMatch("example.org", hosts));
        // An x where the dot belongs must not match, so the dot in a host is compared literally
        // and is not a regex wildcard.
        assertFalse(StringUtils.containsCaseInsensitiveMatch("wwwxexample.com", hosts));
        // The host must start the input, so a subdomain of a listed host does not count.
        assertFalse(StringUtils.containsCaseInsensitiveMatch("a.example.org", hosts));
        assertFalse(StringUtils.containsCaseInsensitiveMatch("", hosts));
        assertFalse(StringUtils.containsCaseInsensitiveMatch("example.org", Collections.emptyList()));
    }

    @Test
    public void truncateCutsAtTheNextWordBoundaryAfterTheLimit() {
        assertEquals("short", StringUtils.truncateText("short", 10));
        // A limit of 8 ends inside "wonderful", so the cut moves on to the next space, at 15
        // characters, before the ellipsis is added.
        assertEquals("hello wonderful...", StringUtils.truncateText("hello wonderful world", 8));
        // No boundary before the end: cut at exactly the limit.
        assertEquals("hello w...", StringUtils.truncateText("hello world", 7));
    }

    @Test
    public void emptyMeansNullOrNoCharacters() {
        assertTrue(TextUtils.isEmpty(null));
        assertTrue(TextUtils.isEmpty(""));
        // A single space counts as content; only null and "" are empty.
        assertFalse(TextUtils.isEmpty(" "));
        // Matching ignores case, and any value other than a form of "true", including null, gives
        // false.
        assertTrue(TextUtils.parseBoolean("TRUE"));
        assertFalse(TextUtils.parseBoolean("yes"));
        assertFalse(TextUtils.parseBoolean(null));
    }
}
