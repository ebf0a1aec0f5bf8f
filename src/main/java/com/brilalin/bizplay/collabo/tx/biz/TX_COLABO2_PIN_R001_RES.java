/*
 * Wraps the received COLABO2_PIN_R001 reply, whose one field, PIN_REC, is registered before
 * initRecvMessage. getPIN_REC turns that record into a new TX_COLABO2_PIN_R001_RES_PIN_REC on
 * every call, passing on the context and the fixed transaction number.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of COLABO2_PIN_R001: the pinned posts of a project.
 */
public class TX_COLABO2_PIN_R001_RES extends TxMessage {

	public int idxPinRec;

	public TX_COLABO2_PIN_R001_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "COLABO2_PIN_R001";
		mLayout = new TxRecord();
		idxPinRec = LayoutFields.addField("PIN_REC", "PIN_REC", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	public TX_COLABO2_PIN_R001_RES_PIN_REC getPIN_REC() throws JSONException, Exception {
		return new TX_COLABO2_PIN_R001_RES_PIN_REC(mContext, getRecord(mLayout.getField(idxPinRec).getId()), mTxNo);
	}
}
