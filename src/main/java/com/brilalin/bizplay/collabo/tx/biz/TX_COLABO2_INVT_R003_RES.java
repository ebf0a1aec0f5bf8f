/*
 * Wraps the received COLABO2_INVT_R003 reply. TTL is read as a string, and JOIN_REC is handed to
 * TX_COLABO2_INVT_R003_RES_JOIN_REC. Both keys are registered before initRecvMessage runs.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of COLABO2_INVT_R003: the pending join requests of a project.
 */
public class TX_COLABO2_INVT_R003_RES extends TxMessage {

	public int idxTtl;
	public int idxJoinRec;

	public TX_COLABO2_INVT_R003_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "COLABO2_INVT_R003";
		mLayout = new TxRecord();
		idxTtl = LayoutFields.addField("TTL", "TTL", mLayout);
		idxJoinRec = LayoutFields.addField("JOIN_REC", "JOIN_REC", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	public String getTTL() throws JSONException, Exception {
		return getString(mLayout.getField(idxTtl).getId());
	}

	/**
	 * Builds a new wrapper on each call from getRecord, passing this object's context and fixed
	 * transaction number.
	 */
	public TX_COLABO2_INVT_R003_RES_JOIN_REC getJOIN_REC() throws JSONException, Exception {
		return new TX_COLABO2_INVT_R003_RES_JOIN_REC(mContext, getRecord(mLayout.getField(idxJoinRec).getId()), mTxNo);
	}
}
