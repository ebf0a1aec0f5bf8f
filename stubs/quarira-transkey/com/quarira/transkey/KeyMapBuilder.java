// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey;

import java.util.Map;

/** Fills a key layout map: puts value under key and returns the key step places further on. */
public final class KeyMapBuilder {
    private KeyMapBuilder() {
    }

    public static int putAndNext(int value, Map<Integer, Integer> map, int key, int step) {
        map.put(key, value);
        return key + step;
    }

    public static int addEntry(int value, Map<Integer, Integer> map, int key, int step) {
        return putAndNext(value, map, key, step);
    }
}
