// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey;

import com.quarira.transkey.pbkdf.PBKDF;

import org.spongycastle.crypto.engines.SEEDEngine;
import org.spongycastle.crypto.params.KeyParameter;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidParameterException;
import java.security.SecureRandom;
import java.util.Arrays;

/**
 * The keypad's block cipher: SEED over 16-byte blocks with the session's 16-byte secure key
 * (ByteCodec and TransKeyCipher are its names on the SDK side). Data that is not a whole number
 * of blocks is padded with zero bytes. The codecs of the SDK's hidden key codes and strings, and
 * the RSA-wrapped secure data, cannot be read in this build: those calls refuse.
 */
public class da {
    public static final int BLOCK_SIZE = 16;
    private static final SecureRandom RANDOM = new SecureRandom();

    protected String algorithm = "SEED";
    protected byte[] secureKey;

    public da() {
    }

    public da(String algorithm) {
        this.algorithm = algorithm;
    }

    public da(String algorithm, byte[] secureKey) {
        this.algorithm = algorithm;
        setSecureKey(secureKey);
    }

    public da(byte[] secureKey) {
        setSecureKey(secureKey);
    }

    public da(Serializable serializable) throws InvalidParameterException {
        if (!(serializable instanceof byte[])) {
            throw new InvalidParameterException("secure key expected");
        }
        setSecureKey((byte[]) serializable);
    }

    public void generateSecureKey() {
        byte[] key = new byte[BLOCK_SIZE];
        RANDOM.nextBytes(key);
        this.secureKey = key;
    }

    public byte[] getSecureKey() {
        return secureKey;
    }

    /** A null key clears the secure key (callers then generate one); a key under 16 bytes is refused. */
    public void setSecureKey(byte[] key) {
        if (key == null) {
            this.secureKey = null;
            return;
        }
        if (key.length < BLOCK_SIZE) {
            throw new InvalidParameterException("secure key must be 16 bytes");
        }
        this.secureKey = Arrays.copyOf(key, BLOCK_SIZE);
    }

    /**
     * Derives the secure key from a passphrase with PBKDF2 (HMAC-SHA256); without a passphrase the
     * given key is used as it is (none given: no secure key yet).
     */
    public void setSecureKeyWithPBKDF(byte[] key, byte[] passPhrase, byte[] salt, int iterationCount) {
        if (passPhrase == null || passPhrase.length == 0 || salt == null || iterationCount <= 0) {
            setSecureKey(key);
            return;
        }
        try {
            this.secureKey = PBKDF.pbkdf2("HmacSHA256", passPhrase, salt, iterationCount, BLOCK_SIZE);
        } catch (GeneralSecurityException e) {
            throw new InvalidParameterException(e.getMessage());
        }
    }

    public byte[] encryptData(byte[] data, int length) {
        return run(true, data, length);
    }

    public byte[] decryptData(byte[] data, int length) {
        return run(false, data, length);
    }

    /** The current time (milliseconds, decimal), encrypted with the secure key, as hex. */
    public String getEncHexTimestamp() {
        byte[] time = String.valueOf(System.currentTimeMillis()).getBytes(StandardCharsets.US_ASCII);
        return asHexString(encryptData(time, time.length));
    }

    /**
     * Decrypts hex cipher data into out (as many bytes as fit) and answers true. Data that cannot be
     * decrypted (no key, not hex, not whole blocks) throws, so out is never mistaken for a result.
     */
    public boolean getDecryptCipherData(String hexCipherData, byte[] out) {
        if (hexCipherData == null || out == null || secureKey == null || hexCipherData.length() % 2 != 0) {
            throw new IllegalArgumentException("cipher data cannot be decrypted");
        }
        byte[] raw = Utils.hexToByteArray(hexCipherData);
        if (raw == null || raw.length == 0 || raw.length % BLOCK_SIZE != 0) {
            throw new IllegalArgumentException("cipher data cannot be decrypted");
        }
        byte[] plain = decryptData(raw, raw.length);
        System.arraycopy(plain, 0, out, 0, Math.min(out.length, plain.length));
        Arrays.fill(plain, (byte) 0);
        return true;
    }

    public boolean getDecryptCipherDataExWithPadding(String hexCipherData, byte[] out) {
        return getDecryptCipherData(hexCipherData, out);
    }

    private byte[] run(boolean encrypt, byte[] data, int length) {
        if (secureKey == null) {
            throw new IllegalStateException("no secure key");
        }
        int len = Math.min(length, data.length);
        byte[] in = Arrays.copyOf(data, ((len + BLOCK_SIZE - 1) / BLOCK_SIZE) * BLOCK_SIZE);
        Arrays.fill(in, len, in.length, (byte) 0);
        SEEDEngine engine = new SEEDEngine();
        engine.init(encrypt, new KeyParameter(secureKey));
        byte[] out = new byte[in.length];
        for (int off = 0; off < in.length; off += BLOCK_SIZE) {
            engine.processBlock(in, off, out, off);
        }
        return out;
    }

    public static String asHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }

    // The SDK's key codes and strings are hidden in this build and no codec is provided.
    public static int DEC_WORD(int code) {
        throw new UnsupportedOperationException("hidden key code: no decoder in this build");
    }

    public static int ENC_WORD(int ch) {
        throw new UnsupportedOperationException("hidden key code: no encoder in this build");
    }

    public static String decodeString(String encoded) {
        throw new UnsupportedOperationException("hidden string: no decoder in this build");
    }

    /** The secure data is wrapped with the server's RSA key; it cannot be opened on the device. */
    public static String decryptSecureData(String secureData) {
        throw new UnsupportedOperationException("secure data can only be opened by the server");
    }
}
