/*
 * Builds a text packet from a seed key and a body. The seed key is encrypted with a Base64 X.509
 * public key, then Base64 encoded and cleaned. It is laid out as a length field, the encoded key,
 * random filler, a body-length field and the body. Errors are logged and give null.
 */
package com.quarira.transkey.rsa;

import android.util.Base64;

import com.quarira.transkey.sha.ShaStrings;
import com.quarira.transkey.util.DebugLog;
import com.quarira.transkey.util.RandomSource;
import com.quarira.transkey.util.TransKeyHttpConnection;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Security;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import org.spongycastle.jce.provider.BouncyCastleProvider;

public class RsaPacketEncoder {
	
	public static final String EMPTY = "";
	static {
		// Registers the SpongyCastle provider with the highest priority
		Security.insertProviderAt(new BouncyCastleProvider(), 1);
	}

	public static String encryptPacket(String base64RsaPubKey, String text, byte[] seedKey) {
		try {
			// The key factory and the cipher both come from the named provider that the static
			// block registers.
			KeyFactory factory = KeyFactory.getInstance(TransKeyHttpConnection.get(""), ShaStrings.get(""));

			X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64.decode(base64RsaPubKey, Base64.DEFAULT));
			PublicKey pubKey = factory.generatePublic(keySpec);

			Cipher cipher = Cipher.getInstance(TransKeyHttpConnection.get(""), ShaStrings.get(""));
			cipher.init(Cipher.ENCRYPT_MODE, pubKey);
			
			byte[] cipherText = cipher.doFinal(seedKey);
			// Base64.DEFAULT breaks its output into lines, and the next step's removal changes the
			// length counted below.
			String encodedRandomPad = String.format(TransKeyHttpConnection.get(""), Base64.encodeToString(
					cipherText, Base64.DEFAULT));
			encodedRandomPad = encodedRandomPad.replace(ShaStrings.get(""), "");
			
			// For example, an encoded key of 172 chars gives rest 84, so key plus filler comes to
			// 256. A longer key makes rest negative, and randomString then returns empty.
			int rest = 256 - encodedRandomPad.length();
			
			// String.valueOf gives decimal digits. A three-digit length such as 172 gets the
			// prefix string once in the loop below.
			String hexEncodedRandomPadNum = String.valueOf(encodedRandomPad.length());
			String hexEncodedBodyNum = String.valueOf(text.length());
			String hexEncodedRandomPadding = randomString(rest);
			
			int randomPadSize = hexEncodedRandomPadNum.length();
			int bodySize = hexEncodedBodyNum.length();
			for (int i = 0; i < 4 - randomPadSize; i++) {
				hexEncodedRandomPadNum = TransKeyHttpConnection.get("") + hexEncodedRandomPadNum;
			}

			for (int i = 0; i < 4 - bodySize; i++) {
				hexEncodedBodyNum = ShaStrings.get("") + hexEncodedBodyNum;
			}

			String encodedRandomPadBuffer = hexEncodedRandomPadNum + encodedRandomPad + hexEncodedRandomPadding
					+ hexEncodedBodyNum + text;

			return encodedRandomPadBuffer;	
			
		} catch (Exception e) {
			e.printStackTrace();
			DebugLog.log("", TransKeyHttpConnection.get("") + e.getMessage());
			return null;
		}
	}

	/**
	 * Each step picks a lowercase letter ('a' plus nextInt(26)) or the decimal text of
	 * nextInt(10), chosen by nextBoolean. A len of zero or less gives an empty string.
	 */
	public static String randomString(int len) {
		RandomSource random = RandomSource.getInstance();
		StringBuffer buf = new StringBuffer();

		for (int i = 0; i < len; i++) {
			if (random.nextBoolean())
				buf.append((char) (random.nextInt(26) + 'a'));
			else
				buf.append(random.nextInt(10));
		}

		return buf.toString();
	}
}
