package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * The JOIN_REC record of COLABO2_INVT_R003: one join request per row, read by key with getString.
 */
public class TX_COLABO2_INVT_R003_RES_JOIN_REC extends TxMessage {


	public TX_COLABO2_INVT_R003_RES_JOIN_REC(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "COLABO2_INVT_R003";
		// The layout gets no fields; mTxNo is the parent transaction's name.
		mLayout = new TxRecord();
		super.initRecvMessage(context, obj, txNo);
	}
}
