/*
 * Exposes the ERR_CD and ERR_MSG strings of a received COLABO_USER_DUPLICATE_R001 reply, the same
 * two keys the COLABO2_REGISTER_C001 reply reads. Both keys are registered in a new layout before
 * initRecvMessage, and each getter resolves its stored index to the field id for getString.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of COLABO_USER_DUPLICATE_R001: the result of the duplicate account check.
 */
public class TX_COLABO_USER_DUPLICATE_R001_RES extends TxMessage {

	public int idxErrCd;
	public int idxErrMsg;

	public TX_COLABO_USER_DUPLICATE_R001_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "COLABO_USER_DUPLICATE_R001";
		mLayout = new TxRecord();
		idxErrCd = LayoutFields.addField("ERR_CD", "ERR_CD", mLayout);
		idxErrMsg = LayoutFields.addField("ERR_MSG", "ERR_MSG", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	public String getERR_CD() throws JSONException, Exception {
		return getString(mLayout.getField(idxErrCd).getId());
	}

	public String getERR_MSG() throws JSONException, Exception {
		return getString(mLayout.getField(idxErrMsg).getId());
	}
}
