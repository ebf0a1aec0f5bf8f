/*
 * Derives key bytes from a password with PKCS #5 PBKDF2, using an HMAC as the pseudo-random
 * function. The first method builds the Mac and keys it with the password, then the second fills
 * the output block by block.
 */
package com.quarira.transkey.pbkdf;

import com.quarira.transkey.util.Dlog;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The Password Based Key Derivation Function (PBKDF) defined in PKCS #5.
 */
public class PBKDF {

    public static byte[] pbkdf2(String algo, byte[] key, byte[] salt, int iterations,
            int generatedKeyLen) throws GeneralSecurityException {
        Mac prf = Mac.getInstance(algo);
        prf.init(new SecretKeySpec(key, algo));
        byte[] genKey = new byte[generatedKeyLen];
        pbkdf2(prf, salt, iterations, genKey, generatedKeyLen);
        return genKey;
    }

    public static void pbkdf2(Mac prf, byte[] salt, int iterations,
            byte[] genKey, int generatedKeyLen) throws GeneralSecurityException {
        final int BUFFER1_LEN = prf.getMacLength();
        // The output is capped at (2^32 - 1) times the MAC length, since the block index is a
        // 32-bit counter.
        if ((double) generatedKeyLen > (Math.pow(2.0d, 32.0d) - 1.0d) * (BUFFER1_LEN)) {
            throw new GeneralSecurityException(Dlog.decodeString(""));
        }
        byte[] buffer1 = new byte[BUFFER1_LEN];
        byte[] buffer2 = new byte[BUFFER1_LEN];
        byte[] salt1 = new byte[salt.length + 4];

        // For example, 64 bytes with HmacSHA1 (20-byte output) gives 4 pieces, the last holding 64
        // - 3 * 20 = 4 bytes.
        final int numPieces = (int) Math.ceil(((double) generatedKeyLen) / BUFFER1_LEN);
        final int lastPieceLen = generatedKeyLen - (numPieces - 1) * BUFFER1_LEN;

        System.arraycopy(salt, 0, salt1, 0, salt.length);
        for (int pieceNum = 1; pieceNum <= numPieces; pieceNum++) {
            // The 1-based block index is appended to the salt as four big-endian bytes.
            salt1[salt.length + 0] = (byte) ((pieceNum >> 24) & 0xff);
            salt1[salt.length + 1] = (byte) ((pieceNum >> 16) & 0xff);
            salt1[salt.length + 2] = (byte) ((pieceNum >> 8) & 0xff);
            salt1[salt.length + 3] = (byte) ((pieceNum >> 0) & 0xff);

            prf.update(salt1);
            // doFinal resets the Mac to its keyed state, so each update starts a fresh HMAC.
            prf.doFinal(buffer1, 0);
            System.arraycopy(buffer1, 0, buffer2, 0, BUFFER1_LEN);

            // Each round hashes the previous result and XORs it into the running sum; with
            // iterations of 1 or less only the first hash is kept.
            for (int i = 1; i < iterations; i++) {
                prf.update(buffer1);
                prf.doFinal(buffer1, 0);
                for (int j = 0; j < BUFFER1_LEN; j++) {
                    buffer2[j] ^= buffer1[j];
                }
            }
            System.arraycopy(buffer2, 0, genKey, (pieceNum - 1) * BUFFER1_LEN, (pieceNum == numPieces) ? lastPieceLen : BUFFER1_LEN);
        }
    }
}
