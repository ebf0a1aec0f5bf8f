/*
 * Wraps the received COLABO2_GET_JOIN_STATE reply with a single EXIST_YN value. The key is
 * registered in a new TxRecord before initRecvMessage receives the caller's object, and
 * getEXIST_YN returns the raw string found under that field's id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of COLABO2_GET_JOIN_STATE: whether the user still belongs to the project.
 */
public class TX_COLABO2_GET_JOIN_STATE_RES extends TxMessage {

	public int idxExistYn;

	public TX_COLABO2_GET_JOIN_STATE_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "COLABO2_GET_JOIN_STATE";
		mLayout = new TxRecord();
		idxExistYn = LayoutFields.addField("EXIST_YN", "EXIST_YN", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	public String getEXIST_YN() throws JSONException, Exception {
		return getString(mLayout.getField(idxExistYn).getId());
	}
}
