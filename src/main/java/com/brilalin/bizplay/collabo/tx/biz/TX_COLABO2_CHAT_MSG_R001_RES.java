/*
 * Wraps one received COLABO2_CHAT_MSG_R001 page. NEXT_YN and PREV_YN are read as plain strings,
 * while MSG_REC is handed to its own wrapper class. All three indices are assigned in the
 * constructor before initRecvMessage is called with the received object and txNo.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of COLABO2_CHAT_MSG_R001: one page of chat messages.
 */
public class TX_COLABO2_CHAT_MSG_R001_RES extends TxMessage {

	public int idxNextYn;
	public int idxPrevYn;
	public int idxMsgRec;

	public TX_COLABO2_CHAT_MSG_R001_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "COLABO2_CHAT_MSG_R001";
		mLayout = new TxRecord();
		idxNextYn = LayoutFields.addField("NEXT_YN", "NEXT_YN", mLayout);
		idxPrevYn = LayoutFields.addField("PREV_YN", "PREV_YN", mLayout);
		idxMsgRec = LayoutFields.addField("MSG_REC", "MSG_REC", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	public String getNEXT_YN() throws JSONException, Exception {
		return getString(mLayout.getField(idxNextYn).getId());
	}

	public String getPREV_YN() throws JSONException, Exception {
		return getString(mLayout.getField(idxPrevYn).getId());
	}

	/**
	 * Each call builds a new MSG_REC wrapper from getRecord, passing this message's context and
	 * the fixed mTxNo rather than the txNo given to the constructor.
	 */
	public TX_COLABO2_CHAT_MSG_R001_RES_MSG_REC getMSG_REC() throws JSONException, Exception {
		return new TX_COLABO2_CHAT_MSG_R001_RES_MSG_REC(mContext, getRecord(mLayout.getField(idxMsgRec).getId()), mTxNo);
	}
}
