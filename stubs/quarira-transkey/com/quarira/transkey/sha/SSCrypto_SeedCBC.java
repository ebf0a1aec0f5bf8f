// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey.sha;

/** Byte helpers of the SEED-CBC module. */
public final class SSCrypto_SeedCBC {
    private SSCrypto_SeedCBC() {
    }

    /** out[i] = a[i] XOR b[i] for the first length bytes. */
    public static void SEEDXor(byte[] out, byte[] a, byte[] b, int length) {
        for (int i = 0; i < length; i++) {
            out[i] = (byte) (a[i] ^ b[i]);
        }
    }
}
