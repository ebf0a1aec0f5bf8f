/*
 * Exposes a received FLOW_DEVICE_ACCESS_R001 reply whose one key, DUID_REC, is handed out as a
 * TX_FLOW_DEVICE_ACCESS_R001_REC.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of FLOW_DEVICE_ACCESS_R001: the devices the user signed in on.
 */
public class TX_FLOW_DEVICE_ACCESS_R001_RES extends TxMessage {

	public int idxDuidRec;

	public TX_FLOW_DEVICE_ACCESS_R001_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "FLOW_DEVICE_ACCESS_R001";
		mLayout = new TxRecord();
		idxDuidRec = LayoutFields.addField("DUID_REC", "DUID_REC", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	/**
	 * Each call wraps getRecord's DUID_REC result in a new record object, passing mContext and the
	 * fixed mTxNo.
	 */
	public TX_FLOW_DEVICE_ACCESS_R001_REC getDUID_REC() throws JSONException, Exception {
		return new TX_FLOW_DEVICE_ACCESS_R001_REC(mContext, getRecord(mLayout.getField(idxDuidRec).getId()), mTxNo);
	}
}
