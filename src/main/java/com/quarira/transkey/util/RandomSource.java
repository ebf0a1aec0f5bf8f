/*
 * Wraps a SecureRandom kept in a static field, obtained in the constructor by a decoded algorithm
 * name. getInstance hands out the RandomHolder instance.
 */
package com.quarira.transkey.util;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import com.quarira.transkey.sha.HmacUtil;

public
class RandomSource {
    public final String tag = this.getClass().getSimpleName();
    /**
     * Static, so each construction replaces the generator for all instances; if lookup fails it
     * stays as before, null at first, and the next methods then throw NullPointerException.
     */
    public static SecureRandom random;

    public RandomSource() {
        try {
            DebugLog.debug(tag, HmacUtil.unmaskString(""));
            random = SecureRandom.getInstance(HmacUtil.unmaskString(""));
        } catch (NoSuchAlgorithmException e) {
            DebugLog.debug(tag, new StringBuilder().insert(0, HmacUtil.unmaskString("")).append(e.getMessage()).toString());
        }
    }

    @SuppressWarnings("unused")
    public RandomSource(final ConstructorToken token) {
        this();
    }

    @SuppressWarnings("unused")
    public static RandomSource getInstance() {
        return RandomHolder.instance;
    }

    public void nextBytes(final byte[] bytes) {
        random.nextBytes(bytes);
    }

    public int nextInt(final int range) {
        // range must be positive; the result lies from 0 to range minus 1.
        return random.nextInt(range);
    }

    public boolean nextBoolean() {
        return random.nextBoolean();
    }
}
