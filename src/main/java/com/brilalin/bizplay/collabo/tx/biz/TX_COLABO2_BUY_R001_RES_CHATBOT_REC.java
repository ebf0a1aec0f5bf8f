package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * The CHATBOT_REC record of COLABO2_BUY_R001; its rows are read by key with getString.
 */
public class TX_COLABO2_BUY_R001_RES_CHATBOT_REC extends TxMessage {


	/**
	 * No fields are added, so the layout stays empty and rows can only be read by key.
	 */
	public TX_COLABO2_BUY_R001_RES_CHATBOT_REC(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "COLABO2_BUY_R001";
		mLayout = new TxRecord();
		super.initRecvMessage(context, obj, txNo);
	}
}
