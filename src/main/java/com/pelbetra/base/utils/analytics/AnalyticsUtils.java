/*
 * Builds a mutable HashMap from Pair entries; with a repeated key the later pair's value wins, and
 * no pairs give an empty map.
 */
package com.pelbetra.base.utils.analytics;

import com.pelbetra.base.utils.Pair;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsUtils {
    @SafeVarargs
    public static Map<String, Object> mapOf(Pair<String, Object> ... data) {
        Map<String, Object> result = new HashMap<>();
        for(Pair<String, Object> pair : data) {
            result.put(pair.first, pair.second);
        }
        return result;
    }
}
