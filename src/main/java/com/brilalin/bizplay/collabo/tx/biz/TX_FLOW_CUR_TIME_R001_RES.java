/*
 * Exposes the KEY string of a received FLOW_CUR_TIME_R001 reply, registering that single key in a
 * new layout before the reply is handed to initRecvMessage.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of FLOW_CUR_TIME_R001: the server's current time key.
 */
public class TX_FLOW_CUR_TIME_R001_RES extends TxMessage {

	public int idxKey;

	public TX_FLOW_CUR_TIME_R001_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "FLOW_CUR_TIME_R001";
		mLayout = new TxRecord();
		idxKey = LayoutFields.addField("KEY", "KEY", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	public String getKEY() throws JSONException, Exception {
		return getString(mLayout.getField(idxKey).getId());
	}
}
