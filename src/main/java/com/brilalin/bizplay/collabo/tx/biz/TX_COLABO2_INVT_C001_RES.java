/*
 * Wraps the received COLABO2_INVT_C001 reply, which holds one INVT_URL value. The key is added to
 * a fresh TxRecord before initRecvMessage, and getINVT_URL reads it back by the field's id as a
 * string.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of COLABO2_INVT_C001: the invitation link that was made.
 */
public class TX_COLABO2_INVT_C001_RES extends TxMessage {

	public int idxInvtUrl;

	public TX_COLABO2_INVT_C001_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "COLABO2_INVT_C001";
		mLayout = new TxRecord();
		idxInvtUrl = LayoutFields.addField("INVT_URL", "INVT_URL", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	public String getINVT_URL() throws JSONException, Exception {
		return getString(mLayout.getField(idxInvtUrl).getId());
	}
}
