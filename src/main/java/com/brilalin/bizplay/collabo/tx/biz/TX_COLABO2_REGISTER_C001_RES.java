/*
 * Exposes a received COLABO2_REGISTER_C001 reply as three string getters. The constructor
 * registers ERR_CD, ERR_MSG and JNNG_ATHZ_YN in a new TxRecord layout and keeps the index that
 * each addField call returns. Only after that does it pass the raw reply to initRecvMessage. Each
 * getter maps its stored index back to the field id and reads that key with getString.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of COLABO2_REGISTER_C001: the result of a sign-up.
 */
public class TX_COLABO2_REGISTER_C001_RES extends TxMessage {

	public int idxErrCd;
	public int idxErrMsg;
	public int idxJnngAthzYn;

	public TX_COLABO2_REGISTER_C001_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "COLABO2_REGISTER_C001";
		mLayout = new TxRecord();
		idxErrCd = LayoutFields.addField("ERR_CD", "ERR_CD", mLayout);
		idxErrMsg = LayoutFields.addField("ERR_MSG", "ERR_MSG", mLayout);
		idxJnngAthzYn = LayoutFields.addField("JNNG_ATHZ_YN", "JNNG_ATHZ_YN", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	public String getERR_CD() throws JSONException, Exception {
		return getString(mLayout.getField(idxErrCd).getId());
	}

	public String getERR_MSG() throws JSONException, Exception {
		return getString(mLayout.getField(idxErrMsg).getId());
	}

	public String getJNNG_ATHZ_YN() throws JSONException, Exception {
		return getString(mLayout.getField(idxJnngAthzYn).getId());
	}
}
