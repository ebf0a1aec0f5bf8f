/*
 * The constructor registers COLABO_SRNO in a one-field layout and then passes the payload to
 * initRecvMessage; getCOLABO_SRNO reads the value back by that field's id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of COLABO2_C102 (project created).
 */
public class TX_COLABO2_C102_RES extends TxMessage {

	public int idxColaboSrno;

	public TX_COLABO2_C102_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "COLABO2_C102";
		mLayout = new TxRecord();
		// The index that addField returns is kept so the getter can find the field's key.
		idxColaboSrno = LayoutFields.addField("COLABO_SRNO", "COLABO_SRNO", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	public String getCOLABO_SRNO() throws JSONException, Exception {
		return getString(mLayout.getField(idxColaboSrno).getId());
	}
}
