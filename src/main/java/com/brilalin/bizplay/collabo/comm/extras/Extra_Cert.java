/*
 * Wraps the data of a certification in progress: phone nation code, phone number and e-mail
 * address, each under its own string key of an Extras bundle. All accessors in _Param go through
 * the base class's getString and setString with these key constants. Writer and reader screens
 * must therefore use the same constants, and renaming a key string changes what both sides see.
 */
package com.brilalin.bizplay.collabo.comm.extras;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brilalin.sws.comm.extras.Extras;

/**
 * Phone or e-mail under certification, passed between the certification screens.
 */
public class Extra_Cert extends Extras {

	/**
	 * The nation code and the number are separate keys, so each must be set and read on its own.
	 */
	public static final String CELL_PHONE_NATION_CD = "CELL_PHONE_NATION_CD";
	public static final String CELL_PHONE_NO = "CELL_PHONE_NO";
	public static final String EMAIL_ADDRESS = "EMAIL_ADDRESS";

	public _Param Param;

	public Extra_Cert(Context context) {
		super(context);
		Param = new _Param();
	}

	public Extra_Cert(Context context, Intent intent) {
		super(context, intent);
		Param = new _Param();
	}

	public Extra_Cert(Context context, Bundle bundle) {
		super(context, bundle);
		Param = new _Param();
	}

	public class _Param {
		public String getCellPhoneNationCd() {
			return getString(CELL_PHONE_NATION_CD);
		}

		public void setCellPhoneNationCd(String value) {
			setString(CELL_PHONE_NATION_CD, value);
		}

		public String getCellPhoneNo() {
			return getString(CELL_PHONE_NO);
		}

		public void setCellPhoneNo(String value) {
			setString(CELL_PHONE_NO, value);
		}

		public String getEmailAddress() {
			return getString(EMAIL_ADDRESS);
		}

		public void setEmailAddress(String value) {
			setString(EMAIL_ADDRESS, value);
		}
	}
}
