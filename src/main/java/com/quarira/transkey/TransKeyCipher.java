/*
 * Thin subclass of ByteCodec that adds no state or behavior; each constructor hands its arguments
 * unchanged to the matching ByteCodec constructor, so all encoding logic lives there.
 */
package com.quarira.transkey;

import android.annotation.SuppressLint;

import java.io.Serializable;
import java.security.InvalidParameterException;

@SuppressLint("NewApi")
public class TransKeyCipher extends ByteCodec {
	public TransKeyCipher(String s, byte[] byte1) {
		super(s, byte1);
	}

	public TransKeyCipher() {
	}

	public TransKeyCipher(Serializable serializable) throws InvalidParameterException {
		super(serializable);
	}

	public TransKeyCipher(String s) {
		super(s);
	}

	public TransKeyCipher(byte abyte0[]) {
		super(abyte0);
	}
}
