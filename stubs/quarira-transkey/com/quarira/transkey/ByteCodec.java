// Stand-in for part of the TransKey secure keypad SDK, which no registry serves; written from the callers.
package com.quarira.transkey;

import java.io.Serializable;
import java.security.InvalidParameterException;

/** The SDK-side name of the keypad cipher; everything is in da. */
public class ByteCodec extends da {
    public ByteCodec() {
        super();
    }

    public ByteCodec(String algorithm) {
        super(algorithm);
    }

    public ByteCodec(String algorithm, byte[] secureKey) {
        super(algorithm, secureKey);
    }

    public ByteCodec(byte[] secureKey) {
        super(secureKey);
    }

    public ByteCodec(Serializable serializable) throws InvalidParameterException {
        super(serializable);
    }
}
