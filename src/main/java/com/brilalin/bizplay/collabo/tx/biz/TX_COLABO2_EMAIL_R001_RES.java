/*
 * Wraps the received COLABO2_EMAIL_R001 reply with its single EMAIL_CONF_YN value. The key is
 * registered in a fresh TxRecord before initRecvMessage runs, and getEMAIL_CONF_YN returns the raw
 * string, leaving any flag interpretation to the caller.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of COLABO2_EMAIL_R001: whether the e-mail address is confirmed.
 */
public class TX_COLABO2_EMAIL_R001_RES extends TxMessage {

	public int idxEmailConfYn;

	public TX_COLABO2_EMAIL_R001_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "COLABO2_EMAIL_R001";
		mLayout = new TxRecord();
		idxEmailConfYn = LayoutFields.addField("EMAIL_CONF_YN", "EMAIL_CONF_YN", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	public String getEMAIL_CONF_YN() throws JSONException, Exception {
		return getString(mLayout.getField(idxEmailConfYn).getId());
	}
}
