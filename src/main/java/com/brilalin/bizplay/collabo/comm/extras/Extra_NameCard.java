/*
 * Identifies the user whose name card is opened, through four string keys of an Extras bundle. The
 * keys are the user id, two serial numbers and a YN flag. _Param's getters and setters go through
 * the base class's getString and setString with these constants. The opening side and the
 * name-card side must build the wrapper on the same intent or bundle.
 */
package com.brilalin.bizplay.collabo.comm.extras;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brilalin.sws.comm.extras.Extras;

/**
 * The user whose name card is shown.
 */
public class Extra_NameCard extends Extras {

	public static final String TARGET_USER_ID = "TARGET_USER_ID";
	public static final String TARGET_CNPL_SRNO = "TARGET_CNPL_SRNO";
	public static final String TARGET_EMPL_SRNO = "TARGET_EMPL_SRNO";
	/**
	 * The YN flag is kept as a string rather than a boolean, so readers compare its text.
	 */
	public static final String TARGET_FLOW_USER_YN = "TARGET_FLOW_USER_YN";

	public _Param Param;

	public Extra_NameCard(Context context) {
		super(context);
		Param = new _Param();
	}

	public Extra_NameCard(Context context, Intent intent) {
		super(context, intent);
		Param = new _Param();
	}

	public Extra_NameCard(Context context, Bundle bundle) {
		super(context, bundle);
		Param = new _Param();
	}

	public class _Param {
		public String getTargetUserId() {
			return getString(TARGET_USER_ID);
		}

		public void setTargetUserId(String value) {
			setString(TARGET_USER_ID, value);
		}

		public String getTargetCnplSrno() {
			return getString(TARGET_CNPL_SRNO);
		}

		public void setTargetCnplSrno(String value) {
			setString(TARGET_CNPL_SRNO, value);
		}

		public String getTargetEmplSrno() {
			return getString(TARGET_EMPL_SRNO);
		}

		public void setTargetEmplSrno(String value) {
			setString(TARGET_EMPL_SRNO, value);
		}

		public String getTargetFlowUserYN() {
			return getString(TARGET_FLOW_USER_YN);
		}

		public void setTargetFlowUserYN(String value) {
			setString(TARGET_FLOW_USER_YN, value);
		}
	}
}
