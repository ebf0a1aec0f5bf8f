/*
 * Wraps the received COLABO2_CRTC_R002 reply, which carries one RESULT_CODE value. The constructor
 * registers that key before initRecvMessage, and getRESULT_CODE reads it back by its field id as a
 * string, so callers compare codes as text.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of COLABO2_CRTC_R002: the result of the certification number check.
 */
public class TX_COLABO2_CRTC_R002_RES extends TxMessage {

	public int idxResultCode;

	public TX_COLABO2_CRTC_R002_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "COLABO2_CRTC_R002";
		mLayout = new TxRecord();
		idxResultCode = LayoutFields.addField("RESULT_CODE", "RESULT_CODE", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	public String getRESULT_CODE() throws JSONException, Exception {
		return getString(mLayout.getField(idxResultCode).getId());
	}
}
