/*
 * Exposes the VC_SRNO value of a received COLABO2_VIDEO_CONFERENCE_C002 reply as a string,
 * resolving the index stored at construction to the field id given to getString.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of COLABO2_VIDEO_CONFERENCE_C002: the video conference that was made.
 */
public class TX_COLABO2_VIDEO_CONFERENCE_C002_RES extends TxMessage {

	public int idxVcSrno;

	public TX_COLABO2_VIDEO_CONFERENCE_C002_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "COLABO2_VIDEO_CONFERENCE_C002";
		mLayout = new TxRecord();
		idxVcSrno = LayoutFields.addField("VC_SRNO", "VC_SRNO", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	/**
	 * Returned as text; callers needing a number must parse it.
	 */
	public String getVC_SRNO() throws JSONException, Exception {
		return getString(mLayout.getField(idxVcSrno).getId());
	}
}
