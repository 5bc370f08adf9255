/*
 * Small null- and empty-aware helpers for reading, replacing and comparing list elements.
 */
package com.pelbetra.base.utils;

import java.util.List;

public class ListUtils {

    private ListUtils() {
        throw new AssertionError("Cannot instantiate");
    }

    /**
     * Returns null for an empty list. The list itself must not be null.
     */
    public static <T> T first(List<T> list) {
        return list.size() > 0 ? list.get(0) : null;
    }

    public static <T> boolean notEmpty(List<T> list) {
        return list != null && !list.isEmpty();
    }

    public static <T> T last(List<T> list) {
        return list.size() > 0 ? list.get(list.size() - 1) : null;
    }

    /**
     * Uses equals to replace the first matching element with the given item. Returns its index, or
     * -1 with the list unchanged when nothing matches.
     */
    public static <T> int update(List<T> list, T item) {
        int index = list.indexOf(item);
        if (index == -1) {
            return -1;
        }
        list.set(index, item);
        return index;
    }

    /**
     * True when the shorter list is a prefix of the longer one, for example [a,b] and [a,b,c].
     * False when either list is empty.
     */
    public static <T> boolean shareStartingElements(List<T> listA, List<T> listB) {

        List<T> larger = (listA.size() >= listB.size()) ? listA : listB;
        List<T> smaller = (listA.size() >= listB.size()) ? listB : listA;

        if (smaller.size() == 0) {
            return false;
        }

        for (int i = 0; i < smaller.size(); i++) {
            if (!smaller.get(i).equals(larger.get(i))) {
                return false;
            }
        }

        return true;
    }

}
