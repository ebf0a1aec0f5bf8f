/*
 * Exposes the PRFL_PHTG value of a received COLABO2_USER_PRFL_U002 reply. The constructor
 * registers that one key in a new layout before initRecvMessage, and the getter reads it back
 * through its stored index.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of COLABO2_USER_PRFL_U002: the stored profile photo.
 */
public class TX_COLABO2_USER_PRFL_U002_RES extends TxMessage {

	public int idxPrflPhtg;

	public TX_COLABO2_USER_PRFL_U002_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "COLABO2_USER_PRFL_U002";
		mLayout = new TxRecord();
		idxPrflPhtg = LayoutFields.addField("PRFL_PHTG", "PRFL_PHTG", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	public String getPRFL_PHTG() throws JSONException, Exception {
		return getString(mLayout.getField(idxPrflPhtg).getId());
	}
}
