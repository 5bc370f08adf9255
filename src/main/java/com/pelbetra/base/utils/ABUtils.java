/*
 * Reads A/B variations from Mixpanel tweaks and sends tracking events. A static test mode replaces
 * tweak reads with forced values and suppresses tracking.
 */
package com.pelbetra.base.utils;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.HashMap;
import java.util.Map;

public class ABUtils {
	public static final String DISCOVER_POSITION = "discover_position";
	public static final String TWEAK_DISCOVER_VERIFIED = "verified";

	public static final String P_VAL_DISCOVER_OPEN = "discover_post_opened";

	private static Map<String, String> forcedVariations = new HashMap<>();
	private static boolean isTesting = false;

	/**
	 * The compare string is also passed as the default, so outside test mode a tweak with no
	 * assigned value counts as a match.
	 */
	public static boolean tweakFor(final String tweak, final String compare) {
		return get(tweak, compare).equals(compare);
	}

	/**
	 * In test mode every tweak that is read must have been forced first, or this throws
	 * IllegalStateException.
	 */
	public static String get(final String tweak, final String defaultValue) {
		if (isTesting) {
			if (forcedVariations.containsKey(tweak)) {
				return forcedVariations.get(tweak);
			} else {
				throw new IllegalStateException(String.format("Running tests without a forced variation will end up with indeterminate tests. Missing %s", tweak));
			}
		} else {
			return MixpanelAPI.stringTweak(tweak, defaultValue).get();
		}
	}

	public static void measure(final String event) {
		if (!isTesting) {
			MixpanelWrapper.Companion.getInstance().track(event);
		}
	}

	public static boolean isTesting(final boolean isTesting) {
		ABUtils.isTesting = isTesting;
		return isTesting;
	}

	/**
	 * force and clear only act in test mode; outside it they do nothing.
	 */
	public static void force(final String forcedVariation, final String value) {
		if (isTesting) {
			forcedVariations.put(forcedVariation, value);
		}
	}

	public static void clear() {
		if (isTesting) {
			forcedVariations = new HashMap<>();
		}
	}
}
