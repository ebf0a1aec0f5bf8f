/*
 * Reads the COLABO2_ALAM_L104 reply. The constructor lays out TOT_CNT and COLABO_ALAM_REC before
 * handing the payload to initRecvMessage, and each getter finds its key through the stored layout
 * index.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Receive message of COLABO2_ALAM_L104: the alarms of one project, in the L103 record form.
 */
public class TX_COLABO2_ALAM_L104_RES extends TxMessage {

	public int idxTotCnt;
	public int idxColaboAlamRec;

	public TX_COLABO2_ALAM_L104_RES(Context context, Object obj, String txNo) throws Exception {
		mTxNo = "COLABO2_ALAM_L104";
		mLayout = new TxRecord();
		idxTotCnt = LayoutFields.addField("TOT_CNT", "TOT_CNT", mLayout);
		idxColaboAlamRec = LayoutFields.addField("COLABO_ALAM_REC", "COLABO_ALAM_REC", mLayout);
		super.initRecvMessage(context, obj, txNo);
	}

	public String getTOT_CNT() throws JSONException, Exception {
		return getString(mLayout.getField(idxTotCnt).getId());
	}

	/**
	 * Each call wraps the COLABO_ALAM_REC record in a new L103 record object, under this message's
	 * transaction number.
	 */
	public TX_COLABO2_ALAM_L103_RES_REC1 getCOLABO_ALAM_REC() throws JSONException, Exception {
		return new TX_COLABO2_ALAM_L103_RES_REC1(mContext, getRecord(mLayout.getField(idxColaboAlamRec).getId()), mTxNo);
	}
}
