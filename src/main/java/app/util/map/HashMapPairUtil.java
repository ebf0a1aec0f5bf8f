/*
 * Puts two entries into the map, first then second, and returns the boxed second key; if both keys
 * are equal, secondValue wins.
 */
package app.util.map;

import java.util.HashMap;

public final class HashMapPairUtil {
    public static Integer putPair(HashMap hashMap, Integer firstKey, String firstValue, int secondKey, String secondValue) {
        Integer key = Integer.valueOf(secondKey);
        hashMap.put(firstKey, firstValue);
        hashMap.put(key, secondValue);
        return key;
    }
}
