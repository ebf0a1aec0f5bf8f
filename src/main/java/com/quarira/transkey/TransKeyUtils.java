/*
 * Static helpers for the secure keypad UI: view measurement, accessibility announcements, license
 * queries and keypad construction by numeric type code. Keypads are built by type code: 0 plain, 1
 * shuffled, 2 alphanumeric, anything else plain. One SharedPreferences flag stores whether the
 * keypad is rearranged; the getter and setter must use the same file and key. The class also holds
 * plain conversions: hex text to bytes, size values to strings, and finding the Activity behind a
 * wrapped Context.
 */
package com.quarira.transkey;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.view.View;

import com.quarira.transkey.pbkdf.KeySpecBase;
import com.quarira.transkey.sha.HmacUtil;
import com.quarira.transkey.util.LicenseFeature;
import com.quarira.transkey.util.LicenseManager;

public class TransKeyUtils {
	/**
	 * TargetApi only silences lint and adds no runtime check, so call this only on API 16 or
	 * later.
	 */
	@TargetApi(16)
	public static void announceForAccessibility(View view, CharSequence chars) {
		view.announceForAccessibility(chars);
	}

	/**
	 * A fresh LicenseManager is built on every call, and its status code is returned unchanged.
	 */
	public static int checkLicense(Context context, String s) {
		return new LicenseManager(context, s).checkStatus();
	}

	public static int checkPatternViewLicense(Context context, String s) {
		return new LicenseManager(context, s).checkFeature(LicenseFeature.PATTERN);
	}

	public static int getHeightOfView(View view) {
		// MeasureSpec value 0 means UNSPECIFIED, so the view reports the size it wants with no
		// parent limit; this also overwrites its stored measured size.
		view.measure(0, 0);
		return view.getMeasuredHeight();
	}

	public static KeypadBase getKeypadView(int i, Context context, KeypadConfig keypadconfig, boolean flag, StringBuffer stringbuffer) {
		if (i == 0) {
			KeypadView keypadview = new KeypadView(context, keypadconfig, flag, stringbuffer);
			return keypadview;
		} else if (i == 1) {
			ShuffledKeypadView shuffledkeypadview = new ShuffledKeypadView(context, keypadconfig, flag, stringbuffer);
			return shuffledkeypadview;
		} else if (i == 2) {
			AlphanumericKeypadView alphanumerickeypadview = new AlphanumericKeypadView(context, keypadconfig, flag, stringbuffer);
			return alphanumerickeypadview;
		} else {
			return new KeypadView(context, keypadconfig, flag, stringbuffer);
		}
	}

	/**
	 * Returns an empty length-5 array whose runtime element type follows the same type codes, so
	 * storing a different KeypadBase subtype throws ArrayStoreException.
	 */
	public static KeypadBase[] getKeypadView(int i) {
		KeypadBase akeypadbase[];
		if (i == 0) {
			KeypadBase akeypadbase1[] = new KeypadView[5];
			return akeypadbase1;
		} else if (i == 1) {
			KeypadBase akeypadbase2[] = new ShuffledKeypadView[5];
			return akeypadbase2;
		} else if (i == 2) {
			KeypadBase akeypadbase3[] = new AlphanumericKeypadView[5];
			return akeypadbase3;
		} else {
			akeypadbase = new KeypadView[5];
		}
		return akeypadbase;
	}

	public static boolean getReArrangeKeypad(Context context) {
		// Mode 0 is MODE_PRIVATE.
		SharedPreferences sharedpreferences = context.getSharedPreferences(KeySpecBase.decodeString(""), 0);
		boolean flag;
		try {
			// A missing key defaults to true, and any exception, such as a non-boolean stored
			// under the key, also yields true.
			flag = sharedpreferences.getBoolean(HmacUtil.unmaskString(""), true);
		} catch (Exception e) {
			return true;
		}
		return flag;
	}

	public static int getWidthOfView(View view) {
		view.measure(0, 0);
		return view.getMeasuredWidth();
	}

	public static void setReArrangeKeypad(Context context, boolean flag) {
		SharedPreferences.Editor editor = context.getSharedPreferences(KeySpecBase.decodeString(""), 0).edit();
		editor.putBoolean(HmacUtil.unmaskString(""), flag);
		// commit writes synchronously and returns a success flag, which is ignored here.
		editor.commit();
	}

	/**
	 * Reads two hex digits per byte, high nibble first, so the length must be even: "0aff" gives
	 * 0x0a then (15<<4)+15 = 255, stored as byte -1; an odd length throws at charAt(j + 1).
	 */
	public static byte[] toByteArray(String s) {
		int i = s.length();
		byte bytes[] = new byte[i / 2];
		for (int j = 0; j < i;) {
			bytes[j / 2] = (byte) ((Character.digit(s.charAt(j), 16) << 4) + Character.digit(s.charAt(j + 1), 16));
			j += 2;
		}
		return bytes;
	}

	/**
	 * Only positive Float or Integer values get a string, the number followed by a decoded suffix;
	 * zero or negative numbers give null, a String is returned as is, and any other type gives
	 * null.
	 */
	public static String toStringSize(Object obj) {
		if (obj == null)
			return null;
		String s;
		if (obj instanceof Float) {
			Float float1 = (Float) obj;
			if (float1.floatValue() > 0.0F) {
				s = (new StringBuilder()).append(float1.floatValue()).append(HmacUtil.unmaskString("")).toString();
			} else {
				s = null;
			}
		} else if (obj instanceof Integer) {
			Integer integer = (Integer) obj;
			if (integer.intValue() > 0) {
				s = (new StringBuilder()).append(integer.intValue()).append(KeySpecBase.decodeString("")).toString();
			} else {
				s = null;
			}
		} else if (obj instanceof String) {
			s = (String) obj;
		} else {
			s = null;
		}
		return s;
	}

	public static Activity unwrapActivity(Context context) {
		Context context1 = context;
		// Follows getBaseContext until an Activity or a non-wrapper is reached; a null input
		// leaves the loop and casts to null, while a chain ending in a non-Activity makes the cast
		// throw ClassCastException.
		while (!(context1 instanceof Activity) && (context1 instanceof ContextWrapper))
			context1 = ((ContextWrapper) context1).getBaseContext();
		return (Activity) context1;
	}
}
