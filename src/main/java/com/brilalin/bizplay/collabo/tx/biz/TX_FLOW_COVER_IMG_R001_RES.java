/*
 * Exposes the COVER_IMG_URL string of a received FLOW_COVER_IMG_R001 reply. The key is registered
 * in a new TxRecord before initRecvMessage, and the getter reads it back by the index that
 * addField returned.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of FLOW_COVER_IMG_R001: the cover image of a project.
 */
public class TX_FLOW_COVER_IMG_R001_RES extends TxMessage {

	public int idxCoverImgUrl;

	public TX_FLOW_COVER_IMG_R001_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "FLOW_COVER_IMG_R001";
		mLayout = new TxRecord();
		idxCoverImgUrl = LayoutFields.addField("COVER_IMG_URL", "COVER_IMG_URL", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	public String getCOVER_IMG_URL() throws JSONException, Exception {
		return getString(mLayout.getField(idxCoverImgUrl).getId());
	}
}
