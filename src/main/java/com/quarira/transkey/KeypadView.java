/*
 * Concrete keypad view that leaves construction, drawing and layout building to its base class. It
 * adds a reset of pending text before each draw and builds from the inherited keyboard layout. It
 * also looks up five resource ids by name in the host package.
 */
package com.quarira.transkey;

import android.content.Context;

import com.quarira.transkey.util.Dlog;
import com.quarira.transkey.util.DebugLog;
import com.quarira.transkey.sha.HmacSha256;

public class KeypadView extends KeypadBase{

	public static final String EMPTY = "";


	// ====================================================================================================================================
	// Methods for view

	/**
	 * constructor
	 * 
	 * @param context
	 */
	public KeypadView(Context context, KeypadConfig keypadConfig, boolean debugFlag, StringBuffer applicationVersion) {

		super(context, keypadConfig,debugFlag,applicationVersion);
		DebugLog.log(tag, HmacSha256.unmaskString(""));
	}

	/**
	 * draw all keys
	 */
	@Override
	public void drawKeys(final int inputTypeMask, final StringBuffer builder
			, final int layout, final boolean blurShiftLayout, final boolean blurSpecialLayout, final int blurSpecialMode) {

		// Pending text is emptied before the base class redraws, so the new key set starts with
		// none.
		pendingText = EMPTY;
		super.drawKeys(inputTypeMask, builder, layout, blurShiftLayout, blurSpecialLayout, blurSpecialMode);
	}

	@Override
	public void createKeyboardLayout() {
		DebugLog.log(tag, Dlog.decode(""));
			// Builds from the inherited keyboardLayout field.
			super.createKeyboardLayout(keyboardLayout);
	}

	@Override
	public void loadResourceIds(){


		// getIdentifier returns 0 when no resource matches the name and type, so each id may be 0.
		resId1 = resources.getIdentifier(HmacSha256.unmaskString(""), Dlog.decode(""), packageName);
		resId2 = resources.getIdentifier(HmacSha256.unmaskString(""), Dlog.decode(""), packageName);
		resId3 = resources.getIdentifier(HmacSha256.unmaskString(""), Dlog.decode(""), packageName);
		resId4 = resources.getIdentifier(HmacSha256.unmaskString(""), Dlog.decode(""), packageName);
		resId5 = resources.getIdentifier(HmacSha256.unmaskString(""), Dlog.decode(""), packageName);
	}
}
