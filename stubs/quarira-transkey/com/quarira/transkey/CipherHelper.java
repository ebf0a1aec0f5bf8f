// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey;

import com.quarira.transkey.sha.HmacUtil;

/**
 * Integrity values over the keypad's cipher text: the keyed HMAC (the SDK's configured HMAC
 * algorithm) of the text with the secure key, as lower-case hex.
 */
public final class CipherHelper {
    private CipherHelper() {
    }

    public static String computeMac(String data, byte[] key, int keyLength) {
        return da.asHexString(HmacUtil.computeHmac(data, key, keyLength));
    }

    public static String computeHash(String data, byte[] key, int keyLength) {
        return computeMac(data, key, keyLength);
    }

    public static String hash(String data, byte[] key, int keyLength) {
        return computeMac(data, key, keyLength);
    }

    public static String mask(String data, byte[] key, int keyLength) {
        return computeMac(data, key, keyLength);
    }
}
