/*
 * Exposes a received FLOW_DVSN_R003 reply holding two record keys: DVSN_REC is wrapped as a
 * department record and EMPL_REC as an employee record. Both keys are registered in a new layout
 * before initRecvMessage.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of FLOW_DVSN_R003: departments and employees found by a search word.
 */
public class TX_FLOW_DVSN_R003_RES extends TxMessage {

	public int idxDvsnRec;
	public int idxEmplRec;

	public TX_FLOW_DVSN_R003_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "FLOW_DVSN_R003";
		mLayout = new TxRecord();
		idxDvsnRec = LayoutFields.addField("DVSN_REC", "DVSN_REC", mLayout);
		idxEmplRec = LayoutFields.addField("EMPL_REC", "EMPL_REC", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	/**
	 * Each of the two record getters builds a new wrapper from getRecord's result for its own key,
	 * with mContext and the fixed mTxNo.
	 */
	public TX_FLOW_DVSN_R003_RES_DVSN_REC getDVSN_REC() throws JSONException, Exception {
		return new TX_FLOW_DVSN_R003_RES_DVSN_REC(mContext, getRecord(mLayout.getField(idxDvsnRec).getId()), mTxNo);
	}

	public TX_FLOW_DVSN_R003_RES_EMPL_REC getEMPL_REC() throws JSONException, Exception {
		return new TX_FLOW_DVSN_R003_RES_EMPL_REC(mContext, getRecord(mLayout.getField(idxEmplRec).getId()), mTxNo);
	}
}
