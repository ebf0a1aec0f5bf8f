/*
 * Reads one FLOW_TASK_R001 page. NEXT_YN and TASK_REC are added to mLayout before initRecvMessage,
 * and the stored indexes let the getters find them.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of FLOW_TASK_R001: one page of tasks.
 */
public class TX_FLOW_TASK_R001_RES extends TxMessage {

	public int idxNextYn;
	public int idxTaskRec;

	public TX_FLOW_TASK_R001_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "FLOW_TASK_R001";
		mLayout = new TxRecord();
		idxNextYn = LayoutFields.addField("NEXT_YN", "NEXT_YN", mLayout);
		idxTaskRec = LayoutFields.addField("TASK_REC", "TASK_REC", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	public String getNEXT_YN() throws JSONException, Exception {
		return getString(mLayout.getField(idxNextYn).getId());
	}

	/**
	 * Each call builds a new TX_FLOW_TASK_R001_RES_TASK_REC around the TASK_REC record. That
	 * wrapper registers no fields, so its rows are read by key.
	 */
	public TX_FLOW_TASK_R001_RES_TASK_REC getTASK_REC() throws JSONException, Exception {
		return new TX_FLOW_TASK_R001_RES_TASK_REC(mContext, getRecord(mLayout.getField(idxTaskRec).getId()), mTxNo);
	}
}
