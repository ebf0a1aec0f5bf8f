/*
 * Reads the FLOW_FILE_SAVE_R001 response, whose one field FILE_SAVE_LMT_YN is registered in
 * mLayout before initRecvMessage runs.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of FLOW_FILE_SAVE_R001: whether file saving is limited.
 */
public class TX_FLOW_FILE_SAVE_R001_RES extends TxMessage {

	public int idxFileSaveLmtYn;

	public TX_FLOW_FILE_SAVE_R001_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "FLOW_FILE_SAVE_R001";
		mLayout = new TxRecord();
		// The returned index is kept so the getter can find the field again; its key and id are
		// the same string.
		idxFileSaveLmtYn = LayoutFields.addField("FILE_SAVE_LMT_YN", "FILE_SAVE_LMT_YN", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	public String getFILE_SAVE_LMT_YN() throws JSONException, Exception {
		return getString(mLayout.getField(idxFileSaveLmtYn).getId());
	}
}
