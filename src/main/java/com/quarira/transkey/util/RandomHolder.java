/*
 * Holds the shared RandomSource returned by RandomSource.getInstance, created once when this class
 * loads.
 */
package com.quarira.transkey.util;

class RandomHolder {
    public static final RandomSource instance = new RandomSource();

    public RandomHolder() {
    }
}
