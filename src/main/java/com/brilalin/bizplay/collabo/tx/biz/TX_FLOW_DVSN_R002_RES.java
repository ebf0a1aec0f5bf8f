/*
 * Exposes a received page of FLOW_DVSN_R002 as the NEXT_YN string and the DVSN_REC record,
 * registering both keys in a new layout before initRecvMessage.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of FLOW_DVSN_R002: one page of departments found by name.
 */
public class TX_FLOW_DVSN_R002_RES extends TxMessage {

	public int idxNextYn;
	public int idxDvsnRec;

	public TX_FLOW_DVSN_R002_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "FLOW_DVSN_R002";
		mLayout = new TxRecord();
		idxNextYn = LayoutFields.addField("NEXT_YN", "NEXT_YN", mLayout);
		idxDvsnRec = LayoutFields.addField("DVSN_REC", "DVSN_REC", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	public String getNEXT_YN() throws JSONException, Exception {
		return getString(mLayout.getField(idxNextYn).getId());
	}

	/**
	 * Each call makes a new TX_FLOW_DVSN_R002_RES_DVSN_REC around getRecord's DVSN_REC result,
	 * passing mContext and the fixed mTxNo.
	 */
	public TX_FLOW_DVSN_R002_RES_DVSN_REC getDVSN_REC() throws JSONException, Exception {
		return new TX_FLOW_DVSN_R002_RES_DVSN_REC(mContext, getRecord(mLayout.getField(idxDvsnRec).getId()), mTxNo);
	}
}
