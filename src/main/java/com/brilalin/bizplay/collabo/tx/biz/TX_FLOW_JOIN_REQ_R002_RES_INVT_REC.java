package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * The INVT_REC record of FLOW_JOIN_REQ_R002: one request per row, read by key with getString.
 */
public class TX_FLOW_JOIN_REQ_R002_RES_INVT_REC extends TxMessage {


	/**
	 * No fields are registered, so this class has no typed getters. Rows are read by key.
	 */
	public TX_FLOW_JOIN_REQ_R002_RES_INVT_REC(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "FLOW_JOIN_REQ_R002";
		mLayout = new TxRecord();
		super.initRecvMessage(context, obj, txNo);
	}
}
