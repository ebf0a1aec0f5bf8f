package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * The ATCH_REC2 record of COLABO2_R103; its rows are read by key with getString.
 */
public class TX_COLABO_ATTACH_REC2 extends TxMessage {


	public TX_COLABO_ATTACH_REC2(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "COLABO2_R103";
		// Identical to TX_COLABO_ATTACH_REC apart from its name: an empty layout under the
		// COLABO2_R103 mTxNo.
		mLayout = new TxRecord();
		super.initRecvMessage(context, obj, txNo);
	}
}
