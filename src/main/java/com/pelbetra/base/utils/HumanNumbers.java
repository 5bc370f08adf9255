/*
 * Formats counts in short form with one suffix per power of a thousand, keeping one truncated
 * decimal only below ten units.
 */
package com.pelbetra.base.utils;

import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public class HumanNumbers {

    /**
     * A sorted map, so floorEntry finds the largest unit that does not exceed the value.
     */
    private static final NavigableMap<Long, String> suffixes = new TreeMap<> ();

    static {
        suffixes.put(1_000L, "k");
        suffixes.put(1_000_000L, "m");
        suffixes.put(1_000_000_000L, "g");
        suffixes.put(1_000_000_000_000L, "t");
        suffixes.put(1_000_000_000_000_000L, "p");
        suffixes.put(1_000_000_000_000_000_000L, "e");
    }

    public static String format(int value) {
        return HumanNumbers.format(Long.valueOf(value));
    }

    public static String format(long value) {
        //Long.MIN_VALUE == -Long.MIN_VALUE so we need an adjustment here
        if (value == Long.MIN_VALUE) return HumanNumbers.format(Long.MIN_VALUE + 1);
        // Negative values are formatted as their positive counterpart with a leading minus sign.
        if (value < 0) return "-" + HumanNumbers.format(-value);
        if (value < 1000) return Long.toString(value); //deal with easy case

        Map.Entry<Long, String> e = suffixes.floorEntry(value);
        Long divideBy = e.getKey();
        String suffix = e.getValue();

        // Truncates rather than rounds. For example, 1,234 gives 12 and prints "1.2k", and 1,999
        // prints "1.9k". 12,345 gives 123, which is 100 or more, so it prints "12k". 2,000 gives
        // 20, which has no fraction, so it prints "2k".
        long truncated = value / (divideBy / 10); //the number part of the output times 10
        boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
        return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
    }

    private HumanNumbers() {
        throw new IllegalAccessError("Cannot instantiate.");
    }
}
