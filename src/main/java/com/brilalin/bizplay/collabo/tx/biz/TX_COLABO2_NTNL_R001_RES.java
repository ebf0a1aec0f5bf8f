/*
 * Wraps the received COLABO2_NTNL_R001 reply, whose sole field, NTNL_REC, is registered before
 * initRecvMessage. On request it is returned as a TX_COLABO2_NTNL_R001_REC built from getRecord.
 * Each getNTNL_REC call makes a new wrapper carrying mContext and mTxNo.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of COLABO2_NTNL_R001: the national calling codes.
 */
public class TX_COLABO2_NTNL_R001_RES extends TxMessage {

	public int idxNtnlRec;

	public TX_COLABO2_NTNL_R001_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "COLABO2_NTNL_R001";
		mLayout = new TxRecord();
		idxNtnlRec = LayoutFields.addField("NTNL_REC", "NTNL_REC", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	public TX_COLABO2_NTNL_R001_REC getNTNL_REC() throws JSONException, Exception {
		return new TX_COLABO2_NTNL_R001_REC(mContext, getRecord(mLayout.getField(idxNtnlRec).getId()), mTxNo);
	}
}
