/*
 * Supplies two static helpers for the keypad. One builds a hex device key from telephony
 * identifiers. The other turns a layout and key index into a label by classifying the character
 * that the layout tables store for that key.
 */
package com.quarira.transkey;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.quarira.transkey.rsa.TransKeyProvider;
import com.quarira.transkey.sha.SSCrypto_SeedCBC;

public class ITranskeyCommon {

	// XORs the SIM serial number and the device id into a 20-byte key, returned as hex
	public static String deriveDeviceKey(Context context){
		TelephonyManager telMgr = (TelephonyManager) context.getSystemService(KeyStrings.decode(""));
		String key1 = telMgr.getSimSerialNumber();
		String key2 = telMgr.getDeviceId();

		// Either identifier missing yields an empty string rather than a partial key.
		if(key1 == null){
			return "";
		}else if(key2 == null){
			return "";
		}else{

			byte[] sha1 = new byte[20];
			// Buffers are at least 20 bytes so the 20-byte XOR never reads past them; a
			// 15-character id fills the first 15 bytes and the last 5 stay zero.
			byte[] key1byte = new byte[(key1.length()<20)?20:key1.length()];
			byte[] key2byte = new byte[(key2.length()<20)?20:key2.length()];

			System.arraycopy(key1.getBytes(), 0, key1byte, 0, key1.length());
			System.arraycopy(key2.getBytes(), 0, key2byte, 0, key2.length());
			SSCrypto_SeedCBC.SEEDXor(sha1, key1byte, key2byte, sha1.length);
			return ByteCodec.asHexString(sha1);
		}
	}
	
	public static String defaultKey = "";

	/**
	 * getKeyLabel picks entries 0 to 3 by character class.
	 */
	public static String[] charSets = new String[]{TransKeyProvider.decodeString(""),KeyStrings.decode(""),TransKeyProvider.decodeString(""),KeyStrings.decode(""),TransKeyProvider.decodeString("")};
	public static String getKeyLabel(int layout, int key) {

		// Key -4 has a fixed label and skips the tables.
		if(key==-4){
			return KeyStrings.decode("");
		}else{
			int temp = 0;
			// Layouts other than 4 to 9 leave temp at 0.
			switch(layout){
				case 4:temp = TransKeyActivity.keyTable4[key];break;
				case 5:temp = TransKeyActivity.keyTable5[key];break;
				case 6:temp = TransKeyActivity.keyTable6[key];break;
				case 7:temp = TransKeyActivity.keyTable7[key];break;
				case 8:temp = TransKeyActivity.keyTable8[key];break;
				case 9:temp = TransKeyActivity.keyTable9[key];break;
			}
			char word = (char) ByteCodec.DEC_WORD(temp);

			// Letters index their set by alphabet offset, e.g. 'c' gives 2; digits use the key
			// index itself, not the digit value.
			if(Character.isLowerCase(word)) return StringUtil.insertAppend(new StringBuilder(),0,
					charSets[0],word-'a'); // a~z
			else if(Character.isUpperCase(word)) return StringUtil.insertAppend(new StringBuilder(),0,
					charSets[1],word-'A'); // A~Z
			else if(Character.isDigit(word)) return StringUtil.insertAppend(new StringBuilder(),0,
					charSets[2],key); // 0~9
			else if(Character.isSpace(word)) return TransKeyProvider.decodeString("");
			else if(key>=10&&key<21) return StringUtil.insertAppend(new StringBuilder(),0,
					charSets[2],key);
			else {
				// Keys from 21 up are shifted down by 11, so key 21 becomes index 10 in the fourth
				// set; keys below 10 keep their index.
				if(key>=21) key-=11;
				return StringUtil.insertAppend(new StringBuilder(),0,
						charSets[3],key);
			}
		}
	}
}
