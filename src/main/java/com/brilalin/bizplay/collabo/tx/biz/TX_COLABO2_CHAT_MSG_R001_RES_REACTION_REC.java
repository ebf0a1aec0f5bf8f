package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * The REACTION_REC record of one chat message; its rows are read by key with getString.
 */
public class TX_COLABO2_CHAT_MSG_R001_RES_REACTION_REC extends TxMessage {


	public TX_COLABO2_CHAT_MSG_R001_RES_REACTION_REC(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "COLABO2_CHAT_MSG_R001";
		// No fields are added, so the layout stays empty; mTxNo names the parent transaction.
		mLayout = new TxRecord();
		super.initRecvMessage(context, obj, txNo);
	}
}
