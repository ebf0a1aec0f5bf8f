/*
 * Names the project whose participant list is shown, together with its options, as string keys of
 * an Extras bundle. The keys cover the project number and name, whether participants can be added,
 * two more flags and the writer id. _Param reads and writes each key through the base class's
 * getString and setString. Every value, including the YN flags, travels as a string.
 */
package com.brilalin.bizplay.collabo.comm.extras;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brilalin.sws.comm.extras.Extras;

/**
 * Project whose participants are listed.
 */
public class Extra_ParticipantList extends Extras {

	/**
	 * The same key string as in Extra_DataChangedReceiver and Extra_Invite, so a bundle filled by
	 * one of those classes gives this one the same project number.
	 */
	public static final String COLABO_SRNO = "COLABO_SRNO";
	/**
	 * The constant is PROJECT_NAME but its key string is "COLABO_NAME", so code that reads the
	 * bundle by raw key must use "COLABO_NAME".
	 */
	public static final String PROJECT_NAME = "COLABO_NAME";
	public static final String ADD_PARTICIPANT_YN = "ADD_PARTICIPANT_YN";
	/**
	 * The YN values stay strings; _Param does no boolean conversion.
	 */
	public static final String CMNM_YN = "CMNM_YN";
	public static final String COLABO_GB = "COLABO_GB";
	public static final String WRITER_ID = "WRITER_ID";

	public _Param Param;

	public Extra_ParticipantList(Context context) {
		super(context);
		Param = new _Param();
	}

	public Extra_ParticipantList(Context context, Intent intent) {
		super(context, intent);
		Param = new _Param();
	}

	public Extra_ParticipantList(Context context, Bundle bundle) {
		super(context, bundle);
		Param = new _Param();
	}

	public class _Param {
		public String getCollaboSrNo() {
			return getString(COLABO_SRNO);
		}

		public void setCollaboSrNo(String value) {
			setString(COLABO_SRNO, value);
		}

		public String getPROJECT_NAME() {
			return getString(PROJECT_NAME);
		}

		public void setPROJECT_NAME(String value) {
			setString(PROJECT_NAME, value);
		}

		public String getADD_PARTICIPANT_YN() {
			return getString(ADD_PARTICIPANT_YN);
		}

		public void setADD_PARTICIPANT_YN(String value) {
			setString(ADD_PARTICIPANT_YN, value);
		}

		public String getCMNM_YN() {
			return getString(CMNM_YN);
		}

		public void setCMNM_YN(String value) {
			setString(CMNM_YN, value);
		}

		public String getCOLABO_GB() {
			return getString(COLABO_GB);
		}

		public void setCOLABO_GB(String value) {
			setString(COLABO_GB, value);
		}

		public String getWriterID() {
			return getString(WRITER_ID);
		}

		public void setWriterID(String value) {
			setString(WRITER_ID, value);
		}
	}
}
