package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * The CATG_REC record of FLOW_PUB_CAT_R001: one category per row, read by key with getString.
 */
public class TX_FLOW_PUB_CAT_R001_RES_CATG_REC extends TxMessage {


	/**
	 * The layout is left empty on purpose. Category values are read by key, not through registered
	 * fields.
	 */
	public TX_FLOW_PUB_CAT_R001_RES_CATG_REC(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "FLOW_PUB_CAT_R001";
		mLayout = new TxRecord();
		super.initRecvMessage(context, obj, txNo);
	}
}
