/*
 * Reads the FLOW_PUB_CAT_R001 response, whose only field CATG_REC is registered in mLayout before
 * initRecvMessage.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of FLOW_PUB_CAT_R001: the public project categories.
 */
public class TX_FLOW_PUB_CAT_R001_RES extends TxMessage {

	public int idxCatgRec;

	public TX_FLOW_PUB_CAT_R001_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "FLOW_PUB_CAT_R001";
		mLayout = new TxRecord();
		idxCatgRec = LayoutFields.addField("CATG_REC", "CATG_REC", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	/**
	 * Builds a new TX_FLOW_PUB_CAT_R001_RES_CATG_REC around the CATG_REC record on every call,
	 * with this message's context and number.
	 */
	public TX_FLOW_PUB_CAT_R001_RES_CATG_REC getCATG_REC() throws JSONException, Exception {
		return new TX_FLOW_PUB_CAT_R001_RES_CATG_REC(mContext, getRecord(mLayout.getField(idxCatgRec).getId()), mTxNo);
	}
}
