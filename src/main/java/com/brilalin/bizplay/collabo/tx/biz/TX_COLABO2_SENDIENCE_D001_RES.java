/*
 * Exposes the COLABO_SRNO value of a received COLABO2_SENDIENCE_D001 reply; the key is registered
 * in a new layout before initRecvMessage runs.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of COLABO2_SENDIENCE_D001: the project the user left.
 */
public class TX_COLABO2_SENDIENCE_D001_RES extends TxMessage {

	public int idxColaboSrno;

	public TX_COLABO2_SENDIENCE_D001_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "COLABO2_SENDIENCE_D001";
		mLayout = new TxRecord();
		idxColaboSrno = LayoutFields.addField("COLABO_SRNO", "COLABO_SRNO", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	/**
	 * The getter name drops the underscore that the COLABO_SRNO key has, so callers must use
	 * getCOLABOSRNO.
	 */
	public String getCOLABOSRNO() throws JSONException, Exception {
		return getString(mLayout.getField(idxColaboSrno).getId());
	}
}
