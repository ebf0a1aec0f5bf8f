/*
 * Exposes a received COLABO2_SCHD_R001 reply whose one registered key, SCHD_REC, is handed out as
 * a TX_COLABO2_SCHD_R001_RES_REC wrapper.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of COLABO2_SCHD_R001: the days of a month with schedules and holidays.
 */
public class TX_COLABO2_SCHD_R001_RES extends TxMessage {

	public int idxSchdRec;

	public TX_COLABO2_SCHD_R001_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "COLABO2_SCHD_R001";
		mLayout = new TxRecord();
		idxSchdRec = LayoutFields.addField("SCHD_REC", "SCHD_REC", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	/**
	 * Each call makes a new wrapper around what getRecord returns for SCHD_REC, passing mContext
	 * and the fixed mTxNo rather than the constructor's txNo.
	 */
	public TX_COLABO2_SCHD_R001_RES_REC getSCHD_REC() throws JSONException, Exception {
		return new TX_COLABO2_SCHD_R001_RES_REC(mContext, getRecord(mLayout.getField(idxSchdRec).getId()), mTxNo);
	}
}
