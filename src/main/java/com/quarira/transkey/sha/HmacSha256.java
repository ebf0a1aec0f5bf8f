package com.quarira.transkey.sha;

import com.quarira.transkey.util.DebugLog;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacSha256 {
	/**
	 * XORs characters from the end: last with 0x21, the one before with 0x13, alternating.
	 */
	public static String unmaskString(Object maskedValue) {
		String masked = (String) maskedValue;
		int length = masked.length();
		char[] chars = new char[length];
		int i = length - 1;
		while (i >= 0) {
			char current = masked.charAt(i);
			int previous = i - 1;
			chars[i] = (char) (current ^ 0x21);
			if (previous < 0) {
				break;
			}
			i -= 2;
			chars[previous] = (char) (masked.charAt(previous) ^ 0x13);
		}
		return new String(chars);
	}

	public static final String ALGORITHM_PREFIX = "SSCrypto_HMACSHA256";
	
	
	static public byte[] computeHmacSha256(String str, byte[] key) {
			try {
                Mac sha256 = Mac.getInstance("HmacSHA256");
                SecretKeySpec secret = new SecretKeySpec(key, "HmacSHA256");
                sha256.init(secret);
                byte[] result = sha256.doFinal(str.getBytes());
                return result;
			} catch (Exception e) {
				DebugLog.logError(ALGORITHM_PREFIX, e.getMessage());
			}
			 return null;
		}

    // The strings this decodes are hidden in this build and no decoder is provided: every call refuses.
    public static String decodeString(String encoded) {
        throw new UnsupportedOperationException("hidden string: no decoder in this build");
    }
}
