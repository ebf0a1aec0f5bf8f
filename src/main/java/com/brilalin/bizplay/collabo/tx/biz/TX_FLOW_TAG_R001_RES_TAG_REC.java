/*
 * Reads the TAG_REC record of FLOW_TAG_R001; TAG_NM is its only registered field, added to mLayout
 * before initRecvMessage.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * The TAG_REC record of FLOW_TAG_R001: one hashtag per row.
 */
public class TX_FLOW_TAG_R001_RES_TAG_REC extends TxMessage {

	public int idxTagNm;

	public TX_FLOW_TAG_R001_RES_TAG_REC(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "FLOW_TAG_R001";
		mLayout = new TxRecord();
		idxTagNm = LayoutFields.addField("TAG_NM", "TAG_NM", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	/**
	 * Returns the tag name as a string through the index kept at construction.
	 */
	public String getTAG_NM() throws JSONException, Exception {
		return getString(mLayout.getField(idxTagNm).getId());
	}
}
