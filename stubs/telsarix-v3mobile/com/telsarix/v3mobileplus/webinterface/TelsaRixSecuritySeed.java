// Stand-in for part of the V3 Mobile Plus / SecureView vendor SDK, which no registry serves; written from the project's callers.
package com.telsarix.v3mobileplus.webinterface;

import org.spongycastle.crypto.engines.SEEDEngine;
import org.spongycastle.crypto.params.KeyParameter;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * SEED block cipher over 16-byte blocks with the given 16-character key; input is padded with
 * zero bytes to a whole block (the callers trim the decrypted text).
 */
public class TelsaRixSecuritySeed {
    private static final int BLOCK = 16;
    private final byte[] key;

    public TelsaRixSecuritySeed(String key) {
        this.key = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), BLOCK);
    }

    public byte[] encrypt(byte[] data) {
        return run(true, Arrays.copyOf(data, ((data.length + BLOCK - 1) / BLOCK) * BLOCK));
    }

    public byte[] decrypt(byte[] data) {
        if (data.length % BLOCK != 0) {
            throw new IllegalArgumentException("data is not a whole number of blocks");
        }
        return run(false, data);
    }

    private byte[] run(boolean forEncryption, byte[] in) {
        SEEDEngine engine = new SEEDEngine();
        engine.init(forEncryption, new KeyParameter(key));
        byte[] out = new byte[in.length];
        for (int off = 0; off < in.length; off += BLOCK) {
            engine.processBlock(in, off, out, off);
        }
        return out;
    }
}
