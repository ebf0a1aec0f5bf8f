/*
 * Exposes the RESULT_MSG string of a received COLABO2_VIDEO_CONFERENCE_R001 reply. The constructor
 * sets the fixed transaction number, registers RESULT_MSG in a new layout, and then calls
 * initRecvMessage with the txNo it was given.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of COLABO2_VIDEO_CONFERENCE_R001: the result message of the conference check.
 */
public class TX_COLABO2_VIDEO_CONFERENCE_R001_RES extends TxMessage {

	public int idxResultMsg;

	public TX_COLABO2_VIDEO_CONFERENCE_R001_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "COLABO2_VIDEO_CONFERENCE_R001";
		mLayout = new TxRecord();
		idxResultMsg = LayoutFields.addField("RESULT_MSG", "RESULT_MSG", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	public String getRESULT_MSG() throws JSONException, Exception {
		return getString(mLayout.getField(idxResultMsg).getId());
	}
}
