/*
 * Exposes a received page of COLABO2_SENDIENCE_R102 as the NEXT_YN string plus the SENDIENCE_REC
 * record, registering both keys before initRecvMessage.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of COLABO2_SENDIENCE_R102: one page of receivers.
 */
public class TX_COLABO2_SENDIENCE_R102_RES extends TxMessage {

	public int idxNextYn;
	public int idxSendienceRec;

	public TX_COLABO2_SENDIENCE_R102_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "COLABO2_SENDIENCE_R102";
		mLayout = new TxRecord();
		idxNextYn = LayoutFields.addField("NEXT_YN", "NEXT_YN", mLayout);
		idxSendienceRec = LayoutFields.addField("SENDIENCE_REC", "SENDIENCE_REC", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	public String getNEXT_YN() throws JSONException, Exception {
		return getString(mLayout.getField(idxNextYn).getId());
	}

	/**
	 * Builds a new TX_COLABO2_SENDIENCE_R102_RES_REC on each call and passes this message's mTxNo,
	 * the same string that the record sets for itself.
	 */
	public TX_COLABO2_SENDIENCE_R102_RES_REC getSENDIENCE_REC() throws JSONException, Exception {
		return new TX_COLABO2_SENDIENCE_R102_RES_REC(mContext, getRecord(mLayout.getField(idxSendienceRec).getId()), mTxNo);
	}
}
