/*
 * Pins the pure helpers under utils with literal inputs: compact number formatting, HRN parsing
 * and printing, the clamped video bitrate, list helpers, and the tense of an event window. The
 * tense test captures one current time and uses hour-wide margins, so the time the calls take
 * cannot move any case across a boundary.
 */
package com.pelbetra.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;

/** The pure rules of utils/: number and id formats, bitrate limits, list helpers, event tense. */
public class UtilsRulesTest {

    @Test
    public void humanNumbersKeepOneDecimalOnlyBelowTenUnits() {
        assertEquals("999", HumanNumbers.format(999));
        // A whole number of units drops the ".0".
        assertEquals("1k", HumanNumbers.format(1_000));
        assertEquals("1.2k", HumanNumbers.format(1_234));
        assertEquals("12k", HumanNumbers.format(12_345));
        // 3,456,789 is 3.456 millions. The expected "3.4m" shows the extra digits being cut, not
        // rounded up to 3.5.
        assertEquals("3.4m", HumanNumbers.format(3_456_789L));
        // The sign stays in front of the scaled value.
        assertEquals("-1.5k", HumanNumbers.format(-1_500));
    }

    @Test
    public void hrnParsesPrefixServiceCommunityAndResource() {
        HRN hrn = HRN.fromString("hc:app:42:post/7");
        assertEquals("post", hrn.getResourceType());
        assertEquals("hc:app:42:post/7", hrn.toString());
        // The resource part is lower-cased when the HRN is built.
        assertEquals("hc:app:7:user/ab", new HRN("7", "user/Ab").toString());
        // too few parts: the empty app HRN
        assertEquals("hc:app::", HRN.fromString("post/7").toString());
    }

    @Test
    public void bitrateIsAShareOfTheSpeedClampedTo500And3000() {
        assertEquals(2867, VideoBitrateCalculator.getBitrateKbps(4, true));
        // At the same speed, false is expected to yield a lower bitrate than true.
        assertEquals(2048, VideoBitrateCalculator.getBitrateKbps(4, false));
        // A speed of 0 still yields the 500 floor, and a large speed is capped at 3000.
        assertEquals(500, VideoBitrateCalculator.getBitrateKbps(0, true));
        assertEquals(3000, VideoBitrateCalculator.getBitrateKbps(100, false));
    }

    @Test
    public void listHelpers() {
        List<String> list = new ArrayList<>(Arrays.asList("a", "b", "c"));
        assertEquals("a", ListUtils.first(list));
        assertEquals("c", ListUtils.last(list));
        assertNull(ListUtils.first(Collections.emptyList()));
        // update returns the index of the element it replaced, or -1 when no element matches.
        assertEquals(1, ListUtils.update(list, "b"));
        assertEquals(-1, ListUtils.update(list, "z"));
        assertTrue(ListUtils.shareStartingElements(list, Arrays.asList("a", "b")));
        // The first list has a different second element, so the lists no longer share a start.
        assertFalse(ListUtils.shareStartingElements(Arrays.asList("a", "x"), list));
        // Two empty lists are expected not to share starting elements.
        assertFalse(ListUtils.shareStartingElements(Collections.emptyList(), Collections.emptyList()));
        // Null counts as empty.
        assertFalse(ListUtils.notEmpty(null));
    }

    @Test
    public void tenseOfAnEventComesFromItsStartAndEnd() {
        DateTime now = DateTime.now();
        assertEquals(DateUtils.Tense.FUTURE, DateUtils.INSTANCE.getTense(now.plusHours(1), now.plusHours(2)));
        assertEquals(DateUtils.Tense.PRESENT, DateUtils.INSTANCE.getTense(now.minusHours(1), now.plusHours(1)));
        assertEquals(DateUtils.Tense.PAST, DateUtils.INSTANCE.getTense(now.minusHours(2), now.minusHours(1)));
    }
}
