/*
 * Static helpers around Android services: the soft keyboard through InputMethodManager, a log line
 * forwarded to PrintLog, a phone number matched against PHONE_PATTERN, and an installed-package
 * check through PackageManager. No helper keeps state between calls.
 */
package com.brilalin.sws.comm.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.brilalin.sws.comm.debug.PrintLog;

import java.util.regex.Pattern;

/**
 * Common helpers: soft keyboard, logging, phone number check, installed-app check.
 */
public class ComUtil {

	/** Korean mobile numbers: 010/011/016/017/018/019, then 3-4 and 4 digits, dashes optional. */
	private static final Pattern PHONE_PATTERN = Pattern.compile("^01[016789]-?\\d{3,4}-?\\d{4}$");

	/**
	 * The view's window token picks which window's keyboard is hidden; a null context or view does
	 * nothing.
	 */
	public static void softkeyboardHide(Context context, View view) {
		if (context == null || view == null) return;
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	public static void softkeyboardShow(Context context, View view) {
		if (context == null || view == null) return;
		// Focus is requested first because showSoftInput acts on the focused view.
		view.requestFocus();
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
		}
	}

	public static void printLog(String tag, String msg) {
		PrintLog.printSingleLog(tag, msg);
	}

	/**
	 * The text is trimmed before matching, so " 01012345678 " and "010-123-4567" pass, while an
	 * empty string fails.
	 */
	public static boolean checkPhoneValidate(String phone) {
		if (phone == null) return false;
		return PHONE_PATTERN.matcher(phone.trim()).matches();
	}

	/**
	 * getPackageInfo throws NameNotFoundException for an unknown package, which becomes false;
	 * flag 0 asks for no extra package details.
	 */
	public static boolean isApplicationInstall(Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
