/*
 * Wraps the received COLABO2_COMMT_C101 reply, exposing COLABO_SRNO and COLABO_COMMT_SRNO as
 * strings. Both keys are registered in a new TxRecord before initRecvMessage gets the caller's
 * object. Each getter resolves its stored index to a field id and reads by that id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of COLABO2_COMMT_C101: the serials of the post that was written.
 */
public class TX_COLABO2_COMMT_C101_RES extends TxMessage {

	public int idxColaboSrno;
	public int idxColaboCommtSrno;

	public TX_COLABO2_COMMT_C101_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "COLABO2_COMMT_C101";
		mLayout = new TxRecord();
		idxColaboSrno = LayoutFields.addField("COLABO_SRNO", "COLABO_SRNO", mLayout);
		idxColaboCommtSrno = LayoutFields.addField("COLABO_COMMT_SRNO", "COLABO_COMMT_SRNO", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	public String getCOLABO_SRNO() throws JSONException, Exception {
		return getString(mLayout.getField(idxColaboSrno).getId());
	}

	public String getCOLABO_COMMT_SRNO() throws JSONException, Exception {
		return getString(mLayout.getField(idxColaboCommtSrno).getId());
	}
}
