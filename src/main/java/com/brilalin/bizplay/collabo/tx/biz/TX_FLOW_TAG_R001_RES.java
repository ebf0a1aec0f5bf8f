/*
 * Reads one FLOW_TAG_R001 page. NEXT_YN and TAG_REC are added to mLayout before initRecvMessage.
 * getTAG_REC wraps the TAG_REC record in a TX_FLOW_TAG_R001_RES_TAG_REC, whose getTAG_NM reads the
 * tag's name.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of FLOW_TAG_R001: one page of hashtags.
 */
public class TX_FLOW_TAG_R001_RES extends TxMessage {

	public int idxNextYn;
	public int idxTagRec;

	public TX_FLOW_TAG_R001_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "FLOW_TAG_R001";
		mLayout = new TxRecord();
		idxNextYn = LayoutFields.addField("NEXT_YN", "NEXT_YN", mLayout);
		idxTagRec = LayoutFields.addField("TAG_REC", "TAG_REC", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	public String getNEXT_YN() throws JSONException, Exception {
		return getString(mLayout.getField(idxNextYn).getId());
	}

	/**
	 * A new wrapper is built on every call from getRecord and mTxNo.
	 */
	public TX_FLOW_TAG_R001_RES_TAG_REC getTAG_REC() throws JSONException, Exception {
		return new TX_FLOW_TAG_R001_RES_TAG_REC(mContext, getRecord(mLayout.getField(idxTagRec).getId()), mTxNo);
	}
}
