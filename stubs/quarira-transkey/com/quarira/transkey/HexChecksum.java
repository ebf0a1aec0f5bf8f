// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey;

/** Checksum of cipher data: its keyed HMAC with the secure key, as lower-case hex. */
public final class HexChecksum {
    private HexChecksum() {
    }

    public static String compute(String data, byte[] key, int keyLength) {
        return CipherHelper.computeMac(data, key, keyLength);
    }
}
