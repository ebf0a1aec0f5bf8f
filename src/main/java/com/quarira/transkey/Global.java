/*
 * Holds process-wide switches for the keypad library: a debug flag, a module selector fixed when
 * the class loads, and an algorithm selector. It also offers a debug-only dump of heap figures to
 * the Android log.
 */
package com.quarira.transkey;

import android.content.Context;
import android.os.Debug;
import android.util.Log;

import com.quarira.transkey.pbkdf.KeySpecBase;
import com.quarira.transkey.sha.HmacSha256;

public class Global {
	
	public static boolean debug;
	// 0 when the third split part matches the expected value, otherwise 1
	public static int useModule = ("".split(KeySpecBase.decodeString(""))[2].equals(HmacSha256.unmaskString("")))?0:1;
	public static int HMAC_ALGORITHM = 0;
	
	public static void memoryStatusPrint(Context context){
		// Nothing is read or logged unless debug is set.
		if(debug){
			Log.d(KeySpecBase.decodeString(""), HmacSha256.unmaskString("")+Runtime.getRuntime().freeMemory());
			Log.d(KeySpecBase.decodeString(""), HmacSha256.unmaskString("")+Runtime.getRuntime().maxMemory());
			Log.d(KeySpecBase.decodeString(""), HmacSha256.unmaskString("")+Runtime.getRuntime().totalMemory());

			Log.d(KeySpecBase.decodeString(""), HmacSha256.unmaskString("")+android.os.Debug.getNativeHeapFreeSize());
			// Two integer divisions by 1024 turn bytes into whole megabytes, e.g. 5,767,168 bytes
			// gives 5.
			Log.d(KeySpecBase.decodeString(""), HmacSha256.unmaskString("")+(android.os.Debug.getNativeHeapAllocatedSize()/1024/1024));
			Log.d(KeySpecBase.decodeString(""), HmacSha256.unmaskString("")+(android.os.Debug.getNativeHeapSize()/1024/1024));
			
			android.os.Debug.getNativeHeapAllocatedSize();
			long maxMemory = Runtime.getRuntime().totalMemory();
			// Despite its name this holds the used Java heap, total minus free.
			long freeMemory = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();

			Log.d(HmacSha256.unmaskString(""), new StringBuilder().insert(0, KeySpecBase.decodeString("")).append(freeMemory).append(HmacSha256.unmaskString("")).append(maxMemory).toString());
			
			Log.d(KeySpecBase.decodeString(""), HmacSha256.unmaskString(""));
		}
	}
}
