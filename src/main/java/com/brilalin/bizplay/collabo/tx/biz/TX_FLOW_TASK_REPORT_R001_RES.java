/*
 * Reads FLOW_TASK_REPORT_R001, a project's task report. It holds a total count and, for request,
 * progress, complete, hold and feedback, a count plus a matching _PER field. The constructor
 * registers these eleven fields in mLayout and then calls initRecvMessage. Each getter reads its
 * field as a string through the kept index.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of FLOW_TASK_REPORT_R001: the task counts of a project by status.
 */
public class TX_FLOW_TASK_REPORT_R001_RES extends TxMessage {

	/**
	 * Each idx field holds the index that addField returned for the key of the same name, and the
	 * constructor fills all of them before any getter can run.
	 */
	public int idxTotalCnt;
	public int idxReq;
	public int idxReqPer;
	public int idxProg;
	public int idxProgPer;
	public int idxComp;
	public int idxCompPer;
	public int idxHold;
	public int idxHoldPer;
	public int idxFeedback;
	public int idxFeedbackPer;

	public TX_FLOW_TASK_REPORT_R001_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "FLOW_TASK_REPORT_R001";
		mLayout = new TxRecord();
		// Keys and ids are the same strings, so getREQ_PER, for example, makes getString look up
		// "REQ_PER".
		idxTotalCnt = LayoutFields.addField("TOTAL_CNT", "TOTAL_CNT", mLayout);
		idxReq = LayoutFields.addField("REQ", "REQ", mLayout);
		idxReqPer = LayoutFields.addField("REQ_PER", "REQ_PER", mLayout);
		idxProg = LayoutFields.addField("PROG", "PROG", mLayout);
		idxProgPer = LayoutFields.addField("PROG_PER", "PROG_PER", mLayout);
		idxComp = LayoutFields.addField("COMP", "COMP", mLayout);
		idxCompPer = LayoutFields.addField("COMP_PER", "COMP_PER", mLayout);
		idxHold = LayoutFields.addField("HOLD", "HOLD", mLayout);
		idxHoldPer = LayoutFields.addField("HOLD_PER", "HOLD_PER", mLayout);
		idxFeedback = LayoutFields.addField("FEEDBACK", "FEEDBACK", mLayout);
		idxFeedbackPer = LayoutFields.addField("FEEDBACK_PER", "FEEDBACK_PER", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	/**
	 * Counts and percentages come back as text. Nothing here parses them or relates the per-status
	 * values to TOTAL_CNT, so any numeric use must parse them itself.
	 */
	public String getTOTAL_CNT() throws JSONException, Exception {
		return getString(mLayout.getField(idxTotalCnt).getId());
	}

	public String getREQ() throws JSONException, Exception {
		return getString(mLayout.getField(idxReq).getId());
	}

	public String getREQ_PER() throws JSONException, Exception {
		return getString(mLayout.getField(idxReqPer).getId());
	}

	public String getPROG() throws JSONException, Exception {
		return getString(mLayout.getField(idxProg).getId());
	}

	public String getPROG_PER() throws JSONException, Exception {
		return getString(mLayout.getField(idxProgPer).getId());
	}

	public String getCOMP() throws JSONException, Exception {
		return getString(mLayout.getField(idxComp).getId());
	}

	public String getCOMP_PER() throws JSONException, Exception {
		return getString(mLayout.getField(idxCompPer).getId());
	}

	public String getHOLD() throws JSONException, Exception {
		return getString(mLayout.getField(idxHold).getId());
	}

	public String getHOLD_PER() throws JSONException, Exception {
		return getString(mLayout.getField(idxHoldPer).getId());
	}

	public String getFEEDBACK() throws JSONException, Exception {
		return getString(mLayout.getField(idxFeedback).getId());
	}

	public String getFEEDBACK_PER() throws JSONException, Exception {
		return getString(mLayout.getField(idxFeedbackPer).getId());
	}
}
