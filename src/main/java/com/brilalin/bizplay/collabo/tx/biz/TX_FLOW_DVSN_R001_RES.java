/*
 * Exposes a received FLOW_DVSN_R001 reply whose one key, DVSN_REC, is read through
 * TX_FLOW_DVSN_R001_RES_DVSN_REC.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of FLOW_DVSN_R001: the departments under one department.
 */
public class TX_FLOW_DVSN_R001_RES extends TxMessage {

	public int idxDvsnRec;

	public TX_FLOW_DVSN_R001_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "FLOW_DVSN_R001";
		mLayout = new TxRecord();
		idxDvsnRec = LayoutFields.addField("DVSN_REC", "DVSN_REC", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	/**
	 * Each call builds a new record wrapper from getRecord's DVSN_REC result, with mContext and
	 * the fixed mTxNo.
	 */
	public TX_FLOW_DVSN_R001_RES_DVSN_REC getDVSN_REC() throws JSONException, Exception {
		return new TX_FLOW_DVSN_R001_RES_DVSN_REC(mContext, getRecord(mLayout.getField(idxDvsnRec).getId()), mTxNo);
	}
}
