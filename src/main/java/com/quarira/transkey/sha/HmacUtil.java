package com.quarira.transkey.sha;

import com.quarira.transkey.Global;

public class HmacUtil {
    // XORs characters from the end: last with 6, the one before with 0x3b, alternating
    public static String unmaskString(Object maskedValue) {
    	String masked = (String) maskedValue;
    	int length = masked.length();
    	char[] chars = new char[length];
    	int i = length - 1;
    	while (i >= 0) {
    		char current = masked.charAt(i);
    		int previous = i - 1;
    		chars[i] = (char) (current ^ 6);
    		if (previous < 0) {
    			break;
    		}
    		i -= 2;
    		chars[previous] = (char) (masked.charAt(previous) ^ 0x3b);
    	}
    	return new String(chars);
    }

    public static final String ALGORITHM_PREFIX = "SSCrypto_HMACSHA";

	/**
	 * SHA1 
	 */
	public static final String SHA1_ALGORITHM = "HmacSHA1";
	/**
	 * SHA256 
	 */
	public static final String SHA256_ALGORITHM = "HmacSHA256";

	public static final int SHA256_HEX_LENGTH = 64;
	public static final int SHA1_HEX_LENGTH = 40;
	
    /**
     * getter
     * @return digest hex length
     */
	public static int getDigestHexLength() {
		int result;
		if (Global.HMAC_ALGORITHM == 0) {
			result = SHA1_HEX_LENGTH;
		} else {
			result = SHA256_HEX_LENGTH;
		}
		return result;
	}
    
    /**
     * getter
     * @return algorithm name
     */
	public static String getAlgorithmName() {
		String result;
		if (Global.HMAC_ALGORITHM == 0) {
			result = SHA1_ALGORITHM;
		} else {
			result = SHA256_ALGORITHM;
		}
		return result;
	}
	
    /**
     * Hmac digest 계산
     */
	public static byte[] computeHmac(String algorithmName, byte[] data, int length) {
		byte[] result;
		if (Global.HMAC_ALGORITHM == 0) {
			result = HmacSha1.computeHmacSha1(algorithmName, data, length);
		} else {
			result = HmacSha256.computeHmacSha256(algorithmName, data);
		}
		return result;
	}

    // The strings this decodes are hidden in this build and no decoder is provided: every call refuses.
    public static String decodeString(String encoded) {
        throw new UnsupportedOperationException("hidden string: no decoder in this build");
    }
}
