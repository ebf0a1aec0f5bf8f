/*
 * Carries the task figures of a project report in an Extras bundle: a total and, for each of five
 * statuses, a count and a share. Each status has a plain key for its count and a key with the _PER
 * suffix for its share. _Param exposes one string getter and setter per key, all through the base
 * class's getString and setString. Nothing here parses or checks the numbers; they travel as
 * strings exactly as the writer put them.
 */
package com.brilalin.bizplay.collabo.comm.extras;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brilalin.sws.comm.extras.Extras;

/**
 * Task counts per status, and their shares, shown in the project report.
 */
public class Extra_Chart extends Extras {

	public static final String TOTAL_CNT = "TOTAL_CNT";
	/**
	 * The statuses are REQ, PROG, FEEDBACK, COMP and HOLD, and each is paired with its _PER share
	 * key below.
	 */
	public static final String REQ = "REQ";
	public static final String REQ_PER = "REQ_PER";
	public static final String PROG = "PROG";
	public static final String PROG_PER = "PROG_PER";
	public static final String FEEDBACK = "FEEDBACK";
	public static final String FEEDBACK_PER = "FEEDBACK_PER";
	public static final String COMP = "COMP";
	public static final String COMP_PER = "COMP_PER";
	public static final String HOLD = "HOLD";
	public static final String HOLD_PER = "HOLD_PER";

	public _Param Param;

	public Extra_Chart(Context context) {
		super(context);
		Param = new _Param();
	}

	public Extra_Chart(Context context, Intent intent) {
		super(context, intent);
		Param = new _Param();
	}

	public Extra_Chart(Context context, Bundle bundle) {
		super(context, bundle);
		Param = new _Param();
	}

	public class _Param {
		/**
		 * Counts, total and shares are independent strings, so nothing checks that the counts add
		 * up to the total or that the shares match the counts; the writer has to keep them
		 * consistent.
		 */
		public String getTotalCnt() {
			return getString(TOTAL_CNT);
		}

		public void setTotalCnt(String value) {
			setString(TOTAL_CNT, value);
		}

		public String getReq() {
			return getString(REQ);
		}

		public void setReq(String value) {
			setString(REQ, value);
		}

		public String getReqPer() {
			return getString(REQ_PER);
		}

		public void setReqPer(String value) {
			setString(REQ_PER, value);
		}

		public String getProg() {
			return getString(PROG);
		}

		public void setProg(String value) {
			setString(PROG, value);
		}

		public String getProgPer() {
			return getString(PROG_PER);
		}

		public void setProgPer(String value) {
			setString(PROG_PER, value);
		}

		public String getFeedback() {
			return getString(FEEDBACK);
		}

		public void setFeedback(String value) {
			setString(FEEDBACK, value);
		}

		public String getFeedbackPer() {
			return getString(FEEDBACK_PER);
		}

		public void setFeedbackPer(String value) {
			setString(FEEDBACK_PER, value);
		}

		public String getComp() {
			return getString(COMP);
		}

		public void setComp(String value) {
			setString(COMP, value);
		}

		public String getCompPer() {
			return getString(COMP_PER);
		}

		public void setCompPer(String value) {
			setString(COMP_PER, value);
		}

		public String getHold() {
			return getString(HOLD);
		}

		public void setHold(String value) {
			setString(HOLD, value);
		}

		public String getHoldPer() {
			return getString(HOLD_PER);
		}

		public void setHoldPer(String value) {
			setString(HOLD_PER, value);
		}
	}
}
