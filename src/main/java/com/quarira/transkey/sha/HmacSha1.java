/*
 * Computes an HMAC over a string's bytes with a 64-byte key block, using Sha1Digest for both the
 * inner and the outer hash, and joins byte arrays for those two hash inputs.
 */
package com.quarira.transkey.sha;

public class HmacSha1 {

	/** create the hmac value with the given string, key
	 * @param str - String
	 * @param key - byte[] key value
	 * @return byte[] HMAC value
	 */
	public static byte[] computeHmacSha1(String str, byte[] key, int encryptLen) {
		byte[] ipad = new byte[64];
		byte[] opad = new byte[64];
		byte[] keys = new byte[64];

		int i = 0;
		Sha1Digest sha = new Sha1Digest();

		// encryptLen is the number of key bytes to use, and key must hold at least that many. A
		// key longer than the 64-byte block is replaced by its 20-byte hash.
		if (encryptLen > 64) {
			byte[] T = sha.digest(key);
			int Tlen = T.length;
			encryptLen = Tlen;
			for (i = 0; i < Tlen; i++)
				keys[i] = T[i];
		} else {
			for (i = 0; i < encryptLen; i++)
				keys[i] = key[i];
		}

		while (encryptLen < 64) {
			keys[encryptLen] = (byte) 0x00;
			encryptLen++;
		}

		for (i = 0; i < 64; i++) {
			ipad[i] = (byte) (keys[i] ^ 0x36);
			opad[i] = (byte) (keys[i] ^ 0x5c);
		}

		byte[] opadHash1st;
		byte[] hmacResult;

		// The inner hash covers ipad followed by str's bytes in the platform default charset. The
		// outer hash then covers opad followed by that 20-byte inner result.
		opadHash1st = concatBytes(ipad, str.getBytes());

		opadHash1st = sha.digest(opadHash1st);

		opadHash1st = concatBytes(opad, opadHash1st);

		hmacResult = sha.digest(opadHash1st);

        return hmacResult;
	}

	/** byte[] 타입 concat
	 */
	public static byte[] concatBytes(byte[] b1, byte[] b2) {
		byte[] result = new byte[b1.length + b2.length];
		int i = 0;
		for (i = 0; i < b1.length; i++)
			result[i] = b1[i];
		for (i = 0; i < b2.length; i++)
			result[b1.length + i] = b2[i];
		return result;
	}

}
