// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey.cmvp;

import android.content.Context;

import com.quarira.transkey.da;

import java.security.SecureRandom;

/**
 * The validated crypto module. Its native library is not part of this build, so the module never
 * passes its start-up self test (InitModule answers 0); keys, random bytes and SEED block
 * encryption are done in Java.
 */
public class TransKeyCMVP {
    private static final SecureRandom RANDOM = new SecureRandom();

    public String getModulePath(Context context) {
        return context.getApplicationInfo().nativeLibraryDir;
    }

    public int InitModule(String path) {
        return 0;
    }

    public byte[] GenerateSeedKey() {
        return getRandom(da.BLOCK_SIZE);
    }

    public byte[] getRandom(int size) {
        byte[] out = new byte[size];
        RANDOM.nextBytes(out);
        return out;
    }

    public byte[] encryptData(byte[] msg, int length, int algorithm, byte[] key, int blockSize) {
        return new da(key).encryptData(msg, length);
    }

    public byte[] decryptData(byte[] data, int length, int algorithm, byte[] key, int blockSize) {
        return new da(key).decryptData(data, length);
    }
}
